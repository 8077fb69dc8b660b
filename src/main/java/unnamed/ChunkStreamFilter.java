/*
 * Callers pull bytes with read. Each call parses chunk headers as needed, then either copies
 * stored bytes straight into the circular dictionary or runs the range decoder until the
 * dictionary reaches a limit, and hands the newly written span to the caller. The dictionary
 * doubles as the output buffer: dictStart marks bytes not yet handed out, dictPos the write point,
 * and dictFull how much history back-references may reach. Range-coder and model state persist
 * across reads and chunks and are reset only when a control byte asks, so a match cut off at a
 * read boundary resumes through pendingLen and pendingDist.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an LZMA2 stream (xz's LZMA2InputStream): a sequence of chunks, each either stored bytes
 * or LZMA data (range-coded literals and matches into a sliding dictionary of the given size),
 * ended by a zero control byte. The third constructor argument is the archive's buffer cache; the
 * buffers are allocated directly here. Corrupt input raises an IOException.
 */
public final class ChunkStreamFilter extends InputStream {
    private static final int POS_STATES_MAX = 16;
    /**
     * Shortest match length: decoded lengths are offsets above it, and lengths below 2 + 4 get
     * their own distance-slot table.
     */
    private static final int MATCH_LEN_MIN = 2;
    private static final int DIST_STATES = 4;
    /**
     * Distance slots below 4 are the distance itself. Slots 4 to 13 add reverse-coded bits from
     * distSpecial. Slots 14 and up add direct bits plus 4 align bits.
     */
    private static final int DIST_MODEL_START = 4;
    private static final int DIST_MODEL_END = 14;
    private static final int ALIGN_BITS = 4;

    private DataInputStream in;
    private final byte[] dict;
    /**
     * dictStart is the first byte not yet copied out, dictPos the next write, and dictFull the
     * count of valid bytes, which bounds back-reference distances. dictLimit is where the current
     * decode pass stops.
     */
    private int dictStart;
    private int dictPos;
    private int dictFull;
    private int dictLimit;
    /**
     * A match longer than the room left before dictLimit leaves its remaining length and its
     * distance here for the next pass.
     */
    private int pendingLen;
    private int pendingDist;

    /**
     * Holds the chunk's compressed payload. The compressed size is at most 65536 and 5 of those
     * bytes are read separately, so the payload always fits.
     */
    private final byte[] rcBuf = new byte[65536];
    private int rcPos;
    private int rcEnd;
    /**
     * range and code are unsigned 32-bit values kept in ints. Comparisons flip the sign bit so
     * that they compare unsigned.
     */
    private int range;
    private int code;

    private int lc;
    private int lp;
    private int posMask;
    private boolean haveProps;
    private int state;
    /**
     * The last four match distances, each stored as distance minus one, so 0 means the byte just
     * written.
     */
    private final int[] reps = new int[4];
    /**
     * Adaptive 11-bit probabilities (out of 2048), indexed by the 12-value state and, in the
     * two-dimensional tables, also by posState.
     */
    private final short[][] isMatch = new short[12][POS_STATES_MAX];
    private final short[] isRep = new short[12];
    private final short[] isRep0 = new short[12];
    private final short[] isRep1 = new short[12];
    private final short[] isRep2 = new short[12];
    private final short[][] isRep0Long = new short[12][POS_STATES_MAX];
    private final short[][] distSlots = new short[DIST_STATES][64];
    private final short[][] distSpecial = new short[DIST_MODEL_END - DIST_MODEL_START][];
    private final short[] distAlign = new short[1 << ALIGN_BITS];
    private short[][] literals;
    /**
     * Two choice bits per length coder (0 for matches, 1 for repeats). The low and mid trees are 3
     * bits per posState, and the high tree is 8 bits shared by all posStates.
     */
    private final short[][] lengthCoders = new short[2][];
    private final short[][][] lowCoders = new short[2][POS_STATES_MAX][8];
    private final short[][][] midCoders = new short[2][POS_STATES_MAX][8];
    private final short[][] highCoders = new short[2][256];

