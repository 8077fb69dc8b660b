/*
 * Wraps a list of font axes; equality and hash delegate to the list, so two specs whose axis lists
 * are equal and in the same order are equal.
 */
package unnamed;

import java.util.List;

/** A font's variation settings (FontVariation.Settings): its axes (FontAxis). */
public final class FontSpec {
    public final List axes;

    public FontSpec(List axes) {
        this.axes = axes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontSpec && axes.equals(((FontSpec) o).axes);
    }

    @Override
    public int hashCode() {
        return axes.hashCode();
    }
}
