/*
 * Holds the layout direction, density and font scale for one subcompose measure pass;
 * layoutDirection starts as Ltr until a pass sets it.
 */
package unnamed;

/**
 * The scope a subcompose layout's measure block runs in: the layout direction, density and
 * font scale of the current measure pass, copied in before each pass.
 */
public final class SubcomposeMeasureScope {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public float density;
    public float fontScale;
}
