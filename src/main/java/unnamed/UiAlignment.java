/*
 * Keeps one shared instance of each common alignment and node setter, so callers can reuse these
 * objects instead of allocating new ones.
 */
package unnamed;

/**
 * The alignment presets and the node setters under the names the book list uses. SET_* are the
 * NodeSetter constants (the one instance of each setter). The box alignments are
 * (horizontal, vertical) biases, -1 start/top to 1 end/bottom; START..END are column
 * alignments and TOP..BOTTOM row alignments.
 */
public final class UiAlignment {
    /**
     * These are the same NodeSetter objects, not copies, so code that compares setters by identity
     * sees no difference between the two names.
     */
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_KEY_HASH;

    public static final BoxAlign TOP_START = new BoxAlign(-1.0F, -1.0F);
    public static final BoxAlign TOP_END = new BoxAlign(1.0F, -1.0F);
    public static final BoxAlign CENTER_START = new BoxAlign(-1.0F, 0.0F);
    public static final BoxAlign CENTER = new BoxAlign(0.0F, 0.0F);
    public static final BoxAlign CENTER_END = new BoxAlign(1.0F, 0.0F);
    public static final BoxAlign BOTTOM_START = new BoxAlign(-1.0F, 1.0F);
    public static final BoxAlign BOTTOM_END = new BoxAlign(1.0F, 1.0F);

    public static final HorizontalAlign START = new HorizontalAlign(-1.0F);
    public static final HorizontalAlign CENTER_HORIZONTALLY = new HorizontalAlign(0.0F);

    /**
     * TOP and CENTER_VERTICALLY take a single vertical bias; in a row, -1 pins children to the top
     * and 0 centres them in the row's height.
     */
    public static final VerticalAlign TOP = new VerticalAlign(-1.0F);
    public static final VerticalAlign CENTER_VERTICALLY = new VerticalAlign(0.0F);

    private UiAlignment() {
    }
}