    /**
     * Bytes still to produce from the current chunk. When it is 0, the next read parses a header.
     */
    private int uncompressedSize;
    private boolean isLzmaChunk;
    /**
     * Stays set until a chunk resets the dictionary, and any other chunk before that is rejected
     * as corrupt.
     */
    private boolean needDictReset = true;
    private boolean needProps = true;
    private boolean endReached;
    private final byte[] one = new byte[1];

    public ChunkStreamFilter(InputStream in, int dictSize, CompositionKeys cache) {
        this.in = new DataInputStream(in);
        this.dict = new byte[computeBufferSize(dictSize)];
        for (int i = 0; i < distSpecial.length; i++) {
            // Slot s needs (s/2)-1 reverse-coded bits, so its tree gets 2 to that power entries:
            // slots 4 and 5 get 2, slots 12 and 13 get 32.
            distSpecial[i] = new short[1 << (((DIST_MODEL_START + i) >>> 1) - 1)];
        }
        lengthCoders[0] = new short[2];
        lengthCoders[1] = new short[2];
    }

    /** The dictionary size that a declared size needs: rounded up to a multiple of 16. */
    public static int computeBufferSize(int dictSize) {
        // Example: 1000 becomes 1008, and 1024 stays 1024.
        return (dictSize + 15) & ~15;
    }

