/*
 * One scan position advances with each next call. done is set once a segment reaches the end of
 * the text, so empty text still yields one empty line.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the lines of a text (Kotlin's lineSequence): split at \r\n, \n or \r; a trailing break gives a last empty line. */
public final class StringSplitter implements Iterator {
    private final String text;
    private int position;
    private boolean done;

    public StringSplitter(String text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) throw new NoSuchElementException();
        int length = text.length();
        int i = position;
        while (i < length && text.charAt(i) != '\n' && text.charAt(i) != '\r') i++;
        String line = text.substring(position, i);
        if (i >= length) {
            done = true;
        } else {
            // A \r followed by \n is skipped as one break: "a\r\nb\n" yields "a", "b", then "" for
            // the trailing break.
            position = i + (text.charAt(i) == '\r' && i + 1 < length && text.charAt(i + 1) == '\n' ? 2 : 1);
        }
        return line;
    }
}
