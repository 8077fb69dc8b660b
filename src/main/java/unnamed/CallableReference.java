package unnamed;

/**
 * Another name for a callable reference: a reference to a named function or property,
 * as the compiled UI remembers it. CallableReferenceBase, the base of FunctionReference and
 * MethodReference, is meant to implement it; it adds no members of its own.
 */
public interface CallableReference {
}
