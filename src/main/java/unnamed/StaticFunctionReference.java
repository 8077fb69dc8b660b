/*
 * Passes all five constructor arguments unchanged to FunctionReferenceBase and adds no state or
 * behaviour of its own.
 */
package unnamed;

/**
 * A function reference to a static function (Kotlin's FunctionReferenceImpl):
 * another name for FunctionReferenceBase, which it extends.
 */
public class StaticFunctionReference extends FunctionReferenceBase {
    public StaticFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
