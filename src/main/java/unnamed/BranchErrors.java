/*
 * Throws Kotlin's NoWhenBranchMatchedException whenever it is called.
 */
package unnamed;

/** Reached a when-branch that the compiler proved impossible (Kotlin's NoWhenBranchMatchedException). */
public final class BranchErrors {
    private BranchErrors() {
    }

    /**
     * Never returns normally.
     */
    public static void unreachableBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
