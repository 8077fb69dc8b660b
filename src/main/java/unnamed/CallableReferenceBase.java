/*
 * Adds nothing to CallableRef: the constructor passes all five values straight up, so equality,
 * hashing and the reflected cache behave exactly as they do there.
 */
package unnamed;

/**
 * Another name for a callable reference: CallableRef, which it extends, holds the bound
 * receiver, the owner class, the name, the signature and the flags; FunctionReferenceAdapter
 * builds on it under this name.
 */
public abstract class CallableReferenceBase extends CallableRef {
    protected CallableReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
