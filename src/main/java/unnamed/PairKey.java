/*
 * An immutable two-part key with value equality.
 */
package unnamed;

import java.util.Objects;

/** A map key made of two parts (first and second), equal when both parts are equal. */
public final class PairKey {
    public final Object first;
    public final Object second;

    public PairKey(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals makes null parts equal to each other, so (null, x) matches (null, x).
        return other instanceof PairKey && Objects.equals(((PairKey) other).first, first)
                && Objects.equals(((PairKey) other).second, second);
    }

    @Override
    public int hashCode() {
        // Null-safe hashing that stays consistent with equals; the order of parts matters, so (a,
        // b) and (b, a) usually hash apart.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        // Prints both parts in order, with null shown as "null".
        return "(" + first + ", " + second + ")";
    }
}
