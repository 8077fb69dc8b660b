/*
 * Adapts an action into a time provider. Each getValue call invokes the action afresh and reads
 * the value field of the Toggle it returns, and equality and hashing depend on the wrapped action
 * alone.
 */
package unnamed;

public final class FunctionLongValue implements TimeProvider, CallbackProvider {
    public final Action supplier;

    public FunctionLongValue(Action action) {
        this.supplier = action;
    }

    @Override
    public final long getValue() {
        return ((Toggle) this.supplier.invoke()).value;
    }

    @Override
    public final Action getCallback() {
        return this.supplier;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to objects that implement both interfaces and whose callback matches this
        // supplier under EqualityUtils.equal.
        if (!(obj instanceof TimeProvider) || !(obj instanceof CallbackProvider)) {
            return false;
        }
        Action callback = ((CallbackProvider) obj).getCallback();
        return EqualityUtils.equal(this.supplier, callback);
    }

    @Override
    public final int hashCode() {
        return this.supplier.hashCode();
    }
}
