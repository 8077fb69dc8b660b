/*
 * Static helpers: coerceIn clamps an int to an inclusive range, and painterResource passes
 * straight through to Painters.painterResource.
 */
package unnamed;

/** Resource and range helpers of TypefaceCompatBase: a drawable as a painter, an int clamped. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** value limited to [min, max]. */
    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        // With min 0 and max 10, -3 gives 0, 7 gives 7 and 12 gives 10; when min equals max that
        // value is always returned.
        return value < min ? min : Math.min(value, max);
    }

    public static ImagePainter painterResource(int id, int changed, Composer composer) {
        return Painters.painterResource(id, changed, composer);
    }
}
