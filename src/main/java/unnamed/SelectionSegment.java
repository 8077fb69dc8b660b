/*
 * Immutable key for a text layout's inputs: ten fields set once in the constructor, with equals
 * and hashCode over all of them, so two inputs that describe the same layout compare equal.
 */
package unnamed;

import java.util.List;

/**
 * Everything a text layout was made from: the text and its style, the placeholders, maxLines,
 * softWrap and overflow, the density, layout direction and font resolver, and the constraints.
 * A cached layout is reused only while its input equals the new one.
 */
public final class SelectionSegment {
    public final AnnotatedText text;
    public final ComposeState style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final DataSource density;
    public final Direction direction;
    public final FontResolver fontResolver;
    public final long constraints;

    public SelectionSegment(AnnotatedText text, ComposeState style, List placeholders, int maxLines, boolean softWrap,
            int overflow, DataSource density, Direction direction, FontResolver fontResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.direction = direction;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionSegment)) {
            return false;
        }
        SelectionSegment input = (SelectionSegment) other;
        // Object fields go through EqualityUtils.areEqual, while maxLines, softWrap, overflow and
        // constraints compare by value and direction compares by identity; any single difference,
        // such as a new constraints long, makes the inputs unequal.
        return EqualityUtils.areEqual(this.text, input.text) && EqualityUtils.areEqual(this.style, input.style)
                && EqualityUtils.areEqual(this.placeholders, input.placeholders) && this.maxLines == input.maxLines
                && this.softWrap == input.softWrap && this.overflow == input.overflow
                && EqualityUtils.areEqual(this.density, input.density) && this.direction == input.direction
                && EqualityUtils.areEqual(this.fontResolver, input.fontResolver) && this.constraints == input.constraints;
    }

    @Override
    public int hashCode() {
        // Unlike equals, hashCode calls hashCode directly on text, style, placeholders, density,
        // direction and fontResolver, so all of them must be non-null.
        int result = this.text.hashCode();
        result = result * 31 + this.style.hashCode();
        result = result * 31 + this.placeholders.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = (result * 31 + this.maxLines) * 31 + (this.softWrap ? 1231 : 1237);
        result = result * 31 + this.overflow;
        result = result * 31 + this.density.hashCode();
        result = result * 31 + this.direction.hashCode();
        result = result * 31 + this.fontResolver.hashCode();
        // Long.hashCode folds both halves of constraints into the int result; each step multiplies
        // by 31 before adding the next field, so the order of the fields changes the hash.
        return result * 31 + Long.hashCode(this.constraints);
    }
}
