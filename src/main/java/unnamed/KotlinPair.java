/*
 * A two-value pair that keeps its values both in CacheResult and in its own g and n fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * A pair of two values (kotlin.Pair): g is the first, n the second. One thing
 * with CacheResult (its first and second), which pair readers cast to.
 */
public final class KotlinPair extends CacheResult implements Serializable {
    public final Object g;
    public final Object n;

    public KotlinPair(Object first, Object second) {
        super(first, second);
        this.g = first;
        this.n = second;
    }

    @Override
    public boolean equals(Object other) {
        // Only another KotlinPair can be equal; a plain CacheResult holding the same two values is
        // not.
        return other instanceof KotlinPair && Objects.equals(g, ((KotlinPair) other).g) && Objects.equals(n, ((KotlinPair) other).n);
    }

    @Override
    public int hashCode() {
        // 31 * hash(g) + hash(n) stays consistent with equals, which compares the same two fields.
        return Objects.hashCode(g) * 31 + Objects.hashCode(n);
    }

    @Override
    public String toString() {
        return "(" + g + ", " + n + ')';
    }
}
