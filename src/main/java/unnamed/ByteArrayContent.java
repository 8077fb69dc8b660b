/*
 * Serves a byte array as a request payload: contentLength reports length rather than bytes.length,
 * and writeTo writes exactly the first length bytes in one call.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A request body over the first length bytes of a byte array (okhttp's toRequestBody), with
 * its media type. Another name for an in-memory RequestPayload.
 */
public final class ByteArrayContent extends RequestPayload {
    public final ContentType type;
    public final int length;
    public final byte[] bytes;

    public ByteArrayContent(ContentType type, int length, byte[] bytes) {
        this.type = type;
        this.length = length;
        this.bytes = bytes;
    }

    @Override
    public ContentType contentType() {
        return type;
    }

    @Override
    public long contentLength() {
        return length;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        // Because the write starts at offset 0, length must not exceed bytes.length, or the
        // stream's write throws IndexOutOfBoundsException.
        out.write(bytes, 0, length);
    }
}
