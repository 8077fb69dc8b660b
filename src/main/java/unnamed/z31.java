package unnamed;

/**
 * A transition from one entry (a) to the next (b).
 */
public final class z31 {
    public final sz5 a;
    public final sz5 b;

    public z31(sz5 previous, sz5 next) {
        this.a = previous;
        this.b = next;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z31 && java.util.Objects.equals(a, ((z31) other).a)
                && java.util.Objects.equals(b, ((z31) other).b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b);
    }
}
