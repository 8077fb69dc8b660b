/*
 * Reads a ZIP's structure from the end of the file backwards. readHeaders finds the end record in
 * the file's tail, follows a ZIP64 locator when present, and parses each central-directory entry
 * into a ZipFileEntry held in model. isEncrypted and openEntry call readHeaders first while model
 * is null, so headers are parsed once, on demand. openEntry opens its own RandomAccessFile per
 * entry, wraps it in a ZipEntryStream and records that stream in openStreams for close. Every
 * multi-byte field is read little-endian through u16, u32 and u64.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A ZIP file opened for reading. readHeaders parses the central directory (ZIP64 too) into model;
 * openEntry returns a stream of one entry's contents, decrypting ZipCrypto and WinZip AES entries
 * with password. enabled: passwords are encoded as UTF-8 (else ISO-8859-1). Streams still open
 * are closed with the archive.
 */
public final class ZipArchive implements Closeable {
    public File file;
    /**
     * Turned into bytes on each openEntry, so changing it affects only entries opened afterwards.
     */
    public char[] password;
    public boolean enabled;
    /**
     * Each stream from openEntry is added here; close empties the list.
     */
    public List<Closeable> openStreams = new ArrayList<>();
    public ZipModel model;

    public boolean isEncrypted() throws IOException {
        // The first query triggers the parse; an archive with no entries reports false.
        if (model == null) readHeaders();
        for (ZipFileEntry entry : model.centralDirectory.fileHeaders) {
            if (entry.encrypted) return true;
        }
        return false;
    }

    public void readHeaders() throws IOException {
        // model is assigned only after the whole parse succeeds, so a failed read leaves it null
        // and the next call tries again.
        if (model != null) return;
        if (file == null || !file.exists()) {
            throw new ZipArchiveException("zip file does not exist: " + file, ZipArchiveException.GENERAL);
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            long length = raf.length();
            // Only the file's tail is read, or the whole file when it is shorter. A file under 22
            // bytes makes tail - 22 negative, so the scan never runs and the not-a-zip error
            // follows.
            int tail = (int) Math.min(length, 65557L);
            byte[] buf = new byte[tail];
            raf.seek(length - tail);
            raf.readFully(buf);
            int eocd = -1;
            // The scan runs backwards from the last offset where a 22-byte record still fits, so
            // the match nearest the end of the file wins.
            for (int i = tail - 22; i >= 0; i--) {
                if (u32(buf, i) == 0x06054b50L) {
                    eocd = i;
                    break;
                }
            }
            if (eocd < 0) throw new ZipArchiveException("Zip headers not found. Probably not a zip file", ZipArchiveException.GENERAL);
            // Inside the end record, the entry count is at offset 10 (16-bit), the directory size
            // at 12 and the directory offset at 16 (both 32-bit).
            long count = u16(buf, eocd + 10);
            long cdSize = u32(buf, eocd + 12);
            long cdOffset = u32(buf, eocd + 16);
            // A ZIP64 locator sits in the 20 bytes just before the end record, and its offset 8
            // gives the position of the ZIP64 record. That record's 64-bit count, size and offset
            // (at 32, 40 and 48) replace the earlier values. If its signature does not match, the
            // earlier values stay.
            int locator = eocd - 20;
            if (locator >= 0 && u32(buf, locator) == 0x07064b50L) {
                long zip64Eocd = u64(buf, locator + 8);
                byte[] z = new byte[56];
                raf.seek(zip64Eocd);
                raf.readFully(z);
                if (u32(z, 0) == 0x06064b50L) {
                    count = u64(z, 32);
                    cdSize = u64(z, 40);
                    cdOffset = u64(z, 48);
                }
            }
            // The directory must fit in one byte array and end inside the file: an offset of 900
            // with size 200 in a 1,000-byte file is rejected.
            if (cdSize > Integer.MAX_VALUE || cdOffset + cdSize > length) {
                throw new ZipArchiveException("Invalid central directory", ZipArchiveException.GENERAL);
            }
            byte[] cd = new byte[(int) cdSize];
            raf.seek(cdOffset);
            raf.readFully(cd);
            ZipModel zipModel = new ZipModel();
            zipModel.centralDirectory = new CentralDirectory();
            zipModel.centralDirectoryOffset = cdOffset;
            int p = 0;
            // Parsing stops after count entries, when fewer than 46 bytes remain, or at the first
            // record without the entry signature. A short or damaged directory therefore yields
            // fewer entries without an error.
            for (long n = 0; n < count && p + 46 <= cd.length && u32(cd, p) == 0x02014b50L; n++) {
                ZipFileEntry entry = new ZipFileEntry();
                entry.flags = (int) u16(cd, p + 8);
                entry.method = (int) u16(cd, p + 10);
                entry.dosTime = (int) u32(cd, p + 12);
                entry.crc = u32(cd, p + 16);
                entry.compressedSize = u32(cd, p + 20);
                entry.size = u32(cd, p + 24);
                int nameLen = (int) u16(cd, p + 28);
                int extraLen = (int) u16(cd, p + 30);
                int commentLen = (int) u16(cd, p + 32);
                entry.localHeaderOffset = u32(cd, p + 42);
                // Flag bit 0 marks an encrypted entry and bit 11 (0x800) a UTF-8 name; other names
                // decode with ArchiveImporter.primaryCharset.
                entry.encrypted = (entry.flags & 1) != 0;
                entry.isUtf8 = (entry.flags & 0x800) != 0;
                entry.name = new String(cd, p + 46, nameLen,
                        entry.isUtf8 ? StandardCharsets.UTF_8 : ArchiveImporter.primaryCharset);
                // A trailing slash or backslash in the name marks a directory.
                entry.isDirectoryFlag = entry.name.endsWith("/") || entry.name.endsWith("\\");
                entry.extraFields = parseExtra(cd, p + 46 + nameLen, extraLen);
                // The extra field with id 1 is handed to applyZip64, which may replace the 32-bit
                // size, compressed size and offset.
                ZipExtraField zip64 = entry.extraField(1);
                if (zip64 != null) applyZip64(entry, zip64.data);
                zipModel.centralDirectory.fileHeaders.add(entry);
                // The next entry starts after the 46 fixed bytes plus the name, extra and comment
                // lengths: 46 + 10 + 24 + 0 moves 80 bytes on.
                p += 46 + nameLen + extraLen + commentLen;
            }
            model = zipModel;
        }
    }

