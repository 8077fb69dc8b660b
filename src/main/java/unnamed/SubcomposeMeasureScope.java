package unnamed;

/**
 * The scope a subcompose layout's measure block runs in: the layout direction (g), density (n) and
 * font scale (o) of the current measure pass, copied in before each pass.
 */
public final class SubcomposeMeasureScope {
    public LayoutDirection g = LayoutDirection.Ltr;
    public float n;
    public float o;
}
