/*
 * An immutable holder of six values read from a sequence header.
 */
package unnamed;

/**
 * The sequence header flags that decide how a frame header is read (StorageMode): the five flags are the
 * feature flags it checks, orderHintBits the bit count of the field it skips.
 */
public final class Av1SequenceHeader {
    public final boolean reducedStillPictureHeader;
    public final boolean decoderModelInfoPresentFlag;
    public final boolean frameIdNumbersPresentFlag;
    public final boolean seqForceScreenContentTools;
    public final boolean seqForceIntegerMv;
    public final int orderHintBits;

    /**
     * Arguments a to f fill the fields in declaration order, so callers must pass the five flags
     * first and the bit count last.
     */
    public Av1SequenceHeader(boolean a, boolean b, boolean c, boolean d, boolean e, int f) {
        this.reducedStillPictureHeader = a;
        this.decoderModelInfoPresentFlag = b;
        this.frameIdNumbersPresentFlag = c;
        this.seqForceScreenContentTools = d;
        this.seqForceIntegerMv = e;
        this.orderHintBits = f;
    }
}
