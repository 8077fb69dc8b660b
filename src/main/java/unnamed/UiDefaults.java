/*
 * Points each field at an instance that NodeSetter or UiAlignment already owns, so these names
 * share identity with the others and cost no allocation.
 */
package unnamed;

/**
 * Layout defaults under the names the reading-stats grid and the reader transition use (
 * NodeSetter and UiAlignment hold them): the layout-node setters; a row's cross alignment (top, as
 * Row's default), a column's (start, as Column's default), a cell box's (center), the corner a
 * badge sits in (top end) and the content alignment a transition falls back to (top start, as
 * AnimatedContent's default).
 */
public final class UiDefaults {
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter setCompositionLocals = NodeSetter.SET_LOCALS;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    /**
     * Bias -1 on both axes: children hug the top of a row and the start of a column.
     */
    public static final VerticalAlign rowAlignment = UiAlignment.TOP;
    public static final HorizontalAlign columnAlignment = UiAlignment.START;
    public static final BoxAlign boxAlignment = UiAlignment.CENTER;
    /**
     * TOP_END is bias (1, -1), the upper corner on the end side.
     */
    public static final BoxAlign cornerAlignment = UiAlignment.TOP_END;
    public static final BoxAlign defaultAlignment = UiAlignment.TOP_START;

    private UiDefaults() {
    }
}
