/*
 * Narrows the full joinToString to a separator and a transform, always with an empty prefix and
 * postfix.
 */
package unnamed;

/**
 * Kotlin's joinToString with only a separator and a transform (a one-argument function, or
 * null): bit 0 of mask means the default separator ", ". Another name for CollectionUtils.
 */
public abstract class CollectionJoin extends CollectionUtils {
    public static String joinToString(Iterable items, CharSequence separator, Object transform, int mask) {
        // Only bit 0 passes through, so a caller's other mask bits never clear the transform. For
        // example, mask 33 becomes 1.
        return joinToString(items, separator, "", "", transform, mask & 1);
    }
}
