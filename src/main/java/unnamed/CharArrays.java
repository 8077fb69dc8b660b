/*
 * A linear scan for a char; an empty array gives false and a null array throws.
 */
package unnamed;

/** Char array helpers. */
public final class CharArrays {
    private CharArrays() {
    }

    public static boolean containsChar(char[] chars, char c) {
        for (char x : chars) {
            if (x == c) return true;
        }
        return false;
    }
}
