/*
 * Opens the colour picker when a colour row is tapped. It writes the row and its current text into
 * shared picker states, then raises the shown flag, so one picker serves every row.
 */
package unnamed;

/**
 * A tap on a colour row of the background settings (BackgroundSettingsContent), chosen by variant:
 * 0 a global colour row, 1 a section's background colour, 2 a section's other colour rows. Each
 * opens the colour picker on that row: the row goes to the target state, its current colour text
 * to the value state, and the picker is shown.
 */
public final class ColorPickLambda implements Action {
    public final ColorRowItem color;
    public final MutableState targetState;
    public final MutableState valueState;
    public final MutableState pickerShown;
    public final int variant;

    public ColorPickLambda(ColorRowItem color, MutableState targetState, MutableState valueState, MutableState pickerShown,
            int variant) {
        this.color = color;
        this.targetState = targetState;
        this.valueState = valueState;
        this.pickerShown = pickerShown;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Every variant, and any unknown value, takes the same path, so the variant does not
        // change what is written.
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            default:
                // The target and value are set before the flag, so the picker already reads this
                // row and its text when it appears.
                this.targetState.setValue(this.color);
                this.valueState.setValue(this.color.value);
                this.pickerShown.setValue(Boolean.TRUE);
                // Unit is the Action's result; the caller uses only the side effects.
                return Unit.INSTANCE;
        }
    }
}
