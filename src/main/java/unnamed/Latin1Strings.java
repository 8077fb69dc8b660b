package unnamed;

/**
 * String helpers: a turns bytes into a string one char per byte (0-255).
 */
public final class Latin1Strings {
    private Latin1Strings() {
    }

    public static String a(byte[] bytes) {
        char[] chars = new char[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            chars[i] = (char) (bytes[i] & 0xFF);
        }
        return new String(chars);
    }
}
