/*
 * An observable state with a compare-and-set update. Two-argument setValue, compareAndSet and
 * updateState all end in updateState, which reads, compares and writes while holding the
 * instance's monitor. Two callers going through these methods therefore cannot both pass the check
 * against the same old value.
 */
package unnamed;

/**
 * A state flow: an observable value (an ObservableState, so compositions that read it recompose
 * when it changes) with the atomic updates of a state flow. StateCell extends it and is what
 * StateFlows.create makes. It is also an ObservableValue (the reader screens' name).
 */
public class MutableState3<T> extends ObservableState implements ObservableValue {
    public MutableState3(Object value) {
        super(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) super.getValue();
    }

    /** The state flow's setValue(expect, update) (updateState; a null expect always sets). */
    public void setValue(Object expect, Object update) {
        updateState(expect, update);
    }

    /** Sets the value when it equals expect; true when it did (or already held update). */
    public synchronized boolean compareAndSet(Object expect, Object update) {
        return updateState(expect, update);
    }

    /**
     * Sets update when expect is null or equals the current value. True when the value is now
     * update, false when another value stood in its place.
     */
    @Override
    public synchronized boolean updateState(Object expect, Object update) {
        Object current = getValue();
        // Equality here uses Objects.equals, not identity. Example: if the value is "a", an expect
        // of "b" returns false and keeps "a", while an expect of "a" or null sets update and
        // returns true.
        if (expect != null && !java.util.Objects.equals(current, expect)) {
            return false;
        }
        setValue(update);
        return true;
    }
}
