package unnamed;

/**
 * A text style of the app typography (TypographySet) under the book screens' name (rule 1: a
 * SpanElement, which it extends). copy replaces the fields whose bit in keepMask is clear: bit 0
 * color, 1 font size, 2 weight, 3 font style, 4 letter spacing, 5 background; the rest are kept.
 */
public class TypeStyle extends SpanElement {
    public TypeStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesisValue fontSynthesis,
            FontFamilies fontFamily, String text, long letterSpacing, BaselineShiftValue baselineShift,
            GeometricTransform transform, LocaleSet localeList, long background, ReaderLayout decoration, Shadow shadow) {
        super(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, text, letterSpacing, baselineShift, transform,
                localeList, background, decoration, shadow, 0);
    }

    public static TypeStyle copy(SpanElement s, long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle,
            long letterSpacing, long background, Object unused1, Object unused2, Object unused3, int keepMask) {
        return new TypeStyle((keepMask & 1) != 0 ? s.color : color, (keepMask & 2) != 0 ? s.fontSize : fontSize,
                (keepMask & 4) != 0 ? s.fontWeight : fontWeight, (keepMask & 8) != 0 ? s.fontStyle : fontStyle,
                s.fontSynthesis, s.fontFamily, s.text, (keepMask & 16) != 0 ? s.letterSpacing : letterSpacing,
                s.baselineShift, s.textGeometricTransform, s.localeList, (keepMask & 32) != 0 ? s.background : background,
                s.textDecoration, s.shadow);
    }
}
