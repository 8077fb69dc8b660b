/*
 * Holds a glyph-positioning mode as an int with value equality, and the int itself is the hash
 * code.
 */
package unnamed;

/** How text glyphs are positioned (TextMotion.Linearity): 1 linear, 2 font hinting, 3 none. */
public final class TextLinearity {
    public final int value;

    public TextLinearity(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextLinearity && ((TextLinearity) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
