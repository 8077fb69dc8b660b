/*
 * Fills the table once, when the class loads. For example, BYTES[200] is (byte) 200, which is -56.
 */
package unnamed;

/** Byte lookup constants: BYTES[i] is the byte whose unsigned value is i. */
public final class ByteConstants {
    public static final byte[] BYTES = new byte[256];

    static {
        for (int i = 0; i < 256; i++) {
            BYTES[i] = (byte) i;
        }
    }

    private ByteConstants() {
    }
}
