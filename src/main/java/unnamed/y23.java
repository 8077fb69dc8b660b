package unnamed;

/**
 * Kotlin's exhaustive-when failure under its short name: t throws NoWhenBranchMatchedException,
 * reached when a value matched none of the branches that cover every known case.
 */
public final class y23 {
    private y23() {
    }

    public static void t() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
