/*
 * Adds the short names X and a0 as defaults that forward to getFontScale and isLookingAhead.
 */
package unnamed;

/**
 * A measure scope: the density (a()), the font scale (X()), the layout
 * direction, and a0() whether this is a lookahead pass.
 */
public interface MeasureScopeInfo extends DensityConversions {
    LayoutDirection getLayoutDirection();

    default float X() {
        return getFontScale();
    }

    default boolean a0() {
        return isLookingAhead();
    }
}
