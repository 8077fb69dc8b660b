/*
 * Value type grouping a text link's style for four interaction states. Equality compares all four
 * styles in order, with nulls allowed, and hashCode combines the same four fields.
 */
package unnamed;

/**
 * The styles of a text link in its four states: plain, focused, hovered and pressed (any may be
 * null).
 */
public final class LayoutSlice {
    public final TextOffsetBox style;
    public final TextOffsetBox focusedStyle;
    public final TextOffsetBox hoveredStyle;
    public final TextOffsetBox pressedStyle;

    public LayoutSlice(TextOffsetBox style, TextOffsetBox focusedStyle, TextOffsetBox hoveredStyle,
            TextOffsetBox pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LayoutSlice)) {
            return false;
        }
        LayoutSlice that = (LayoutSlice) other;
        // Two slices are equal only when all four states match.
        return EqualityUtils.areEqual(style, that.style) && EqualityUtils.areEqual(focusedStyle, that.focusedStyle)
                && EqualityUtils.areEqual(hoveredStyle, that.hoveredStyle)
                && EqualityUtils.areEqual(pressedStyle, that.pressedStyle);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls, so slices with missing styles still hash without error.
        return java.util.Objects.hash(style, focusedStyle, hoveredStyle, pressedStyle);
    }
}
