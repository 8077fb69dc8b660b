/*
 * Base for function references that caches a reflected form and compares references by what they
 * call. getReflected computes its value once through computeReflected, which returns the reference
 * itself unless a subclass overrides it. equals compares owner, name, signature, flags and
 * receiver.
 */
package unnamed;

/**
 * A callable reference (Kotlin's CallableReference): the receiver it is bound to (null when
 * unbound), the class that declares the function, its name and JVM signature, and the compiler's
 * flags. Two references are equal when they name the same function of the same owner on the same
 * receiver, so remembered references and adapters compare by what they call. FunctionRef extends
 * it; CallableReferenceBase is another name for it (it should extend this class).
 */
public abstract class CallableRef implements CallableReference {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected CallableRef(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    private Object reflected;

    /**
     * The reflected callable this reference stands for, computed once (computeReflected) and kept.
     * Kotlin reflection is not built in, so by default a reference is its own reflection.
     */
    public Object getReflected() {
        Object result = reflected;
        // computeReflected runs only while the cache is null; a subclass returning null would be
        // asked again on every call.
        if (result == null) {
            result = computeReflected();
            reflected = result;
        }
        return result;
    }

    protected Object computeReflected() {
        return this;
    }

    public Object getBoundReceiver() {
        return receiver;
    }

    public String getName() {
        return name;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CallableRef)) {
            return false;
        }
        CallableRef ref = (CallableRef) other;
        // Bound and unbound references to the same function differ, because the receivers must
        // also be equal.
        return java.util.Objects.equals(owner, ref.owner) && java.util.Objects.equals(name, ref.name)
                && java.util.Objects.equals(signature, ref.signature) && flags == ref.flags
                && java.util.Objects.equals(receiver, ref.receiver);
    }

    @Override
    public int hashCode() {
        // Receiver and flags are left out of the hash. This stays consistent with equals, because
        // equal references always share owner, name and signature.
        return ((owner == null ? 0 : owner.hashCode()) * 31 + (name == null ? 0 : name.hashCode())) * 31
                + (signature == null ? 0 : signature.hashCode());
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
