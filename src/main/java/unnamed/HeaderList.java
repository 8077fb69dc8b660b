/*
 * Stores headers in one flat array: index 2i holds a name and 2i+1 holds its value. The accessors
 * compute those positions, and iteration goes through PairIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * The headers of an HTTP request or response, kept as alternating names and values in the order
 * they are sent. Iterates as name/value Couples; names() is case-insensitive and sorted.
 */
public final class HeaderList implements Iterable {
    public final String[] lines;

    public HeaderList(String[] lines) {
        // A null array becomes an empty one, so size() returns 0 instead of throwing.
        this.lines = lines == null ? new String[0] : lines;
    }

    /** The number of headers (name/value pairs). */
    public int size() {
        // Integer division drops a trailing unpaired element, so 5 lines give 2 headers.
        return lines.length / 2;
    }

    public String name(int index) {
        return lines[index * 2];
    }

    public String value(int index) {
        return lines[index * 2 + 1];
    }

    public Set<String> names() {
        // The case-insensitive TreeSet keeps the first spelling it sees: adding "Accept" and then
        // "accept" leaves only "Accept".
        TreeSet<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < size(); i++) names.add(name(i));
        return names;
    }

    /** A copy of the name/value lines to edit in a request builder. */
    public ArrayList<String> newBuilder() {
        return new ArrayList<>(Arrays.asList(lines));
    }

    @Override
    public Iterator iterator() {
        return new PairIterator(this);
    }
}
