/*
 * toString shows count when it is non-zero and value otherwise. So count 0 with value 5 prints 5,
 * while count 3 prints 3 whatever value holds.
 */
package unnamed;

/**
 * A mutable int cell shared with lambdas (Kotlin's IntRef). Backup code counts through count,
 * layout code accumulates through value; each user keeps to one of the two.
 */
public final class SyncCounter {
    public int count;
    public int value;

    @Override
    public String toString() {
        return String.valueOf(count != 0 ? count : value);
    }
}
