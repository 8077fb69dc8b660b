/*
 * Splits a CharSequence into lines lazily. Each call to next scans from position to the next
 * terminator, returns the characters in between, and moves past the terminator. done is set once a
 * scan reaches the end, so an empty text still yields one empty line.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The lines of a text, one at a time (a line sequence's iterator): lines end at \r\n, \n or \r,
 * the terminators are dropped, and a text ending in a terminator gives a last empty line.
 */
public final class TextLineIterator implements Iterator<String> {
    private final CharSequence text;
    private int position;
    private boolean done;

    public TextLineIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public String next() {
        if (done) {
            throw new NoSuchElementException();
        }
        int length = text.length();
        int end = position;
        while (end < length) {
            char c = text.charAt(end);
            if (c == '\n' || c == '\r') {
                break;
            }
            end++;
        }
        String line = text.subSequence(position, end).toString();
        if (end >= length) {
            done = true;
            position = length;
        } else {
            // A \r followed by \n counts as one terminator, so \r\n produces no empty line between
            // them. For example, a\r\nb\n yields "a", "b" and then "".
            int skip = text.charAt(end) == '\r' && end + 1 < length && text.charAt(end + 1) == '\n' ? 2 : 1;
            position = end + skip;
        }
        return line;
    }
}
