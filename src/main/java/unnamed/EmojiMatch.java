/*
 * Value wrapper for an emoji mode code; equals and hashCode depend only on value, so equal codes
 * compare equal.
 */
package unnamed;

/** How a paragraph uses emoji support (EmojiSupportMatch): 0 default, 1 none, 2 all. */
public final class EmojiMatch {
    public final int value;

    public EmojiMatch(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EmojiMatch && ((EmojiMatch) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
