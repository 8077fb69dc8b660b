/*
 * A stateless byte-to-string helper.
 */
package unnamed;

/**
 * String helpers: decodeLatin1 turns bytes into a string one char per byte (0-255).
 */
public final class Latin1Strings {
    private Latin1Strings() {
    }

    public static String decodeLatin1(byte[] bytes) {
        char[] chars = new char[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // The 0xFF mask undoes sign extension, so byte -1 becomes char 255 and not a negative
            // value.
            chars[i] = (char) (bytes[i] & 0xFF);
        }
        return new String(chars);
    }
}
