/*
 * Holds a text field's color set as one long per role and state, plus one selection color object.
 * Every value is fixed at construction. copy builds a new instance, taking each long argument
 * unless it equals Color3.UNSPECIFIED and the selection argument unless it is null; otherwise the
 * current value carries over. The longs are never validated, so any value other than the
 * unspecified one is accepted. equals is not overridden, so two instances with identical colors
 * still compare unequal.
 */
package unnamed;

/**
 * The colours of a text field in each state (Material's TextFieldColors): text, container,
 * cursor, text selection, indicator line, leading and trailing icons, label, placeholder,
 * supporting text, prefix and suffix, each focused, unfocused, disabled and in error. copy
 * replaces the colours given: an unspecified colour (or a null selection) keeps the current one.
 */
public final class FieldColors {
    /**
     * Forty-two color values, grouped by part of the field: text, container, cursor, indicator,
     * leading and trailing icons, label, placeholder, supporting text, prefix and suffix. Within
     * each group the order is focused, unfocused, disabled, error. The exception is the cursor,
     * which has only cursorColor and errorCursorColor with no focused, unfocused or disabled
     * split. Four states across ten groups plus the two cursor values make the forty-two.
     */
    public final long focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor, errorCursorColor, focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor;
    /**
     * Kept as an object rather than a long. That is why copy uses null, not Color3.UNSPECIFIED, to
     * mean keep the current selection colors.
     */
    public final SelectionColors selectionColors;

