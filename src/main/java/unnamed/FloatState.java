/*
 * An ObservableState whose value is always a boxed Float, with accessors that read and write it as
 * a primitive float.
 */
package unnamed;

/**
 * A MutableState holding a float, with unboxed accessors (getFloat/setFloat, get/set). One thing
 * with ObservableState, which it extends; equal floats are no change. FloatStateHolder (the
 * MutableFloatState of the compiled UI) extends it, so both names hold one state.
 */
public class FloatState extends ObservableState {
    public FloatState(float value) {
        super(value);
    }

    public final float getFloat() {
        // The value must be a Number, or the cast throws. setFloat and set both box the float
        // before storing it.
        return ((Number) getValue()).floatValue();
    }

    public final void setFloat(float value) {
        setValue(value);
    }

    /**
     * get is the only accessor that isn't final, so a subclass can change what it reads; the
     * others stay fixed.
     */
    public float get() {
        return getFloat();
    }

    public final void set(float value) {
        setValue(value);
    }
}
