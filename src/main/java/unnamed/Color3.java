/*
 * Wraps one packed colour long as an object and adds many alias constants and static helpers on
 * top of ColorLong. The equality helpers compare the raw longs, so two colours match only when
 * every bit agrees, colour space id included. describe turns a packed colour into text through the
 * inherited red, green, blue and alpha readers, and the several format names all forward to it.
 * equals, hashCode and toString on the object all go through value, so a boxed colour behaves like
 * its long.
 */
package unnamed;

/**
 * A colour as a value (Compose's Color, boxed): value is the packed colour long described in
 * ColorLong, whose helpers it extends (another name for them). Its statics read and compare
 * packed colours and give the common ones: BLACK, WHITE, transparent, and UNSPECIFIED (the
 * "no colour" value, also the default). The int constants are what the callers read of the
 * colour companion before using it; they carry no colour.
 */
public final class Color3 extends ColorLong {
    public static final long Black = BLACK, black = BLACK, base = BLACK, b = BLACK;
    public static final long White = WHITE, white = WHITE;
    public static final long transparent = TRANSPARENT;
    // Text on an accent-filled chip, and the surface of a card that holds a picture: both white.
    public static final long onAccent = WHITE, cardSurface = WHITE;
    /** The dark scheme's surface colour (ThemeHolder.scheme). */
    public static final long DarkSurface = fromInt(0xFF1E1E1E);
    /** The outline of a layout coordinator's bounds when the host shows layout bounds: blue. */
    public static final long accent = fromInt(0xFF0000FF);
    /** Background of a note highlight: the default note colour (ChineseConverter.parseSpanColor) at 30 % alpha. */
    public static final long DefaultHighlight = withAlpha(0.3f, fromLong(4285509108L));
    /**
     * The value 16 has non-zero low six bits, so the readers treat it as another colour space. Its
     * alpha, red, green and blue all read as zero.
     */
    public static final long Unspecified = UNSPECIFIED, unspecified = UNSPECIFIED;
    public static final long DEFAULT = UNSPECIFIED, Default = UNSPECIFIED, DEFAULT_VALUE = UNSPECIFIED, defaultColor = UNSPECIFIED;
    public static final int UNSET = Integer.MIN_VALUE;
    public static final int hashSeed = 0, defaultHash = 0, DEFAULT_HASH = 0, UNSPECIFIED_HASH = 0, typeCode = 0,
            loaded = 0, marker = 0, defaultIndex = 0, DEFAULT_INDEX = 0;

    public final long value;

    public Color3(long value) {
        this.value = value;
    }

    public static float alphaOf(long color) { return alpha(color); }
    public static float getAlpha(long color) { return alpha(color); }
    public static long copyWithAlpha(float alpha, long color) { return withAlpha(alpha, color); }
    public static long copy(float alpha, long color) { return withAlpha(alpha, color); }

    /**
     * These compare packed bits directly. BLACK equals BLACK, but the same visible colour packed
     * in another colour space does not.
     */
    public static boolean areEqual(long a, long b) { return a == b; }
    public static boolean sameColor(long a, long b) { return a == b; }
    public static boolean equalsColor(long a, long b) { return a == b; }
    public static boolean equalsValue(long a, long b) { return a == b; }
    public static boolean equalsLong(long a, long b) { return a == b; }
    public static boolean colorEquals(long a, long b) { return a == b; }
    public static boolean colorsEqual(long a, long b) { return a == b; }
    public static boolean matches(long a, long b) { return a == b; }

    /** "Color(r, g, b, a, sRGB IEC61966-2.1)", or "Color.Unspecified". */
    public static String describe(long color) {
        // Checked before the component readers, which would otherwise read this value as all-zero
        // components.
        if (color == UNSPECIFIED) return "Color.Unspecified";
        // For BLACK this gives Color(0.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1). For other spaces the
        // label ends with the id taken from the low six bits.
        return "Color(" + red(color) + ", " + green(color) + ", " + blue(color) + ", " + alpha(color)
                + ", " + (isSrgb(color) ? "sRGB IEC61966-2.1" : "colour space " + (color & 0x3f)) + ')';
    }

    public static String format(long color) { return describe(color); }
    public static String formatLong(long color) { return describe(color); }
    public static String toStringColor(long color) { return describe(color); }
    public static String toText(long color) { return describe(color); }

    @Override
    public boolean equals(Object other) {
        // Equal only to another Color3 with the same packed long, which keeps it consistent with
        // hashCode below.
        return other instanceof Color3 && ((Color3) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
