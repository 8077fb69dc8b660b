package unnamed;

/**
 * Base for holders whose single value is fixed at construction.
 */
public abstract class ValueHolder {
    /** The shared "closed"/"nothing" marker (a context menu's closed state): equal only to itself. */
    public static final ValueHolder INSTANCE = new ValueHolder(null) {
    };

    public final Object value;
    public ValueHolder(Object value) {
        this.value = value;
    }
}
