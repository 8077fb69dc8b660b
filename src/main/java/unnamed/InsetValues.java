/*
 * Both uses share all eight fields: of fills only the four ints and leaves the styles null, while
 * the public constructor fills only the styles and sets the ints to 0. equals and hashCode cover
 * all eight fields, so two values are equal only when both uses agree.
 */
package unnamed;

/**
 * Two uses under one name. Window insets in pixels (of; left, top, right, bottomInset;
 * toPlatform gives android.graphics.Insets). And a link's style set: base is its style, start the
 * focused, end the hovered and bottom the pressed style, each merged over base while that state
 * holds.
 */
public final class InsetValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottomInset;
    public final InsetPart base;
    public final InsetPart start;
    public final InsetPart end;
    public final InsetPart bottom;

    private InsetValues(int left, int top, int right, int bottomInset, InsetPart base, InsetPart start, InsetPart end,
            InsetPart bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottomInset = bottomInset;
        this.base = base;
        this.start = start;
        this.end = end;
        this.bottom = bottom;
    }

    public InsetValues(InsetPart base, InsetPart start, InsetPart end, InsetPart bottom) {
        this(0, 0, 0, 0, base, start, end, bottom);
    }

    /**
     * The parameter named bottom goes into bottomInset, not into the bottom style.
     */
    public static InsetValues of(int left, int top, int right, int bottom) {
        return new InsetValues(left, top, right, bottom, null, null, null, null);
    }

    /**
     * Uses only the four ints; the styles play no part.
     */
    public android.graphics.Insets toPlatform() {
        return android.graphics.Insets.of(left, top, right, bottomInset);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InsetValues)) {
            return false;
        }
        InsetValues that = (InsetValues) other;
        // Styles are compared with Objects.equals, so two null styles match; otherwise the
        // InsetPart implementations decide equality.
        return that.left == left && that.top == top && that.right == right && that.bottomInset == bottomInset
                && java.util.Objects.equals(that.base, base) && java.util.Objects.equals(that.start, start)
                && java.util.Objects.equals(that.end, end) && java.util.Objects.equals(that.bottom, bottom);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same eight fields keeps hashCode in step with equals.
        return java.util.Objects.hash(left, top, right, bottomInset, base, start, end, bottom);
    }
}
