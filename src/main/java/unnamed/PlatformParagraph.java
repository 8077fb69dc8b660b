/*
 * Value object for the emoji support match of a paragraph style. Two instances are equal exactly
 * when their emojiSupportMatch values are equal, and the hash is that int itself.
 */
package unnamed;

/** The Android paragraph options of a text style (PlatformParagraphStyle): its emoji support match (see EmojiMatch). */
public final class PlatformParagraph {
    public final int emojiSupportMatch;

    public PlatformParagraph(int emojiSupportMatch) {
        this.emojiSupportMatch = emojiSupportMatch;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PlatformParagraph && ((PlatformParagraph) o).emojiSupportMatch == emojiSupportMatch;
    }

    @Override
    public int hashCode() {
        return emojiSupportMatch;
    }
}
