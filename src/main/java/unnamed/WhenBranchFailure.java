/*
 * One static method that always throws Kotlin's NoWhenBranchMatchedException, so it never returns
 * normally. The class cannot be instantiated.
 */
package unnamed;

/**
 * Kotlin's exhaustive-when failure: t throws NoWhenBranchMatchedException,
 * reached when a value matched none of the branches that cover every known case.
 */
public final class WhenBranchFailure {
    private WhenBranchFailure() {
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
