/*
 * Walks the archive's block chain once at construction and records, for each file block, its
 * parsed header and the offset where its data begins. openEntry later returns streams that read
 * those bytes straight from the single shared RandomAccessFile. Closing the archive therefore ends
 * every entry stream as well.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * A RAR archive (format 1.5 to 4.x) opened for reading: the constructor lists its file headers.
 * Entries stored without compression (method 0x30) and without encryption can be read;
 * compressed or encrypted entries, encrypted headers and split volumes fail with RarException,
 * and RAR 5 archives with UnsupportedRarVersionException.
 */
public final class RarArchive implements Closeable {
    /**
     * MARK5 is checked first so that a RAR 5 file gets its own exception rather than the not-a-RAR
     * one.
     */
    private static final byte[] MARK4 = {0x52, 0x61, 0x72, 0x21, 0x1A, 0x07, 0x00};
    private static final byte[] MARK5 = {0x52, 0x61, 0x72, 0x21, 0x1A, 0x07, 0x01, 0x00};

    public final RarVolumeSource source;
    public final String password;
    private final RandomAccessFile raf;
    private final ArrayList<EntryStream> headers = new ArrayList<>();
    private boolean headersEncrypted;

    public RarArchive(RarVolumeSource source, String password) throws IOException {
        this.source = source;
        this.password = password;
        this.raf = new RandomAccessFile(source.file, "r");
        // If parsing fails, the file is closed before rethrowing, because the caller never
        // receives an object it could close.
        try {
            readHeaders();
        } catch (IOException | RuntimeException e) {
            raf.close();
            throw e;
        }
    }

    private void readHeaders() throws IOException {
        byte[] mark = new byte[8];
        raf.seek(0);
        int got = raf.read(mark);
        if (got >= 8 && Arrays.equals(mark, MARK5)) {
            throw new UnsupportedRarVersionException("RAR 5 archives are not supported: " + source.file.getName());
        }
        if (got < 7 || !Arrays.equals(Arrays.copyOf(mark, 7), MARK4)) {
            throw new RarException("Not a RAR archive: " + source.file.getName());
        }
        // Blocks start right after the signature. Each begins with seven little-endian bytes: two
        // that the walk ignores, a type byte, two flag bytes and a two-byte header size.
        long pos = 7;
        long length = raf.length();
        byte[] base = new byte[7];
        while (pos + 7 <= length) {
            raf.seek(pos);
            raf.readFully(base);
            int type = base[2] & 0xff;
            int flags = u16(base, 3);
            int headSize = u16(base, 5);
            // A header size below seven would leave pos stuck or moving backwards, so it is
            // rejected as broken.
            if (headSize < 7) throw new RarException("Broken RAR header at " + pos);
            byte[] head = new byte[headSize];
            System.arraycopy(base, 0, head, 0, 7);
            raf.readFully(head, 7, headSize - 7);
            // Flag 0x8000 means a 32-bit data size follows the fixed bytes and says how far past
            // the header the next block lies.
            long addSize = (flags & 0x8000) != 0 && headSize >= 11 ? u32(head, 7) : 0;
            if (type == 0x73) { // archive header
                headersEncrypted = (flags & 0x0080) != 0;
                // With an encrypted file list the walk stops here, leaving the list empty and
                // isEncrypted true.
                if (headersEncrypted) return; // the file list itself is encrypted
            } else if (type == 0x74) { // file header
                EntryStream entry = parseFile(head, flags);
                entry.dataOffset = pos + headSize;
                headers.add(entry);
                // A file block's data length is its packed size, which may exceed 32 bits. For
                // example, a header at 7 with size 40 and packed size 1000 puts the data at 47 and
                // the next block at 1047.
                addSize = entry.packSize;
            } else if (type == 0x7B) { // end of archive
                return;
            }
            pos += headSize + addSize;
        }
    }

    private EntryStream parseFile(byte[] h, int flags) throws IOException {
        // The 32 bytes cover the fixed fields that precede the name, with the method at 25 and the
        // name length at 26.
        if (h.length < 32) throw new RarException("Broken RAR file header");
        EntryStream e = new EntryStream();
        e.flags = flags;
        e.packSize = u32(h, 7);
        e.unpSize = u32(h, 11);
        e.crc = u32(h, 16);
        e.method = h[25] & 0xff;
        int nameSize = u16(h, 26);
        int p = 32;
        // Flag 0x100 adds the high 32 bits of both sizes before the name, which then starts at 40.
        if ((flags & 0x100) != 0) {
            e.packSize |= u32(h, p) << 32;
            e.unpSize |= u32(h, p + 4) << 32;
            p += 8;
        }
        if (p + nameSize > h.length) throw new RarException("Broken RAR file name");
        byte[] name = Arrays.copyOfRange(h, p, p + nameSize);
        // The legacy name ends at the first zero byte, or takes up the whole field when there is
        // none.
        int zero = -1;
        for (int i = 0; i < name.length; i++) {
            if (name[i] == 0) {
                zero = i;
                break;
            }
        }
        byte[] legacy = zero < 0 ? name : Arrays.copyOf(name, zero);
        // Each decodeBytes attempt gives null on failure. ISO-8859-1 maps every byte, so
        // legacyName is never null after these lines.
        String legacyName = ArchiveImporter.decodeBytes(legacy, StandardCharsets.UTF_8);
        if (legacyName == null) legacyName = ArchiveImporter.decodeBytes(legacy, ArchiveImporter.fallbackCharset);
        if (legacyName == null) legacyName = new String(legacy, StandardCharsets.ISO_8859_1);
        e.fileName = legacyName.replace('\\', '/');
        if ((flags & 0x200) != 0) {
            // Flag 0x200 marks a Unicode name. Without a zero byte the whole field is read as
            // UTF-8; otherwise the packed form after the zero is decoded.
            String unicode = zero < 0 ? new String(name, StandardCharsets.UTF_8) : decodeUnicode(name, zero + 1);
            e.entryName = unicode.replace('\\', '/');
        }
        return e;
    }

