/*
 * An immutable record built once per format change; readers compare result with the four constants
 * below and test discardReasons bit by bit.
 */
package unnamed;

/**
 * How a decoder was judged when its input format changed (ExoPlayer's DecoderReuseEvaluation):
 * the decoder's name, the old and new formats, the result (0 no reuse, 1 reuse with flush,
 * 2 reuse with reconfiguration, 3 reuse without reconfiguration) and the reasons a decoder had
 * to be discarded (bit flags, 0 when reused).
 */
public final class EventDetails {
    /**
     * result holds one of these four values, and each of the three nonzero values means the same
     * decoder instance carries on.
     */
    public static final int REUSE_RESULT_NO = 0;
    public static final int REUSE_RESULT_YES_WITH_FLUSH = 1;
    public static final int REUSE_RESULT_YES_WITH_RECONFIGURATION = 2;
    public static final int REUSE_RESULT_YES_WITHOUT_RECONFIGURATION = 3;

    public final String decoderName;
    public final TrackFormat oldFormat;
    public final TrackFormat newFormat;
    public final int result;
    /**
     * Zero whenever the decoder was reused; several reason bits can be set together when result is
     * REUSE_RESULT_NO.
     */
    public final int discardReasons;

    public EventDetails(String decoderName, TrackFormat oldFormat, TrackFormat newFormat, int result,
            int discardReasons) {
        this.decoderName = decoderName;
        this.oldFormat = oldFormat;
        this.newFormat = newFormat;
        this.result = result;
        this.discardReasons = discardReasons;
    }
}
