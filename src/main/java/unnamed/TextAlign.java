/*
 * Boxes an alignment number with value equality: two instances with the same value are equal and
 * hash to that value, so new TextAlign(3) equals another new TextAlign(3).
 */
package unnamed;

/**
 * A text alignment value (value: 1 left, 2 right, 3 center, 4 justify,
 * 5 start, 6 end).
 */
public final class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlign && ((TextAlign) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
