/*
 * Two shared colour constants, converted once from ARGB ints to packed colour longs.
 */
package unnamed;

/** Fixed colours (packed colour longs) that the dialogs use: gray (0xFF888888) and white. */
public final class Palette {
    public static final long GRAY = ColorLong.fromInt(0xFF888888);
    public static final long WHITE = ColorLong.fromInt(0xFFFFFFFF);

    private Palette() {
    }
}