    /** RAR's packed Unicode name, which follows the legacy name and its zero byte. */
    static String decodeUnicode(byte[] name, int encPos) {
        StringBuilder out = new StringBuilder();
        if (encPos >= name.length) return out.toString();
        // The first packed byte is the shared high byte. Each flag byte then supplies four two-bit
        // operations, highest bits first. decPos counts the characters produced and also indexes
        // the legacy bytes. Truncated input returns whatever was decoded so far.
        int highByte = name[encPos++] & 0xff;
        int flags = 0, flagBits = 0, decPos = 0;
        while (encPos < name.length) {
            if (flagBits == 0) {
                flags = name[encPos++] & 0xff;
                flagBits = 8;
            }
            switch (flags >> 6) {
                case 0:
                    if (encPos >= name.length) return out.toString();
                    // Operation 0 emits the byte alone. Operation 1 places highByte above it, so
                    // highByte 0x04 with byte 0x30 gives U+0430.
                    out.append((char) (name[encPos++] & 0xff));
                    decPos++;
                    break;
                case 1:
                    if (encPos >= name.length) return out.toString();
                    out.append((char) ((name[encPos++] & 0xff) + (highByte << 8)));
                    decPos++;
                    break;
                case 2:
                    if (encPos + 1 >= name.length) return out.toString();
                    out.append((char) (((name[encPos + 1] & 0xff) << 8) + (name[encPos] & 0xff)));
                    encPos += 2;
                    decPos++;
                    break;
                default: {
                    if (encPos >= name.length) return out.toString();
                    int length = name[encPos++] & 0xff;
                    // Operation 3 copies length + 2 characters from the legacy bytes. When bit 7
                    // is set, the count is (length & 0x7f) + 2 and each byte gets the correction
                    // added, modulo 256, under highByte; 0x81 gives three characters.
                    if ((length & 0x80) != 0) {
                        if (encPos >= name.length) return out.toString();
                        int correction = name[encPos++] & 0xff;
                        for (length = (length & 0x7f) + 2; length > 0 && decPos < name.length; length--, decPos++) {
                            out.append((char) ((highByte << 8) + ((name[decPos] + correction) & 0xff)));
                        }
                    } else {
                        for (length += 2; length > 0 && decPos < name.length; length--, decPos++) {
                            out.append((char) (name[decPos] & 0xff));
                        }
                    }
                }
            }
            // Dropping the used pair and masking to eight bits keeps only the operations left in
            // the current flag byte.
            flags = (flags << 2) & 0xff;
            flagBits -= 2;
        }
        return out.toString();
    }

    /** True when the file list itself is encrypted (then no headers can be listed). */
    public boolean isEncrypted() {
        return headersEncrypted;
    }

    public ArrayList<EntryStream> fileHeaders() {
        // Returns the list itself, not a copy.
        return headers;
    }

    public InputStream openEntry(EntryStream entry) throws IOException {
        if (entry.isEncrypted()) {
            throw new RarException("Reading encrypted RAR entries is not supported: " + entry.computeName());
        }
        // The low two flag bits mark data continued from, or into, another volume.
        if ((entry.flags & 0x03) != 0) {
            throw new RarException("Split RAR volumes are not supported: " + entry.computeName());
        }
        // 0x30 is the stored method, in which the packed bytes are the file's own bytes.
        if (entry.method != 0x30) {
            throw new RarException("Compressed RAR entries are not supported: " + entry.computeName());
        }
        final long start = entry.dataOffset;
        final long size = entry.packSize;
        return new InputStream() {
            long pos = start;
            long left = size;

            @Override
            public int read() throws IOException {
                byte[] one = new byte[1];
                return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                if (left <= 0) return -1;
                // Seek and read happen under the file's lock, so streams of different entries can
                // interleave without moving each other's position.
                synchronized (raf) {
                    raf.seek(pos);
                    int n = raf.read(b, off, (int) Math.min(len, left));
                    if (n < 0) throw new EOFException("Truncated RAR entry");
                    pos += n;
                    left -= n;
                    return n;
                }
            }
        };
    }

    @Override
    public void close() throws IOException {
        raf.close();
    }

    private static int u16(byte[] b, int p) {
        // Little-endian, so bytes 0x34 and 0x12 give 0x1234.
        return (b[p] & 0xff) | ((b[p + 1] & 0xff) << 8);
    }

    private static long u32(byte[] b, int p) {
        // The result stays unsigned, so four 0xFF bytes give 4294967295 rather than -1.
        return (u16(b, p) | ((long) u16(b, p + 2) << 16)) & 0xffffffffL;
    }
}