    /**
     * Each field is a 16-bit id and a 16-bit size followed by that many data bytes. A field whose
     * data would run past the extra area ends the parse, dropping it and any field after it.
     */
    private static List<ZipExtraField> parseExtra(byte[] b, int start, int len) {
        ArrayList<ZipExtraField> fields = new ArrayList<>();
        int p = start, end = start + len;
        while (p + 4 <= end) {
            int id = (int) u16(b, p);
            int size = (int) u16(b, p + 2);
            if (p + 4 + size > end) break;
            byte[] data = new byte[size];
            System.arraycopy(b, p + 4, data, 0, size);
            fields.add(new ZipExtraField(id, data));
            p += 4 + size;
        }
        return fields;
    }

    /**
     * Only values whose 32-bit field holds all ones are present, in the order size, compressed
     * size, local header offset. p advances only past values actually read, so when size is not
     * all ones the compressed size is taken from offset 0. Data too short for a value leaves the
     * 32-bit one in place.
     */
    private static void applyZip64(ZipFileEntry entry, byte[] d) {
        int p = 0;
        if (entry.size == 0xffffffffL && p + 8 <= d.length) {
            entry.size = u64(d, p);
            p += 8;
        }
        if (entry.compressedSize == 0xffffffffL && p + 8 <= d.length) {
            entry.compressedSize = u64(d, p);
            p += 8;
        }
        if (entry.localHeaderOffset == 0xffffffffL && p + 8 <= d.length) {
            entry.localHeaderOffset = u64(d, p);
        }
    }

    public ZipEntryStream openEntry(ZipFileEntry entry) throws IOException {
        if (model == null) readHeaders();
        // Each call opens its own file handle, so several entries can be read at once without
        // sharing a file position.
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            byte[] local = new byte[30];
            raf.seek(entry.localHeaderOffset);
            raf.readFully(local);
            // Checks the local header signature at the entry's recorded offset; a mismatch means
            // the offset does not lead to an entry.
            if (u32(local, 0) != 0x04034b50L) {
                throw new ZipArchiveException("Local header not found for " + entry.name, ZipArchiveException.GENERAL);
            }
            // Data starts after the 30-byte local header plus that header's own name length
            // (offset 26) and extra length (offset 28): offset 1,000 with lengths 12 and 4 gives
            // 1,046.
            long dataStart = entry.localHeaderOffset + 30 + u16(local, 26) + u16(local, 28);
            ZipEntryStream stream = new ZipEntryStream(this, entry, raf, dataStart, passwordBytes());
            // From here raf is in the stream's hands and is not closed by this method.
            openStreams.add(stream);
            return stream;
        } catch (IOException | RuntimeException e) {
            // Any failure before the stream exists closes the handle here, and the error is then
            // rethrown unchanged.
            raf.close();
            throw e;
        }
    }

    private byte[] passwordBytes() {
        if (password == null) return null;
        // A new String is built from the chars and encoded. é takes two bytes in UTF-8 but one in
        // ISO-8859-1, so enabled changes the bytes given to the stream.
        return new String(password).getBytes(enabled ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1);
    }

    @Override
    public void close() throws IOException {
        IOException first = null;
        // A copy of the list is walked, so the list may change while streams close. Every stream
        // is tried, and only the first IOException is rethrown, after the list is cleared.
        for (Closeable c : new ArrayList<>(openStreams)) {
            try {
                c.close();
            } catch (IOException e) {
                if (first == null) first = e;
            }
        }
        openStreams.clear();
        if (first != null) throw first;
    }

    static long u16(byte[] b, int p) {
        // Little-endian, low byte first: bytes 0x34 then 0x12 give 0x1234. The & 0xff stops
        // negative bytes from sign-extending.
        return (b[p] & 0xff) | ((b[p + 1] & 0xff) << 8);
    }

    static long u32(byte[] b, int p) {
        // Built from u16 the same way and returned as long, so values up to 0xffffffff stay
        // positive; u64 comes out negative when its top bit is set.
        return u16(b, p) | (u16(b, p + 2) << 16);
    }

    static long u64(byte[] b, int p) {
        return u32(b, p) | (u32(b, p + 4) << 32);
    }
}