    @Override
    public int read() throws IOException {
        // Masks the byte to 0 to 255, so a 0xFF byte is not mistaken for the -1 end marker.
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        // off + len < 0 catches int overflow when both are large.
        if (off < 0 || len < 0 || off + len < 0 || off + len > buf.length) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) {
            return 0;
        }
        // This check comes after the zero-length check, so a zero-length read on a closed stream
        // still returns 0.
        if (in == null) {
            throw new IOException("Stream closed");
        }
        if (endReached) {
            return -1;
        }
        int size = 0;
        while (len > 0) {
            if (uncompressedSize == 0) {
                decodeChunkHeader();
                if (endReached) {
                    // Returns the bytes already copied in this call, or -1 when none were copied.
                    // Because endReached stays set, the following call returns -1.
                    return size == 0 ? -1 : size;
                }
            }
            int copySizeMax = Math.min(uncompressedSize, len);
            if (!isLzmaChunk) {
                // Stored bytes also go into the dictionary, so later LZMA chunks can refer back to
                // them. The copy stops at the array end, and the loop wraps and continues.
                int copySize = Math.min(dict.length - dictPos, copySizeMax);
                in.readFully(dict, dictPos, copySize);
                dictPos += copySize;
                if (dictFull < dictPos) {
                    dictFull = dictPos;
                }
            } else {
                // The limit is the array end or copySizeMax bytes ahead, whichever comes first.
                // Example: with length 4096, dictPos 4000 and copySizeMax 500, the limit is 4096.
                dictLimit = dict.length - dictPos <= copySizeMax ? dict.length : dictPos + copySizeMax;
                decodeLzma();
            }
            // Counted before dictPos wraps to 0, while dictStart still points into the span just
            // written.
            int copied = dictPos - dictStart;
            if (dictPos == dict.length) {
                dictPos = 0;
            }
            System.arraycopy(dict, dictStart, buf, off, copied);
            dictStart = dictPos;
            off += copied;
            len -= copied;
            size += copied;
            uncompressedSize -= copied;
            // At the end of a chunk, every compressed byte must have been consumed, code must be
            // 0, and no match may run on into the next chunk.
            if (uncompressedSize == 0 && (rcPos != rcEnd || code != 0 || pendingLen > 0)) {
                throw new IOException("Corrupt LZMA2 data");
            }
        }
        return size;
    }

    @Override
    public void close() throws IOException {
        if (in != null) {
            // in is cleared even if close throws, so later reads fail with Stream closed.
            try {
                in.close();
            } finally {
                in = null;
            }
        }
    }

    private void decodeChunkHeader() throws IOException {
        int control = in.readUnsignedByte();
        if (control == 0x00) {
            endReached = true;
            return;
        }
        // Control 0x01 (stored) and 0xE0 and above (LZMA) reset the dictionary and require new
        // properties. Zeroing the last byte makes the first literal after a reset see 0 as its
        // previous byte, because getByte(0) at dictPos 0 wraps to the array end.
        if (control >= 0xE0 || control == 0x01) {
            needProps = true;
            needDictReset = false;
            dictStart = dictPos = dictFull = 0;
            dictLimit = 0;
            dict[dict.length - 1] = 0x00;
            pendingLen = 0;
        } else if (needDictReset) {
            throw new IOException("Corrupt LZMA2 data");
        }
        // For an LZMA control, the low 5 bits are bits 16 to 20 of the uncompressed size minus
        // one. Bits 5 and 6 choose the reset: 0x80 none, 0xA0 state, and 0xC0 or above new
        // properties plus state. Example: 0x81 followed by 0xFFFF gives (1<<16)+65535+1 = 131072
        // bytes.
        if (control >= 0x80) {
            isLzmaChunk = true;
            uncompressedSize = ((control & 0x1F) << 16) + in.readUnsignedShort() + 1;
            int compressedSize = in.readUnsignedShort() + 1;
            if (control >= 0xC0) {
                needProps = false;
                decodeProps();
            } else if (needProps) {
                throw new IOException("Corrupt LZMA2 data");
            } else if (control >= 0xA0) {
                resetState();
            }
            // compressedSize counts a zero byte and the four code bytes that prime the decoder, so
            // at least those five must be present.
            if (compressedSize < 5 || in.readUnsignedByte() != 0x00) {
                throw new IOException("Corrupt LZMA2 data");
            }
            code = in.readInt();
            range = 0xFFFFFFFF;
            rcPos = 0;
            rcEnd = compressedSize - 5;
            in.readFully(rcBuf, 0, rcEnd);
        } else if (control > 0x02) {
            throw new IOException("Corrupt LZMA2 data");
        } else {
            isLzmaChunk = false;
            uncompressedSize = in.readUnsignedShort() + 1;
        }
    }

    private void decodeProps() throws IOException {
        int props = in.readUnsignedByte();
        if (props > (4 * 5 + 4) * 9 + 8) {
            throw new IOException("Corrupt LZMA2 data");
        }
        // One byte packs the properties as (pb*5+lp)*9+lc, so 224 is the largest valid value.
        // Example: 93 gives pb 2, lp 0 and lc 3, which makes posMask 3 and 8 literal tables.
        int pb = props / (9 * 5);
        props -= pb * 9 * 5;
        lp = props / 9;
        lc = props - lp * 9;
        if (lc + lp > 4) {
            throw new IOException("Corrupt LZMA2 data");
        }
        posMask = (1 << pb) - 1;
        literals = new short[1 << (lc + lp)][0x300];
        haveProps = true;
        resetState();
    }

    private void resetState() {
        // literals is null until decodeProps runs, so there is nothing to reset before then.
        if (!haveProps) {
            return;
        }
        state = 0;
        reps[0] = reps[1] = reps[2] = reps[3] = 0;
        for (int i = 0; i < 12; i++) {
            fill(isMatch[i]);
            fill(isRep0Long[i]);
        }
        fill(isRep);
        fill(isRep0);
        fill(isRep1);
        fill(isRep2);
        for (short[] probs : distSlots) {
            fill(probs);
        }
        for (short[] probs : distSpecial) {
            fill(probs);
        }
        fill(distAlign);
        for (short[] probs : literals) {
            fill(probs);
        }
        for (int c = 0; c < 2; c++) {
            fill(lengthCoders[c]);
            for (int i = 0; i < POS_STATES_MAX; i++) {
                fill(lowCoders[c][i]);
                fill(midCoders[c][i]);
            }
            fill(highCoders[c]);
        }
    }

    private static void fill(short[] probs) {
        // 1024 is half of 2048, so every bit starts at even odds.
        java.util.Arrays.fill(probs, (short) 1024);
    }

    // The LZMA decoder: fills the dictionary up to dictLimit.
    private void decodeLzma() throws IOException {
        if (pendingLen > 0) {
            repeat(pendingDist, pendingLen);
        }
        while (dictPos < dictLimit) {
            // posState is the low pb bits of the output position.
            int posState = dictPos & posMask;
            if (decodeBit(isMatch[state], posState) == 0) {
                decodeLiteral();
            } else {
                // Both paths leave the distance to copy in reps[0]. A short repeat returns length
                // 1.
                int len = decodeBit(isRep, state) == 0 ? decodeMatch(posState) : decodeRepMatch(posState);
                repeat(reps[0], len);
            }
        }
        // Shifts in a byte if range has fallen below 2^24, so the end-of-chunk check in read sees
        // a normalized coder.
        normalize();
    }

    private int getByte(int dist) {
        int offset = dictPos - dist - 1;
        // Distances that reach before dictPos wrap to the end of the circular array.
        if (dist >= dictPos) {
            offset += dict.length;
        }
        return dict[offset] & 0xff;
    }

    private void repeat(int dist, int len) throws IOException {
        // A back-reference may only reach bytes written since the last dictionary reset.
        if (dist < 0 || dist >= dictFull) {
            throw new IOException("Corrupt LZMA2 data");
        }
        // Copies what fits before dictLimit and saves the rest as pending. Example: len 10 with 4
        // bytes of room copies 4 and leaves pendingLen at 6.
        int left = Math.min(dictLimit - dictPos, len);
        pendingLen = len - left;
        pendingDist = dist;
        int back = dictPos - dist - 1;
        if (dist >= dictPos) {
            back += dict.length;
        }
        // Copies byte by byte, so an overlapping copy (distance smaller than length) repeats the
        // bytes it has just written.
        do {
            dict[dictPos++] = dict[back++];
            if (back == dict.length) {
                back = 0;
            }
        } while (--left > 0);
        if (dictFull < dictPos) {
            dictFull = dictPos;
        }
    }

    private void decodeLiteral() throws IOException {
        int prevByte = getByte(0);
        // The table is chosen by the top lc bits of the previous byte and the low lp bits of the
        // position. With lc 3 and lp 0, a previous byte of 0xE5 picks table 7.
        short[] probs = literals[(prevByte >> (8 - lc)) + ((dictPos & ((1 << lp) - 1)) << lc)];
        int symbol = 1;
        // States below 7 follow a literal and decode 8 plain bits. After a match, the byte at
        // reps[0] guides each bit until the first mismatch; offset is then cleared, so the
        // remaining bits decode plainly.
        if (state < 7) {
            do {
                symbol = (symbol << 1) | decodeBit(probs, symbol);
            } while (symbol < 0x100);
        } else {
            int matchByte = getByte(reps[0]);
            int offset = 0x100;
            do {
                matchByte <<= 1;
                int matchBit = matchByte & offset;
                int bit = decodeBit(probs, offset + matchBit + symbol);
                symbol = (symbol << 1) | bit;
                offset &= (0 - bit) ^ ~matchBit;
            } while (symbol < 0x100);
        }
        dict[dictPos++] = (byte) symbol;
        if (dictFull < dictPos) {
            dictFull = dictPos;
        }
        // After a literal, states 0 to 3 become 0, states 4 to 9 drop by 3, and states 10 and 11
        // drop by 6. For example, both 7 and 10 become 4.
        state = state <= 3 ? 0 : state <= 9 ? state - 3 : state - 6;
    }

    private int decodeMatch(int posState) throws IOException {
        // The state becomes 7 after a literal state and 10 after a match state. The old distances
        // shift down to make room for the new one.
        state = state < 7 ? 7 : 10;
        reps[3] = reps[2];
        reps[2] = reps[1];
        reps[1] = reps[0];
        int len = decodeLength(0, posState);
        // Lengths 2 to 5 each have their own slot table, and longer lengths share table 3.
        int distSlot = decodeBitTree(distSlots[len < DIST_STATES + MATCH_LEN_MIN ? len - MATCH_LEN_MIN : DIST_STATES - 1]);
        if (distSlot < DIST_MODEL_START) {
            reps[0] = distSlot;
        } else {
            int limit = (distSlot >> 1) - 1;
            // Example: slot 9 gives limit 3 and base 3<<3 = 24, plus 3 reverse-coded bits for
            // distances 24 to 31. Slot 14 gives base 128, 2 direct bits placed at bit 4, and 4
            // align bits.
            reps[0] = (2 | (distSlot & 1)) << limit;
            if (distSlot < DIST_MODEL_END) {
                reps[0] |= decodeReverseBitTree(distSpecial[distSlot - DIST_MODEL_START]);
            } else {
                reps[0] |= decodeDirectBits(limit - ALIGN_BITS) << ALIGN_BITS;
                reps[0] |= decodeReverseBitTree(distAlign);
            }
        }
        return len;
    }

    private int decodeRepMatch(int posState) throws IOException {
        if (decodeBit(isRep0, state) == 0) {
            // A zero here means a one-byte repeat of reps[0], with no length to decode.
            if (decodeBit(isRep0Long[state], posState) == 0) {
                state = state < 7 ? 9 : 11;
                return 1;
            }
        } else {
            // Using reps[1], reps[2] or reps[3] moves that distance to the front and shifts the
            // ones before it back one place, keeping their order.
            int tmp;
            if (decodeBit(isRep1, state) == 0) {
                tmp = reps[1];
            } else {
                if (decodeBit(isRep2, state) == 0) {
                    tmp = reps[2];
                } else {
                    tmp = reps[3];
                    reps[3] = reps[2];
                }
                reps[2] = reps[1];
            }
            reps[1] = reps[0];
            reps[0] = tmp;
        }
        state = state < 7 ? 8 : 11;
        return decodeLength(1, posState);
    }

    /** Coder 0 the match lengths, 1 the repeated-match lengths. */
    private int decodeLength(int coder, int posState) throws IOException {
        // Two choice bits pick the range: low for 2 to 9, mid for 10 to 17, and high for 18 to
        // 273.
        if (decodeBit(lengthCoders[coder], 0) == 0) {
            return decodeBitTree(lowCoders[coder][posState]) + MATCH_LEN_MIN;
        }
        if (decodeBit(lengthCoders[coder], 1) == 0) {
            return decodeBitTree(midCoders[coder][posState]) + MATCH_LEN_MIN + 8;
        }
        return decodeBitTree(highCoders[coder]) + MATCH_LEN_MIN + 8 + 8;
    }

    // The range decoder over the chunk's compressed bytes.
    private void normalize() throws IOException {
        // When the top byte of range is empty, another input byte is shifted in. Running out of
        // chunk bytes at this point means the input is corrupt.
        if ((range & 0xFF000000) == 0) {
            if (rcPos >= rcEnd) {
                throw new IOException("Corrupt LZMA2 data");
            }
            code = (code << 8) | (rcBuf[rcPos++] & 0xFF);
            range <<= 8;
        }
    }

    private int decodeBit(short[] probs, int index) throws IOException {
        normalize();
        int prob = probs[index];
        // Example: range 0xFFFFFFFF with prob 1024 gives a bound of 0x7FFFFC00, just under half
        // the range.
        int bound = (range >>> 11) * prob;
        if ((code ^ 0x80000000) < (bound ^ 0x80000000)) {
            range = bound;
            // A 0 raises the probability by 1/32 of its distance to 2048, and a 1 lowers it by
            // 1/32 of itself.
            probs[index] = (short) (prob + ((2048 - prob) >>> 5));
            return 0;
        }
        range -= bound;
        code -= bound;
        probs[index] = (short) (prob - (prob >>> 5));
        return 1;
    }

    private int decodeBitTree(short[] probs) throws IOException {
        int symbol = 1;
        do {
            symbol = (symbol << 1) | decodeBit(probs, symbol);
        } while (symbol < probs.length);
        // Example: an 8-entry tree reads 3 bits. Bits 1, 0, 1 take symbol 1 to 3, 6 and then 13,
        // which returns 5.
        return symbol - probs.length;
    }

    private int decodeReverseBitTree(short[] probs) throws IOException {
        int symbol = 1;
        int i = 0;
        int result = 0;
        do {
            int bit = decodeBit(probs, symbol);
            symbol = (symbol << 1) | bit;
            // Bits arrive least significant first, so with a 4-entry tree the bits 1, 0 give 1.
            result |= bit << i++;
        } while (symbol < probs.length);
        return result;
    }

    private int decodeDirectBits(int count) throws IOException {
        int result = 0;
        do {
            normalize();
            range >>>= 1;
            // Each step halves range. t is 0 when code is at least range, which yields a 1 and
            // subtracts range. count must be at least 1; decodeMatch passes limit - 4, which is 2
            // or more for slots 14 and up.
            int t = (code - range) >>> 31;
            code -= range & (t - 1);
            result = (result << 1) | (1 - t);
        } while (--count != 0);
        return result;
    }
}
