/*
 * Wraps one text call with a fixed size and weight; only the bits of changed masked by 14 are
 * forwarded.
 */
package unnamed;

/** The title of a settings page: the text in 17 sp semi-bold in the given colour. */
public final class CanvasUtils {
    private CanvasUtils() {
    }

    public static void title(String text, long color, Composer composer, int changed) {
        TextPanel.text(text, null, color, Bits.sp(17), FontWeight.semiBold, null, 0L, null, null, 0L, 1, true, 1, 1, null,
                null, composer, changed & 14, 0, 0);
    }
}
