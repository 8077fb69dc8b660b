/*
 * Reads 7z archives through one RandomAccessFile. The constructor checks the 32-byte start header,
 * follows it to the next header, decodes packed headers (0x17) until a plain one (0x01) appears,
 * and parses streams info and files info into header. readStreamsInfo fills pack sizes, folders
 * and per-file sizes; readFilesInfo then gives each entry with data a folder index and a byte
 * offset within that folder's decoded output. openEntry builds a decoder chain with folderInput,
 * or reuses the cached one, and skips forward to the entry, so entries of one folder read in
 * archive order cost a single decoding pass. close releases both the cached folder stream and the
 * file.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;

/**
 * A 7z archive opened for reading. The constructor reads the header (decoding it first when it
 * is stored packed) into header.entries; openEntry returns one entry's contents. Folders are
 * decoded with CompressionRegistry's coders; a folder must be a chain of one-input coders
 * (LZMA, LZMA2, Deflate, BZip2, filters, AES), which is what 7-Zip writes for books. The password
 * is given to AES as UTF-16LE, as 7-Zip does.
 */
public final class SevenZipArchive implements Closeable {
    private static final byte[] SIGNATURE = {'7', 'z', (byte) 0xBC, (byte) 0xAF, 0x27, 0x1C};

    /** One coder of a folder. */
    static final class Coder {
        byte[] methodId;
        int numInStreams;
        int numOutStreams;
        byte[] properties;
    }

    /** A folder: coders, how their streams are bound, and the sizes of their outputs. */
    static final class Folder {
        Coder[] coders;
        long[][] bindPairs; // {inIndex, outIndex}
        /**
         * Folder-wide input indices fed from pack streams; with a single pack stream the index is
         * derived in readFolder rather than read.
         */
        long[] packedStreams;
        long[] unpackSizes;
        /**
         * Index into Header.packSizes of this folder's first pack stream, assigned only after all
         * folders are read.
         */
        int firstPackStream;
        /**
         * One file per folder unless the substreams section gives a count.
         */
        int numUnpackSubStreams = 1;
        boolean hasCrc;

        /**
         * The folder's result is the one output no bind pair consumes, searched from the last
         * output backwards. Example: outputs 0 and 1 with the single pair {0, 1} (output 1 feeds
         * input 0) leave output 0 unbound, so unpackSizes[0] is returned. If every output is
         * bound, the result is 0.
         */
        long unpackSize() {
            int totalOut = unpackSizes.length;
            for (int i = totalOut - 1; i >= 0; i--) {
                boolean bound = false;
                for (long[] pair : bindPairs) if (pair[1] == i) bound = true;
                if (!bound) return unpackSizes[i];
            }
            return 0;
        }
    }

    /** What the header lists: the entries, in archive order. */
    public static final class Header {
        public ArchiveEntry[] entries = new ArchiveEntry[0];
        /**
         * Offset of the first pack stream, counted from the end of the 32-byte start header.
         */
        long packPos;
        long[] packSizes = new long[0];
        Folder[] folders = new Folder[0];
        /**
         * Sizes of all files with data, folder after folder; readFilesInfo takes one per such
         * entry, in order.
         */
        long[] subStreamSizes = new long[0];
    }

    public final File file;
    public final Header header = new Header();
    private final RandomAccessFile raf;
    private final byte[] password;
    // The folder stream read last, kept so entries of a solid folder are read in one pass.
    private InputStream folderStream;
    private int folderStreamIndex = -1;
    /**
     * Decoded bytes already consumed from folderStream, used to decide between skipping forward
     * and restarting the decode.
     */
    private long folderStreamPos;

    public SevenZipArchive(File file, char[] password) throws IOException {
        this.file = file;
        // Encoded once here; a null password stays null and is passed to the decoders as such.
        this.password = password == null ? null : new String(password).getBytes(StandardCharsets.UTF_16LE);
        this.raf = new RandomAccessFile(file, "r");
        try {
            readHeaders();
        } catch (IOException | RuntimeException e) {
            raf.close();
            throw e;
        }
    }

