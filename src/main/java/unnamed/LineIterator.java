/*
 * Yields a text's lines one at a time as Strings, converting each element from a
 * LineSequenceIterator with String.valueOf.
 */
package unnamed;

import java.util.Iterator;

/** The lines of a text, one by one (kotlin lineSequence); another name for LineSequenceIterator, which it wraps. */
public final class LineIterator implements Iterator<String> {
    private final LineSequenceIterator lines;

    public LineIterator(CharSequence text) {
        this.lines = new LineSequenceIterator(text);
    }

    @Override
    public boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public String next() {
        return String.valueOf(lines.next());
    }
}
