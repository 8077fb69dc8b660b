/*
 * Immutable holder of one int; the no-argument constructor delegates with 0.
 */
package unnamed;

/**
 * Holds a default int value, 0 unless given.
 */
public final class DefaultHolder {
    public final int value;

    public DefaultHolder() {
        this(0);
    }

    public DefaultHolder(int value) {
        this.value = value;
    }
}
