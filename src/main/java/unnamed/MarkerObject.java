/*
 * The constructor passes the byte array straight to ByteSequence; fromUtf8 is the only place this
 * class turns text into bytes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * A byte sequence made from text (one thing with ByteSequence, which it extends); fromUtf8
 * encodes a string. Also the type of the composer's marker constant, so it stays open.
 */
public class MarkerObject extends ByteSequence {
    public MarkerObject(byte[] data) {
        super(data);
    }

    /**
     * Always uses UTF-8, whatever the platform default; "é" becomes two bytes.
     */
    public static MarkerObject fromUtf8(String text) {
        return new MarkerObject(text.getBytes(StandardCharsets.UTF_8));
    }
}
