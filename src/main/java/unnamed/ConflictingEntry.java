/*
 * Holds one key with the two values given for it and builds, without throwing, the
 * IllegalArgumentException that reports them, e.g. key a with 1 and 2 gives "Multiple entries with
 * same key: a=1 and a=2".
 */
package unnamed;

public final class ConflictingEntry {
    public final Object key;
    public final Object first;
    public final Object second;

    public ConflictingEntry(Object key, Object first, Object second) {
        this.key = key;
        this.first = first;
        this.second = second;
    }

    public final IllegalArgumentException duplicateKeyError() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.first + " and " + this.key + "=" + this.second);
    }
}
