/*
 * A bound reference that forwards every call shape to the CancelHandler receiver: the generic
 * one-argument invoke, the typed Throwable invoke, and onComplete. Equality and hashing rely on
 * the receiver's identity plus the name and signature, so two references to the same handler
 * compare equal.
 */
package unnamed;

/**
 * A bound function reference (receiver::name) made into a one-argument lambda: arity, the bound
 * receiver, the declaring class, the name and JVM signature describe the reference for equality
 * and display. Variant 3 is CancelHandler::invoke, a job-completion handler taking the cause
 * (so it is also the job's CompletionListener).
 */
public final class LambdaReference implements ValueCallback3, CompletionListener {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int variant;

    public LambdaReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.variant = variant;
    }

    /**
     * The generic form casts the argument to Throwable, so a null cause is passed on as null.
     */
    @Override
    public Object invoke(Object cause) {
        ((CancelHandler) receiver).invoke((Throwable) cause);
        return Unit.INSTANCE;
    }

    /** As a job's completion listener: the cause (null on success) goes to the handler. */
    @Override
    public void invoke(Throwable cause) {
        ((CancelHandler) receiver).invoke(cause);
    }

    /**
     * A completion without a cause reaches the handler the same way as a null cause.
     */
    @Override
    public void onComplete() {
        ((CancelHandler) receiver).invoke((Throwable) null);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LambdaReference)) return false;
        LambdaReference that = (LambdaReference) other;
        // The receiver and owner are compared by identity, and the name and signature with equals.
        // arity, flags and variant do not affect equality.
        return receiver == that.receiver && owner == that.owner && name.equals(that.name) && signature.equals(that.signature);
    }

    @Override
    public int hashCode() {
        // The hash uses only fields that equals also compares, so equal references always hash
        // alike.
        return (System.identityHashCode(receiver) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
