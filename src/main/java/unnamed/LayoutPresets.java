/*
 * Gathers, as constants, the node setters a layout node is updated with and the standard alignment
 * presets. Most constants are the same objects as those in CompositionKeys and UiAlignment, so
 * comparing them by identity matches either name. Only BottomCenter and End are built here.
 */
package unnamed;

/**
 * The layout constants: SetModifier, SetCompositionLocals, SetMeasurePolicy, SetCompositeKeyHash are the node setters that a layout
 * node is updated with (modifier, composition locals, measure policy, key hash), the same
 * NodeSetter constants that CompositionKeys holds; the others are the alignment presets
 * (UiAlignment holds the given ones): box alignments TopStart, TopEnd, CenterStart,
 * Center, CenterEnd, BottomCenter; row alignments Top, CenterVertically; column
 * alignments Start, CenterHorizontally, End.
 */
public final class LayoutPresets {
    /**
     * Same instances as in CompositionKeys, so an update keyed by either constant hits the same
     * setter.
     */
    public static final NodeSetter SetModifier = CompositionKeys.SetModifier;
    public static final NodeSetter SetCompositionLocals = CompositionKeys.SetCompositionLocals;
    public static final NodeSetter SetMeasurePolicy = CompositionKeys.SetMeasurePolicy;
    public static final NodeSetter SetCompositeKeyHash = CompositionKeys.SetCompositeKeyHash;
    public static final BoxAlign TopStart = UiAlignment.TOP_START;
    public static final BoxAlign TopEnd = UiAlignment.TOP_END;
    public static final BoxAlign CenterStart = UiAlignment.CENTER_START;
    public static final BoxAlign Center = UiAlignment.CENTER;
    public static final BoxAlign CenterEnd = UiAlignment.CENTER_END;
    /**
     * Built directly from its two bias values, not taken from UiAlignment, so it is a separate
     * object from any alignment defined there.
     */
    public static final BoxAlign BottomCenter = new BoxAlign(0.0F, 1.0F);
    public static final VerticalAlign Top = UiAlignment.TOP;
    public static final VerticalAlign CenterVertically = UiAlignment.CENTER_VERTICALLY;
    public static final HorizontalAlign Start = UiAlignment.START;
    public static final HorizontalAlign CenterHorizontally = UiAlignment.CENTER_HORIZONTALLY;
    /**
     * Also built here from a bias value, not shared from UiAlignment.
     */
    public static final HorizontalAlign End = new HorizontalAlign(1.0F);

    private LayoutPresets() {
    }
}
