/*
 * Describes why a timeline could not be clipped: an int reason from the three constants, plus the
 * requested start and end in microseconds, all public and final. The message is built from the
 * reason before the fields are set. Only reason 2 prints the times.
 */
package unnamed;

import java.io.IOException;

/**
 * Thrown when a timeline cannot be clipped (ClippedTimeline): reason 0, it has more than one
 * window; 1, a static window would start anywhere but at 0; 2, the requested end lies before the
 * requested start (the message gives both, in us).
 */
public final class ClippingException extends IOException {
    public static final int REASON_INVALID_PERIOD_COUNT = 0;
    public static final int REASON_NOT_SEEKABLE_TO_START = 1;
    public static final int REASON_START_EXCEEDS_END = 2;

    public final int reason;
    public final long startUs;
    public final long endUs;

    public ClippingException(int reason) {
        // Without times, startUs and endUs both get the same fixed value, which the message never
        // shows because reasons 0 and 1 ignore them.
        this(reason, -9223372036854775807L, -9223372036854775807L);
    }

    public ClippingException(int reason, long startUs, long endUs) {
        super("Illegal clipping: " + reasonText(reason, startUs, endUs));
        this.reason = reason;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    private static String reasonText(int reason, long startUs, long endUs) {
        switch (reason) {
            case REASON_INVALID_PERIOD_COUNT:
                return "invalid period count";
            case REASON_NOT_SEEKABLE_TO_START:
                return "not seekable to start";
            case REASON_START_EXCEEDS_END:
                return "start exceeds end. Start time: " + startUs + ", End time: " + endUs;
            // Any other reason number still yields an exception, with the text "unknown".
            default:
                return "unknown";
        }
    }
}
