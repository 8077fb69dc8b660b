/*
 * Gives bound method references value semantics. Two separate reference objects for the same
 * method, bound to the same receiver object and carrying the same flags, compare equal.
 */
package unnamed;

/**
 * A function reference (a bound method used as a lambda, such as activity::finish):
 * the receiver it is bound to, the declaring class, the method's name and JVM
 * signature, its arity and flags. Subclasses call the method in invoke.
 */
public abstract class AbstractFunctionReference implements NoArgAction {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected AbstractFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AbstractFunctionReference)) {
            return false;
        }
        AbstractFunctionReference that = (AbstractFunctionReference) other;
        // Receiver and owner are compared with ==, not equals, and arity takes no part in the
        // comparison.
        return receiver == that.receiver && owner == that.owner && name.equals(that.name)
                && signature.equals(that.signature) && flags == that.flags;
    }

    @Override
    public int hashCode() {
        // The hash leaves out receiver and flags. This stays consistent with equals, because equal
        // references always share owner, name and signature.
        return (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
