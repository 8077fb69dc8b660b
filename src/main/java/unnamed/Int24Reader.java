/*
 * Reads three bytes in a row and combines them into one value.
 */
package unnamed;

/**
 * Read helpers; readMedium reads a big-endian 24-bit unsigned value.
 */
public final class Int24Reader {
    private Int24Reader() {
    }

    public static int readMedium(BufferedByteSource source) {
        // Java evaluates left to right, so the first byte read becomes the highest. The 0xFF masks
        // stop sign extension: bytes 0x01, 0x02, 0x03 give 66051, and 0xFF, 0xFF, 0xFF give
        // 16777215.
        return ((source.readByte() & 0xFF) << 16) | ((source.readByte() & 0xFF) << 8) | (source.readByte() & 0xFF);
    }
}
