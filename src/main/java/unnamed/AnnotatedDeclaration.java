package unnamed;

/** A declaration that may carry annotations (Kotlin's KAnnotatedElement); FunctionHandle is one. */
public interface AnnotatedDeclaration {
}
