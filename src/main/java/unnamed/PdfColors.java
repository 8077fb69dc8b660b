/*
 * Holds an immutable set of text-field colours, each one a long, with a value for every state of
 * every part of the field, plus one SelectionColors object. The constructor takes all forty-three
 * values in field order. withSelection rebuilds the object with every colour copied and only the
 * selection replaced. textColor, containerColor and colorFor each choose among four values with
 * the same precedence: disabled beats error, error beats focused, and focused beats unfocused.
 */
package unnamed;

/**
 * The colours of a text field (Compose's TextFieldColors), by state (focused, unfocused,
 * disabled, error): text, container (focusedColor .. errorColor), cursor, selection, indicator
 * line or outline, leading and trailing icons, label, placeholder, supporting text, prefix and
 * suffix. colorFor picks the indicator colour of a state; withSelection copies with other
 * selection colours.
 */
public final class PdfColors {
    /**
     * Text colours by state, read through textColor.
     */
    public final long focusedTextColor;
    public final long unfocusedTextColor;
    public final long disabledTextColor;
    public final long errorTextColor;
    /**
     * Container colours, named without the word container; containerColor chooses among these
     * four.
     */
    public final long focusedColor;
    public final long unfocusedColor;
    public final long disabledColor;
    public final long errorColor;
    /**
     * The cursor has only two values, a normal one and an error one, and no method here chooses
     * between them.
     */
    public final long cursorColor;
    public final long errorCursorColor;
    /**
     * The only member that is not a long, and the only one that withSelection changes; it is held
     * by reference.
     */
    public final SelectionColors selection;
    /**
     * Indicator colours by state, chosen by colorFor.
     */
    public final long focusedIndicatorColor;
    public final long unfocusedIndicatorColor;
    public final long disabledIndicatorColor;
    public final long errorIndicatorColor;
    /**
     * Leading icon colours by state; no method here chooses among them, so callers read the fields
     * directly.
     */
    public final long focusedLeadingIconColor;
    public final long unfocusedLeadingIconColor;
    public final long disabledLeadingIconColor;
    public final long errorLeadingIconColor;
    /**
     * Trailing icon colours by state, read straight from the fields as the leading ones are.
     */
    public final long focusedTrailingIconColor;
    public final long unfocusedTrailingIconColor;
    public final long disabledTrailingIconColor;
    public final long errorTrailingIconColor;
    /**
     * Label colours by state, in the same focused, unfocused, disabled, error order.
     */
    public final long focusedLabelColor;
    public final long unfocusedLabelColor;
    public final long disabledLabelColor;
    public final long errorLabelColor;
    /**
     * Placeholder colours by state.
     */
    public final long focusedPlaceholderColor;
    public final long unfocusedPlaceholderColor;
    public final long disabledPlaceholderColor;
    public final long errorPlaceholderColor;
    /**
     * Supporting text colours by state.
     */
    public final long focusedSupportingColor;
    public final long unfocusedSupportingColor;
    public final long disabledSupportingColor;
    public final long errorSupportingColor;
    /**
     * Prefix and suffix colours have four states each and follow the same order as every group
     * above.
     */
    public final long focusedPrefixColor;
    public final long unfocusedPrefixColor;
    public final long disabledPrefixColor;
    public final long errorPrefixColor;
    public final long focusedSuffixColor;
    public final long unfocusedSuffixColor;
    public final long disabledSuffixColor;
    public final long errorSuffixColor;

