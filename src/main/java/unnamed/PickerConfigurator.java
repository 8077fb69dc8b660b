/*
 * Styles one NumberPicker. Focus to its children is blocked so the text field takes no typing.
 * Text colour and size are set on the picker itself from API 29, then on every EditText child on
 * all versions, and the picker is redrawn.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

/**
 * Styling of the date picker's NumberPickers (DatePickerBinder 0 applies it to the year, month and
 * day picker alike, so the two ints are looks, not ranges): the numbers in textColor at textSize
 * px, on the picker itself where the platform allows (API 29) and on its edit field. Keyboard
 * entry is blocked, so the pickers only scroll. Inferred from the call shape.
 */
public final class PickerConfigurator {
    private PickerConfigurator() {}

    public static void configure(NumberPicker picker, int textColor, int textSize) {
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker.setTextColor and setTextSize exist only from API 29 (Q), hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(textColor);
            picker.setTextSize(textSize);
        }
        for (int i = 0; i < picker.getChildCount(); i++) {
            View child = picker.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTextColor(textColor);
                ((EditText) child).setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        }
        // invalidate forces a redraw, so the new colour and size show without waiting for a
        // scroll.
        picker.invalidate();
    }
}
