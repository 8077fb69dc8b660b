/*
 * Holds an immutable set of span style attributes. The constructor resolves each argument against
 * the defaults mask and derives foreground from the resolved color. equals and hashCode cover the
 * fourteen stored style values but not foreground, textDirection or drawStyle, which follow from
 * color or are always null, so two styles built from the same values compare equal.
 */
package unnamed;

/**
 * A span's character style (Compose's SpanStyle): color, font size, weight, style, synthesis,
 * family, feature settings, letter spacing, baseline shift, geometric transform, locales,
 * background, decoration and shadow. Colors are packed longs and sizes packed text units; an
 * unset color or size is Color3.UNSPECIFIED / TextUnit.UNSPECIFIED, an unset object null. The
 * constructor is the compiled default form: bit n of defaults leaves the n-th value unset.
 */
public final class TextOffsetBox {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final SynthesisFlags fontSynthesis;
    public final FontFamilies fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final Object baselineShift;
    public final Object textGeometricTransform;
    public final Object localeList;
    public final long background;
    public final Object textDecoration;
    public final Object shadow;
    /** The span's colour as a text foreground; FillType.INSTANCE when the colour is unspecified. */
    public final Painter foreground;
    /** Span styles here carry no text direction or draw style of their own (null: the text's apply). */
    public final TextDirection textDirection = null;
    public final DrawStyle2 drawStyle = null;

    public TextOffsetBox(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle,
            SynthesisFlags fontSynthesis, FontFamilies fontFamily, String fontFeatureSettings, long letterSpacing,
            Object baselineShift, Object textGeometricTransform, Object localeList, long background,
            Object textDecoration, Object shadow, int defaults) {
        // Each field takes its unset value when its bit in defaults is set, whatever was passed;
        // bits 0 to 13 follow the parameters in order. Example: defaults 3 (bits 0 and 1) leaves
        // color and fontSize unspecified and keeps the rest as passed.
        this.color = (defaults & 1) != 0 ? Color3.UNSPECIFIED : color;
        // Computed from the already resolved color, so a defaulted color also gives
        // FillType.INSTANCE. Besides Color3.UNSPECIFIED, the check also treats 16L as having no
        // color.
        this.foreground = this.color == Color3.UNSPECIFIED || this.color == 16L ? FillType.INSTANCE : new ColorForeground(this.color);
        this.fontSize = (defaults & 2) != 0 ? TextUnit.UNSPECIFIED : fontSize;
        this.fontWeight = (defaults & 4) != 0 ? null : fontWeight;
        this.fontStyle = (defaults & 8) != 0 ? null : fontStyle;
        this.fontSynthesis = (defaults & 16) != 0 ? null : fontSynthesis;
        this.fontFamily = (defaults & 32) != 0 ? null : fontFamily;
        this.fontFeatureSettings = (defaults & 64) != 0 ? null : fontFeatureSettings;
        this.letterSpacing = (defaults & 128) != 0 ? TextUnit.UNSPECIFIED : letterSpacing;
        this.baselineShift = (defaults & 256) != 0 ? null : baselineShift;
        this.textGeometricTransform = (defaults & 512) != 0 ? null : textGeometricTransform;
        this.localeList = (defaults & 1024) != 0 ? null : localeList;
        this.background = (defaults & 2048) != 0 ? Color3.UNSPECIFIED : background;
        this.textDecoration = (defaults & 4096) != 0 ? null : textDecoration;
        this.shadow = (defaults & 8192) != 0 ? null : shadow;
    }

    @Override
    public boolean equals(Object other) {
        // Checks identity first; the packed longs are then compared by value and the object fields
        // through EqualityUtils.equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextOffsetBox)) {
            return false;
        }
        TextOffsetBox o = (TextOffsetBox) other;
        return color == o.color && fontSize == o.fontSize && letterSpacing == o.letterSpacing && background == o.background
                && EqualityUtils.equal(fontWeight, o.fontWeight) && EqualityUtils.equal(fontStyle, o.fontStyle)
                && EqualityUtils.equal(fontSynthesis, o.fontSynthesis) && EqualityUtils.equal(fontFamily, o.fontFamily)
                && EqualityUtils.equal(fontFeatureSettings, o.fontFeatureSettings)
                && EqualityUtils.equal(baselineShift, o.baselineShift)
                && EqualityUtils.equal(textGeometricTransform, o.textGeometricTransform)
                && EqualityUtils.equal(localeList, o.localeList) && EqualityUtils.equal(textDecoration, o.textDecoration)
                && EqualityUtils.equal(shadow, o.shadow);
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals, in the same order, with the usual multiply-by-31
        // scheme. Objects.hashCode gives 0 for a null field, so unset objects hash alike.
        int h = Long.hashCode(color);
        h = h * 31 + Long.hashCode(fontSize);
        h = h * 31 + java.util.Objects.hashCode(fontWeight);
        h = h * 31 + java.util.Objects.hashCode(fontStyle);
        h = h * 31 + java.util.Objects.hashCode(fontSynthesis);
        h = h * 31 + java.util.Objects.hashCode(fontFamily);
        h = h * 31 + java.util.Objects.hashCode(fontFeatureSettings);
        h = h * 31 + Long.hashCode(letterSpacing);
        h = h * 31 + java.util.Objects.hashCode(baselineShift);
        h = h * 31 + java.util.Objects.hashCode(textGeometricTransform);
        h = h * 31 + java.util.Objects.hashCode(localeList);
        h = h * 31 + Long.hashCode(background);
        h = h * 31 + java.util.Objects.hashCode(textDecoration);
        return h * 31 + java.util.Objects.hashCode(shadow);
    }

    @Override
    public String toString() {
        // Prints font size and letter spacing through TextUnitUtils and lists only some of the
        // fields: baselineShift, textGeometricTransform and localeList are not printed.
        return "SpanStyle(color=" + color + ", fontSize=" + TextUnitUtils.toString_impl(fontSize) + ", fontWeight="
                + fontWeight + ", fontStyle=" + fontStyle + ", fontSynthesis=" + fontSynthesis + ", fontFamily="
                + fontFamily + ", fontFeatureSettings=" + fontFeatureSettings + ", letterSpacing="
                + TextUnitUtils.toString_impl(letterSpacing) + ", background=" + background + ", textDecoration="
                + textDecoration + ", shadow=" + shadow + ')';
    }
}
