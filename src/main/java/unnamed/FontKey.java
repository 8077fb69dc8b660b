/*
 * Wraps a FontResource as a key whose equality and hash depend only on that font, and whose text
 * form always shows loaderKey=null.
 */
package unnamed;

public final class FontKey {
    public final FontResource font;

    public FontKey(FontResource font) {
        this.font = font;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FontKey) {
                FontKey other = (FontKey) o;
                if (Intrinsics.areEqual(font, other.font)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // font must be non-null here, although equals accepts a null font through
        // Intrinsics.areEqual.
        return font.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Key(font=" + font + ", loaderKey=null)";
    }
}
