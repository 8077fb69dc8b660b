/*
 * Holds the keyboard type codes as int constants; the private constructor leaves INSTANCE as the
 * only object.
 */
package unnamed;

/**
 * The keyboard types of a text field (Compose's KeyboardType companion; INSTANCE is the
 * companion object the compiled code loads): 1 text, 2 ASCII, 3 number, 4 phone, 5 URI,
 * 6 email, 7 password, 8 number password, 9 decimal.
 */
public final class KeyboardTypes {
    public static final KeyboardTypes INSTANCE = new KeyboardTypes();
    /**
     * The codes start at 1 and run in order up to DECIMAL at 9.
     */
    public static final int TEXT = 1, ASCII = 2, NUMBER = 3, PHONE = 4, URI = 5, EMAIL = 6, PASSWORD = 7,
            NUMBER_PASSWORD = 8, DECIMAL = 9;

    private KeyboardTypes() {
    }
}
