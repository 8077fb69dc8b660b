package unnamed;

/** A type as reflection describes it (Kotlin's KType): what a FunctionHandle returns. */
public interface TypeDescriptor {
}
