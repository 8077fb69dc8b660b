/*
 * Shared weight instances are created once at class load, alongside two static forwards to
 * ColorLong. Since Colors extends FontWeight, not ColorLong, the forwards must name ColorLong
 * explicitly.
 */
package unnamed;

/**
 * A font weight under the name the compiled text code gives it (a FontWeight, which it
 * extends): STRONG for titles, REGULAR for body text, labelWeight, primary and secondary for
 * labels and buttons, DEFAULT for dialog titles. The same name carries a few packed-colour
 * helpers of ColorLong (fromArgb, withAlpha) and BASE_COLOR, the black that placeholders fill with.
 */
public class Colors extends FontWeight {
    public static final Colors STRONG = new Colors(700);
    public static final Colors REGULAR = new Colors(400);
    public static final Colors DEFAULT = new Colors(600);
    /**
     * labelWeight and primary are separate objects with the same weight 500; secondary and REGULAR
     * are likewise both 400.
     */
    public static final Colors labelWeight = new Colors(500);
    public static final Colors primary = new Colors(500);
    public static final Colors secondary = new Colors(400);
    public static final long BASE_COLOR = ColorLong.BLACK;

    public Colors(int weight) {
        super(weight);
    }

    public static long fromArgb(long argb) {
        // This qualified call reaches ColorLong.fromArgb and does not call itself recursively.
        return ColorLong.fromArgb(argb);
    }

    public static long withAlpha(float alpha, long color) {
        // The arguments keep withAlpha's order: alpha first, then the colour.
        return ColorLong.withAlpha(alpha, color);
    }
}
