/*
 * Static text helpers, most of which forward straight to StringUtils, plus one wrapper over
 * TextUnitUtils.fixedSize for scale-independent text units.
 */
package unnamed;

import java.util.List;

/** Text helpers: blank checks, trimming, splitting, three-part concatenation, dp-sized sp units. */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static boolean isBlank(String s) {
        return StringUtils.isBlank(s);
    }

    public static CharSequence trim(String s) {
        return StringUtils.trim(s);
    }

    /**
     * Identical to trim; both delegate to StringUtils.trim.
     */
    public static CharSequence trimmed(String s) {
        return StringUtils.trim(s);
    }

    public static List split(String s, char[] delimiters) {
        return StringUtils.split(s, delimiters);
    }

    public static String concat3(String a, String b, String c) {
        // Java string concatenation, so a null argument shows up as the text "null".
        return a + b + c;
    }

    /** A text unit that keeps its size on screen whatever the font scale (see TextUnitUtils.fixedSize). */
    public static long spFromDensity(float value, long typeBits, Density density) {
        return TextUnitUtils.fixedSize(value, typeBits, density);
    }
}
