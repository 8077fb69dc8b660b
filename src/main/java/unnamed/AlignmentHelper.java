/*
 * A static bridge that fetches a remembered row policy and returns it as a FillLayoutPolicy.
 */
package unnamed;

/**
 * The remembered row measure policy under a caller's name; see ColumnLayoutPolicy.
 */
public final class AlignmentHelper {
    private AlignmentHelper() {
    }

    public static FillLayoutPolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // changed is not passed on, and the result must be a FillLayoutPolicy or the cast throws.
        return (FillLayoutPolicy) ColumnLayoutPolicy.remember(composer, false, arrangement, alignment);
    }
}
