package unnamed;

/**
 * Base for holders whose single value is fixed at construction.
 */
public abstract class ValueHolder {
    public final Object value;
    public ValueHolder(Object value) {
        this.value = value;
    }
}
