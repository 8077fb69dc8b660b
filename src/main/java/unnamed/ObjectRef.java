package unnamed;

/**
 * Another name for Kotlin's Ref.ObjectRef (ErrorHolder, which it extends): a mutable box
 * for one value that a lambda captures and writes (value).
 */
public final class ObjectRef extends ErrorHolder {
}
