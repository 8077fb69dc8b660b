/*
 * Helpers for text styles. merge applies override values to a SpanElement: it returns the original
 * style when each override is absent or equal to what the style already holds; otherwise it builds
 * a new SpanElement field by field, taking each override when present and the style's value when
 * not. Absent means null for objects, 16 for color longs, and zero type bits for packed unit
 * longs. lerp switches between two values at the halfway point, and lerpColor interpolates two
 * packed values of the same type.
 */
package unnamed;

public abstract class TextStyleUtils {
    public static final long UnspecifiedSize = Bits.packType(14);

    public static final long ZeroSize = Bits.packType(0);

    public static final long DefaultColor = Color3.Unspecified;

    public static final Brush DefaultBrush;

    static {
        long defaultColor = Color3.Default;
        // When Color3.Default equals 16, the default brush is EmptyBrush rather than a SolidColor,
        // matching how merge treats 16.
        DefaultBrush = defaultColor != 16 ? new SolidColor(defaultColor) : EmptyBrush.INSTANCE;
    }

    public static final SpanElement merge(SpanElement textStyle, long color, Brush brush, float alpha, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesisValue fontSynthesis, FontFamilies fontFamily, String text, long letterSpacing, BaselineShiftValue baselineShift, GeometricTransform textGeometricTransform, LocaleSet localeList, long background, ReaderLayout textDecoration, Shadow shadow, DrawStyle drawStyle, PlatformStyle platformStyle) {
        // The mask keeps bits 32 to 39 of the packed size; zero there means the size override is
        // absent and the style's size is kept.
        long fontSizeType = fontSize & 1095216660480L;
        // Each nested check passes when its override is absent or equal to the style's current
        // value; a single failing check falls through to building a new style. The color is
        // checked only when no brush is given.
        if (fontSizeType == 0 || TextUnit.equalsPacked(fontSize, textStyle.fontSize)) {
            if (brush != null || color == 16 || Color3.sameColor(color, textStyle.brush.getColorValue())) {
                if (fontStyle == null || fontStyle.equals(textStyle.fontStyle)) {
                    if (fontWeight == null || fontWeight.equals(textStyle.fontWeight)) {
                        if (fontFamily == null || fontFamily == textStyle.fontFamily) {
                            if ((letterSpacing & 1095216660480L) == 0 || TextUnit.equalsPacked(letterSpacing, textStyle.letterSpacing)) {
                                if (textDecoration == null || textDecoration.equals(textStyle.textDecoration)) {
                                    // This check runs even for a null brush, so the early return
                                    // needs brush to equal the style's getBrushStyle, null
                                    // included; alpha is compared only when a brush is given.
                                    if (EqualityUtils.areEqual(brush, textStyle.brush.getBrushStyle())) {
                                        if (brush == null || alpha == textStyle.brush.getAlpha()) {
                                            if (fontSynthesis == null || fontSynthesis.equals(textStyle.fontSynthesis)) {
                                                if (text == null || text.equals(textStyle.text)) {
                                                    if (baselineShift == null || baselineShift.equals(textStyle.baselineShift)) {
                                                        if (textGeometricTransform == null || textGeometricTransform.equals(textStyle.textGeometricTransform)) {
                                                            if (localeList == null || localeList.equals(textStyle.localeList)) {
                                                                if (background == 16 || Color3.sameColor(background, textStyle.background)) {
                                                                    if ((shadow == null || shadow.equals(textStyle.shadow)) && (drawStyle == null || drawStyle.equals(textStyle.drawStyle)) && (platformStyle == null || platformStyle.equals(textStyle.platform))) {
                                                                        return textStyle;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Brush emptyBrush = EmptyBrush.INSTANCE;
        Brush brushObj;
        // A SolidColor brush gets alpha applied to its color and becomes EmptyBrush if the result
        // is 16; a ShaderBrush is wrapped with alpha; any other brush type is reported, and merge
        // returns null.
        if (brush != null) {
            if (brush instanceof SolidColor) {
                long colorWithAlpha = ImportApplier.applyAlpha(alpha, ((SolidColor) brush).value);
                brushObj = colorWithAlpha != 16 ? new SolidColor(colorWithAlpha) : emptyBrush;
            } else if (brush instanceof ShaderBrush) {
                brushObj = new ShaderBrushWithAlpha((ShaderBrush) brush, alpha);
            } else {
                ErrorReporter.reportError();
                return null;
            }
        } else if (color != 16) {
            brushObj = new SolidColor(color);
        } else {
            brushObj = emptyBrush;
        }
        Brush currentBrush = textStyle.brush;
        boolean isShaderBrush = brushObj instanceof ShaderBrushWithAlpha;
        // Two shader brushes combine as the new shader with the new alpha, unless that alpha is
        // NaN, in which case the old alpha is kept.
        if (isShaderBrush && currentBrush instanceof ShaderBrushWithAlpha) {
            ShaderBrushWithAlpha shaderBrushWithAlpha = (ShaderBrushWithAlpha) brushObj;
            float newAlpha = shaderBrushWithAlpha.alpha;
            brushObj = new ShaderBrushWithAlpha(shaderBrushWithAlpha.shader, Float.isNaN(newAlpha) ? ((ShaderBrushWithAlpha) currentBrush).alpha : newAlpha);
        } else if (!isShaderBrush && (currentBrush instanceof ShaderBrushWithAlpha || brushObj.equals(emptyBrush))) {
            brushObj = currentBrush;
        }
        // Each remaining field takes the override when present and the style's own value
        // otherwise, with the same absence markers as the checks above.
        FontFamilies fontFamilies2 = fontFamily == null ? textStyle.fontFamily : fontFamily;
        long mergedFontSize = fontSizeType == 0 ? textStyle.fontSize : fontSize;
        FontWeight fontWeight2 = fontWeight == null ? textStyle.fontWeight : fontWeight;
        FontStyle fontStyle2 = fontStyle == null ? textStyle.fontStyle : fontStyle;
        FontSynthesisValue fontSynthesis2 = fontSynthesis == null ? textStyle.fontSynthesis : fontSynthesis;
        String str = text == null ? textStyle.text : text;
        long mergedLetterSpacing = (letterSpacing & 1095216660480L) == 0 ? textStyle.letterSpacing : letterSpacing;
        BaselineShiftValue baselineShift2 = baselineShift == null ? textStyle.baselineShift : baselineShift;
        GeometricTransform textGeometricTransform2 = textGeometricTransform == null ? textStyle.textGeometricTransform : textGeometricTransform;
        LocaleSet localeList2 = localeList == null ? textStyle.localeList : localeList;
        long mergedBackground = background == 16 ? textStyle.background : background;
        ReaderLayout textDecoration2 = textDecoration == null ? textStyle.textDecoration : textDecoration;
        Shadow shadow2 = shadow == null ? textStyle.shadow : shadow;
        DrawStyle drawStyleObj = textStyle.drawStyle;
        if (drawStyleObj == null) {
            drawStyleObj = drawStyle;
        }
        DrawStyle drawStyle2 = drawStyleObj;
        PlatformStyle platformTextStyle = platformStyle == null ? textStyle.platform : platformStyle;
        return new SpanElement(brushObj, mergedFontSize, fontWeight2, fontStyle2, fontSynthesis2, fontFamilies2, str, mergedLetterSpacing, baselineShift2, textGeometricTransform2, localeList2, mergedBackground, textDecoration2, shadow2, drawStyle2, platformTextStyle);
    }

    /**
     * Step, not blend: fraction 0.49 returns start, while 0.5 and above return stop.
     */
    public static final Object lerp(Object start, Object stop, float fraction) {
        return fraction < 0.5 ? start : stop;
    }

    public static final long lerpColor(float fraction, long start, long stop) {
        // If either value has zero type bits, this falls back to the 0.5 step, so fraction 0.3
        // returns start unchanged. Otherwise both must share a type, and their value parts are
        // interpolated and repacked with start's type.
        long startType = start & 1095216660480L;
        if (startType == 0 || (1095216660480L & stop) == 0) {
            return ((TextUnit) lerp(new TextUnit(start), new TextUnit(stop), fraction)).packedValue;
        }
        Bits.requireSameType(start, stop);
        return Bits.pack(ImportApplier.lerpColorComponents(TextUnit.getValue(start), TextUnit.getValue(stop), fraction), startType);
    }
}
