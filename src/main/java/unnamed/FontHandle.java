/*
 * Pairs a font's display name with its loaded typeface; both are fixed at construction.
 */
package unnamed;

import android.graphics.Typeface;

/** A loaded font a book carries under Fonts.fontHandle (see BookMeta): its name and the typeface. */
public final class FontHandle {
    public final String name;
    public final Typeface typeface;

    public FontHandle(String name, Typeface typeface) {
        this.name = name;
        this.typeface = typeface;
    }
}
