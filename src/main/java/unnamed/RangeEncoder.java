/*
 * encodeBit narrows the interval held in low and range by each bit's probability and adapts that
 * probability. encodeTree feeds a symbol through encodeBit one bit at a time. shiftLow moves
 * settled top bytes of low to the output while holding back a byte, plus a run of 0xFF bytes, that
 * a later carry could still change. finish must be called last.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * LZMA range encoder over 11-bit probabilities. bitCost and treeCost give prices in 1/16 bit
 * units, used to pick the cheapest encoding.
 */
public final class RangeEncoder {
    private static final int[] PRICES = new int[128];
    public final OutputStream output;
    public long low;
    public int range = -1;
    /**
     * cacheSize 1 with cache 0 makes the first byte written a zero, which is the header byte
     * RangeBitDecoder checks.
     */
    public int cacheSize = 1;
    public int cache;

    static {
        // For each bucket of 16 probabilities, repeated squaring extracts four binary digits of
        // log2(i), so PRICES approximates 16 times -log2(i/2048). For example, i of 1032 (index
        // 64, about one half) gives 16, meaning one bit.
        for (int i = 8; i < 2048; i += 16) {
            int w = i;
            int bitCount = 0;
            for (int j = 0; j < 4; j++) {
                w *= w;
                bitCount <<= 1;
                while ((w & 0xFFFF0000) != 0) {
                    w >>>= 1;
                    bitCount++;
                }
            }
            PRICES[i >> 4] = (11 << 4) - 15 - bitCount;
        }
    }

    public RangeEncoder(OutputStream output) {
        this.output = output;
    }

    public static int bitCost(int prob, int bit) {
        // For bit 1 the index uses 2047 - prob, the chance of a one, so prob 1024 with bit 1 reads
        // bucket 63.
        return PRICES[(prob ^ ((-bit) & 2047)) >>> 4];
    }

    public static int treeCost(short[] probs, int symbol) {
        int price = 0;
        // The length bit marks the root's depth. With length 8 and symbol 5, the walk starts at 13
        // and prices nodes 6, 3 and 1, the same nodes encodeTree visits.
        symbol |= probs.length;
        do {
            int bit = symbol & 1;
            symbol >>>= 1;
            price += bitCost(probs[symbol], bit);
        } while (symbol != 1);
        return price;
    }

    public final void encodeBit(short[] probs, int index, int bit) {
        int prob = probs[index];
        int bound = (this.range >>> 11) * prob;
        // Any non-zero bit counts as one, which encodeTree relies on when it passes the masked
        // value.
        if (bit == 0) {
            this.range = bound;
            probs[index] = (short) (prob + ((2048 - prob) >>> 5));
        } else {
            this.low += bound & 0xFFFFFFFFL;
            this.range -= bound;
            probs[index] = (short) (prob - (prob >>> 5));
        }
        if ((this.range & 0xFF000000) == 0) {
            this.range <<= 8;
            shiftLow();
        }
    }

    /** Encodes symbol high bit first; the tree has probs.length leaves. */
    public final void encodeTree(short[] probs, int symbol) {
        int index = 1;
        int mask = probs.length;
        do {
            mask >>>= 1;
            int bit = symbol & mask;
            encodeBit(probs, index, bit);
            index <<= 1;
            if (bit != 0) {
                index |= 1;
            }
        } while (mask != 1);
    }

    public final void shiftLow() {
        int lowHi = (int) (this.low >>> 32);
        // A carry into bit 32, or a top byte below 0xFF, settles the held bytes. The cached byte
        // and any run of 0xFF bytes are written with the carry added, and 0xFF plus one is written
        // as 0x00.
        if (lowHi != 0 || this.low < 0xFF000000L) {
            int temp = this.cache;
            try {
                do {
                    this.output.write(temp + lowHi);
                    temp = 0xFF;
                } while (--this.cacheSize != 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            this.cache = (int) (this.low >>> 24) & 0xFF;
        }
        this.cacheSize++;
        this.low = (this.low & 0x00FFFFFFL) << 8;
    }

    /** Flushes the pending bytes; the encoder is done afterwards. */
    public final void finish() {
        for (int i = 0; i < 5; i++) {
            shiftLow();
        }
    }
}
