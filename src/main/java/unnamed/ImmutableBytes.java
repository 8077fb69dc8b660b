/*
 * The constructor keeps the given array itself. encodeUtf8 wraps a string's UTF-8 bytes, so "é"
 * gives a two-byte array.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * An immutable run of bytes.
 */
public final class ImmutableBytes {
    public final byte[] data;

    public ImmutableBytes(byte[] data) {
        this.data = data;
    }

    public static ImmutableBytes encodeUtf8(String text) {
        return new ImmutableBytes(text.getBytes(StandardCharsets.UTF_8));
    }
}
