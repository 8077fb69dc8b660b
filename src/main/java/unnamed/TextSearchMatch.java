/*
 * An immutable record of one match; the match covers offsets start up to start + length in its
 * item, and nothing here checks those bounds.
 */
package unnamed;

/**
 * A text match: text is the searched text, item the item it was found in, start
 * the match's start offset in that item and length its length.
 */
public final class TextSearchMatch {
    public final String text;
    public final Object item;
    public final int start;
    public final int length;

    public TextSearchMatch(String text, Object item, int start, int length) {
        this.text = text;
        this.item = item;
        this.start = start;
        this.length = length;
    }
}
