/*
 * Every coder that writes through this state shares its one range encoder.
 */
package unnamed;

/**
 * LZMA encoder state that the length and distance coders write through.
 */
public final class LzmaEncoder {
    public final RangeEncoder rangeEncoder;

    public LzmaEncoder(RangeEncoder rangeEncoder) {
        this.rangeEncoder = rangeEncoder;
    }
}
