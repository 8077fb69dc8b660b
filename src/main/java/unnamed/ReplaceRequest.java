/*
 * Holds an immutable search-and-replace request. Changes are made through copy, which builds a new
 * request from a source and a set of replacement values chosen by a bitmask.
 */
package unnamed;

/**
 * A text replacement asked for in the reader's search panel: the pattern to find, the text to put
 * in its place, the chapter it is limited to (null for the whole book) and its option flags.
 * ReplaceActionHandler copies it with the pattern the user typed and hands the pattern on.
 */
public final class ReplaceRequest {
    public final String pattern;
    public final String replacement;
    public final Object chapter;
    public final int flags;

    public ReplaceRequest(String pattern, String replacement, Object chapter, int flags) {
        this.pattern = pattern;
        this.replacement = replacement;
        this.chapter = chapter;
        this.flags = flags;
    }

    /**
     * A copy with the given pattern (kept when null); replacement, chapter and flags are taken
     * from the arguments only where their bit (1, 2, 3) of keep is clear, else from source.
     */
    public static ReplaceRequest copy(ReplaceRequest source, String pattern, String replacement, Object chapter,
            int flags, int keep) {
        // Only the masks 2, 4 and 8 of keep are tested. For example, keep = 6 takes the
        // replacement and chapter from source and the flags from the argument. A null pattern
        // always keeps source.pattern, so a copy can never clear the pattern.
        return new ReplaceRequest(pattern != null ? pattern : source.pattern,
                (keep & 2) != 0 ? source.replacement : replacement,
                (keep & 4) != 0 ? source.chapter : chapter,
                (keep & 8) != 0 ? source.flags : flags);
    }
}
