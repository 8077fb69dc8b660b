/*
 * Holds a response body's content type, declared length and stream. bytes drains the stream into
 * an array and closes it, string decodes those bytes, and close only closes the stream.
 * inputStream hands out that same stream, so bytes read from it directly are no longer there for
 * bytes. copyOf wraps an in-memory array in a new instance, so a body already read can be read
 * again.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The body of an HTTP response, read once from its stream. The body is its own source: source()
 * returns it, and inputStream() gives the bytes.
 */
public final class ResponseContent implements Closeable {
    public final ContentType contentType;
    public final long contentLength;
    private final InputStream stream;

    public ResponseContent(ContentType contentType, long contentLength, InputStream stream) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.stream = stream;
    }

    public final ResponseContent source() {
        return this;
    }

    public final InputStream inputStream() {
        return stream;
    }

    /** All remaining bytes; an IOException reaches the caller unchanged but undeclared. */
    public final byte[] bytes() {
        try {
            return readAll();
        } catch (IOException e) {
            throw HttpCall.<RuntimeException>sneakyThrow(e);
        }
    }

    private byte[] readAll() throws IOException {
        // The declared length presizes the buffer only when it is positive and fits an int. Zero,
        // a negative (unknown) length or a huge one start at 8192, and the buffer grows as needed
        // either way.
        ByteArrayOutputStream out = new ByteArrayOutputStream(contentLength > 0 && contentLength < Integer.MAX_VALUE ? (int) contentLength : 8192);
        byte[] buffer = new byte[8192];
        try {
            // Reads until end of stream and copies only the n bytes that each read filled.
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            // The stream is closed whether the loop ends normally or with an exception.
            stream.close();
        }
        return out.toByteArray();
    }

    /** The whole body as text in the response's charset (UTF-8 when none is named). */
    public final String string() {
        return new String(bytes(), MediaTypeUtils.charset(contentType, StandardCharsets.UTF_8));
    }

    /** A body over bytes already read, e.g. a peeked copy. */
    public static ResponseContent copyOf(ContentType type, byte[] bytes) {
        // The length is the array's own, so readAll presizes its buffer exactly for any non-empty
        // array.
        return new ResponseContent(type, bytes.length, new ByteArrayInputStream(bytes));
    }

    @Override
    public void close() {
        try {
            stream.close();
        } catch (IOException ignored) {
            // Closing a body that is already gone is not an error.
        }
    }
}
