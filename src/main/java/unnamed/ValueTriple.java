/*
 * Immutable group of three values, with equality, hashing and a tuple-style text form all based on
 * the values.
 */
package unnamed;

/** Three values together (Kotlin's Triple); equal when all three are. */
public final class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ValueTriple)) return false;
        ValueTriple t = (ValueTriple) other;
        // Objects.equals lets any of the three be null; hashCode hashes the same three fields in
        // the same order, so equal triples hash alike.
        return java.util.Objects.equals(first, t.first) && java.util.Objects.equals(second, t.second)
                && java.util.Objects.equals(third, t.third);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        // Prints (1, a, null) for the values 1, "a" and null.
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
