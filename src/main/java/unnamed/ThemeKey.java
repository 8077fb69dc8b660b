/*
 * A value key pairing a resource theme with an integer id; equals and hashCode both use these two
 * fields, so keys made from the same theme and id match in hash-based maps.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final int id;
    public final Resources.Theme theme;

    public ThemeKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeKey)) {
            return false;
        }
        ThemeKey sdkFontKey = (ThemeKey) obj;
        return EqualityUtils.equal(this.theme, sdkFontKey.theme) && this.id == sdkFontKey.id;
    }

    @Override
    public final int hashCode() {
        // Computes theme hash × 31 + id; a null theme throws NullPointerException here.
        return Integer.hashCode(this.id) + (this.theme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(theme=" + this.theme + ", id=" + this.id + ")";
    }
}
