/*
 * An immutable pair of a start time in microseconds and a flag. DEFAULT pairs the unset start time
 * with false.
 */
package unnamed;

/**
 * How a subtitle parser reports cues: from startTimeUs on (the default: from the beginning), and,
 * when outputAllCues, the cues before that time as well (after them).
 */
public final class ParseOptions {
    public static final ParseOptions DEFAULT = new ParseOptions(-9223372036854775807L, false);

    public final long startTimeUs;
    public final boolean outputAllCues;

    public ParseOptions(long startTimeUs, boolean outputAllCues) {
        this.startTimeUs = startTimeUs;
        this.outputAllCues = outputAllCues;
    }
}
