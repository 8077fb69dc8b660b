package unnamed;

/**
 * A text match: a is the searched text, b the item it was found in, c the
 * match's start offset in that item and d its length.
 */
public final class TextSearchMatch {
    public final String a;
    public final Object b;
    public final int c;
    public final int d;

    public TextSearchMatch(String text, Object item, int start, int length) {
        this.a = text;
        this.b = item;
        this.c = start;
        this.d = length;
    }
}
