/*
 * Forwards to BranchErrors.unreachableBranch, so calling noMatch always throws.
 */
package unnamed;

/**
 * Reached a when-branch that the compiler proved impossible: the same as BranchErrors (Kotlin's
 * NoWhenBranchMatchedException).
 */
public final class Branches {
    private Branches() {
    }

    /**
     * Never returns normally.
     */
    public static void noMatch() {
        BranchErrors.unreachableBranch();
    }
}
