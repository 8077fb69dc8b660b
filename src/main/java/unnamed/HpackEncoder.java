/*
 * Encodes header lists into HPACK header blocks on out while mirroring the decoder's dynamic
 * table. writeHeaders first emits any pending table size update, then picks a representation for
 * each header, writing prefixed integers through writeInt and string literals through writeString.
 * insert and evict maintain the dynamic table, whose total entry size tableSize is kept within
 * maxTableSize.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * HPACK header block encoder.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HpackEncoder {
    public final ByteSink out;
    public boolean pendingSizeUpdate;
    public int smallestPendingSize;

    // Filled from the last slot toward index 0: the newest entry sits at headIndex + 1 and the
    // oldest in the last slot; headIndex is -1 once every slot is used.
    public HeaderEntry[] dynamicTable;
    public int entryCount;
    public int headIndex;
    public int maxTableSize;
    public int tableSize;

    public HpackEncoder(ByteSink sink) {
        this.out = sink;
        this.smallestPendingSize = Integer.MAX_VALUE;
        this.maxTableSize = 4096;
        this.dynamicTable = new HeaderEntry[8];
        this.headIndex = 7;
    }

    // Drops the oldest entries, from the last slot downward, until at least bytesToFree bytes are
    // freed, then shifts the survivors toward the end so they stay contiguous; zero or negative
    // input does nothing. Example: 8 slots, headIndex 4, entries in 5..7, two removed: the entry
    // in 5 moves to 7, slots 5 and 6 are nulled and headIndex becomes 6.
    public final void evict(int bytesToFree) {
        int removed = 0;
        int remaining = bytesToFree;
        if (remaining > 0) {
            int num = dynamicTable.length - 1;
            while (num >= headIndex && remaining > 0) {
                HeaderEntry entry = dynamicTable[num];
                remaining -= entry.size;
                tableSize -= dynamicTable[num].size;
                entryCount--;
                removed++;
                num--;
            }
            HeaderEntry[] tab = dynamicTable;
            int startIdx = headIndex;
            System.arraycopy(tab, startIdx + 1, tab, startIdx + 1 + removed, entryCount);
            HeaderEntry[] tab2 = dynamicTable;
            int startIdx2 = headIndex;
            Arrays.fill(tab2, startIdx2 + 1, startIdx2 + 1 + removed, null);
            headIndex += removed;
        }
    }

    // An entry larger than the whole budget empties the table and is not stored. Otherwise old
    // entries are evicted first: with tableSize 4000, entry size 200 and budget 4096, at least 104
    // bytes are freed.
    public final void insert(HeaderEntry entry) {
        int entrySize = entry.size;
        int maxSize = maxTableSize;

        if (entrySize > maxSize) {
            HeaderEntry[] tab = dynamicTable;
            ArrayUtils.clear(tab, 0, tab.length);
            headIndex = dynamicTable.length - 1;
            entryCount = 0;
            tableSize = 0;
            return;
        }

        evict((tableSize + entrySize) - maxSize);
        int count = entryCount + 1;
        HeaderEntry[] tab2 = dynamicTable;

        // Doubling copies the old entries into the upper half: 8 entries in slots 0..7 move to
        // 8..15 of a 16-slot array and headIndex becomes 7, keeping newest-to-oldest order.
        if (count > tab2.length) {
            HeaderEntry[] newTab = new HeaderEntry[tab2.length * 2];
            System.arraycopy(dynamicTable, 0, newTab, dynamicTable.length, dynamicTable.length);
            headIndex = dynamicTable.length - 1;
            dynamicTable = newTab;
        }

        int idx = headIndex;
        headIndex--;
        dynamicTable[idx] = entry;
        entryCount++;
        tableSize += entrySize;
    }

    // Uses Huffman coding only when it is strictly shorter in whole bytes, flagged by 128 in the
    // 7-bit length prefix. Example: a 10-byte string coding to 70 bits needs 9 bytes, so Huffman
    // is used; at 73 bits it needs 10 and the raw bytes go out.
    public final void writeString(HeaderBytes bytes) {
        // Total Huffman-coded length in bits
        long huffman = 0;
        for (int i = 0; i < bytes.size(); i++) {
            byte bVal = bytes.getByte(i);
            byte[] byteArr = ByteConstants.BYTES;
            huffman += HuffmanTable.CODE_LENGTHS[bVal & 0xFF];
        }
        int bytesNeeded = bytes.size();
        ByteSink sink = out;

        if ((int) ((7 + huffman) >> 3) < bytesNeeded) {
            ByteSink buf = new ByteSink();
            int bitCount = 0;
            long bits = 0;

            for (int i = 0; i < bytes.size(); i++) {
                byte bVal = bytes.getByte(i);
                byte[] byteArr = ByteConstants.BYTES;
                int codeIndex = bVal & 0xFF;
                bits = (bits << HuffmanTable.CODE_LENGTHS[codeIndex]) | HuffmanTable.CODES[codeIndex];
                bitCount += HuffmanTable.CODE_LENGTHS[codeIndex];

                while (bitCount >= 8) {
                    bitCount -= 8;
                    buf.writeByte((int)(bits >> bitCount));
                }
            }

            // Pads the final partial byte with one bits: with 3 bits left they move to the top and
            // mask 0x1F sets the low five.
            if (bitCount > 0) {
                long rest = bits << (8 - bitCount);
                long mask = 255L >>> bitCount;
                buf.writeByte((int)(rest | mask));
            }

            HeaderBytes result = new HeaderBytes(buf.toByteArray());
            writeInt(result.size(), 127, 128);
            result.writeTo(sink, result.size());
        } else {
            writeInt(bytes.size(), 127, 0);
            bytes.writeTo(sink, bytes.size());
        }
    }

    public final void writeHeaders(ArrayList headers) {
        // Size updates use pattern 001 with a 5-bit prefix. If the size dropped below the current
        // budget while pending, that smallest size is sent before the current one.
        if (pendingSizeUpdate) {
            if (smallestPendingSize < maxTableSize) {
                writeInt(smallestPendingSize, 31, 32);
            }
            pendingSizeUpdate = false;
            smallestPendingSize = Integer.MAX_VALUE;
            writeInt(maxTableSize, 31, 32);
        }

        for (int i = 0; i < headers.size(); i++) {
            HeaderEntry entry = (HeaderEntry) headers.get(i);
            HeaderBytes nameBytes = entry.name.toLowercase();
            HeaderBytes valueBytes = entry.value;

            int headerNameIndex = -1;
            int headerIndex = -1;
            Integer nameIdx = (Integer) StaticTable.nameIndex.get(nameBytes);

            if (nameIdx != null) {
                int idx = nameIdx;
                headerNameIndex = idx + 1;
                // Only 1-based indices 2 through 7 get a value check, against the found entry and
                // the next one: a name at 0-based 1 yields 2 if entries[1] holds the value, else 3
                // if entries[2] does.
                if (2 <= headerNameIndex && headerNameIndex < 8) {
                    if (CoreUtils.areEqual(StaticTable.entries[idx].value, valueBytes)) {
                        headerIndex = headerNameIndex;
                    } else if (CoreUtils.areEqual(StaticTable.entries[headerNameIndex].value, valueBytes)) {
                        headerIndex = idx + 2;
                    }
                }
            }

            if (headerIndex == -1) {
                // Scans newest to oldest; slot j's index is its distance from headIndex plus the
                // static table length. A full match ends the scan; a name-only match counts only
                // if no static or newer name match exists.
                for (int j = headIndex + 1; j < dynamicTable.length; j++) {
                    HeaderEntry dynEntry = dynamicTable[j];

                    if (CoreUtils.areEqual(dynEntry.name, nameBytes)) {
                        HeaderEntry dynEntry2 = dynamicTable[j];

                        if (CoreUtils.areEqual(dynEntry2.value, valueBytes)) {
                            headerIndex = (j - headIndex) + StaticTable.entries.length;
                            break;
                        }
                        if (headerNameIndex == -1) {
                            headerNameIndex = (j - headIndex) + StaticTable.entries.length;
                        }
                    }
                }
            }

            if (headerIndex != -1) {
                writeInt(headerIndex, 127, 128);
            } else if (headerNameIndex == -1) {
                out.writeByte(64);
                writeString(nameBytes);
                writeString(valueBytes);
                insert(entry);
            } else {
                HeaderBytes prefix = HeaderEntry.PSEUDO_PREFIX;

                // Names starting with PSEUDO_PREFIX, except COOKIE_NAME, go out as literals
                // without indexing (4-bit prefix, pattern 0000) and stay out of the table; other
                // indexed names use pattern 01 with a 6-bit prefix and are inserted.
                if (nameBytes.startsWith(prefix, prefix.size()) &&
                        !CoreUtils.areEqual(HeaderEntry.COOKIE_NAME, nameBytes)) {
                    writeInt(headerNameIndex, 15, 0);
                    writeString(valueBytes);
                } else {
                    writeInt(headerNameIndex, 63, 64);
                    writeString(valueBytes);
                    insert(entry);
                }
            }
        }
    }

    /**
     * Write HPACK integer using the given prefix limit and leading bits.
     */
    public final void writeInt(int value, int prefixSize, int mask) {
        // Values below prefixSize fit the first byte; otherwise it holds the prefix limit and the
        // rest follows in 7-bit groups, low group first, high bit marking continuation. Example:
        // 1337 with limit 31 writes 31|mask, 154, 10. A value equal to the limit still takes a
        // trailing 0 byte.
        ByteSink sink = out;

        if (value < prefixSize) {
            sink.writeByte(value | mask);
        } else {
            sink.writeByte(prefixSize | mask);
            int val = value - prefixSize;

            while (val >= 128) {
                sink.writeByte((val & 127) | 128);
                val >>>= 7;
            }

            sink.writeByte(val);
        }
    }
}