    private void readHeaders() throws IOException {
        // The start header is 32 bytes; the next header's offset and size are little-endian u64
        // values at bytes 12 and 20, and the offset counts from byte 32.
        byte[] start = new byte[32];
        raf.seek(0);
        raf.readFully(start);
        if (!Arrays.equals(Arrays.copyOf(start, 6), SIGNATURE)) throw new IOException("Not a 7z archive: " + file);
        Buf sig = new Buf(start, 12);
        long nextOffset = sig.u64();
        long nextSize = sig.u64();
        if (nextSize == 0) return; // empty archive
        // Rejects a next header too large for an int-sized array, or one that ends past the end of
        // the file.
        if (nextSize > Integer.MAX_VALUE || 32 + nextOffset + nextSize > raf.length()) {
            throw new IOException("Broken 7z header in " + file);
        }
        byte[] next = new byte[(int) nextSize];
        raf.seek(32 + nextOffset);
        raf.readFully(next);
        Buf buf = new Buf(next, 0);
        int type = buf.u8();
        // 0x17 marks a packed header: its streams info describes a folder whose decoded output is
        // another header. That header may itself be packed, so the loop repeats until a different
        // type byte appears.
        while (type == 0x17) {
            Header packed = new Header();
            readStreamsInfo(buf, packed);
            if (packed.folders.length == 0) throw new IOException("7z encoded header without folders");
            Folder folder = packed.folders[0];
            long size = folder.unpackSize();
            // The whole decoded header is held in memory; its size is the first folder's final
            // output size.
            byte[] decoded = new byte[(int) size];
            // This decoder is closed here and never enters the folderStream cache used by
            // openEntry.
            try (InputStream in = folderInput(packed, 0, "header")) {
                readFully(in, decoded);
            }
            buf = new Buf(decoded, 0);
            type = buf.u8();
        }
        if (type != 0x01) throw new IOException("Broken 7z header in " + file);
        readHeader(buf);
    }

    private void readHeader(Buf buf) throws IOException {
        int type = buf.u8();
        if (type == 0x02) { // archive properties
            // Each archive property is a type byte followed by a length-prefixed body, which is
            // skipped; a zero type ends the list.
            for (int t = buf.u8(); t != 0; t = buf.u8()) buf.skip(buf.number());
            type = buf.u8();
        }
        if (type == 0x03) { // additional streams: not used by books
            // Parsed into a throwaway Header only to move buf past the section.
            readStreamsInfo(buf, new Header());
            type = buf.u8();
        }
        if (type == 0x04) {
            readStreamsInfo(buf, header);
            type = buf.u8();
        }
        if (type == 0x05) {
            readFilesInfo(buf);
            type = buf.u8();
        }
        if (type != 0) throw new IOException("Broken 7z header in " + file);
    }

