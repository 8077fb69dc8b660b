/*
 * Collects shared layout constants on one object: the four node setters, a vertical centre
 * alignment and a start alignment, all fixed when the class loads.
 */
package unnamed;

/**
 * The layout node defaults: the node setters (NodeSetter constants) under the names these callers
 * use; INSTANCE is the default node configuration.
 */
public final class NodeDefaults implements NodeConfig {
    /**
     * The only instance, because the constructor is private.
     */
    public static final NodeDefaults INSTANCE = new NodeDefaults();
    /**
     * Same objects as the NodeSetter constants, so reference checks against either name match.
     */
    public static final NodeSetter SetModifier = NodeSetter.SET_MODIFIER;
    public static final NodeSetter SetCompositeKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SetResolvedCompositionLocals = NodeSetter.SET_LOCALS;
    public static final NodeSetter SetMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final VerticalAlign CenterVertically = UiAlignment.CENTER_VERTICALLY;
    /** A column's start (cross-axis) alignment, as the reader settings panels use it. */
    public static final HorizontalAlignment Start = new HorizontalAlignment(AlignmentBias.START);

    private NodeDefaults() {
    }
}
