/*
 * Holds a picked key's text and number as two ObservableState instances, both set at construction,
 * plus a plain float fraction.
 */
package unnamed;

/**
 * The state of a keyed value picker (DispatchingLambda2 kind 13 sets it when a key is picked): the
 * picked key's text, the number stored with it, and the fraction of the picker's settle animation
 * (0 when a pick lands). Rule 2: DispatchingLambda2 named it ValueState, which most files use as
 * another name of MutableState.
 */
public final class PickerValueState {
    public final MutableState text;
    public final MutableState value;
    /**
     * A plain field, unlike text and value, so it is not held in a state object; it starts at 0.
     */
    private float fraction;

    public PickerValueState(String text, int value) {
        this.text = new ObservableState(text);
        // The int is boxed so that it can sit in an ObservableState.
        this.value = new ObservableState(Integer.valueOf(value));
    }

    public float getFraction() {
        return fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
