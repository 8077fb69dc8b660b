/*
 * Streams one entry's bytes from a bounded range of the archive file. readDecrypted undoes any
 * encryption, and read then inflates the result when the method is 8. The constructor consumes the
 * encryption header and checks the password before the first read, so a returned stream already
 * sits at the payload. position and remaining are the shared cursor: readRaw advances both, and
 * every higher layer pulls bytes through it. close ends the inflater, drops the stream from the
 * archive's open set and closes the file handle.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The contents of one ZIP entry, read from its own handle on the archive file: the stored bytes
 * are decrypted (ZipCrypto, or WinZip AES with the method from extra field 0x9901) and then
 * inflated (method 8) or passed through (method 0). A wrong password fails with
 * ZipArchiveException code WRONG_PASSWORD.
 */
public final class ZipEntryStream extends InputStream {
    /**
     * Table for the reflected CRC-32 polynomial 0xedb88320. It is built once when the class loads,
     * so crc handles each byte with a single lookup.
     */
    private static final int[] CRC_TABLE = new int[256];

    static {
        for (int n = 0; n < 256; n++) {
            int c = n;
            for (int k = 0; k < 8; k++) c = (c & 1) != 0 ? 0xedb88320 ^ (c >>> 1) : c >>> 1;
            CRC_TABLE[n] = c;
        }
    }

    private final ZipArchive archive;
    private final RandomAccessFile raf;
    /**
     * File offset of the next stored byte; readRaw seeks here on every read.
     */
    private long position;
    /**
     * Stored bytes still to read; for AES it also excludes the 10-byte authentication code, so
     * that trailer is never decrypted as data.
     */
    private long remaining;
    private final int method;
    private Inflater inflater;
    private boolean padded;
    private boolean closed;
    // ZipCrypto keys
    private int[] keys;
    // WinZip AES counter mode
    private Cipher aes;
    private final byte[] counter = new byte[16];
    private final byte[] keyStream = new byte[16];
    /**
     * Starts at 16, so the first AES byte forces a fresh key stream block.
     */
    private int keyStreamPos = 16;
    private final byte[] one = new byte[1];

    ZipEntryStream(ZipArchive archive, ZipFileEntry entry, RandomAccessFile raf, long dataStart, byte[] password)
            throws IOException {
        this.archive = archive;
        this.raf = raf;
        this.position = dataStart;
        this.remaining = entry.compressedSize;
        int actualMethod = entry.method;
        if (entry.encrypted) {
            if (password == null || password.length == 0) {
                throw new ZipArchiveException("Wrong password! Password is required for encrypted entry "
                        + entry.name, ZipArchiveException.WRONG_PASSWORD);
            }
            if (entry.method == 99) {
                ZipExtraField field = entry.extraField(0x9901);
                if (field == null || field.data.length < 7) {
                    throw new ZipArchiveException("AES extra data record missing for " + entry.name, ZipArchiveException.GENERAL);
                }
                // The AES record stores the key strength at byte 4 and the real compression method
                // as a little-endian short at bytes 5 and 6; method 99 only marks the entry as
                // AES.
                actualMethod = (field.data[5] & 0xff) | ((field.data[6] & 0xff) << 8);
                initAes(field.data[4] & 0xff, password, entry.name);
            } else {
                initZipCrypto(password, entry);
            }
        }
        // The method check below uses the inner method, so an AES entry holding deflated data
        // still gets an inflater.
        this.method = actualMethod;
        if (method == 8) {
            // Raw deflate with no zlib header or trailer, which is how ZIP stores method 8 data.
            inflater = new Inflater(true);
        } else if (method != 0) {
            throw new ZipArchiveException("Unsupported compression method " + method + " for " + entry.name,
                    ZipArchiveException.UNSUPPORTED);
        }
    }

    private void initZipCrypto(byte[] password, ZipFileEntry entry) throws IOException {
        // These are the fixed starting keys of the traditional PKWARE cipher; each password byte
        // then stirs them.
        keys = new int[]{0x12345678, 0x23456789, 0x34567890};
        for (byte b : password) updateKeys(b);
        byte[] header = new byte[12];
        // Code 0 here is GENERAL.
        if (readRaw(header, 0, 12) != 12) throw new ZipArchiveException("Truncated entry " + entry.name, 0);
        for (int i = 0; i < 12; i++) header[i] = decryptZipCrypto(header[i]);
        // The last decrypted header byte must equal a check value. With flag bit 3 set (sizes kept
        // in a trailing data descriptor), that value is the high byte of the DOS time; otherwise
        // it is the top byte of the CRC.
        int check = (entry.flags & 8) != 0 ? (entry.dosTime >>> 8) & 0xff : (int) ((entry.crc >>> 24) & 0xff);
        if ((header[11] & 0xff) != check) {
            throw new ZipArchiveException("Wrong password!", ZipArchiveException.WRONG_PASSWORD);
        }
    }

    private void updateKeys(byte b) {
        keys[0] = crc(keys[0], b);
        // The multiply and add wrap modulo 2^32, as the cipher's key update requires.
        keys[1] = (keys[1] + (keys[0] & 0xff)) * 134775813 + 1;
        keys[2] = crc(keys[2], (byte) (keys[1] >>> 24));
    }

    private static int crc(int crc, byte b) {
        return CRC_TABLE[(crc ^ b) & 0xff] ^ (crc >>> 8);
    }

    private byte decryptZipCrypto(byte c) {
        // The key stream byte is bits 8 to 15 of temp*(temp^1). The keys are then updated with the
        // plaintext byte, so bytes must be decrypted strictly in order.
        int temp = (keys[2] | 2) & 0xffff;
        byte plain = (byte) (c ^ ((temp * (temp ^ 1)) >>> 8));
        updateKeys(plain);
        return plain;
    }

