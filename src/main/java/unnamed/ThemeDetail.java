/*
 * Wraps a ThemePackage as a ThemeDetailSource value whose equality, hash and text form all come
 * from that theme.
 */
package unnamed;

public class ThemeDetail implements ThemeDetailSource {

    public final ThemePackage theme;

    public ThemeDetail(ThemePackage theme) {
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Equal only to another ThemeDetail whose theme compares equal.
            return obj instanceof ThemeDetail && EqualityUtils.equal(this.theme, ((ThemeDetail) obj).theme);
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.theme.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "Detail(theme=" + this.theme + ")";
    }
}
