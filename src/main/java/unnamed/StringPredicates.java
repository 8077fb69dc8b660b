/*
 * Both null gives true and one null gives false. Otherwise first.equals(second) decides, so the
 * first argument's equals is the one called.
 */
package unnamed;

/** Null-safe equality as the Kotlin `==` on two references compiles to (Intrinsics.areEqual). */
public final class StringPredicates {
    private StringPredicates() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