    private void initAes(int strength, byte[] password, String name) throws IOException {
        // Strength 1 gives a 16-byte key, 2 gives 24, and anything else gives 32. The salt is half
        // the key length: 8, 12 or 16 bytes.
        int keyLength = strength == 1 ? 16 : strength == 2 ? 24 : 32;
        byte[] salt = new byte[keyLength / 2];
        byte[] verifier = new byte[2];
        if (readRaw(salt, 0, salt.length) != salt.length || readRaw(verifier, 0, 2) != 2) {
            throw new ZipArchiveException("Truncated entry " + name, 0);
        }
        // The salt and verifier reads have already lowered remaining; this step also reserves the
        // trailing authentication code.
        remaining -= 10; // authentication code at the end
        byte[] derived;
        try {
            // The derived bytes hold the key, a second run of the same length, then two verifier
            // bytes. For strength 3 that is 66 bytes, with the verifier at 64 and 65.
            derived = pbkdf2(password, salt, 1000, 2 * keyLength + 2);
            // ECB applied to one block at a time turns AES into the counter-mode key stream that
            // readDecrypted builds.
            aes = Cipher.getInstance("AES/ECB/NoPadding");
            byte[] key = new byte[keyLength];
            System.arraycopy(derived, 0, key, 0, keyLength);
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        if (derived[2 * keyLength] != verifier[0] || derived[2 * keyLength + 1] != verifier[1]) {
            throw new ZipArchiveException("Wrong password!", ZipArchiveException.WRONG_PASSWORD);
        }
    }

    /**
     * PBKDF2 with HMAC-SHA1. Each 20-byte block starts as U1 = HMAC(salt followed by the
     * big-endian block index), then is XORed with U2 to Un, where each Ui = HMAC(Ui-1). For a
     * length of 66 it computes blocks 1 to 4 and keeps 20, 20, 20 and 6 bytes.
     */
    static byte[] pbkdf2(byte[] password, byte[] salt, int iterations, int length)
            throws java.security.GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(password, "HmacSHA1"));
        byte[] out = new byte[length];
        for (int block = 1, done = 0; done < length; block++) {
            // doFinal resets the Mac, so the salt is fed again for each block.
            mac.update(salt);
            byte[] u = mac.doFinal(new byte[]{(byte) (block >>> 24), (byte) (block >>> 16), (byte) (block >>> 8), (byte) block});
            byte[] t = u.clone();
            for (int i = 1; i < iterations; i++) {
                u = mac.doFinal(u);
                for (int j = 0; j < t.length; j++) t[j] ^= u[j];
            }
            int n = Math.min(t.length, length - done);
            System.arraycopy(t, 0, out, done, n);
            done += n;
        }
        return out;
    }

    private int readRaw(byte[] b, int off, int len) throws IOException {
        // Returns -1 once the entry's range is used up, even if the file continues past it.
        if (remaining <= 0) return -1;
        // Taking the min against the int len keeps the cast in range.
        int n = (int) Math.min(len, remaining);
        raf.seek(position);
        n = raf.read(b, off, n);
        if (n > 0) {
            position += n;
            remaining -= n;
        }
        return n;
    }

    /** Reads stored bytes and decrypts them. */
    private int readDecrypted(byte[] b, int off, int len) throws IOException {
        int n = readRaw(b, off, len);
        // There is nothing to decrypt on end of data or a zero-length read.
        if (n <= 0) return n;
        if (keys != null) {
            for (int i = off; i < off + n; i++) b[i] = decryptZipCrypto(b[i]);
        } else if (aes != null) {
            for (int i = off; i < off + n; i++) {
                if (keyStreamPos == 16) {
                    // Increments the 16-byte counter as a little-endian number before use, so the
                    // first block encrypts counter value 1. A byte that wraps to 0 carries into
                    // the next byte.
                    for (int j = 0; j < 16 && ++counter[j] == 0; j++) {
                        // little-endian counter carry
                    }
                    try {
                        aes.doFinal(counter, 0, 16, keyStream, 0);
                    } catch (java.security.GeneralSecurityException e) {
                        throw new IOException(e);
                    }
                    keyStreamPos = 0;
                }
                b[i] ^= keyStream[keyStreamPos++];
            }
        }
        return n;
    }

    @Override
    public int read() throws IOException {
        // Goes through the bulk read, so single bytes share the same decrypt and inflate path.
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (closed) throw new IOException("Stream closed");
        if (len == 0) return 0;
        // Stored data (method 0) is returned exactly as decrypted.
        if (inflater == null) return readDecrypted(b, off, len);
        try {
            while (true) {
                int n = inflater.inflate(b, off, len);
                if (n > 0) return n;
                // A stream that asks for a preset dictionary is treated as ended.
                if (inflater.finished() || inflater.needsDictionary()) return -1;
                if (inflater.needsInput()) {
                    byte[] in = new byte[8192];
                    int got = readDecrypted(in, 0, in.length);
                    if (got > 0) {
                        inflater.setInput(in, 0, got);
                    } else if (!padded) {
                        padded = true;
                        inflater.setInput(new byte[1], 0, 1);
                    } else {
                        throw new java.io.EOFException("Unexpected end of ZIP entry data");
                    }
                }
            }
        } catch (DataFormatException e) {
            throw new ZipArchiveException("Invalid compressed data: " + e.getMessage(), ZipArchiveException.GENERAL);
        }
    }

    @Override
    public void close() throws IOException {
        if (closed) return;
        closed = true;
        if (inflater != null) inflater.end();
        // Removing itself stops the archive tracking this stream; the closed flag makes repeat
        // closes do nothing.
        archive.openStreams.remove(this);
        raf.close();
    }
}
