/*
 * Stores one style number in both value and style; equality and hash use value alone, so
 * FontStyleValue(1) equals any other FontStyleValue(1) and hashes to 1.
 */
package unnamed;

/** A boxed font style (0 normal, 1 italic); value and style are the same number. */
public final class FontStyleValue {
    public final int value;
    public final int style;

    public FontStyleValue(int value) {
        this.value = value;
        this.style = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontStyleValue && ((FontStyleValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