    /**
     * Assigns each argument to the field of the same name. All but one argument are longs, so
     * swapping two of them still compiles, and callers must keep the declared order.
     */
    public PdfColors(long focusedTextColor, long unfocusedTextColor, long disabledTextColor, long errorTextColor, long focusedColor, long unfocusedColor, long disabledColor, long errorColor, long cursorColor, long errorCursorColor, SelectionColors selection, long focusedIndicatorColor, long unfocusedIndicatorColor, long disabledIndicatorColor, long errorIndicatorColor, long focusedLeadingIconColor, long unfocusedLeadingIconColor, long disabledLeadingIconColor, long errorLeadingIconColor, long focusedTrailingIconColor, long unfocusedTrailingIconColor, long disabledTrailingIconColor, long errorTrailingIconColor, long focusedLabelColor, long unfocusedLabelColor, long disabledLabelColor, long errorLabelColor, long focusedPlaceholderColor, long unfocusedPlaceholderColor, long disabledPlaceholderColor, long errorPlaceholderColor, long focusedSupportingColor, long unfocusedSupportingColor, long disabledSupportingColor, long errorSupportingColor, long focusedPrefixColor, long unfocusedPrefixColor, long disabledPrefixColor, long errorPrefixColor, long focusedSuffixColor, long unfocusedSuffixColor, long disabledSuffixColor, long errorSuffixColor) {
        this.focusedTextColor = focusedTextColor;
        this.unfocusedTextColor = unfocusedTextColor;
        this.disabledTextColor = disabledTextColor;
        this.errorTextColor = errorTextColor;
        this.focusedColor = focusedColor;
        this.unfocusedColor = unfocusedColor;
        this.disabledColor = disabledColor;
        this.errorColor = errorColor;
        this.cursorColor = cursorColor;
        this.errorCursorColor = errorCursorColor;
        this.selection = selection;
        this.focusedIndicatorColor = focusedIndicatorColor;
        this.unfocusedIndicatorColor = unfocusedIndicatorColor;
        this.disabledIndicatorColor = disabledIndicatorColor;
        this.errorIndicatorColor = errorIndicatorColor;
        this.focusedLeadingIconColor = focusedLeadingIconColor;
        this.unfocusedLeadingIconColor = unfocusedLeadingIconColor;
        this.disabledLeadingIconColor = disabledLeadingIconColor;
        this.errorLeadingIconColor = errorLeadingIconColor;
        this.focusedTrailingIconColor = focusedTrailingIconColor;
        this.unfocusedTrailingIconColor = unfocusedTrailingIconColor;
        this.disabledTrailingIconColor = disabledTrailingIconColor;
        this.errorTrailingIconColor = errorTrailingIconColor;
        this.focusedLabelColor = focusedLabelColor;
        this.unfocusedLabelColor = unfocusedLabelColor;
        this.disabledLabelColor = disabledLabelColor;
        this.errorLabelColor = errorLabelColor;
        this.focusedPlaceholderColor = focusedPlaceholderColor;
        this.unfocusedPlaceholderColor = unfocusedPlaceholderColor;
        this.disabledPlaceholderColor = disabledPlaceholderColor;
        this.errorPlaceholderColor = errorPlaceholderColor;
        this.focusedSupportingColor = focusedSupportingColor;
        this.unfocusedSupportingColor = unfocusedSupportingColor;
        this.disabledSupportingColor = disabledSupportingColor;
        this.errorSupportingColor = errorSupportingColor;
        this.focusedPrefixColor = focusedPrefixColor;
        this.unfocusedPrefixColor = unfocusedPrefixColor;
        this.disabledPrefixColor = disabledPrefixColor;
        this.errorPrefixColor = errorPrefixColor;
        this.focusedSuffixColor = focusedSuffixColor;
        this.unfocusedSuffixColor = unfocusedSuffixColor;
        this.disabledSuffixColor = disabledSuffixColor;
        this.errorSuffixColor = errorSuffixColor;
    }

    /**
     * Copies the forty-two long values from c in constructor order and puts the new selection in
     * eleventh place. c itself is left unchanged.
     */
    public static PdfColors withSelection(PdfColors c, SelectionColors selection) {
        return new PdfColors(c.focusedTextColor, c.unfocusedTextColor, c.disabledTextColor, c.errorTextColor, c.focusedColor, c.unfocusedColor, c.disabledColor, c.errorColor, c.cursorColor, c.errorCursorColor, selection, c.focusedIndicatorColor, c.unfocusedIndicatorColor, c.disabledIndicatorColor, c.errorIndicatorColor, c.focusedLeadingIconColor, c.unfocusedLeadingIconColor, c.disabledLeadingIconColor, c.errorLeadingIconColor, c.focusedTrailingIconColor, c.unfocusedTrailingIconColor, c.disabledTrailingIconColor, c.errorTrailingIconColor, c.focusedLabelColor, c.unfocusedLabelColor, c.disabledLabelColor, c.errorLabelColor, c.focusedPlaceholderColor, c.unfocusedPlaceholderColor, c.disabledPlaceholderColor, c.errorPlaceholderColor, c.focusedSupportingColor, c.unfocusedSupportingColor, c.disabledSupportingColor, c.errorSupportingColor, c.focusedPrefixColor, c.unfocusedPrefixColor, c.disabledPrefixColor, c.errorPrefixColor, c.focusedSuffixColor, c.unfocusedSuffixColor, c.disabledSuffixColor, c.errorSuffixColor);
    }

    /** The indicator colour: disabled first, then error, then focused, else unfocused. */
    public long colorFor(boolean enabled, boolean isError, boolean focused) {
        // Example: enabled false with isError true still returns disabledIndicatorColor, and
        // enabled true, isError false, focused true returns focusedIndicatorColor.
        return !enabled ? disabledIndicatorColor : isError ? errorIndicatorColor
                : focused ? focusedIndicatorColor : unfocusedIndicatorColor;
    }

    public long textColor(boolean enabled, boolean isError, boolean focused) {
        // Uses the same precedence as colorFor: textColor(true, true, true) returns
        // errorTextColor, because an error hides focus.
        return !enabled ? disabledTextColor : isError ? errorTextColor : focused ? focusedTextColor : unfocusedTextColor;
    }

    public long containerColor(boolean enabled, boolean isError, boolean focused) {
        // Runs the same chain over the container colours: containerColor(true, false, false)
        // returns unfocusedColor.
        return !enabled ? disabledColor : isError ? errorColor : focused ? focusedColor : unfocusedColor;
    }
}
