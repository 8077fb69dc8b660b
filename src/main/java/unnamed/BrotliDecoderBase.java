/*
 * Holds the shared parts of a Huffman-coded LZ decoder built on UnpackerBase. readTables reads a
 * bit-packed block of code lengths and turns them into decode tables. decodeNumber uses one of
 * those tables to map the next input bits to a symbol, and copyString replays a match from earlier
 * output in the sliding window. buildHuffmanTable fills the decodeLengths, decodePositions and
 * decodeSymbols that decodeNumber reads, so a table must be built before it is used for decoding.
 * Bit reading, the input buffer, the window and the distance history all come from the base class.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public abstract class BrotliDecoderBase extends UnpackerBase {

    /* ======================== Tables ======================== */

    public static final int[] INSERT_LENGTH_BASE = {
        0, 1, 2, 3, 4, 5, 6, 7, 8, 10, 12, 14, 16, 20, 24, 28, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224
    };

    /**
     * Runs parallel to INSERT_LENGTH_BASE, with 28 entries each, so base plus extra bits covers
     * the gap to the next base. For example, index 8 has base 8 and 1 extra bit, giving 8..9, and
     * index 9 starts at 10.
     */
    public static final byte[] INSERT_LENGTH_EXTRA_BITS = {
         (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0,
         (byte) 0, (byte) 0, (byte) 0, (byte) 1, (byte) 1,
         (byte) 1, (byte) 1, (byte) 2, (byte) 2, (byte) 2,
         (byte) 2, (byte) 3, (byte) 3, (byte) 3, (byte) 3,
         (byte) 4, (byte) 4, (byte) 4, (byte) 4, (byte) 5,
         (byte) 5, (byte) 5, (byte) 5
    };

    /**
     * Base distances step by doubling pairs (4, 6, 8, 12, ...); from 196608 up they grow by a
     * fixed 65536 per entry.
     */
    public static final int[] DISTANCE_BASE = {
        0, 1, 2, 3, 4, 6, 8, 12, 16, 24, 32, 48, 64, 96, 128, 192, 256, 384, 512, 768, 1024, 1536, 2048, 3072, 4096, 6144,
        8192, 12288, 16384, 24576, 32768, 49152, 65536, 98304, 131072, 196608, 262144, 327680, 393216, 458752, 524288,
        589824, 655360, 720896, 786432, 851968, 917504, 983040
    };

    /**
     * Maps neighbouring indices in pairs to classes 0 to 16; the first four indices share class 0,
     * and every index after the pair for class 15 falls into class 16.
     */
    public static final int[] DISTANCE_CONTEXT_MAP = {
        0, 0, 0, 0,
        1, 1, 2, 2,
        3, 3, 4, 4,
        5, 5, 6, 6,
        7, 7, 8, 8,
        9, 9, 10, 10,
        11, 11, 12, 12,
        13, 13, 14, 14,
        15, 15, 16, 16, 16, 16, 16, 16, 16, 16,
        16, 16, 16, 16, 16, 16, 16, 16
    };

    public static final int[] DISTANCE_CONTEXT_OFFSET = {
        0, 4, 8, 16, 32, 64, 128, 192
    };

    public static final int[] COPY_LENGTH_EXTRA_BITS = {
        2, 2, 3, 4, 5, 6, 6, 6
    };

    /* ======================== Instance fields ======================== */

    public HuffmanDecodeTable[] literalTrees;

    /**
     * Code lengths from the last table read. readTables adds each new length to the stored one mod
     * 16, unless the header clears these first, and copies the new lengths back at the end.
     */
    public byte[] previousCodeLengths;

    /**
     * Stores the raw masked header bit (0x8000 or 0), not 0/1; nonzero selects one literal table
     * per block type.
     */
    public int contextFlag;
    /**
     * Ranges from 1 to 4 and is set only when contextFlag is nonzero.
     */
    public int literalBlockTypes;
    /**
     * Reset to 0 by readTables when a new header leaves it outside the new block-type count.
     */
    public int literalBlockIndex;
    public int distanceBlockIndex;

    public HuffmanDecodeTable literalTree;
    public HuffmanDecodeTable insertAndCopyTree;
    public HuffmanDecodeTable blockCountTree;
    public HuffmanDecodeTable distanceTree;
    public HuffmanDecodeTable codeLengthTable;

    public BlockTypeState[] blockTypeStates;

    /* ======================== Constructor ======================== */

    public BrotliDecoderBase(int size, boolean enabled) {
        super(size, enabled);
    }

    /* ======================== Methods ======================== */

    public final void copyString(int length, int distance) {
        // 距离环形缓冲
        oldDistances[oldDistanceIndex++ & 3] = distance;
        // The most recent match is kept here as well as in the four-slot history above (index
        // masked with 3). remainingSize is reduced by the full length before any byte is copied.
        lastDistance = distance;
        lastLength = length;

        remainingSize -= length;

        // Goes negative when the match reaches back past index 0. For example, windowPosition 5
        // and distance 8 give -3, which the mask reads as 4194301.
        int dstStart = windowPosition - distance;
        // 源位置回绕或靠近窗口末尾时，按环形缓冲逐字节复制
        if (dstStart < 0 || dstStart >= 4194304 - 300 || windowPosition >= 4194304 - 300) {
            // Both indices wrap at the 4194304-byte window through the mask 4194303. The 300-byte
            // margin sends copies that start near the window's end down this path instead of the
            // direct-index paths.
            while (length-- != 0) {
                window[windowPosition] = window[dstStart & 4194303];
                windowPosition = (windowPosition + 1) & 4194303;
                dstStart++;
            }
        } else {
            // Source and destination do not overlap here, so a block copy gives the same bytes as
            // copying one at a time.
            if (dstStart + length <= windowPosition) {
                System.arraycopy(window, dstStart, window, windowPosition, length);
                windowPosition += length;
            } else {
                // Overlapping match (distance < length): copying forward repeats the pattern; with
                // distance 1, for example, one byte is repeated. Two bytes are copied first, and
                // the loop then copies length - 2 more.
                window[windowPosition++] = window[dstStart];
                window[windowPosition++] = window[dstStart + 1];
                dstStart += 2;
                while (length > 2) {
                    length--;
                    window[windowPosition++] = window[dstStart++];
                }
            }
        }
    }

    /**
     * Reads one table header and its code lengths, then rebuilds the decode tables. It returns
     * false only when fillBuffer cannot supply input. It returns true after building the tables,
     * and also, without building them, when the bit position has passed readTop.
     */
    public final boolean readTables() throws IOException, UnpackReadException, UnpackStateException, BufferFillException, UnpackDataException {
        HuffmanDecodeTable codeLengthTable = this.codeLengthTable;

        byte[] previousCodeLengths = this.previousCodeLengths;
        // There are 19 code-length codes: 0 to 15 are length deltas, 16 repeats the previous
        // length, and 17 and 18 are runs of zeros.
        byte[] codeLengthCodeLengths = new byte[19];
        // Sized for the largest symbol count, 4 × 257 = 1028; the 374 symbols of the single-table
        // layout fit as well.
        byte[] codeLengths = new byte[1028];

        if (inputPosition > readTop - 25 && !fillBuffer()) {
            return false;
        }

        // The shifts assume getBits puts the next input bit at 0x8000. Bit 15 selects context
        // mode; if bit 14 is clear, the deltas start from zero lengths.
        int bits = getBits();
        contextFlag = bits & 0x8000;
        if ((bits & 0x4000) == 0) {
            Arrays.fill(previousCodeLengths, (byte) 0x00);
        }

        // Skips only the two flag bits; the block-type count is read from the same 16-bit value,
        // and its two bits are skipped after.
        addBits(2);
        int numberOfSymbols;
        if (contextFlag != 0) {
            // Bits 13 and 12 plus one give 1 to 4 types. For example, 0b10 gives 3 types and 771
            // symbols.
            literalBlockTypes = (bits >>> 12 & 0b11) + 1;
            if (!(literalBlockIndex < literalBlockTypes)) {
                literalBlockIndex = 0;
            }
            addBits(2);
            numberOfSymbols = 257 * literalBlockTypes;
        } else {
            // 374 = 298 literal + 48 insert/copy + 28 distance lengths, matching the slices built
            // at the end.
            numberOfSymbols = 374;
        }
        int i;
        for (i = 0; i < 19; i++) {
            codeLengthCodeLengths[i] = (byte) (getBits() >>> 12);
            addBits(4);
        }
        buildHuffmanTable(codeLengthCodeLengths, 0, codeLengthTable, 19);

        i = 0;
        while (i < numberOfSymbols) {
            if (inputPosition > readTop - 5 && !fillBuffer()) {
                return false;
            }
            int code = decodeNumber(codeLengthTable);
            int repeat;
            // The new length is the previous length plus the code, mod 16. For example, previous
            // 14 and code 5 give 19 & 15 = 3; with zeroed previous lengths, the code is the length
            // itself.
            if (code < 16) {
                codeLengths[i] = (byte) ((code + previousCodeLengths[i]) & 0x0F);
                i++;
            } else if (code == 16) {
                // Code 16 repeats the previous length 3 to 6 times, using 2 extra bits; runs stop
                // at numberOfSymbols.
                repeat = (getBits() >>> 14) + 3;
                addBits(2);
                while (repeat-- > 0 && i < numberOfSymbols) {
                    codeLengths[i] = codeLengths[i - 1];
                    i++;
                }
            } else {
                if (code == 17) {
                    // Code 17 gives 3 to 10 zeros (3 bits), and code 18 gives 11 to 138 zeros (7
                    // bits).
                    repeat = (getBits() >>> 13) + 3;
                    addBits(3);
                } else {
                    repeat = (getBits() >>> 9) + 11;
                    addBits(7);
                }
                while (repeat-- > 0 && i < numberOfSymbols) {
                    codeLengths[i++] = 0;
                }
            }
        }

        // Once the reader is past readTop, the old tables and previousCodeLengths are left as they
        // were, and true is still returned.
        if (inputPosition > readTop) {
            return true;
        }
        if (contextFlag != 0) {
            // Each literal block type gets its own 257-length slice of codeLengths.
            for (i = 0; i < literalBlockTypes; i++) {
                buildHuffmanTable(
                    codeLengths, 257 * i,
                    literalTrees[i], 257
                );
            }
        } else {
            // Slices: [0,298) for literals, [298,346) for insert/copy and [346,374) for distances.
            buildHuffmanTable(codeLengths, 0, literalTree, 298);
            buildHuffmanTable(
                codeLengths, 298,
                insertAndCopyTree, 48
            );
            buildHuffmanTable(
                codeLengths, 346,
                distanceTree, 28
            );
        }
        // Saved as the base for the next delta-coded header.
        System.arraycopy(codeLengths, 0, previousCodeLengths, 0, previousCodeLengths.length);
        return true;
    }

    /**
     * Canonical decode: a binary search over decodeLengths[1..15] finds the shortest length whose
     * limit exceeds the next 16 bits. The method consumes that many bits and then indexes the
     * symbol list.
     */
    public final int decodeNumber(DecodeTable table) {
        // 将 unsigned short 值作为正数参与比较
        long bits = ((long) getBits()) & 65534;

        int[] limits = table.decodeLengths;

        final int bitLimit;
        if (bits < limits[8]) {
            if (bits < limits[4]) {
                if (bits < limits[2]) {
                    bitLimit = bits < limits[1] ? 1 : 2;
                } else {
                    bitLimit = bits < limits[3] ? 3 : 4;
                }
            } else if (bits < limits[6]) {
                bitLimit = bits < limits[5] ? 5 : 6;
            } else {
                bitLimit = bits < limits[7] ? 7 : 8;
            }
        } else if (bits < limits[12]) {
            if (bits < limits[10]) {
                bitLimit = bits < limits[9] ? 9 : 10;
            } else {
                bitLimit = bits < limits[11] ? 11 : 12;
            }
        } else {
            bitLimit = bits < limits[13] ? 13 : bits < limits[14] ? 14 : 15;
        }

        addBits(bitLimit);

        // Precedence makes this (bits - limit) >>> (16 - bitLimit), the code's rank among codes of
        // its length. For example, bitLimit 3, bits 0x6000 and limit[2] 0x4000 give 0x2000 >>> 13
        // = 1.
        int key = (int) bits - limits[bitLimit - 1] >>> 16 - bitLimit;
        int index = table.decodePositions[bitLimit] + key;
        if (index >= table.symbolCount) {
            index = 0; // 防越界
        }

        return table.decodeSymbols[index];
    }

    /* ======================== Utility ======================== */

    // 构建查表
    public static void buildHuffmanTable(byte[] codeLengths, int codeLengthsOffset, DecodeTable table, int size) {
        int[] count = new int[16];
        int[] offset = new int[16];
        int i;

        Arrays.fill(count, 0);
        int[] limit = table.decodeLengths;
        int[] start = table.decodePositions;
        Arrays.fill(table.decodeSymbols, 0);
        // Counts the symbols of each length from 0 to 15; count[0] is then cleared so unused
        // symbols take no slots.
        for (i = 0; i < size; i++) {
            ++count[codeLengths[codeLengthsOffset + i] & 0x0F];
        }
        count[0] = 0;
        offset[0] = 0;
        start[0] = 0;
        limit[0] = 0;

        // limit[i] is the left-aligned 16-bit bound below which codes have length at most i,
        // capped at 65535. With lengths {1,2,2}, limit[1] = 2 << 14 = 32768, and limit[2] = 8 <<
        // 13 = 65536, capped to 65535.
        long sum = 0;
        for (i = 1; i < 16; ++i) {
            sum += count[i];
            sum <<= 1;
            long v = sum << (15 - i);
            if (v > 65535L) v = 65535L;
            limit[i] = (int) v;
            // start[i] is the running total of shorter lengths' counts, which is where length-i
            // symbols begin in decodeSymbols; offset is a copy that advances as they are filled.
            offset[i] = start[i] = start[i - 1] + count[i - 1];
        }

        // Within each length, symbols are placed in increasing order, which the canonical code
        // ranks rely on.
        for (i = 0; i < size; ++i) {
            byte len = codeLengths[codeLengthsOffset + i];
            if (len != 0) {
                table.decodeSymbols[offset[len & 0x0F]++] = i;
            }
        }
        // Set to the full slice size, which also counts symbols with length 0.
        table.symbolCount = size;
    }
}
