/*
 * Holds one of three shapes: a non-empty list of fonts, one loaded typeface, or neither, which is
 * the default family. Equality is by value over both fields. The public constructors choose the
 * shape, and the private one only stores the fields.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A font family (Compose's FontFamily): the default family (DefaultFontFamily), a list of
 * res/font fonts (FontEntry), or one already loaded android Typeface. It is the last name of the
 * FontFamilyRef chain (FontFamilyRef, TextFontFamily, TypefaceFamily, Typeface), all a FamilyList.
 * FontResolver turns it into a Typeface.
 */
public class FontFamily extends Typeface {
    public final List fonts;
    public final android.graphics.Typeface typeface;

    public FontFamily() {
        this(Collections.emptyList(), null);
    }

    public FontFamily(List fonts) {
        this(fonts, null);
        // The check runs after the fields are set, so an empty list still fails construction with
        // an IllegalArgumentException.
        if (fonts.isEmpty()) throw new IllegalArgumentException("At least one font should be passed to FontFamily");
    }

    public FontFamily(android.graphics.Typeface typeface) {
        this(Collections.emptyList(), typeface);
    }

    private FontFamily(List fonts, android.graphics.Typeface typeface) {
        this.fonts = fonts;
        this.typeface = typeface;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The runtime classes must match, so a FontFamilyValue never equals a plain FontFamily
        // that holds the same typeface.
        if (o == null || o.getClass() != getClass()) return false;
        FontFamily f = (FontFamily) o;
        return fonts.equals(f.fonts) && EqualityUtils.areEqual(typeface, f.typeface);
    }

    @Override
    public int hashCode() {
        return fonts.hashCode() * 31 + (typeface == null ? 0 : typeface.hashCode());
    }

    @Override
    public String toString() {
        // A typeface takes precedence in the text, just as the loaded-typeface branch comes first
        // in FontResolver.typeface.
        return typeface != null ? "LoadedFontFamily(typeface=" + typeface + ")" : "FontListFontFamily(fonts=" + fonts + ")";
    }
}
