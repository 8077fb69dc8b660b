/*
 * Holds ten packed color values and picks one of them from checked and pressed flags. equals
 * compares every field through ColorValue2.valuesEqual, and hashCode folds the same ten fields
 * with multiplier 31, so both methods depend on the same fields.
 */
package unnamed;

public final class ColorScheme {
    public final long contentColor;
    public final long pressedContentColor;
    public final long focusedContentColor;
    public final long unpressedContentColor;
    public final long disabledContentColor;
    public final long hoverColor;
    public final long checkedColor;
    public final long checkedDisabledColor;
    public final long uncheckedColor;
    public final long uncheckedDisabledColor;

    public ColorScheme(long contentColor, long pressedContentColor, long focusedContentColor, long unpressedContentColor, long disabledContentColor, long hoverColor, long checkedColor, long checkedDisabledColor, long uncheckedColor, long uncheckedDisabledColor) {
        this.contentColor = contentColor;
        this.pressedContentColor = pressedContentColor;
        this.focusedContentColor = focusedContentColor;
        this.unpressedContentColor = unpressedContentColor;
        this.disabledContentColor = disabledContentColor;
        this.hoverColor = hoverColor;
        this.checkedColor = checkedColor;
        this.checkedDisabledColor = checkedDisabledColor;
        this.uncheckedColor = uncheckedColor;
        this.uncheckedDisabledColor = uncheckedDisabledColor;
    }

    /**
     * Reads only four of the ten fields. Checked and pressed gives pressedContentColor; checked
     * alone gives unpressedContentColor; pressed alone gives checkedColor; neither gives
     * uncheckedColor. The other six fields take no part in this choice.
     */
    public final long pick(boolean checked, boolean pressed) {
        long result;
        if (checked) {
            if (pressed) {
                result = this.pressedContentColor;
            } else {
                result = this.unpressedContentColor;
            }
        } else if (pressed) {
            result = this.checkedColor;
        } else {
            result = this.uncheckedColor;
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !(obj instanceof ColorScheme)) return false;
        ColorScheme other = (ColorScheme) obj;
        // Colors are compared with valuesEqual rather than ==. Fields are checked in declaration
        // order, and the method returns at the first mismatch.
        if (!ColorValue2.valuesEqual(this.contentColor, other.contentColor)) return false;
        if (!ColorValue2.valuesEqual(this.pressedContentColor, other.pressedContentColor)) return false;
        if (!ColorValue2.valuesEqual(this.focusedContentColor, other.focusedContentColor)) return false;
        if (!ColorValue2.valuesEqual(this.unpressedContentColor, other.unpressedContentColor)) return false;
        if (!ColorValue2.valuesEqual(this.disabledContentColor, other.disabledContentColor)) return false;
        if (!ColorValue2.valuesEqual(this.hoverColor, other.hoverColor)) return false;
        if (!ColorValue2.valuesEqual(this.checkedColor, other.checkedColor)) return false;
        if (!ColorValue2.valuesEqual(this.checkedDisabledColor, other.checkedDisabledColor)) return false;
        if (!ColorValue2.valuesEqual(this.uncheckedColor, other.uncheckedColor)) return false;
        if (!ColorValue2.valuesEqual(this.uncheckedDisabledColor, other.uncheckedDisabledColor)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Static read kept for its class-initialization side effect.
        int marker = ColorValue2.hashMarker;
        // Starts from contentColor's hash times 31. Each combine call takes the next field, the
        // running result and 31, and the last field's hash is added at the end. Because the fields
        // go in a fixed order, swapping two colors can change the hash.
        int result = Long.hashCode(this.contentColor) * 31;
        result = HashCodes.combine(this.pressedContentColor, result, 31);
        result = HashCodes.combine(this.focusedContentColor, result, 31);
        result = HashCodes.combine(this.unpressedContentColor, result, 31);
        result = HashCodes.combine(this.disabledContentColor, result, 31);
        result = HashCodes.combine(this.hoverColor, result, 31);
        result = HashCodes.combine(this.checkedColor, result, 31);
        result = HashCodes.combine(this.checkedDisabledColor, result, 31);
        result = HashCodes.combine(this.uncheckedColor, result, 31);
        return Long.hashCode(this.uncheckedDisabledColor) + result;
    }
}
