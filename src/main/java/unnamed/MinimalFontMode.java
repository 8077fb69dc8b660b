/*
 * Maps the minimal shelf font mode to and from its stored integer code; Companion.fromCode scans
 * the constants for a match.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The font mode of the minimal shelf layout, stored as its code under "minimal_font_mode":
 * Default (0) follows the app font, Reader (1) uses the reader's font.
 */
public enum MinimalFontMode {
    Default(0),
    Reader(1);

    public static final Companion Companion = new Companion();
    public static final List ENTRIES = Arrays.asList(values());

    public final int code;

    MinimalFontMode(int code) {
        this.code = code;
    }

    /** Looks modes up by code. */
    public static final class Companion {
        public MinimalFontMode fromCode(int code) {
            for (MinimalFontMode m : values()) {
                if (m.code == code) return m;
            }
            // An unknown stored code falls back to Default, e.g. 7 gives Default.
            return Default;
        }
    }
}
