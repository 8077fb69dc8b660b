/*
 * Subclasses supply readInput, which fillBuffer calls to refill the input buffer; getBits and
 * addBits then read the buffered bytes as a bit stream. inputPosition and inputBit together mark
 * the read cursor, as a byte index plus 0 to 7 bits, and readTop marks the end of valid data. The
 * window and distance fields are state that the decoders share and keep across calls.
 */
package unnamed;

import java.io.IOException;

/**
 * Bit reader and sliding window shared by the unpackers. Input is read in chunks through
 * readInput into a buffer of the given size; getBits peeks the next 16 bits, addBits consumes.
 * The window is 4 MiB; solid archives keep it between files.
 */
public abstract class UnpackerBase {
    public final byte[] input;
    public int inputPosition;
    public int inputBit;
    public int readTop;
    public final boolean solid;
    public byte[] window = new byte[4194304];
    public int windowPosition;
    public final int[] oldDistances = new int[4];
    public int oldDistanceIndex;
    public int lastDistance;
    public int lastLength;
    public long remainingSize;

    public UnpackerBase(int size, boolean solid) {
        this.input = new byte[size];
        this.solid = solid;
    }

    /** Reads up to count bytes of packed input; -1 at the end. */
    public abstract int readInput(byte[] buffer, int offset, int count) throws IOException;

    /** The next 16 bits of input, high bit first, without consuming them. */
    public final int getBits() {
        byte[] in = this.input;
        int p = this.inputPosition;
        // Three bytes give 24 bits, enough for a 16-bit field at any bit offset; bytes past the
        // end of the array read as zero.
        int value = (at(in, p) << 16) | (at(in, p + 1) << 8) | at(in, p + 2);
        // Example: with inputBit 3 the shift drops the 5 low bits, and the mask keeps the 16 bits
        // that start 3 bits into byte p.
        return (value >>> (8 - this.inputBit)) & 0xffff;
    }

    private static int at(byte[] in, int index) {
        return index < in.length ? in[index] & 0xff : 0;
    }

    public final void addBits(int bits) {
        // Example: inputBit 5 plus 6 bits gives 11, so inputPosition advances by 1 and inputBit
        // becomes 3.
        bits += this.inputBit;
        this.inputPosition += bits >> 3;
        this.inputBit = bits & 7;
    }

    /**
     * Moves the unread bytes to the front and reads more behind them; false once the input has
     * ended or was overrun.
     */
    public final boolean fillBuffer() throws IOException {
        int left = this.readTop - this.inputPosition;
        // Negative when addBits has moved the cursor past the data read so far.
        if (left < 0) {
            return false;
        }
        // Keeps the unread tail, so a code that spans the old end of the buffer stays whole.
        System.arraycopy(this.input, this.inputPosition, this.input, 0, left);
        this.inputPosition = 0;
        this.readTop = left;
        // The request is rounded down to a multiple of 16; for example, 100 free bytes request 96.
        int read = readInput(this.input, left, (this.input.length - left) & ~15);
        if (read > 0) {
            this.readTop += read;
        }
        // A read of 0 still counts as success; only -1 ends the input.
        return read != -1;
    }
}
