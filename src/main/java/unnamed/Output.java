/*
 * Holds one immutable response. Headers live in a flat array of name/value pairs, and both lookups
 * scan it linearly, ignoring name case. A builder made from a response builds a new Output that
 * reuses the source's status, message and headers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An HTTP response: status code and message, the headers (lookup) and the body (null once taken
 * off, as for a cached copy). newBuilder starts a changed copy (see OutputBuilder).
 */
public final class Output {
    /** Response headers as name/value pairs in order; names compare ignoring case. */
    public static final class Headers {
        /**
         * Even indexes hold names and the following odd index holds the value; the varargs array
         * is stored as given.
         */
        public final String[] namesAndValues;

        public Headers(String... namesAndValues) {
            this.namesAndValues = namesAndValues;
        }

        /** Every value under the name, in order. */
        public List<String> values(String name) {
            ArrayList<String> out = new ArrayList<>();
            // i + 1 < length skips a trailing name that has no value, so the scan never reads past
            // the array.
            for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
                if (name.equalsIgnoreCase(namesAndValues[i])) {
                    out.add(namesAndValues[i + 1]);
                }
            }
            // Returns the shared empty list when nothing matches, otherwise a read-only view of
            // the collected values.
            return out.isEmpty() ? Collections.emptyList() : Collections.unmodifiableList(out);
        }

        /** The last value under the name, or null. */
        public String get(String name) {
            // Scans pairs from the end so the last value wins: for headers "Vary: a" then "Vary:
            // b", get("vary") returns b.
            for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
                if (name.equalsIgnoreCase(namesAndValues[i])) {
                    return namesAndValues[i + 1];
                }
            }
            return null;
        }
    }

    public final int statusCode;
    public final String message;
    public final Headers lookup;
    public final Object body;

    public Output(int statusCode, String message, Headers lookup, Object body) {
        this.statusCode = statusCode;
        this.message = message;
        this.lookup = lookup;
        this.body = body;
    }

    /** The response the builder describes: its source's values with the builder's body. */
    public Output(OutputBuilder builder) {
        // Status, message and headers come from the builder's source response; only the body is
        // taken from the builder.
        this(builder.source.statusCode, builder.source.message, builder.source.lookup, builder.body);
    }

    public OutputBuilder newBuilder() {
        return new OutputBuilder(this);
    }

    public boolean isSuccessful() {
        // Only 200 to 299 inclusive count, so a 304 or a 199 is not successful.
        return statusCode >= 200 && statusCode < 300;
    }

    /** The response's header value under name, or null. */
    public static String header(Output output, String name) {
        // Goes through Headers.get, so repeated headers give their last value and name case is
        // ignored; lookup must be non-null.
        return output.lookup.get(name);
    }
}
