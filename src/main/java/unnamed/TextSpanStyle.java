/*
 * Adds no state or behaviour. The constructor forwards every argument to SpanElement in the same
 * order, including the final mask. In that mask, each set bit tells SpanElement to use the default
 * for the matching argument instead of the value passed.
 */
package unnamed;

/** Another name for a span style (SpanElement, which it extends), made with the span builders' masked constructor. */
public class TextSpanStyle extends SpanElement {
    public TextSpanStyle(long color, long fontSize, FontWeightValue fontWeight, FontStyle fontStyle, FontSynthesisValue fontSynthesis, FontFamilies fontFamily,
            String text, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform, LocaleSet localeList,
            long background, ReaderLayout textDecoration, Shadow shadow, int mask) {
        super(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, text, letterSpacing, baselineShift, textGeometricTransform, localeList,
                background, textDecoration, shadow, mask);
    }
}
