/*
 * Wraps one packed colour long, and equality, hashing and toString all key on that long. The
 * static comparers compare raw longs with ==, with no boxing.
 */
package unnamed;

/**
 * A colour as a value (Compose's Color, boxed): value (also packed) is the packed colour long
 * of ColorLong, whose helpers it extends. The other boxed-colour names (ColorValue, ArgbColor,
 * Color2, ColorHolder) extend this class. Its statics compare packed colours and name the common
 * ones; labelColor, textColor and neutral are the app's greys for labels, text and the dark
 * theme's neutral tone.
 */
public class ColorValue2 extends ColorLong {
    /**
     * black and BASE are the same constant, and so are white and BACKGROUND.
     */
    public static final long black = BLACK, BASE = BLACK, white = WHITE, BACKGROUND = WHITE;
    public static final long transparent = TRANSPARENT, unspecified = UNSPECIFIED;
    /**
     * These are built by pack from 32-bit ARGB literals once, at class initialisation.
     */
    public static final long textColor = pack(0xFF333333), labelColor = pack(0xFF666666), neutral = pack(0xFF8E8E93);
    public static final int hashMarker = 0;

    public final long value;
    public final long packed;

    public ColorValue2(long value) {
        this.value = value;
        // packed always holds the same long as value; both come from the one argument.
        this.packed = value;
    }

    public static boolean valuesEqual(long a, long b) { return a == b; }
    public static boolean isEqual(long a, long b) { return a == b; }
    public static boolean sameColor(long a, long b) { return a == b; }
    /**
     * alpha comes first and the colour second, the same order withAlpha takes.
     */
    public static long copyWithAlpha(float alpha, long color) { return withAlpha(alpha, color); }

    @Override
    public boolean equals(Object other) {
        // instanceof admits subclasses, so a ColorValue and a ColorValue2 with the same long are
        // equal, and null is never equal.
        return other instanceof ColorValue2 && ((ColorValue2) other).value == value;
    }

    @Override
    public int hashCode() {
        // Hashing the same long keeps hashCode consistent with equals.
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return Color3.describe(value);
    }
}
