/*
 * invoke always calls dispatchPendingItemScroll on the receiver, whatever the variant. Equality
 * and hashing go by the reference's description, so two instances built for the same receiver and
 * method compare equal.
 */
package unnamed;

/**
 * A bound reference to a no-argument method (receiver::name) made into a listener: variant 9 is
 * PendingScrollQueue::dispatchPendingItemScroll, run when the text layout is committed. The
 * owner, name and signature describe the reference for equality.
 */
public final class MethodRefAction implements SimpleCallback {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int variant;

    public MethodRefAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        ((PendingScrollQueue) receiver).dispatchPendingItemScroll();
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MethodRefAction)) return false;
        MethodRefAction that = (MethodRefAction) other;
        // Receiver and owner compare by identity, name and signature by content; arity, flags and
        // variant are ignored, and name must be non-null.
        return receiver == that.receiver && owner == that.owner && name.equals(that.name) && signature.equals(that.signature);
    }

    @Override
    public int hashCode() {
        // The receiver is hashed by identity to match the identity check in equals; owner is left
        // out, which still gives equal objects equal hashes.
        return (System.identityHashCode(receiver) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }
}
