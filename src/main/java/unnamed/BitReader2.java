/*
 * Reads bit fields out of a byte array in one of two bit orders, chosen by the constructor through
 * mode: mode 1 takes bits from the high end of each byte, while modes 0 and 2 take them from the
 * low end with the roles of the fields swapped. readBoolean, readBits and skipBits branch on mode;
 * every other method uses the mode 1 layout of bytePos, bitPos and end whatever the mode. Each
 * call that moves the position finishes with a bounds check that allows stopping exactly on the
 * limit but not past it. copyBytes, skipBytes and getBytePosition require byte alignment, so a
 * mid-byte position has to go through alignToByte first.
 */
package unnamed;

public final class BitReader2 {
    // Mode 1 reads bits from the most significant end of each byte. In the other modes bits are
    // read from the least significant end, bitPos holds the byte offset, end the bit offset and
    // bytePos the byte limit.
    public final int mode;

    public byte[] buffer;
    public int bytePos;
    public int bitPos;
    public int end;

    /**
     * Mode 0: the first argument becomes the byte limit, and the second becomes both the starting
     * byte offset and the basis of the new buffer's length; the bit offset starts at 0.
     */
    public BitReader2(int bytePos, int bitPos) {
        this.mode = 0;
        this.bytePos = bytePos;
        this.bitPos = bitPos;
        this.buffer = new byte[bitPos * 2 - 1];
        this.end = 0;
    }

    /**
     * Mode 2 over the whole array: the limit is its length and reading starts at byte 0, bit 0.
     */
    public BitReader2(byte[] bArr) {
        this.mode = 2;
        this.buffer = bArr;
        this.bytePos = bArr.length;
    }

    /**
     * Mode 1 over bArr with byte limit i, starting at byte 0, bit 0.
     */
    public BitReader2(int i, byte[] bArr) {
        this.mode = 1;
        this.buffer = bArr;
        this.end = i;
    }

    /**
     * Valid positions run from byte 0 up to end, and a position on byte end is accepted only with
     * bitPos 0. For example, with end 4, byte 4 bit 0 passes and byte 4 bit 1 fails the
     * StateChecks call.
     */
    public void checkBounds() {
        int offset = this.bytePos;
        boolean valid;
        if (offset >= 0) {
            int limit = this.end;
            valid = offset < limit || (offset == limit && this.bitPos == 0);
        } else {
            valid = false;
        }
        StateChecks.check(valid);
    }

    /**
     * With end 10, bytePos 3 and bitPos 5 this gives 7 * 8 - 5 = 51 bits.
     */
    public final int remainingBits() {
        return (this.end - this.bytePos) * 8 - this.bitPos;
    }

    /**
     * An aligned position stays put; a mid-byte one moves to bit 0 of the next byte.
     */
    public final void alignToByte() {
        if (this.bitPos == 0) {
            return;
        }
        this.bitPos = 0;
        this.bytePos++;
        checkBounds();
    }

    public final int getBytePosition() {
        StateChecks.check(this.bitPos == 0);
        return this.bytePos;
    }

    public final int getBitPosition() {
        return (this.bytePos * 8) + this.bitPos;
    }

    public final boolean readBoolean() {
        // Mode 1 tests bit 7 - bitPos of byte bytePos; the other modes test bit end of byte
        // bitPos. Both then advance one bit.
        switch (this.mode) {
            case 1:
                boolean z = (this.buffer[this.bytePos] & (128 >> this.bitPos)) != 0;
                skipBit();
                return z;
            default:
                boolean z2 = (((this.buffer[this.bitPos] & 255) >> this.end) & 1) == 1;
                skipBits(1);
                return z2;
        }
    }

    public final int readBits(int numBits) {
        switch (this.mode) {
            case 1: {
                // A zero-bit read must return early, because -1 >>> 32 shifts by 0 and would leave
                // the mask at all ones.
                if (numBits == 0) {
                    return 0;
                }
                // Example: at bytePos 0, bitPos 5, reading 6 bits makes bitPos 11. The loop ORs in
                // byte 0 shifted left by 3 and leaves bitPos at 3. The top 3 bits of byte 1 are
                // then ORed in, and the 6-bit mask drops the 5 bits of byte 0 that were already
                // read.
                this.bitPos += numBits;
                int value = 0;
                while (this.bitPos > 8) {
                    this.bitPos -= 8;
                    value |= (this.buffer[this.bytePos++] & 255) << this.bitPos;
                }
                value = (-1 >>> (32 - numBits)) & (((this.buffer[this.bytePos] & 255) >> (8 - this.bitPos)) | value);
                // Landing exactly on a byte boundary moves on to the next byte, so bitPos stays
                // within 0..7.
                if (this.bitPos == 8) {
                    this.bitPos = 0;
                    this.bytePos++;
                }
                checkBounds();
                return value;
            }
            default: {
                int offset = this.bitPos;
                // The first chunk is capped at the bits left in the current byte. Example: end 3
                // and numBits 10 take 5 bits from byte bitPos shifted right by 3; byte bitPos+1 is
                // then ORed in at shift 5, and the final mask keeps 10 bits.
                int bitsRead = Math.min(numBits, 8 - this.end);
                byte[] data = this.buffer;
                int next = offset + 1;
                int value = ((data[offset] & 255) >> this.end) & (255 >> (8 - bitsRead));
                while (bitsRead < numBits) {
                    value |= (data[next] & 255) << bitsRead;
                    bitsRead += 8;
                    next++;
                }
                // The position moves only here, after the value has been assembled from the bytes
                // ahead.
                skipBits(numBits);
                return value & (-1 >>> (32 - numBits));
            }
        }
    }

