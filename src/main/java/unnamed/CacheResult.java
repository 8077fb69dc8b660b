/*
 * Immutable pair whose alias fields are all set in the constructor from the same two arguments, so
 * value, key and first always hold the same object. equals and hashCode use only first and second,
 * and both may be null. toString prints them as (first, second).
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * A pair of values (Kotlin's Pair): first and second. Some callers read the same two values as
 * value/key (first) and swatch/label (second); those fields hold the same objects.
 * component1/component2 let Kotlin destructure it.
 */
public class CacheResult<A, B> implements Serializable {
    public final A first;
    public final B second;
    public final A value;
    public final A key;
    public final B swatch;
    public final B label;

    public CacheResult(A first, B second) {
        this.first = first;
        this.second = second;
        this.value = first;
        this.key = first;
        this.swatch = second;
        this.label = second;
    }

    public final A component1() {
        return first;
    }

    public final B component2() {
        return second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheResult)) return false;
        CacheResult<?, ?> p = (CacheResult<?, ?>) o;
        return Objects.equals(first, p.first) && Objects.equals(second, p.second);
    }

    @Override
    public int hashCode() {
        // Example: a first part hashing to 2 and a second hashing to 5 give 2 * 31 + 5 = 67; a
        // null part counts as 0.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
