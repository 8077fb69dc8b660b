/*
 * Adds string joining to the EqualityUtils helpers. The private constructor keeps the class
 * static-only, and a null side joins as the text null.
 */
package unnamed;

/** Another name for EqualityUtils, the Kotlin Intrinsics kind; concatStrings joins two strings. */
public final class Intrinsics extends EqualityUtils {
    private Intrinsics() {
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }
}
