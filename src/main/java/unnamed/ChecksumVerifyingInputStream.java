/*
 * Limits a stream to a given number of bytes while accumulating their CRC32. Each read lowers
 * remaining by the bytes actually delivered and then calls verifyChecksum, which does nothing
 * while bytes remain. Once remaining reaches zero, a mismatch with the expected value goes to
 * ErrorUtils.fail. After that every read returns -1 without touching the source.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

public final class ChecksumVerifyingInputStream extends CheckedInputStream {
    /**
     * CRC32 value that the full byteCount bytes are compared against.
     */
    public final long expectedChecksum;

    public long remaining;

    public ChecksumVerifyingInputStream(InputStream source, long byteCount, long expectedChecksum2) {
        super(source, new CRC32());
        this.expectedChecksum = expectedChecksum2;
        this.remaining = byteCount;
    }

    // Once all expected bytes have been read, the CRC must match
    public final void verifyChecksum() {
        if (this.remaining > 0 || this.expectedChecksum == getChecksum().getValue()) {
            return;
        }
        ErrorUtils.fail("Checksum verification failed");
    }

    @Override 
    public final int read() throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        int readByte = super.read();
        if (readByte >= 0) {
            this.remaining--;
        }
        verifyChecksum();
        return readByte;
    }

    @Override 
    public final int read(byte[] buffer, int off, int len) throws IOException {
        // A zero-length request returns 0 even when the limit is already reached, as InputStream's
        // contract for len 0 requires.
        if (len == 0) {
            return 0;
        }
        if (this.remaining <= 0) {
            return -1;
        }
        // len is clipped to the remaining count, so a single read never goes past the expected
        // count.
        int bytesRead = super.read(buffer, off, (int) Math.min(len, this.remaining));
        // For example, with 10 bytes left a 64-byte request asks the source for 10; if all 10
        // arrive, remaining becomes 0 and the checksum is compared in the same call.
        if (bytesRead >= 0) {
            this.remaining -= bytesRead;
        }
        verifyChecksum();
        return bytesRead;
    }
}
