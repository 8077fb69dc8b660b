/*
 * Constant holder with a private constructor. of forwards to fromArgb, and equal compares packed
 * longs with ==.
 */
package unnamed;

/**
 * Another name for the packed colour helpers of ColorLong (which it extends), with the colours
 * the reader's overlays use: FOREGROUND for text and buttons on light panels, SCRIM behind
 * dialogs, PREVIEW_TINT for the theme preview card.
 */
public final class ColorValues extends ColorLong {
    /**
     * SCRIM is the same long as black; only the name differs.
     */
    public static final long black = BLACK, white = WHITE, SCRIM = BLACK;
    /**
     * These are packed once at class initialisation from 32-bit ARGB literals.
     */
    public static final long FOREGROUND = pack(0xFF333333);
    public static final long PREVIEW_TINT = pack(0xFFF2F2F7);
    public static final int defaultId = 0;

    private ColorValues() {
    }

    public static long of(long argb) { return fromArgb(argb); }
    public static boolean equal(long a, long b) { return a == b; }
}
