/*
 * One class serves as an array, list or reader sequence, chosen by an int variant at construction,
 * and also as a one-argument function. iterator switches on the variant on every call. invoke
 * ignores the variant, so any instance works as the IPv4 test.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.Inet4Address;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Small sequences chosen by variant: 0 the items of an array, 1 the items of a list, 2 the lines
 * of a BufferedReader (read lazily, once). Variant 3 is the predicate "is an IPv4 address"
 * (filter) that address lookups filter with. Subclasses made with the no-argument constructor
 * give their own iterator.
 */
public class LineSequence implements ItemCollection, kotlin.sequences.Sequence, kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * A shared instance with variant 3, used only as a function; its iterator throws.
     */
    public static final LineSequence filter = new LineSequence(3, null);

    public final int variant;
    public final Object source;

    /** A sequence whose subclass gives the iterator. */
    protected LineSequence() {
        this(-1, null);
    }

    public LineSequence(int variant, Object source) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        switch (variant) {
            // The array and list variants give a fresh iterator over the stored source on each
            // call, so they can be walked many times.
            case 0:
                return Arrays.asList((Object[]) source).iterator();
            case 1:
                return ((List) source).iterator();
            case 2:
                // Every iterator shares the reader, so a second pass continues where the first
                // stopped instead of starting over.
                return new Iterator() {
                    private String next;
                    private boolean done;

                    @Override
                    public boolean hasNext() {
                        // Reads at most one line ahead and remembers the end of input, so repeated
                        // hasNext calls never skip a line or read past the end.
                        if (next == null && !done) {
                            try {
                                next = ((BufferedReader) source).readLine();
                            } catch (IOException e) {
                                // I/O errors surface as unchecked exceptions because Iterator
                                // methods cannot throw checked ones.
                                throw new UncheckedIOException(e);
                            }
                            done = next == null;
                        }
                        return next != null;
                    }

                    @Override
                    public Object next() {
                        if (!hasNext()) throw new NoSuchElementException();
                        String line = next;
                        next = null;
                        return line;
                    }
                };
            default:
                // Variant 3 and the -1 from the no-argument constructor both land here, so such
                // subclasses must override iterator.
                throw new UnsupportedOperationException("LineSequence variant " + variant + " is a predicate");
        }
    }

    @Override
    public Object invoke(Object value) {
        return value instanceof Inet4Address;
    }
}
