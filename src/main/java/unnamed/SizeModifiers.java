/*
 * Every public method builds one SizeModifierElement and appends it with modifier.then, so each
 * call returns a new Modifier2 that keeps the modifier passed in ahead of it in the chain. The
 * element's first argument picks the operation: 0 for size bounds, 1 for required height, 2 for
 * fill, 3 for padding, 4 for wrap and 6 for weight. The four floats after it are read according to
 * that kind, and Float.NaN marks a bound left unset. Overloads that take a defaults mask only turn
 * the masked arguments into NaN and then call their three-argument form. No state is kept, so
 * calls may run in any order.
 */
package unnamed;

/**
 * Size, fill and padding modifiers (dp values). Each adds one SizeModifierElement to the chain;
 * the many names are the callers' names for the same few operations: a fixed width/height/size,
 * a min/max range (the four-argument forms take a Kotlin default mask: bit 1 leaves min unset,
 * bit 2 max), filling a fraction of the incoming maximum, padding, wrapping content and a
 * row/column weight.
 */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    /**
     * For kind 0 the floats are min width, max width, min height and max height. A fixed height
     * sets both height bounds to h and leaves width unbounded, so height(m, 40) gives (NaN, NaN,
     * 40, 40).
     */
    public static Modifier2 height(Modifier modifier, float h) {
        return modifier.then(new SizeModifierElement(0, Float.NaN, Float.NaN, h, h));
    }

    public static Modifier2 withHeight(Modifier modifier, float h) {
        return modifier.then(new SizeModifierElement(0, Float.NaN, Float.NaN, h, h));
    }

    public static Modifier2 fixedHeight(Modifier modifier, float h) {
        return modifier.then(new SizeModifierElement(0, Float.NaN, Float.NaN, h, h));
    }

    public static Modifier2 width(Modifier modifier, float w) {
        return modifier.then(new SizeModifierElement(0, w, w, Float.NaN, Float.NaN));
    }

    public static Modifier2 withWidth(Modifier modifier, float w) {
        return modifier.then(new SizeModifierElement(0, w, w, Float.NaN, Float.NaN));
    }

    public static Modifier2 fixedWidth(Modifier modifier, float w) {
        return modifier.then(new SizeModifierElement(0, w, w, Float.NaN, Float.NaN));
    }

    /**
     * Equal min and max on both axes, so size(m, 24) pins a 24 by 24 box.
     */
    public static Modifier2 size(Modifier modifier, float s) {
        return modifier.then(new SizeModifierElement(0, s, s, s, s));
    }

    public static Modifier2 square(Modifier modifier, float s) {
        return modifier.then(new SizeModifierElement(0, s, s, s, s));
    }

    public static Modifier2 sized(Modifier modifier, float s) {
        return modifier.then(new SizeModifierElement(0, s, s, s, s));
    }

    public static Modifier2 squareSize(Modifier modifier, float s) {
        return modifier.then(new SizeModifierElement(0, s, s, s, s));
    }

    public static Modifier2 sizeFor(Modifier modifier, float s) {
        return modifier.then(new SizeModifierElement(0, s, s, s, s));
    }

    public static Modifier2 fixedSize(Modifier modifier, float s) {
        return modifier.then(new SizeModifierElement(0, s, s, s, s));
    }

    /**
     * Width w and height h, each pinned: dimensions(m, 100, 50) gives (100, 100, 50, 50).
     */
    public static Modifier2 dimensions(Modifier modifier, float w, float h) {
        return modifier.then(new SizeModifierElement(0, w, w, h, h));
    }

    public static Modifier2 sizeWithin(Modifier modifier, float w, float h) {
        return modifier.then(new SizeModifierElement(0, w, w, h, h));
    }

    public static Modifier2 sizeWithHeight(Modifier modifier, float w, float h) {
        return modifier.then(new SizeModifierElement(0, w, w, h, h));
    }

    /**
     * Only the minimums are set; the NaN maximums let the content grow past them.
     */
    public static Modifier2 minSize(Modifier modifier, float minWidth, float minHeight) {
        return modifier.then(new SizeModifierElement(0, minWidth, Float.NaN, minHeight, Float.NaN));
    }

    /**
     * The same height pair as height, but under kind 1 instead of 0.
     */
    public static Modifier2 requiredHeight(Modifier modifier, float h) {
        return modifier.then(new SizeModifierElement(1, Float.NaN, Float.NaN, h, h));
    }

    /**
     * Kind 2 reads the width fraction first and the height fraction second, with NaN meaning that
     * axis is not filled; the last two floats are always 0 here. For example, fillMaxWidth(m,
     * 0.5f) gives (0.5, NaN), half the incoming maximum width.
     */
    public static Modifier2 fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(new SizeModifierElement(2, fraction, Float.NaN, 0F, 0F));
    }

    public static Modifier2 fillWidth(Modifier modifier, float fraction) {
        return modifier.then(new SizeModifierElement(2, fraction, Float.NaN, 0F, 0F));
    }

    public static Modifier2 fillFraction(Modifier modifier, float fraction) {
        return modifier.then(new SizeModifierElement(2, fraction, Float.NaN, 0F, 0F));
    }

    public static Modifier2 fill(Modifier modifier, float fraction) {
        return modifier.then(new SizeModifierElement(2, fraction, Float.NaN, 0F, 0F));
    }

    public static Modifier2 fraction(Modifier modifier, float fraction) {
        return modifier.then(new SizeModifierElement(2, fraction, Float.NaN, 0F, 0F));
    }

    public static Modifier2 fillMaxWidthFraction(Modifier modifier, float fraction) {
        return modifier.then(new SizeModifierElement(2, fraction, Float.NaN, 0F, 0F));
    }

    /**
     * Both axes take the same fraction.
     */
    public static Modifier2 fillMaxSize(Modifier modifier, float fraction) {
        return modifier.then(new SizeModifierElement(2, fraction, fraction, 0F, 0F));
    }

    public static Modifier2 fillSize(Modifier modifier, float fraction) {
        return modifier.then(new SizeModifierElement(2, fraction, fraction, 0F, 0F));
    }

    public static Modifier2 fillMax(Modifier modifier, float fraction) {
        return modifier.then(new SizeModifierElement(2, fraction, fraction, 0F, 0F));
    }

    public static Modifier2 withSize(Modifier modifier, float fraction) {
        return modifier.then(new SizeModifierElement(2, fraction, fraction, 0F, 0F));
    }

    /**
     * The width fraction is NaN, so only the height is filled.
     */
    public static Modifier2 fillMaxHeight(Modifier modifier, float fraction) {
        return modifier.then(new SizeModifierElement(2, Float.NaN, fraction, 0F, 0F));
    }

    public static Modifier2 fillHeight(Modifier modifier, float fraction) {
        return modifier.then(new SizeModifierElement(2, Float.NaN, fraction, 0F, 0F));
    }

    public static Modifier2 heightFraction(Modifier modifier, float fraction) {
        return modifier.then(new SizeModifierElement(2, Float.NaN, fraction, 0F, 0F));
    }

    public static Modifier2 fillHeightFraction(Modifier modifier, float fraction) {
        return modifier.then(new SizeModifierElement(2, Float.NaN, fraction, 0F, 0F));
    }

    /**
     * For kind 3 the floats are one horizontal inset, the top, the other horizontal inset and the
     * bottom, as the two-value and top-only forms below show by where they place their values.
     */
    public static Modifier2 padding(Modifier modifier, float all) {
        return modifier.then(new SizeModifierElement(3, all, all, all, all));
    }

    public static Modifier2 paddingAll(Modifier modifier, float all) {
        return modifier.then(new SizeModifierElement(3, all, all, all, all));
    }

    /**
     * padding(m, 16, 8) gives (16, 8, 16, 8): 16 on each side and 8 above and below.
     */
    public static Modifier2 padding(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new SizeModifierElement(3, horizontal, vertical, horizontal, vertical));
    }

    public static Modifier2 paddingHv(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new SizeModifierElement(3, horizontal, vertical, horizontal, vertical));
    }

    /**
     * The vertical insets are 0.
     */
    public static Modifier2 paddingHorizontal(Modifier modifier, float horizontal) {
        return modifier.then(new SizeModifierElement(3, horizontal, 0F, horizontal, 0F));
    }

    /**
     * Only the second slot is set, so the top alone gets the inset.
     */
    public static Modifier2 paddingTop(Modifier modifier, float top) {
        return modifier.then(new SizeModifierElement(3, 0F, top, 0F, 0F));
    }

    /**
     * Kind 6 carries the weight first; the second float is always 1 here and the last two are 0.
     */
    public static Modifier2 withWeight(Modifier modifier, float weight) {
        return modifier.then(new SizeModifierElement(6, weight, 1F, 0F, 0F));
    }

    /**
     * Bit 1 of defaults masks min and bit 2 masks max. For example, heightIn(m, 0, 200, 1)
     * resolves to min NaN and max 200, a height of at most 200 with no lower bound; defaults 3
     * leaves the height unconstrained.
     */
    public static Modifier2 heightIn(Modifier modifier, float min, float max, int defaults) {
        return heightIn(modifier, (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max);
    }

    public static Modifier2 heightIn(Modifier modifier, float min, float max) {
        return modifier.then(new SizeModifierElement(0, Float.NaN, Float.NaN, min, max));
    }

    public static Modifier2 sizeIn(Modifier modifier, float min, float max, int defaults) {
        return sizeIn(modifier, (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max);
    }

    public static Modifier2 sizeIn(Modifier modifier, float min, float max) {
        return modifier.then(new SizeModifierElement(0, Float.NaN, Float.NaN, min, max));
    }

    public static Modifier2 heightBetween(Modifier modifier, float min, float max, int defaults) {
        return heightBetween(modifier, (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max);
    }

    public static Modifier2 heightBetween(Modifier modifier, float min, float max) {
        return modifier.then(new SizeModifierElement(0, Float.NaN, Float.NaN, min, max));
    }

    public static Modifier2 constrainHeight(Modifier modifier, float min, float max, int defaults) {
        return constrainHeight(modifier, (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max);
    }

    public static Modifier2 constrainHeight(Modifier modifier, float min, float max) {
        return modifier.then(new SizeModifierElement(0, Float.NaN, Float.NaN, min, max));
    }

    public static Modifier2 heightAtLeast(Modifier modifier, float min, float max, int defaults) {
        return heightAtLeast(modifier, (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max);
    }

    public static Modifier2 heightAtLeast(Modifier modifier, float min, float max) {
        return modifier.then(new SizeModifierElement(0, Float.NaN, Float.NaN, min, max));
    }

    public static Modifier2 widthIn(Modifier modifier, float min, float max, int defaults) {
        return widthIn(modifier, (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max);
    }

    /**
     * Width bounds only; both height slots stay NaN.
     */
    public static Modifier2 widthIn(Modifier modifier, float min, float max) {
        return modifier.then(new SizeModifierElement(0, min, max, Float.NaN, Float.NaN));
    }

    /**
     * For kind 4 the first two floats act as per-axis flags, width then height. Here only the
     * second is set, so only the height wraps.
     */
    public static Modifier2 wrapContentHeight(Modifier modifier) {
        return modifier.then(new SizeModifierElement(4, 0, 1, 0, 0));
    }

    /**
     * Both flags are set, so both axes wrap.
     */
    public static Modifier2 wrap(Modifier modifier) {
        return modifier.then(new SizeModifierElement(4, 1, 1, 0, 0));
    }

    /**
     * Fraction 1 fills the whole incoming maximum width.
     */
    public static Modifier2 fill(Modifier modifier) {
        return fillMaxWidth(modifier, 1f);
    }

    public static Modifier2 fillMaxWidth(Modifier modifier) {
        return fillMaxWidth(modifier, 1f);
    }

    public static Modifier2 fillMaxSize(Modifier modifier) {
        return fillMaxSize(modifier, 1f);
    }

    public static Modifier2 size(Modifier modifier, float width, float height) {
        return modifier.then(new SizeModifierElement(0, width, width, height, height));
    }

    public static Modifier2 sizeIn(Modifier modifier, float size) {
        return size(modifier, size);
    }

    /** Minimum width and height, maximum width; mask bits 1, 2, 4 leave them unset. */
    public static Modifier2 sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, int defaults) {
        // The parameters arrive as minWidth, minHeight, maxWidth, but bounds takes minWidth,
        // maxWidth, minHeight, maxHeight. Each mask bit therefore follows its parameter (1
        // minWidth, 2 minHeight, 4 maxWidth) while the order is rearranged, and the maximum height
        // is always unset in this form.
        return bounds(modifier, (defaults & 1) != 0 ? Float.NaN : minWidth, (defaults & 4) != 0 ? Float.NaN : maxWidth,
                (defaults & 2) != 0 ? Float.NaN : minHeight, Float.NaN);
    }

    /** Minimum width and height, maximum width and height; mask bits 1, 2, 4, 8 leave them unset. */
    public static Modifier2 sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight,
            int defaults) {
        // The same reordering, with bit 8 for maxHeight. For example, defaults 12 keeps both
        // minimums and drops both maximums.
        return bounds(modifier, (defaults & 1) != 0 ? Float.NaN : minWidth, (defaults & 4) != 0 ? Float.NaN : maxWidth,
                (defaults & 2) != 0 ? Float.NaN : minHeight, (defaults & 8) != 0 ? Float.NaN : maxHeight);
    }

    /**
     * No upper bound: the maximum width is NaN.
     */
    public static Modifier2 widthIn(Modifier modifier, float min) {
        return widthIn(modifier, min, Float.NaN);
    }

    /**
     * Follows the same mask rules as heightIn's four-argument form.
     */
    public static Modifier2 heightInWithDefaults(Modifier modifier, float min, float max, int defaults) {
        return heightIn(modifier, min, max, defaults);
    }

    /**
     * Shared by both sizeIn mask forms; it takes the kind 0 floats in element order.
     */
    private static Modifier2 bounds(Modifier modifier, float minWidth, float maxWidth, float minHeight, float maxHeight) {
        return modifier.then(new SizeModifierElement(0, minWidth, maxWidth, minHeight, maxHeight));
    }
}