    /**
     * The sections pack info (0x06), unpack info (0x07) and substreams (0x08) may each be absent
     * but must appear in this order, and a 0 ends the block. type always holds the next unread id,
     * which is why each section reads it again at its end.
     */
    private void readStreamsInfo(Buf buf, Header h) throws IOException {
        int type = buf.u8();
        if (type == 0x06) { // pack info
            h.packPos = buf.number();
            int n = (int) buf.number();
            h.packSizes = new long[n];
            for (type = buf.u8(); type != 0; type = buf.u8()) {
                if (type == 0x09) {
                    for (int i = 0; i < n; i++) h.packSizes[i] = buf.number();
                } else if (type == 0x0A) {
                    // Pack stream CRCs are stepped over and not kept.
                    readDigests(buf, n);
                } else {
                    throw new IOException("Unknown 7z pack info property " + type);
                }
            }
            type = buf.u8();
        }
        if (type == 0x07) { // unpack info
            if (buf.u8() != 0x0B) throw new IOException("Broken 7z folder info");
            int n = (int) buf.number();
            if (buf.u8() != 0) throw new IOException("External 7z folders are not supported");
            h.folders = new Folder[n];
            for (int i = 0; i < n; i++) h.folders[i] = readFolder(buf);
            if (buf.u8() != 0x0C) throw new IOException("Broken 7z folder sizes");
            for (Folder f : h.folders) {
                // Unpack sizes follow all folder definitions, one per coder output, in folder
                // order; readFolder sized each array by its total output count.
                for (int i = 0; i < f.unpackSizes.length; i++) f.unpackSizes[i] = buf.number();
            }
            for (type = buf.u8(); type != 0; type = buf.u8()) {
                if (type == 0x0A) {
                    BitSet crcs = readDigests(buf, n);
                    for (int i = 0; i < n; i++) h.folders[i].hasCrc = crcs.get(i);
                } else {
                    throw new IOException("Unknown 7z unpack info property " + type);
                }
            }
            // Pack streams are laid out folder after folder, so each folder's first index is the
            // running total of earlier counts. Example: folders with 1, 2 and 1 pack streams start
            // at 0, 1 and 3.
            int pack = 0;
            for (Folder f : h.folders) {
                f.firstPackStream = pack;
                pack += f.packedStreams.length;
            }
            type = buf.u8();
        }
        if (type == 0x08) { // substreams
            for (type = buf.u8(); type != 0; type = buf.u8()) {
                if (type == 0x0D) {
                    // 0x0D gives one file count per folder; a count of zero means the folder holds
                    // no files.
                    for (Folder f : h.folders) f.numUnpackSubStreams = (int) buf.number();
                } else if (type == 0x09) {
                    readSubStreamSizes(buf, h);
                } else if (type == 0x0A) {
                    // Digests are listed only for files that the folder CRC does not already
                    // cover. Example: folders holding 3 files, and 1 file with a folder CRC, give
                    // 3 digests.
                    int unknown = 0;
                    for (Folder f : h.folders) {
                        if (f.numUnpackSubStreams != 1 || !f.hasCrc) unknown += f.numUnpackSubStreams;
                    }
                    readDigests(buf, unknown);
                } else {
                    throw new IOException("Unknown 7z substream property " + type);
                }
            }
            type = buf.u8();
        }
        // With no size list, readSubStreamSizes is called with null buf, so each folder that holds
        // files gets a single size equal to its whole output.
        if (h.subStreamSizes.length == 0 && h.folders.length > 0) readSubStreamSizes(null, h);
        if (type != 0) throw new IOException("Broken 7z streams info");
    }

    /** Sizes of the files in each folder; without a size list each folder holds one file. */
    private void readSubStreamSizes(Buf buf, Header h) throws IOException {
        ArrayList<Long> sizes = new ArrayList<>();
        for (Folder f : h.folders) {
            long sum = 0;
            for (int i = 1; i < f.numUnpackSubStreams && buf != null; i++) {
                long s = buf.number();
                sizes.add(s);
                sum += s;
            }
            if (f.numUnpackSubStreams > 0) sizes.add(f.unpackSize() - sum);
        }
        h.subStreamSizes = new long[sizes.size()];
        for (int i = 0; i < sizes.size(); i++) h.subStreamSizes[i] = sizes.get(i);
    }

    /**
     * In each coder's flags byte, the low four bits are the method id length, 0x10 means explicit
     * stream counts follow, 0x20 means properties follow, and 0x80 means alternative methods,
     * which are rejected.
     */
    private Folder readFolder(Buf buf) throws IOException {
        Folder f = new Folder();
        int numCoders = (int) buf.number();
        f.coders = new Coder[numCoders];
        int totalIn = 0, totalOut = 0;
        for (int i = 0; i < numCoders; i++) {
            int flags = buf.u8();
            Coder c = new Coder();
            c.methodId = buf.bytes(flags & 0x0F);
            if ((flags & 0x10) != 0) {
                c.numInStreams = (int) buf.number();
                c.numOutStreams = (int) buf.number();
            } else {
                c.numInStreams = 1;
                c.numOutStreams = 1;
            }
            c.properties = (flags & 0x20) != 0 ? buf.bytes((int) buf.number()) : new byte[0];
            if ((flags & 0x80) != 0) throw new IOException("Alternative 7z coder methods are not supported");
            totalIn += c.numInStreams;
            totalOut += c.numOutStreams;
            f.coders[i] = c;
        }
        // Every output but the folder's final one is bound to an input, hence totalOut - 1 bind
        // pairs.
        f.bindPairs = new long[totalOut - 1][];
        for (int i = 0; i < totalOut - 1; i++) f.bindPairs[i] = new long[]{buf.number(), buf.number()};
        // Inputs not fed by a bind pair come from pack streams. Example: two one-in/one-out coders
        // give 2 inputs and 1 bind pair, so there is 1 packed stream.
        int numPacked = totalIn - (totalOut - 1);
        f.packedStreams = new long[numPacked];
        // A single pack stream's index is not stored in the header; it is the first input that no
        // bind pair targets.
        if (numPacked == 1) {
            for (int i = 0; i < totalIn; i++) {
                boolean bound = false;
                for (long[] pair : f.bindPairs) if (pair[0] == i) bound = true;
                if (!bound) {
                    f.packedStreams[0] = i;
                    break;
                }
            }
        } else {
            for (int i = 0; i < numPacked; i++) f.packedStreams[i] = buf.number();
        }
        f.unpackSizes = new long[totalOut];
        return f;
    }

