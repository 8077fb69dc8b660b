/*
 * Keeps the key and both clashing values and builds the exception message from them: key a with
 * values 1 and 2 gives "Multiple entries with same key: a=1 and a=2". toException returns the
 * exception; it does not throw it.
 */
package unnamed;

/**
 * A key given twice to an immutable map's builder (Guava's Builder.DuplicateKey): the key and its
 * two values. toException is the error the build fails with.
 */
public final class BuildError {
    public final Object key;
    public final Object value1;
    public final Object value2;

    public BuildError(Object key, Object value1, Object value2) {
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }

    public IllegalArgumentException toException() {
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value1 + " and " + key + "=" + value2);
    }
}
