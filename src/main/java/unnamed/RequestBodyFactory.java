/*
 * Provides an in-memory request body. create encodes a string once into bytes with the content
 * type's charset, or UTF-8 when that type names none. The length and written bytes then always
 * come from that one array, so the body can be written more than once.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A request body over a byte array; create() encodes text in the media type's charset (UTF-8
 * when none is named).
 */
public final class RequestBodyFactory extends RequestPayload {
    public final ContentType type;
    public final byte[] bytes;

    public RequestBodyFactory(ContentType type, byte[] bytes) {
        this.type = type;
        this.bytes = bytes;
    }

    public static RequestBodyFactory create(String text, ContentType type) {
        Charset charset = MediaTypeUtils.charset(type, StandardCharsets.UTF_8);
        // The text is encoded here, so non-ASCII characters cost more than one byte each: "é" in
        // UTF-8 is 2 bytes.
        return new RequestBodyFactory(type, text.getBytes(charset));
    }

    @Override
    public ContentType contentType() {
        return type;
    }

    @Override
    public long contentLength() {
        // The length counts encoded bytes, not characters: a body of "héllo" in UTF-8 reports 6.
        return bytes.length;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        // Writes the whole array on each call and does not close out, which stays with the caller.
        out.write(bytes);
    }
}
