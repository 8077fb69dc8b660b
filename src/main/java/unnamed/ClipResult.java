/*
 * An immutable pair of a text piece and its start offset; start plus an index into text gives that
 * character's offset in the whole text.
 */
package unnamed;

/** A piece cut out of a longer text (the label around an offset): the text and where it starts in the whole. */
public final class ClipResult {
    public final CharSequence text;
    public final int start;

    public ClipResult(CharSequence text, int start) {
        this.text = text;
        this.start = start;
    }
}
