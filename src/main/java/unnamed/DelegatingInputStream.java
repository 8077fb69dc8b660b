/*
 * InputStream that forwards every read, stream attachment and close to a StreamSource. The
 * single-byte read goes through a shared one-byte buffer and the array read that covers the whole
 * buffer.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public abstract class DelegatingInputStream extends InputStream {

    public final StreamSource source;
    public final byte[] singleByteBuffer = new byte[1];

    public DelegatingInputStream(StreamSource source) {
        this.source = source;
    }

    @Override
    public int read() {
        byte[] result = this.singleByteBuffer;
        // Masking with 0xFF turns the signed byte into 0..255, so a stored byte of -1 cannot be
        // confused with end of stream.
        return this.read(result) == -1 ? -1 : result[0] & 0xFF;
    }

    @Override
    public int read(byte[] bArr) {
        return this.read(bArr, 0, bArr.length);
    }

    @Override
    public int read(byte[] bArr, int n, int n2) {
        return this.source.read(bArr, n, n2);
    }

    public void attachStream(InputStream inputStream, int n) throws StreamSetupException {
        this.source.attach(inputStream, n);
    }

    public int availableBytes(PushbackInputStream pushbackInputStream) {
        // Returns 0 whatever the stream holds.
        return 0;
    }

    @Override
    public void close() throws IOException {
        this.source.close();
    }
}
