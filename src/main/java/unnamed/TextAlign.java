package unnamed;

/**
 * A text alignment value (a: 1 left, 2 right, 3 center, 4 justify,
 * 5 start, 6 end).
 */
public final class TextAlign {
    public final int a;

    public TextAlign(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlign && ((TextAlign) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
