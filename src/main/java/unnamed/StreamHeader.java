/*
 * Immutable value read from a strh chunk; trackType compares only streamType against three fixed
 * codes and never looks at scale, rate or length.
 */
package unnamed;

/**
 * An AVI stream header (strh): the stream's type FourCC, and its scale, rate and length (length
 * units of scale/rate seconds each). trackType maps the type: 'vids' 2 (video), 'auds' 1 (audio),
 * 'txts' 3 (text), anything else -1.
 */
public final class StreamHeader {
    /**
     * Type codes compared as whole 32-bit ints against streamType in trackType.
     */
    public static final int TYPE_VIDS = 0x73646976;
    public static final int TYPE_AUDS = 0x73647561;
    public static final int TYPE_TXTS = 0x73747874;

    public final int streamType;
    public final int scale;
    public final int rate;
    /**
     * Duration in units of scale/rate seconds: scale 1, rate 25 and length 250 give 10 seconds.
     */
    public final int length;

    public StreamHeader(int streamType, int scale, int rate, int length) {
        this.streamType = streamType;
        this.scale = scale;
        this.rate = rate;
        this.length = length;
    }

    public int trackType() {
        // Only an exact int match counts; any other code, zero included, yields -1.
        switch (streamType) {
            case TYPE_VIDS:
                return 2;
            case TYPE_AUDS:
                return 1;
            case TYPE_TXTS:
                return 3;
            default:
                return -1;
        }
    }
}
