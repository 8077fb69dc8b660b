/*
 * Immutable key made of a non-empty name, leading and trailing formats, and a fixed width and
 * height, of which at most one may be non-zero. Equality needs the exact class and all five values
 * to match, and hashCode mixes the same five values.
 */
package unnamed;

import android.text.TextUtils;

public final class TextStyleKey {

    public final String name;
    public final Format leading;
    public final Format trailing;
    public final int fixedWidth;
    public final int fixedHeight;

    public TextStyleKey(final String name, final Format leading, final Format trailing, final int fixedWidth, final int fixedHeight) {
        // For example, width 0 with height 48 passes, while width 24 with height 48 fails the
        // check.
        ContentComponents.checkArgument((fixedWidth == 0 || fixedHeight == 0) ? true : false);
        // TextUtils.isEmpty is true for null or a zero-length name, so XOR with true requires at
        // least one character.
        ContentComponents.checkArgument(TextUtils.isEmpty((CharSequence)name) ^ true);
        this.name = name;
        // getClass() throws on null, so both formats must be non-null.
        leading.getClass();
        this.leading = leading;
        trailing.getClass();
        this.trailing = trailing;
        this.fixedWidth = fixedWidth;
        this.fixedHeight = fixedHeight;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            final Class<? extends Object> class1 = o.getClass();
            final Class<TextStyleKey> clazz = TextStyleKey.class;
            if (clazz == class1) {
                final TextStyleKey textStyleKey = (TextStyleKey) o;
                if (this.fixedWidth == textStyleKey.fixedWidth && this.fixedHeight == textStyleKey.fixedHeight && this.name.equals(textStyleKey.name) && this.leading.equals(textStyleKey.leading) && this.trailing.equals(textStyleKey.trailing)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.trailing.hashCode() + (this.leading.hashCode() + MiscHelpers.hashCombine(this.name, ((527 + this.fixedWidth) * 31 + this.fixedHeight) * 31, 31)) * 31;
    }
}
