/*
 * Constant aliases with no behaviour. Each field points at an existing alignment or NodeSetter
 * object, and several names share one object, so code written against either spelling gets the
 * same value.
 */
package unnamed;

/** The node setters (NodeSetter constants) under the names these layout callers use. */
public final class LayoutConstants {
    /** A row's centred vertical alignment and a box's centre alignment. */
    public static final VerticalAlign centerVertically = UiAlignment.CENTER_VERTICALLY;
    public static final BoxAlign center = UiAlignment.CENTER;
    /** UiAlignment's column, row and box alignments under these callers' upper-case names. */
    public static final HorizontalAlign START = UiAlignment.START;
    public static final VerticalAlign CENTER_VERTICALLY = UiAlignment.CENTER_VERTICALLY;
    public static final BoxAlign CENTER = UiAlignment.CENTER;
    public static final BoxAlign TOP_START = UiAlignment.TOP_START;
    public static final BoxAlign CENTER_END = UiAlignment.CENTER_END;
    /**
     * The lower-case and upper-case setter names refer to the same objects; both setCompositeKey
     * and SET_COMPOSITE_KEY refer to NodeSetter.SET_KEY_HASH.
     */
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = NodeSetter.SET_LOCALS;
    public static final NodeSetter setCompositeKey = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_COMPOSITE_KEY = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;

    /**
     * Private constructor: only the static fields are ever used.
     */
    private LayoutConstants() {
    }
}
