/*
 * Builds packed sp text units from numbers, and recognises lines that consist solely of a
 * Markdown-style image reference.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text unit helpers (packed as in TextUnit: value bits low, type high; 1L << 32 sp) and the
 * parser of an embedded image line.
 */
public final class TextUnits {
    public static final long UNSPECIFIED = TextUnit.UNSPECIFIED;
    private static final Pattern IMAGE_LINE = Pattern.compile("^\\s*!\\[([^\\]]*)\\]\\(([^)]+)\\)\\s*$");

    private TextUnits() {
    }

    public static long sp(float value) {
        // Bit 32 marks the sp type and the float's raw bits fill the low word: sp(1f) gives
        // 0x1_3F80_0000, since the bits of 1f are 0x3F800000.
        return 4294967296L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(int value) {
        return sp((float) value);
    }

    public static long spInt(int value) {
        return sp((float) value);
    }

    public static long spOf(double value) {
        return sp((float) value);
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    /** The image of a line that is only an image reference, ![alt](path); null for any other line. */
    public static ReaderEmbeddedImage parseEmbeddedImage(String line) {
        // The indexOf check skips the regex for lines without "![". The match must cover the whole
        // line, so "see ![a](b)" returns null, while "  ![cover](img/a.png) " gives alt "cover"
        // and path "img/a.png".
        if (line == null || line.indexOf("![") < 0) return null;
        Matcher m = IMAGE_LINE.matcher(line);
        return m.matches() ? new ReaderEmbeddedImage(m.group(1), m.group(2).trim()) : null;
    }
}
