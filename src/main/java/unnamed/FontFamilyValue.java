/*
 * Wraps a typeface as a font family subtype. MONOSPACE is made once, when the class loads, and is
 * shared by every use.
 */
package unnamed;

/**
 * Another name for FontFamily as the chapter-rule input fields take it; MONOSPACE is the
 * system monospace family (Compose's FontFamily.Monospace), which the regex field uses.
 */
public class FontFamilyValue extends FontFamily {
    public static final FontFamilyValue MONOSPACE = new FontFamilyValue(android.graphics.Typeface.MONOSPACE);

    public FontFamilyValue(android.graphics.Typeface typeface) {
        super(typeface);
    }
}
