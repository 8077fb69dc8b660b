package unnamed;

/**
 * Base for holders whose single value is fixed at construction.
 */
public abstract class ValueHolder {
    /** The shared "closed"/"nothing" marker (a context menu's closed state): equal only to itself. */
    public static final ValueHolder INSTANCE = new ValueHolder(null) {
    };

    public final Object value;
    /** The state holding a ValueSnapshot that ActionDispatcher5 kind 26 reads (another shape under this name); nothing sets it here. */
    public ObservableState state;
    public ValueHolder(Object value) {
        this.value = value;
    }
}
