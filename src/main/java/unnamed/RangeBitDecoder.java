/*
 * Mirrors RangeEncoder step for step. Each readBit splits range by the stored probability, picks
 * the side the code falls in, and updates that probability exactly as the encoder did. Both sides
 * must therefore start from identical probability arrays.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * LZMA range decoder over 11-bit probabilities, the counterpart of RangeEncoder.
 */
public final class RangeBitDecoder {
    public final DataInputStream input;
    public int range = -1;
    public int code;

    /** Reads the five-byte header; the first byte must be zero. */
    public RangeBitDecoder(InputStream input) throws IOException {
        this.input = new DataInputStream(input);
        if (this.input.readUnsignedByte() != 0) {
            throw new DataException("Corrupt range coder header");
        }
        // readInt takes the next four bytes big-endian as the starting code; range starts as all
        // ones.
        this.code = this.input.readInt();
    }

    private void normalize() throws IOException {
        // Normalizes before each bit, shifting in one byte whenever the top byte of range is zero.
        if ((this.range & 0xFF000000) == 0) {
            this.code = (this.code << 8) | this.input.readUnsignedByte();
            this.range <<= 8;
        }
    }

    public final int readBit(short[] probs, int index) throws IOException {
        normalize();
        int prob = probs[index];
        int bound = (this.range >>> 11) * prob;
        // Flipping the sign bit on both sides makes this an unsigned comparison. A probability of
        // 1024 rises to 1056 after a zero and falls to 992 after a one.
        if ((this.code ^ 0x80000000) < (bound ^ 0x80000000)) {
            this.range = bound;
            probs[index] = (short) (prob + ((2048 - prob) >>> 5));
            return 0;
        }
        this.range -= bound;
        this.code -= bound;
        probs[index] = (short) (prob - (prob >>> 5));
        return 1;
    }

    /** Reads a symbol high bit first from a tree with probs.length leaves. */
    public final int readBitTree(short[] probs) throws IOException {
        int symbol = 1;
        do {
            // With 8 leaves, bits 1, 0, 1 take symbol through 1, 3, 6 and 13, and the method
            // returns 5.
            symbol = (symbol << 1) | readBit(probs, symbol);
        } while (symbol < probs.length);
        return symbol - probs.length;
    }
}
