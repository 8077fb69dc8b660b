/*
 * Static guards that throw IllegalArgumentException: notNull on null, and notEmpty on null or a
 * zero-length string, while a string of spaces passes.
 */
package unnamed;

/** Argument checks of the HTML document model (Element). */
public final class Validate {
    private Validate() {
    }

    public static void notNull(Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    public static void notEmpty(String string) {
        if (string == null || string.length() == 0) {
            throw new IllegalArgumentException("String must not be empty");
        }
    }
}
