/*
 * Holds a fixed capacity and a mutable active flag.
 */
package unnamed;

public final class FlagCounter {
    public final int capacity;

    public boolean active;

    public FlagCounter(int capacity) {
        this.capacity = capacity;
    }
}
