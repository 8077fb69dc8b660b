/*
 * Wraps the raw body stream in an 8192-byte BufferedInputStream at construction, which lets
 * peekBody mark the stream, copy a prefix and rewind. header scans the raw name/value array, and
 * close releases the body.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;

/**
 * An HTTP response: the request it answers, status code and message, headers and body. The body
 * can be peeked (up to 1 MiB buffered) without consuming it for the caller.
 */
public final class HttpResponse extends WebDavResponse {
    /**
     * 1 << 20 is 1,048,576 bytes; it is both the most that peekBody copies and the mark limit that
     * keeps reset valid.
     */
    private static final int PEEK_LIMIT = 1 << 20;

    public final HttpRequest request;
    public final int code;
    public final String message;
    public final HeaderList headers;
    public final String[] headerLines;
    public final ResponseContent body;

    public HttpResponse(HttpRequest request, int code, String message, String[] headerLines, ResponseContent body) {
        super(code);
        this.request = request;
        this.code = code;
        // A null status message becomes the empty string.
        this.message = message == null ? "" : message;
        this.headerLines = headerLines;
        this.headers = new HeaderList(headerLines);
        // The buffering wrapper is required, because peek casts the stream to BufferedInputStream
        // and relies on its mark support.
        this.body = body == null ? null
                : new ResponseContent(body.contentType, body.contentLength, new BufferedInputStream(body.inputStream(), 8192));
    }

    /** The last value of the named header (case-insensitive), or null. */
    public static String header(HttpResponse response, String name) {
        String value = null;
        String[] lines = response.headerLines;
        for (int i = 0; i + 1 < lines.length; i += 2) {
            // The loop runs to the end, so when two headers match, the later value is returned.
            if (lines[i].equalsIgnoreCase(name)) {
                value = lines[i + 1];
            }
        }
        return value;
    }

    /** Reads up to 1 MiB of the body into a copy, and rewinds the body so it reads from the start. */
    public final ResponseContent peekBody() {
        try {
            return peek();
        } catch (IOException e) {
            throw HttpCall.<RuntimeException>sneakyThrow(e);
        }
    }

    private ResponseContent peek() throws IOException {
        if (body == null) {
            // No body gives an empty copy with no content type.
            return ResponseContent.copyOf(null, new byte[0]);
        }
        BufferedInputStream in = (BufferedInputStream) body.inputStream();
        in.mark(PEEK_LIMIT);
        byte[] buffer = new byte[8192];
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int total = 0;
        // Each read asks for no more than what remains below the limit. After 1,048,000 bytes it
        // asks for at most 576, so the mark is never overrun.
        for (int n; total < PEEK_LIMIT && (n = in.read(buffer, 0, Math.min(buffer.length, PEEK_LIMIT - total))) != -1; ) {
            out.write(buffer, 0, n);
            total += n;
        }
        // Rewinding to the mark makes the caller's next read start at the first byte again.
        in.reset();
        return ResponseContent.copyOf(body.contentType, out.toByteArray());
    }

    @Override
    public void close() {
        if (body != null) {
            body.close();
        }
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + ", url=" + request.url + "}";
    }
}
