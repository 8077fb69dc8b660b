/*
 * Holds an immutable text style; three constructors feed one private constructor. The brush form
 * keeps brush, drawStyle and platform but fixes colour at 16. The masked form drops those three
 * and swaps each masked argument for its default. Equality compares every field except
 * backgroundColor.
 */
package unnamed;

/**
 * The style of a span of text (Compose's SpanStyle): its color or brush, font size, weight,
 * style, synthesis, family, feature settings, letter spacing, baseline shift, transform, locales,
 * background, decoration, shadow, draw style and platform style. TextStyleUtils.merge builds
 * these; span builders push them with the masked constructor (mask bit i set keeps argument i's
 * default: 16 for colors, 0 for units, null otherwise).
 */
public class SpanElement {
    public final Brush brush;
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesisValue fontSynthesis;
    public final FontFamilies fontFamily;
    public final String text;
    public final long letterSpacing;
    public final BaselineShiftValue baselineShift;
    public final GeometricTransform textGeometricTransform;
    public final LocaleSet localeList;
    public final long background;
    /**
     * Set from the same argument as background in the private constructor, so the two fields
     * always hold the same value.
     */
    public final long backgroundColor;
    public final ReaderLayout textDecoration;
    public final Shadow shadow;
    public final DrawStyle drawStyle;
    public final PlatformStyle platform;

    public SpanElement(Brush brush, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesisValue fontSynthesis, FontFamilies fontFamily,
            String text, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform, LocaleSet localeList,
            long background, ReaderLayout textDecoration, Shadow shadow, DrawStyle drawStyle, PlatformStyle platform) {
        // Keeps the given brush, drawStyle and platform and fixes color at 16, so this form takes
        // no colour argument.
        this(brush, 16L, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, text, letterSpacing, baselineShift, textGeometricTransform,
                localeList, background, textDecoration, shadow, drawStyle, platform);
    }

    /** The span builders' constructor: color, size, weight, style, synthesis, family, features, spacing, ... shadow, default mask. */
    public SpanElement(long color, long fontSize, FontWeightValue fontWeight, FontStyle fontStyle, FontSynthesisValue fontSynthesis, FontFamilies fontFamily,
            String text, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform, LocaleSet localeList,
            long background, ReaderLayout textDecoration, Shadow shadow, int mask) {
        // Each mask bit replaces one argument in order: value 1 for color, 2 for fontSize, 4 for
        // fontWeight, and so on up to 8192 for shadow. Mask 3 gives color 16 and fontSize 0 and
        // keeps the rest. When bit 4 is clear, fontWeight is cast to FontWeight, so other
        // FontWeightValue types fail here.
        this(null, (mask & 1) != 0 ? 16L : color, (mask & 2) != 0 ? 0L : fontSize, (mask & 4) != 0 ? null : (FontWeight) fontWeight,
                (mask & 8) != 0 ? null : fontStyle, (mask & 16) != 0 ? null : fontSynthesis, (mask & 32) != 0 ? null : fontFamily,
                (mask & 64) != 0 ? null : text, (mask & 128) != 0 ? 0L : letterSpacing, (mask & 256) != 0 ? null : baselineShift,
                (mask & 512) != 0 ? null : textGeometricTransform, (mask & 1024) != 0 ? null : localeList, (mask & 2048) != 0 ? 16L : background,
                (mask & 4096) != 0 ? null : textDecoration, (mask & 8192) != 0 ? null : shadow, null, null);
    }

    private SpanElement(Brush brush, long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesisValue fontSynthesis, FontFamilies fontFamily,
            String text, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform, LocaleSet localeList,
            long background, ReaderLayout textDecoration, Shadow shadow, DrawStyle drawStyle, PlatformStyle platform) {
        this.brush = brush;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.text = text;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.backgroundColor = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
        this.platform = platform;
    }

    @Override
    public boolean equals(Object o) {
        // The test uses instanceof, so an instance of a subclass can equal a plain SpanElement.
        if (!(o instanceof SpanElement)) return false;
        SpanElement s = (SpanElement) o;
        return color == s.color && fontSize == s.fontSize && letterSpacing == s.letterSpacing && background == s.background
                && EqualityUtils.areEqual(brush, s.brush) && EqualityUtils.areEqual(fontWeight, s.fontWeight)
                && EqualityUtils.areEqual(fontStyle, s.fontStyle) && EqualityUtils.areEqual(fontFamily, s.fontFamily)
                && EqualityUtils.areEqual(fontSynthesis, s.fontSynthesis) && EqualityUtils.areEqual(text, s.text)
                && EqualityUtils.areEqual(baselineShift, s.baselineShift) && EqualityUtils.areEqual(textGeometricTransform, s.textGeometricTransform)
                && EqualityUtils.areEqual(localeList, s.localeList) && EqualityUtils.areEqual(textDecoration, s.textDecoration)
                && EqualityUtils.areEqual(shadow, s.shadow) && EqualityUtils.areEqual(drawStyle, s.drawStyle) && EqualityUtils.areEqual(platform, s.platform);
    }

    @Override
    public int hashCode() {
        // Only colour, size, weight, style, family, letter spacing, background and decoration feed
        // the hash. Each is compared in equals, so equal spans always hash alike, while spans
        // differing only in, say, shadow collide.
        int h = Long.hashCode(color);
        h = h * 31 + Long.hashCode(fontSize);
        h = h * 31 + (fontWeight == null ? 0 : fontWeight.hashCode());
        h = h * 31 + (fontStyle == null ? 0 : fontStyle.hashCode());
        h = h * 31 + (fontFamily == null ? 0 : fontFamily.hashCode());
        h = h * 31 + Long.hashCode(letterSpacing);
        h = h * 31 + Long.hashCode(background);
        return h * 31 + (textDecoration == null ? 0 : textDecoration.hashCode());
    }
}
