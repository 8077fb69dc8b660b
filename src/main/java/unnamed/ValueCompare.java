/*
 * Static forwarders for equality and int ordering; compare returns a negative, zero or positive
 * result without subtraction overflow, so compare(2, 5) is negative.
 */
package unnamed;

/** Null-safe equality (EqualityUtils, which it extends) and Kotlin's int compareTo. */
public abstract class ValueCompare extends EqualityUtils {
    public static boolean areEqual(Object a, Object b) {
        return EqualityUtils.areEqual(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
