/*
 * Wraps a source as an iterable chosen by variant; variant 2 treats it as a BufferedReader and
 * yields one line per step, with hasNext reading and caching a single line ahead and next handing
 * it out.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * R8-merged sequence over a source, chosen by variant: 2 is the lines of a BufferedReader
 * (readLine until it gives null).
 */
public final class ReaderLineSequence implements Iterable<Object> {
    private final int variant;
    private final Object source;

    public ReaderLineSequence(int variant, Object source) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        // Only variant 2 is handled; any other variant fails here, when iteration starts, not in
        // the constructor.
        switch (variant) {
            case 2:
                return new Iterator<Object>() {
                    // The cast fails at iterator creation if source is not a BufferedReader. Every
                    // iterator shares this one reader, so a second iteration continues after the
                    // lines the first consumed instead of starting over.
                    private final BufferedReader reader = (BufferedReader) source;
                    private String nextLine;
                    private boolean finished;

                    @Override
                    public boolean hasNext() {
                        // Reads at most one line ahead: repeated hasNext calls return the cached
                        // line, and once readLine gives null, finished keeps the reader from being
                        // read again.
                        if (nextLine == null && !finished) {
                            try {
                                nextLine = reader.readLine();
                            } catch (IOException e) {
                                // Iterator methods cannot throw IOException, so it is rethrown
                                // unchecked with the original as its cause.
                                throw new UncheckedIOException(e);
                            }
                            finished = nextLine == null;
                        }
                        return nextLine != null;
                    }

                    @Override
                    public Object next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        String line = nextLine;
                        // Clearing the cache makes the next hasNext read the following line.
                        nextLine = null;
                        return line;
                    }
                };
            default:
                throw new IllegalStateException("ReaderLineSequence variant " + variant);
        }
    }
}
