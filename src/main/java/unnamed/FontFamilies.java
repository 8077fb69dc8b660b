/*
 * Offers shared font keys that pair a generic family name with a label, a default resolver, and a
 * factory for families built from font resources.
 */
package unnamed;

public abstract class FontFamilies extends FontFamilyRef {

    public static final DefaultFontFamily fontResolver = new DefaultFontFamily();

    /** A family of the given res/font fonts (Compose's FontFamily(vararg fonts)). */
    public static FontFamily of(FontResource... fonts) {
        // The list is a fixed-size view over the varargs array.
        return new FontFamily(java.util.Arrays.asList((Object[]) fonts));
    }

    public static final LabeledKey sansSerif = new LabeledKey("sans-serif", "FontFamily.SansSerif");

    public static final LabeledKey serif = new LabeledKey("serif", "FontFamily.Serif");

    public static final LabeledKey monospace = new LabeledKey("monospace", "FontFamily.Monospace");
}
