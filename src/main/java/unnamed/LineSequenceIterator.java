/*
 * Lazily splits a character sequence into lines, counting \n, \r or \r\n as one break and leaving
 * the break out of each returned string. hasNext scans from cursor for the next break and caches
 * the line end and the break length. next returns that line, moves cursor past the break and
 * clears the cached state. "a\n" yields "a" and then "", and empty text yields one "".
 */
package unnamed;

import java.util.Iterator;

public final class LineSequenceIterator implements Iterator, IteratorMarker {
    // 0 = next line not computed yet, 1 = next line ready, 2 = finished
    public int state;
    public int cursor;
    public int lineEnd;
    public int nextStart;
    public final CharSequence text;

    public LineSequenceIterator(CharSequence charSequence) {
        charSequence.getClass();
        this.text = charSequence;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int state = this.state;
        if (state != 0) {
            return state == 1;
        }
        // nextStart holds the last break's length. -1 means the previous scan found no break, so
        // the final line was already returned.
        if (this.nextStart < 0) {
            this.state = 2;
            return false;
        }
        CharSequence charSequence = this.text;
        int end = charSequence.length();
        int delimiterLength = -1;
        for (int index = this.cursor; index < charSequence.length(); index++) {
            char charAt = charSequence.charAt(index);
            if (charAt == '\n' || charAt == '\r') {
                end = index;
                // A \r directly followed by \n counts as one two-character break; a lone \r or \n
                // counts as one character.
                delimiterLength = (charAt != '\r' || index + 1 >= charSequence.length() || charSequence.charAt(index + 1) != '\n') ? 1 : 2;
                break;
            }
        }
        this.state = 1;
        this.nextStart = delimiterLength;
        this.lineEnd = end;
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            Iterators.throwNoSuchElement();
            return null;
        }
        this.state = 0;
        int end = this.lineEnd;
        int start = this.cursor;
        // cursor moves to the start of the following line. After the final line it becomes end -
        // 1, which hasNext never scans from because nextStart is negative.
        this.cursor = this.nextStart + end;
        return this.text.subSequence(start, end).toString();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
