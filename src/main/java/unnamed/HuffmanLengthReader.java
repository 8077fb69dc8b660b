/*
 * Decodes a length through the owning decoder's range coder. Choice bits select the low or mid
 * tree for the given code, or the shared high tree, and a base of 2, 10 or 18 is added, so a
 * mid-tree value of 3 gives 13.
 */
package unnamed;

import java.io.IOException;

public final class HuffmanLengthReader extends MatchLengthCoder {
    public final LzmaStreamDecoder reader;

    public HuffmanLengthReader(LzmaStreamDecoder reader) {
        this.reader = reader;
    }

    public final int getCodeLength(int code) throws IOException {
        RangeBitDecoder rangeDecoder = this.reader.rangeDecoder;
        if (rangeDecoder.readBit(this.choice, 0) == 0) {
            return rangeDecoder.readBitTree(low[code]) + 2;
        }
        if (rangeDecoder.readBit(this.choice, 1) == 0) {
            return rangeDecoder.readBitTree(mid[code]) + 10;
        }
        return rangeDecoder.readBitTree(high) + 18;
    }
}
