/*
 * Decodes variable-length integers whose byte count is given by the highest set bit of the first
 * byte, staging the bytes in a fixed buffer. readVarint keeps state across calls by reusing
 * byteOffset as a marker that the first byte is held and bitOffset as the length. advanceBits and
 * peek16 instead treat the same two fields as a bit cursor over the buffer.
 */
package unnamed;

public class BitVarIntReader {
    /**
     * Index i tests bit 7-i, and the first hit gives length i+1: first byte 0x40 matches index 1,
     * so the length is 2.
     */
    public static final long[] VARINT_MASKS = new long[] { 128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L };
    public final byte[] buffer;
    public int bitOffset = 0;
    public int byteOffset = 0;

    public void advanceBits(int n) {
        // Example: with bitOffset 5, advancing 6 gives 11, so byteOffset grows by 1 and bitOffset
        // becomes 3.
        int bitsToAdvance = n + this.bitOffset;
        this.byteOffset += bitsToAdvance >>> 3;
        this.bitOffset = bitsToAdvance & 0x07;
    }

    public int peek16() {
        // Joins three bytes into a 24-bit window and shifts right by 8-bitOffset to keep the 16
        // bits at the cursor; at bitOffset 0 these are simply the first two bytes. byteOffset+2
        // must lie inside the buffer.
        return ((((this.buffer[this.byteOffset] & 0xff) << 16)
            + ((this.buffer[this.byteOffset + 1] & 0xff) << 8)
            + (this.buffer[this.byteOffset + 2] & 0xff)) >>> (8 - this.bitOffset)) & 0xffff;
    }

    public BitVarIntReader(int len) {
        this.buffer = new byte[256];
        if (len < 1 || len > 256) {
            RangeChecks.fail();
        }
        this.byteOffset = len;
    }

    public static long assembleValue(int width, boolean isFirstAfterMask, byte[] bytes) {
        long value = bytes[0] & 0xffL;
        if (isFirstAfterMask) {
            // Clears the length marker: bytes 0x40 0x05 with width 2 give 0x00 and then 0x0005,
            // which is 5.
            value &= ~VARINT_MASKS[width - 1];
        }
        for (int i = 1; i < width; ++i) {
            value = (value << 8) | (bytes[i] & 0xffL);
        }
        return value;
    }

    public long readVarint(RandomAccessReader reader, boolean reversed, boolean isFirstAfterMask, int availableBytes) {
        byte[] out;
        // A byteOffset of 0 means no first byte is held yet, so one is read now.
        if (this.byteOffset == 0) {
            out = this.buffer;
            if (!reader.pollFully(0, 1, reversed, out)) {
                return -1L;
            }
            int firstByte = out[0] & 0xff;
            int varIntLength = -1;
            for (int i = 0; i < VARINT_MASKS.length; ++i) {
                if ((VARINT_MASKS[i] & firstByte) != 0L) {
                    varIntLength = i + 1;
                    break;
                }
            }
            this.bitOffset = varIntLength;
            // A first byte of zero matches no mask; the error is logged and 0 is returned, with
            // byteOffset still 0.
            if (varIntLength == -1) {
                Logger.reportError(new StringBuilder("No valid varint length mask found").toString());
                return 0L;
            }
            this.byteOffset = 1;
        }
        // Too few bytes available: returns -2 and resets the marker, so the next call reads the
        // first byte again.
        if (this.bitOffset > availableBytes) {
            this.byteOffset = 0;
            return -2L;
        }
        // A one-byte value needs nothing more; otherwise the remaining width-1 bytes go into
        // buffer[1] onward.
        if (this.bitOffset != 1) {
            reader.readFully(this.buffer, 1, this.bitOffset - 1);
        }
        this.byteOffset = 0;
        return BitVarIntReader.assembleValue(this.bitOffset, isFirstAfterMask, this.buffer);
    }

    public BitVarIntReader(int mode, boolean flag) {
        switch (mode) {
            case 1:
                this.buffer = new byte[32768];
                return;
            default:
                // Eight bytes fit the longest value that readVarint decodes.
                this.buffer = new byte[8];
                return;
        }
    }
}