    /**
     * Returns which of the n items have a CRC and skips the 4-byte value of each such item without
     * keeping it.
     */
    private static BitSet readDigests(Buf buf, int n) throws IOException {
        BitSet defined = buf.allOrBits(n);
        for (int i = 0; i < n; i++) if (defined.get(i)) buf.skip(4);
        return defined;
    }

    private void readFilesInfo(Buf buf) throws IOException {
        int n = (int) buf.number();
        ArchiveEntry[] entries = new ArchiveEntry[n];
        for (int i = 0; i < n; i++) entries[i] = new ArchiveEntry();
        BitSet emptyStream = new BitSet();
        BitSet emptyFile = new BitSet();
        BitSet anti = new BitSet();
        int numEmpty = 0;
        // Each property is a type byte and a size; types not handled below are skipped by that
        // size.
        for (int type = buf.u8(); type != 0; type = buf.u8()) {
            long size = buf.number();
            switch (type) {
                case 0x0E:
                    emptyStream = buf.bits(n);
                    // The empty-file and anti bit lists have one bit per empty-stream entry, which
                    // is why they are read with numEmpty.
                    numEmpty = emptyStream.cardinality();
                    break;
                case 0x0F:
                    emptyFile = buf.bits(numEmpty);
                    break;
                case 0x10:
                    anti = buf.bits(numEmpty);
                    break;
                case 0x11: {
                    if (buf.u8() != 0) throw new IOException("External 7z file names are not supported");
                    // Names follow a one-byte external flag that was just read, so the property
                    // ends size - 1 bytes past the current position.
                    int end = buf.pos + (int) size - 1;
                    int index = 0, from = buf.pos;
                    // Scans two bytes at a time; a zero code unit ends the current name. Names
                    // past n, and trailing text with no terminator, are not stored.
                    for (int p = buf.pos; p + 1 < end && index < n; p += 2) {
                        if (buf.data[p] == 0 && buf.data[p + 1] == 0) {
                            entries[index++].name = new String(buf.data, from, p - from, StandardCharsets.UTF_16LE);
                            from = p + 2;
                        }
                    }
                    // Moves to the property end whatever the scan consumed.
                    buf.pos = end;
                    break;
                }
                default:
                    buf.skip(size);
            }
        }
        // Entries with data take substream sizes in order. When a folder's file count is used up,
        // the walk moves to the next folder and resets the offset, so files sit back to back
        // within each folder.
        int emptyIndex = 0, streamIndex = 0, folderIndex = 0, inFolder = 0;
        long offset = 0;
        for (int i = 0; i < n; i++) {
            ArchiveEntry e = entries[i];
            if (e.name == null) e.name = "";
            e.hasStream = !emptyStream.get(i);
            if (e.hasStream) {
                // Also passes over folders that hold zero files.
                while (folderIndex < header.folders.length && inFolder >= header.folders[folderIndex].numUnpackSubStreams) {
                    folderIndex++;
                    inFolder = 0;
                    offset = 0;
                }
                if (folderIndex >= header.folders.length || streamIndex >= header.subStreamSizes.length) {
                    throw new IOException("7z entry without data: " + e.name);
                }
                e.size = header.subStreamSizes[streamIndex++];
                e.folderIndex = folderIndex;
                e.offsetInFolder = offset;
                offset += e.size;
                inFolder++;
            } else {
                // An entry without data is a directory unless its empty-file bit is set; both bit
                // lists are indexed by the count of such entries seen so far.
                e.isDirectory = !emptyFile.get(emptyIndex);
                e.isAntiItem = anti.get(emptyIndex);
                emptyIndex++;
            }
        }
        header.entries = entries;
    }

