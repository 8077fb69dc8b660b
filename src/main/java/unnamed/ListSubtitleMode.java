/*
 * Maps a stored integer to a subtitle mode. fromCode scans the constants in declaration order and
 * returns the first whose code matches, falling back to Author.
 */
package unnamed;

/**
 * What a shelf list row shows under the title, as the shelf settings store it under
 * "list_subtitle_mode": Author (code 0, the author or its fallback) or Intro (code 1, the intro
 * first, then the author). code and value are the stored number; ENTRIES lists the constants in
 * order; an unknown code reads as Author.
 */
public enum ListSubtitleMode {
    Author(0),
    Intro(1);

    public static final EnumList ENTRIES = new EnumList(values());
    public static final Companion Companion = new Companion();

    public final int code;
    public final int value;

    ListSubtitleMode(int code) {
        this.code = code;
        // value always equals code; both hold the same stored number.
        this.value = code;
    }

    /** The static side: the mode stored under a code. */
    public static final class Companion {
        public ListSubtitleMode fromCode(int code) {
            for (ListSubtitleMode mode : values()) {
                if (mode.code == code) return mode;
            }
            // Any code other than 0 or 1, for example 7 or -1, reaches this line and yields
            // Author.
            return Author;
        }
    }
}
