/*
 * provideValues forwards to ColumnLayoutPolicy.remember with true plus the arrangement and
 * alignment; the changed flags are accepted but not passed on.
 */
package unnamed;

/**
 * The remembered column measure policy (Compose's rememberColumnMeasurePolicy) under the name the
 * stats screens call it by (ColumnLayoutPolicy.remember, as MeasureHelpers does): the
 * policy for the given vertical arrangement and horizontal alignment, kept across recompositions.
 */
public final class ProviderHelper {
    private ProviderHelper() {
    }

    public static ColumnLayoutPolicy provideValues(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }
}
