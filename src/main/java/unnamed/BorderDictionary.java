/*
 * Wraps an AttributeSource and reads or writes the border keys, giving a fixed default whenever an
 * entry is absent. provide returns the same wrapped dictionary, so the wrapper can stand wherever
 * a PDF object is expected. The no-argument constructor starts from a new Paint2.
 */
package unnamed;

/**
 * A border dictionary of an annotation: the border style (/BS: width W, style S of S solid,
 * D dashed, B beveled, I inset, U underline, and the dash array D) or the border effect (/BE:
 * style S of S none or C cloudy, intensity I). Points and BorderInfo are views made by the
 * annotation getters and extend it.
 */
public class BorderDictionary implements PdfObjectProvider {
    public static final String STYLE_SOLID = "S";
    public static final String STYLE_DASHED = "D";
    public static final String STYLE_BEVELED = "B";
    public static final String STYLE_INSET = "I";
    public static final String STYLE_UNDERLINE = "U";
    public static final String STYLE_CLOUDY = "C";

    public final AttributeSource dictionary;

    public BorderDictionary(AttributeSource dictionary) {
        this.dictionary = dictionary;
    }

    public BorderDictionary() {
        this(new Paint2());
    }

    /** The border width in points (W), 1 when absent; an indirect width is followed. */
    public float getWidth() {
        ChainableBase width = dictionary.getItem(AttributeKey.of("W"));
        // Any item that is not a PdfNumber, null included, yields 1. For example, W stored as a
        // name reads as width 1.
        return width instanceof PdfNumber ? ((PdfNumber) width).floatValue() : 1.0F;
    }

    public void setWidth(float width) {
        dictionary.setItem(AttributeKey.of("W"), new PdfFloat(width));
    }

    /** The style name (S), "S" when absent. */
    public String getStyle() {
        String style = dictionary.getNameValue(AttributeKey.of("S"));
        // Any non-null name is returned as it is, even one that matches none of the STYLE
        // constants.
        return style != null ? style : STYLE_SOLID;
    }

    /** The dash array (D) of a dashed border, [3] when absent. */
    public float[] getDashStyle() {
        ChainableBase dash = dictionary.getItem(AttributeKey.of("D"));
        // An empty array also falls back to the default, so D of [] yields [3], while a non-empty
        // array is converted by toFloatArray.
        if (dash instanceof PdfArray && ((PdfArray) dash).items.size() > 0) {
            return ((PdfArray) dash).toFloatArray();
        }
        // A new array is built on each call, so a caller may change the result without affecting
        // later reads.
        return new float[] {3.0F};
    }

    /** The intensity (I) of a cloudy border effect, 0 to 2, 0 when absent. */
    public float getIntensity() {
        return dictionary.getFloat(AttributeKey.of("I"), 0.0F);
    }

    @Override
    public ChainableBase provide() {
        return dictionary;
    }
}
