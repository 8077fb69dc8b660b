/*
 * A thin wrapper over Objects.equals: areEqual(null, null) is true, and areEqual(null, x) is false
 * for any non-null x.
 */
package unnamed;

import java.util.Objects;

/** Null-safe equality as Kotlin's Intrinsics.areEqual: both null, or a.equals(b). */
public final class CoreChecks {
    private CoreChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
