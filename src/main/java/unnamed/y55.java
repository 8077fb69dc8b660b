package unnamed;

/**
 * A text alignment value under its short name (a: 1 left, 2 right, 3 center, 4 justify,
 * 5 start, 6 end).
 */
public final class y55 {
    public final int a;

    public y55(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y55 && ((y55) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
