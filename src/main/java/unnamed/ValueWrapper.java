/*
 * Immutable holder of one saveable value that is handed to its holder's saver.
 */
package unnamed;

/** A saveable value wrapped for the saver of its holder; saving gives value itself. */
public final class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
