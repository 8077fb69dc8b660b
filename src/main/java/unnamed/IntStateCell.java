/*
 * Backs an int state with a plain observable cell. The value is held boxed: setInt boxes it and
 * getInt unboxes it, and the IntState accessors forward to these two, so both sets of names read
 * and write the same cell.
 */
package unnamed;

/**
 * An observable int state (an ObservableState holding an Integer): reads in a composition are
 * recorded and a changed write recomposes them. getInt/setInt are its unboxed accessors.
 */
public class IntStateCell extends ObservableState implements IntState {
    public IntStateCell(int value) {
        super(value);
    }

    public final int getInt() {
        return ((Integer) getValue()).intValue();
    }

    public final void setInt(int value) {
        setValue(value);
    }

    @Override
    public final int getIntValue() {
        return getInt();
    }

    @Override
    public final void setIntValue(int value) {
        setInt(value);
    }
}
