/*
 * Static string helpers only; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * Builds message texts (the string templates Kotlin compiles to StringBuilder chains): format
 * puts a number between two parts, of makes the text of a message from its parts.
 */
public final class Messages {
    private Messages() {
    }

    /**
     * Example: format("Page ", 3, " of 10") gives "Page 3 of 10"; a null part becomes "null".
     */
    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Returns a new mutable builder seeded with the message, for the caller to append further
     * parts.
     */
    public static StringBuilder of(String message) {
        return new StringBuilder(message);
    }
}
