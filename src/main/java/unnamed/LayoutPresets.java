package unnamed;

/**
 * The layout constants: J, K, L, M are the node setters that a layout
 * node is updated with (modifier, composition locals, measure policy, key hash), the same
 * NodeSetter constants that CompositionKeys holds; the others are the alignment presets
 * (UiAlignment holds the given ones): box alignments n top-start, p top-end, q centre-start,
 * r centre, s centre-end, u bottom-centre; row alignments w top, x centre-vertically; column
 * alignments z start, A centre-horizontally, B end.
 */
public final class LayoutPresets {
    public static final NodeSetter J = CompositionKeys.J;
    public static final NodeSetter K = CompositionKeys.K;
    public static final NodeSetter L = CompositionKeys.L;
    public static final NodeSetter M = CompositionKeys.M;
    public static final BoxAlign n = UiAlignment.TOP_START;
    public static final BoxAlign p = UiAlignment.TOP_END;
    public static final BoxAlign q = UiAlignment.CENTER_START;
    public static final BoxAlign r = UiAlignment.CENTER;
    public static final BoxAlign s = UiAlignment.CENTER_END;
    public static final BoxAlign u = new BoxAlign(0.0F, 1.0F);
    public static final VerticalAlign w = UiAlignment.TOP;
    public static final VerticalAlign x = UiAlignment.CENTER_VERTICALLY;
    public static final HorizontalAlign z = UiAlignment.START;
    public static final HorizontalAlign A = UiAlignment.CENTER_HORIZONTALLY;
    public static final HorizontalAlign B = new HorizontalAlign(1.0F);

    private LayoutPresets() {
    }
}
