/*
 * Holds one int that can be changed from inside a lambda; toString prints the bare number.
 */
package unnamed;

/**
 * A mutable int shared between a lambda and the code that made it (Kotlin's IntRef). IndexHolder
 * is another name for it and extends it.
 */
public class IntHolder {
    public int value;

    /**
     * Starts at 0.
     */
    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
