/*
 * Static string helpers with no shared state; buildLogMessage and appendAll append the parts in
 * argument order.
 */
package unnamed;

/** Builders for generated file names and log messages. */
public final class GloballyUniqueName {
    private GloballyUniqueName() {
    }

    /** A name made unique by the time it was made: the prefix followed by the time in ms. */
    public static String generateName(long time, String prefix) {
        // Plain concatenation: prefix img with time 1000 gives img1000. Two calls in the same
        // millisecond with the same prefix give the same name.
        return prefix + time;
    }

    /** A builder holding all the parts in order, to which the caller appends the rest. */
    public static StringBuilder buildLogMessage(String... parts) {
        return appendAll(new StringBuilder(), parts);
    }

    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            // StringBuilder appends a null part as the text null.
            builder.append(part);
        }
        return builder;
    }
}