    /** The decoded output of one folder. */
    private InputStream folderInput(Header h, int index, String name) throws IOException {
        Folder f = h.folders[index];
        if (f.packedStreams.length != 1) throw new IOException("Unsupported 7z coder chain in " + name);
        // Pack streams start at packPos past the 32-byte start header and lie one after another;
        // adding earlier sizes locates this folder's first stream.
        long start = 32 + h.packPos;
        for (int i = 0; i < f.firstPackStream; i++) start += h.packSizes[i];
        InputStream in = new PackStream(raf, start, h.packSizes[f.firstPackStream]);
        // Walk from the coder that reads the packed stream to the one that writes the result.
        long inIndex = f.packedStreams[0];
        for (int step = 0; step < f.coders.length; step++) {
            // Inputs and outputs are numbered across the folder in coder order, so running totals
            // give the owning coder's first input and output indices.
            int coderIndex = -1, firstIn = 0, firstOut = 0;
            for (int c = 0; c < f.coders.length; c++) {
                if (inIndex >= firstIn && inIndex < firstIn + f.coders[c].numInStreams) {
                    coderIndex = c;
                    break;
                }
                firstIn += f.coders[c].numInStreams;
                firstOut += f.coders[c].numOutStreams;
            }
            Coder coder = f.coders[coderIndex];
            if (coder.numInStreams != 1 || coder.numOutStreams != 1) {
                throw new IOException("Unsupported 7z coder chain in " + name);
            }
            CoderInfo info = new CoderInfo();
            info.methodId = coder.methodId;
            info.numInStreams = coder.numInStreams;
            info.numOutStreams = coder.numOutStreams;
            info.properties = coder.properties;
            in = CompressionRegistry.createDecoder(name, in, f.unpackSizes[firstOut], info, password, Integer.MAX_VALUE);
            long next = -1;
            // An output named by a bind pair feeds the next coder; an unbound output is the
            // folder's result and ends the walk.
            for (long[] pair : f.bindPairs) if (pair[1] == firstOut) next = pair[0];
            if (next < 0) break;
            inIndex = next;
        }
        return in;
    }

    /** The contents of entry; entries of one folder read in order share one decoding pass. */
    public InputStream openEntry(ArchiveEntry entry) throws IOException {
        if (!entry.hasStream) return new java.io.ByteArrayInputStream(new byte[0]);
        // Decoding restarts when nothing is open, when the entry is in another folder, or when it
        // starts before the current position, since the decoded stream cannot move back.
        if (folderStream == null || folderStreamIndex != entry.folderIndex || folderStreamPos > entry.offsetInFolder) {
            if (folderStream != null) folderStream.close();
            folderStream = folderInput(header, entry.folderIndex, entry.name);
            folderStreamIndex = entry.folderIndex;
            folderStreamPos = 0;
        }
        // Decodes and discards bytes up to the entry's start. folderStreamPos counts what earlier
        // entry streams actually read, so a partly read entry leaves more to skip. Example: after
        // fully reading 500 bytes at offset 0, an entry at 800 skips 300.
        long toSkip = entry.offsetInFolder - folderStreamPos;
        byte[] scratch = new byte[8192];
        while (toSkip > 0) {
            int n = folderStream.read(scratch, 0, (int) Math.min(scratch.length, toSkip));
            if (n < 0) throw new EOFException("Truncated 7z folder");
            toSkip -= n;
        }
        folderStreamPos = entry.offsetInFolder;
        final InputStream source = folderStream;
        final long size = entry.size;
        // Reads through the shared folder stream and advances folderStreamPos, so one entry's
        // reading must end before the next entry is opened.
        return new InputStream() {
            long left = size;

            @Override
            public int read() throws IOException {
                byte[] one = new byte[1];
                return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                // Caps reads at the entry's size, so the stream ends at the entry's last byte even
                // though the folder continues.
                if (left <= 0) return -1;
                int n = source.read(b, off, (int) Math.min(len, left));
                // A folder that ends before the entry does is reported as an error, not as end of
                // stream.
                if (n < 0) throw new EOFException("Truncated 7z entry");
                left -= n;
                folderStreamPos += n;
                return n;
            }

            @Override
            public void close() {
                // The folder stream stays open for the next entry; the archive closes it.
            }
        };
    }