    /**
     * Parameter order matters because almost every argument is a long. selectionColors sits
     * eleventh, between errorCursorColor and focusedIndicatorColor, unlike its place after all the
     * longs among the fields. Passing two long arguments in swapped positions raises no error and
     * simply swaps those two colors in the result, so callers should follow this order exactly.
     */
    public FieldColors(long focusedTextColor, long unfocusedTextColor, long disabledTextColor, long errorTextColor, long focusedContainerColor, long unfocusedContainerColor, long disabledContainerColor, long errorContainerColor, long cursorColor, long errorCursorColor, SelectionColors selectionColors, long focusedIndicatorColor, long unfocusedIndicatorColor, long disabledIndicatorColor, long errorIndicatorColor, long focusedLeadingIconColor, long unfocusedLeadingIconColor, long disabledLeadingIconColor, long errorLeadingIconColor, long focusedTrailingIconColor, long unfocusedTrailingIconColor, long disabledTrailingIconColor, long errorTrailingIconColor, long focusedLabelColor, long unfocusedLabelColor, long disabledLabelColor, long errorLabelColor, long focusedPlaceholderColor, long unfocusedPlaceholderColor, long disabledPlaceholderColor, long errorPlaceholderColor, long focusedSupportingTextColor, long unfocusedSupportingTextColor, long disabledSupportingTextColor, long errorSupportingTextColor, long focusedPrefixColor, long unfocusedPrefixColor, long disabledPrefixColor, long errorPrefixColor, long focusedSuffixColor, long unfocusedSuffixColor, long disabledSuffixColor, long errorSuffixColor) {
        // Each field is assigned once from the parameter of the same name and is final. Changing a
        // color therefore always means building a new instance, which is what copy does.
        this.focusedTextColor = focusedTextColor;
        this.unfocusedTextColor = unfocusedTextColor;
        this.disabledTextColor = disabledTextColor;
        this.errorTextColor = errorTextColor;
        this.focusedContainerColor = focusedContainerColor;
        this.unfocusedContainerColor = unfocusedContainerColor;
        this.disabledContainerColor = disabledContainerColor;
        this.errorContainerColor = errorContainerColor;
        this.cursorColor = cursorColor;
        this.errorCursorColor = errorCursorColor;
        // Assigned in parameter order, not declaration order. The assignments do not depend on one
        // another, so their order has no effect.
        this.selectionColors = selectionColors;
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
        this.focusedSupportingTextColor = focusedSupportingTextColor;
        this.unfocusedSupportingTextColor = unfocusedSupportingTextColor;
        this.disabledSupportingTextColor = disabledSupportingTextColor;
        this.errorSupportingTextColor = errorSupportingTextColor;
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
     * copy takes every parameter by position in the constructor's order. A caller that wants to
     * change one color passes Color3.UNSPECIFIED for every other long and null for
     * selectionColors. Take an instance whose cursorColor is C: calling copy with cursorColor D
     * and everything else unspecified yields an instance that matches the original in every role
     * except cursorColor, which is D. Because UNSPECIFIED is the keep marker, copy can never set a
     * color to UNSPECIFIED; only the constructor can.
     */
    public FieldColors copy(long focusedTextColor, long unfocusedTextColor, long disabledTextColor, long errorTextColor, long focusedContainerColor, long unfocusedContainerColor, long disabledContainerColor, long errorContainerColor, long cursorColor, long errorCursorColor, SelectionColors selectionColors, long focusedIndicatorColor, long unfocusedIndicatorColor, long disabledIndicatorColor, long errorIndicatorColor, long focusedLeadingIconColor, long unfocusedLeadingIconColor, long disabledLeadingIconColor, long errorLeadingIconColor, long focusedTrailingIconColor, long unfocusedTrailingIconColor, long disabledTrailingIconColor, long errorTrailingIconColor, long focusedLabelColor, long unfocusedLabelColor, long disabledLabelColor, long errorLabelColor, long focusedPlaceholderColor, long unfocusedPlaceholderColor, long disabledPlaceholderColor, long errorPlaceholderColor, long focusedSupportingTextColor, long unfocusedSupportingTextColor, long disabledSupportingTextColor, long errorSupportingTextColor, long focusedPrefixColor, long unfocusedPrefixColor, long disabledPrefixColor, long errorPrefixColor, long focusedSuffixColor, long unfocusedSuffixColor, long disabledSuffixColor, long errorSuffixColor) {
        // Each argument is checked against the marker on its own and passed in the same position,
        // so the new instance's arguments line up one to one with the constructor. Adding a color
        // means adding a field, a constructor parameter, an assignment, a copy parameter and one
        // conditional here, all at matching positions.
        return new FieldColors(focusedTextColor != Color3.UNSPECIFIED ? focusedTextColor : this.focusedTextColor,
                unfocusedTextColor != Color3.UNSPECIFIED ? unfocusedTextColor : this.unfocusedTextColor,
                disabledTextColor != Color3.UNSPECIFIED ? disabledTextColor : this.disabledTextColor,
                errorTextColor != Color3.UNSPECIFIED ? errorTextColor : this.errorTextColor,
                focusedContainerColor != Color3.UNSPECIFIED ? focusedContainerColor : this.focusedContainerColor,
                unfocusedContainerColor != Color3.UNSPECIFIED ? unfocusedContainerColor : this.unfocusedContainerColor,
                disabledContainerColor != Color3.UNSPECIFIED ? disabledContainerColor : this.disabledContainerColor,
                errorContainerColor != Color3.UNSPECIFIED ? errorContainerColor : this.errorContainerColor,
                cursorColor != Color3.UNSPECIFIED ? cursorColor : this.cursorColor,
                errorCursorColor != Color3.UNSPECIFIED ? errorCursorColor : this.errorCursorColor,
                selectionColors != null ? selectionColors : this.selectionColors,
                focusedIndicatorColor != Color3.UNSPECIFIED ? focusedIndicatorColor : this.focusedIndicatorColor,
                unfocusedIndicatorColor != Color3.UNSPECIFIED ? unfocusedIndicatorColor : this.unfocusedIndicatorColor,
                disabledIndicatorColor != Color3.UNSPECIFIED ? disabledIndicatorColor : this.disabledIndicatorColor,
                errorIndicatorColor != Color3.UNSPECIFIED ? errorIndicatorColor : this.errorIndicatorColor,
                focusedLeadingIconColor != Color3.UNSPECIFIED ? focusedLeadingIconColor : this.focusedLeadingIconColor,
                unfocusedLeadingIconColor != Color3.UNSPECIFIED ? unfocusedLeadingIconColor : this.unfocusedLeadingIconColor,
                disabledLeadingIconColor != Color3.UNSPECIFIED ? disabledLeadingIconColor : this.disabledLeadingIconColor,
                errorLeadingIconColor != Color3.UNSPECIFIED ? errorLeadingIconColor : this.errorLeadingIconColor,
                focusedTrailingIconColor != Color3.UNSPECIFIED ? focusedTrailingIconColor : this.focusedTrailingIconColor,
                unfocusedTrailingIconColor != Color3.UNSPECIFIED ? unfocusedTrailingIconColor : this.unfocusedTrailingIconColor,
                disabledTrailingIconColor != Color3.UNSPECIFIED ? disabledTrailingIconColor : this.disabledTrailingIconColor,
                errorTrailingIconColor != Color3.UNSPECIFIED ? errorTrailingIconColor : this.errorTrailingIconColor,
                focusedLabelColor != Color3.UNSPECIFIED ? focusedLabelColor : this.focusedLabelColor,
                unfocusedLabelColor != Color3.UNSPECIFIED ? unfocusedLabelColor : this.unfocusedLabelColor,
                disabledLabelColor != Color3.UNSPECIFIED ? disabledLabelColor : this.disabledLabelColor,
                errorLabelColor != Color3.UNSPECIFIED ? errorLabelColor : this.errorLabelColor,
                focusedPlaceholderColor != Color3.UNSPECIFIED ? focusedPlaceholderColor : this.focusedPlaceholderColor,
                unfocusedPlaceholderColor != Color3.UNSPECIFIED ? unfocusedPlaceholderColor : this.unfocusedPlaceholderColor,
                disabledPlaceholderColor != Color3.UNSPECIFIED ? disabledPlaceholderColor : this.disabledPlaceholderColor,
                errorPlaceholderColor != Color3.UNSPECIFIED ? errorPlaceholderColor : this.errorPlaceholderColor,
                focusedSupportingTextColor != Color3.UNSPECIFIED ? focusedSupportingTextColor : this.focusedSupportingTextColor,
                unfocusedSupportingTextColor != Color3.UNSPECIFIED ? unfocusedSupportingTextColor : this.unfocusedSupportingTextColor,
                disabledSupportingTextColor != Color3.UNSPECIFIED ? disabledSupportingTextColor : this.disabledSupportingTextColor,
                errorSupportingTextColor != Color3.UNSPECIFIED ? errorSupportingTextColor : this.errorSupportingTextColor,
                focusedPrefixColor != Color3.UNSPECIFIED ? focusedPrefixColor : this.focusedPrefixColor,
                unfocusedPrefixColor != Color3.UNSPECIFIED ? unfocusedPrefixColor : this.unfocusedPrefixColor,
                disabledPrefixColor != Color3.UNSPECIFIED ? disabledPrefixColor : this.disabledPrefixColor,
                errorPrefixColor != Color3.UNSPECIFIED ? errorPrefixColor : this.errorPrefixColor,
                focusedSuffixColor != Color3.UNSPECIFIED ? focusedSuffixColor : this.focusedSuffixColor,
                unfocusedSuffixColor != Color3.UNSPECIFIED ? unfocusedSuffixColor : this.unfocusedSuffixColor,
                disabledSuffixColor != Color3.UNSPECIFIED ? disabledSuffixColor : this.disabledSuffixColor,
                errorSuffixColor != Color3.UNSPECIFIED ? errorSuffixColor : this.errorSuffixColor);
    }
}
