/*
 * A static helper that turns a byte array into lowercase hex text.
 */
package unnamed;

/**
 * Hex text of bytes: two lowercase digits per byte, most significant nibble first
 * ({0x0A, 0xFF} gives "0aff").
 */
public final class HexEncoder {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexEncoder() {
    }

    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xF after the shift removes the sign bits. 0xFF is -1 as a byte, -1 >>
            // 4 is still -1, and & 0xF then gives 15, which is 'f'.
            chars[i * 2] = DIGITS[(bytes[i] >> 4) & 0xF];
            chars[i * 2 + 1] = DIGITS[bytes[i] & 0xF];
        }
        return new String(chars);
    }
}
