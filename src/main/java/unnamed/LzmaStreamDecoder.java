/*
 * Holds the one range decoder that the length decoder reads bits from.
 */
package unnamed;

/**
 * LZMA decoder state that the length decoder reads through.
 */
public final class LzmaStreamDecoder {
    public final RangeBitDecoder rangeDecoder;

    public LzmaStreamDecoder(RangeBitDecoder rangeDecoder) {
        this.rangeDecoder = rangeDecoder;
    }
}