    public final void readBytes(int numBits, byte[] out) {
        // Copies bits in mode 1 order into out. Each whole byte joins the tail of the current byte
        // with the head of the next. A trailing partial byte gets its top bitsLeft bits filled,
        // while its low 8 - bitsLeft bits keep what out already held.
        int fullBytes = numBits >> 3;
        for (int i = 0; i < fullBytes; i++) {
            byte[] data = this.buffer;
            int pos = this.bytePos;
            this.bytePos = pos + 1;
            byte b = data[pos];
            int shift = this.bitPos;
            out[i] = (byte) (b << shift);
            out[i] = (byte) ((data[pos + 1] & 255) >> (8 - shift) | out[i]);
        }
        int bitsLeft = numBits & 7;
        if (bitsLeft == 0) {
            return;
        }
        out[fullBytes] = (byte) (out[fullBytes] & (255 >> bitsLeft));
        byte masked = out[fullBytes];
        int shift = this.bitPos;
        // Example: bitPos 6 with 4 bits left moves the 2 low bits of the current byte into out's
        // bits 7 and 6. bitPos then becomes -2, so newBitPos is 2, and the top 2 bits of the next
        // byte land in bits 5 and 4.
        if (shift + bitsLeft > 8) {
            out[fullBytes] = (byte) (masked | (this.buffer[this.bytePos++] & 255) << shift);
            this.bitPos = shift - 8;
        }
        int newBitPos = this.bitPos + bitsLeft;
        this.bitPos = newBitPos;
        out[fullBytes] = (byte) ((byte) ((this.buffer[this.bytePos] & 255) >> (8 - newBitPos) << (8 - bitsLeft)) | out[fullBytes]);
        if (newBitPos == 8) {
            this.bitPos = 0;
            this.bytePos++;
        }
        checkBounds();
    }

    public final long readLong(int numBits) {
        // The mask stops a 32-bit read with its top bit set from turning negative in the long.
        if (numBits <= 32) {
            return readBits(numBits) & 4294967295L;
        }
        // The high part is read first, as it comes first in the stream; low is masked so its sign
        // cannot spill into the upper word.
        int high = readBits(numBits - 32);
        int low = readBits(32);
        String str = Checks.DEFAULT_TEXT;
        return (((long) high) << 32) | (low & 4294967295L);
    }

    public final void copyBytes(int length, byte[] out) {
        StateChecks.check(this.bitPos == 0);
        System.arraycopy(this.buffer, this.bytePos, out, 0, length);
        this.bytePos += length;
        checkBounds();
    }

    /**
     * Sets up a new array from byte 0, bit 0, with end as its byte limit; no bounds check is made
     * here.
     */
    public final void setBuffer(int end, byte[] buffer) {
        this.buffer = buffer;
        this.bytePos = 0;
        this.bitPos = 0;
        this.end = end;
    }

    public final void resetFrom(ByteArrayCursor cursor) {
        // The cursor's limit becomes end, and its byte position is converted to bits for
        // seekToBit.
        setBuffer(cursor.limit, cursor.data);
        seekToBit(cursor.position * 8);
    }

    public final void seekToBit(int bitPosition) {
        // Example: bit 19 gives byte 2, bit 3.
        int byteIndex = bitPosition / 8;
        this.bytePos = byteIndex;
        this.bitPos = bitPosition - (byteIndex * 8);
        checkBounds();
    }

    public final void skipBit() {
        int next = this.bitPos + 1;
        this.bitPos = next;
        if (next == 8) {
            this.bitPos = 0;
            this.bytePos++;
        }
        checkBounds();
    }

    public final void skipBits(int numBits) {
        switch (this.mode) {
            case 1:
                // Example: bitPos 6 and 11 bits give one whole byte plus 3 bits, so bitPos reaches
                // 9 and rolls over to one more byte with bitPos 1.
                int byteCount = numBits / 8;
                int newBytePos = this.bytePos + byteCount;
                this.bytePos = newBytePos;
                int newBitPos = (numBits - (byteCount * 8)) + this.bitPos;
                this.bitPos = newBitPos;
                if (newBitPos > 7) {
                    this.bytePos = newBytePos + 1;
                    this.bitPos = newBitPos - 8;
                }
                checkBounds();
                return;
            default:
                // Same arithmetic with bitPos as the byte offset and end as the bit offset. The
                // check below matches checkBounds with bytePos as the limit.
                int bytes = numBits / 8;
                int offset = this.bitPos + bytes;
                this.bitPos = offset;
                int bitOffset = (numBits - (bytes * 8)) + this.end;
                this.end = bitOffset;
                boolean valid = true;
                if (bitOffset > 7) {
                    this.bitPos = offset + 1;
                    this.end = bitOffset - 8;
                }
                int current = this.bitPos;
                if (current >= 0) {
                    int limit = this.bytePos;
                    if (current >= limit && (current != limit || this.end != 0)) {
                        valid = false;
                    }
                } else {
                    valid = false;
                }
                StateChecks.check(valid);
                return;
        }
    }

    public final void skipBytes(int length) {
        StateChecks.check(this.bitPos == 0);
        this.bytePos += length;
        checkBounds();
    }

    /**
     * Mode 1 with an empty buffer and end 0, so any read needs a buffer from setBuffer or reset
     * first.
     */
    public BitReader2() {
        this.mode = 1;
        this.buffer = Checks.EMPTY_BYTES;
    }

    /*
     * The AAC parser's names for the operations above.
     */
    public final boolean readBit() {
        return readBoolean();
    }

    public final int bitsLeft() {
        return remainingBits();
    }

    /** Reads buffer[0, end) from its start (setBuffer). */
    public final void reset(int end, byte[] buffer) {
        setBuffer(end, buffer);
    }

    public final void assertValidOffset() {
        checkBounds();
    }
}