    @Override
    public void close() throws IOException {
        if (folderStream != null) folderStream.close();
        raf.close();
    }

    private static void readFully(InputStream in, byte[] out) throws IOException {
        int done = 0;
        while (done < out.length) {
            int n = in.read(out, done, out.length - done);
            if (n < 0) throw new EOFException("Truncated 7z header");
            done += n;
        }
    }

    /** A range of the archive file. */
    static final class PackStream extends InputStream {
        private final RandomAccessFile raf;
        private long pos;
        private long left;

        PackStream(RandomAccessFile raf, long start, long length) {
            this.raf = raf;
            this.pos = start;
            this.left = length;
        }

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if (left <= 0) return -1;
            raf.seek(pos);
            int n = raf.read(b, off, (int) Math.min(len, left));
            if (n > 0) {
                pos += n;
                left -= n;
            }
            return n;
        }
    }

    /** A cursor over header bytes with 7z's number encoding. */
    static final class Buf {
        final byte[] data;
        int pos;

        Buf(byte[] data, int pos) {
            this.data = data;
            this.pos = pos;
        }

        int u8() throws IOException {
            if (pos >= data.length) throw new EOFException("Truncated 7z header");
            return data[pos++] & 0xff;
        }

        long u64() throws IOException {
            long v = 0;
            for (int i = 0; i < 8; i++) v |= (long) u8() << (8 * i);
            return v;
        }

        /**
         * The count of leading one bits in the first byte gives the number of extra little-endian
         * bytes, and the first byte's remaining low bits become the top bits. Example: 0x85 0x10
         * reads 0x10, then adds 5 shifted left by 8, giving 0x510 (1296); 0x7F alone gives 127.
         */
        long number() throws IOException {
            int first = u8();
            int mask = 0x80;
            long value = 0;
            for (int i = 0; i < 8; i++) {
                if ((first & mask) == 0) {
                    return value | ((long) (first & (mask - 1)) << (8 * i));
                }
                value |= (long) u8() << (8 * i);
                mask >>>= 1;
            }
            return value;
        }

        byte[] bytes(int n) throws IOException {
            if (pos + n > data.length) throw new EOFException("Truncated 7z header");
            byte[] out = Arrays.copyOfRange(data, pos, pos + n);
            pos += n;
            return out;
        }

        void skip(long n) throws IOException {
            if (pos + n > data.length) throw new EOFException("Truncated 7z header");
            pos += (int) n;
        }

        /**
         * Bits are packed most significant first, and a new byte is read every 8 items. Example: n
         * = 3 with byte 0xA0 gives true, false, true.
         */
        BitSet bits(int n) throws IOException {
            BitSet set = new BitSet(n);
            int mask = 0, cache = 0;
            for (int i = 0; i < n; i++) {
                if (mask == 0) {
                    mask = 0x80;
                    cache = u8();
                }
                set.set(i, (cache & mask) != 0);
                mask >>>= 1;
            }
            return set;
        }

        /**
         * A nonzero first byte means all n items are set and no bit list follows.
         */
        BitSet allOrBits(int n) throws IOException {
            if (u8() != 0) {
                BitSet all = new BitSet(n);
                all.set(0, n);
                return all;
            }
            return bits(n);
        }
    }
}
