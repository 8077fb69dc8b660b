/*
 * Keeps an int in an observable cell: setInt boxes it on write and getInt unboxes it through an
 * Integer cast. get and set forward to those two, so all four accessors share one value.
 */
package unnamed;

/**
 * A mutable int state (mutableIntStateOf): an ObservableState holding an Integer, so reads
 * during composition are recorded and a changed write recomposes its readers. get/getInt and
 * set/setInt are the same accessors under the callers' names.
 */
public class IntStateHolder extends ObservableState {
    public IntStateHolder(int value) {
        super(value);
    }

    public final int getInt() {
        return (Integer) getValue();
    }

    public final void setInt(int value) {
        setValue(value);
    }

    public final int get() {
        return getInt();
    }

    public final void set(int value) {
        setInt(value);
    }
}
