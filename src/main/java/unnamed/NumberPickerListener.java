/*
 * A NumberPicker listener that writes each newly picked value into an IntState.
 */
package unnamed;

import android.widget.NumberPicker;

public final class NumberPickerListener implements NumberPicker.OnValueChangeListener {
    public final int kind;
    public final IntState target;

    public NumberPickerListener(IntState mutableIntState, int kind) {
        this.kind = kind;
        this.target = mutableIntState;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        int kind = this.kind;
        IntState state = this.target;
        // All three branches do the same thing, so kind does not change behaviour; oldVal and the
        // picker are not used.
        switch (kind) {
            case 0:
                state.setIntValue(newVal);
                return;
            case 1:
                state.setIntValue(newVal);
                return;
            default:
                state.setIntValue(newVal);
                return;
        }
    }
}
