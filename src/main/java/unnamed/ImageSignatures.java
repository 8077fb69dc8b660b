/*
 * Exposes a fixed sequence of bytes for matching against the start of a file.
 */
package unnamed;

/** The signatures that open image files: the PNG signature then the JPEG start-of-image marker. */
public final class ImageSignatures {
    /**
     * The array is public and mutable, so a write by any caller changes it for every other reader.
     */
    public static final byte[] signatures = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n', (byte) 0xFF, (byte) 0xD8, (byte) 0xFF};

    private ImageSignatures() {
    }
}
