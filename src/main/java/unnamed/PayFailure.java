/*
 * A failure marker that carries no details, where every instance is equal to every other.
 */
package unnamed;

/**
 * Posted on WxEvents.payResults when WeChat Pay answered with any code other than 0 (success) or
 * -2 (cancelled).
 */
public final class PayFailure {
    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone, so any two PayFailure objects are equal even though each one
        // is a separate allocation.
        return this == obj || (obj instanceof PayFailure);
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the class name, so it is the same for every instance, as equals
        // requires.
        return PayFailure.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "PayFailure";
    }
}
