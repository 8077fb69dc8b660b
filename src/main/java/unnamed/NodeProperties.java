/*
 * Re-exports the four NodeSetter constants and the top-start box alignment under the names the
 * paged reader reads; each field is the same object as its source, so identity comparisons still
 * hold.
 */
package unnamed;

/**
 * The layout-node setters and the top-start alignment under the names the paged reader uses when
 * it emits its Box node (NodeSetter and UiAlignment hold them).
 */
public final class NodeProperties {
    public static final BoxAlign TOP_START = UiAlignment.TOP_START;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;

    private NodeProperties() {
    }
}
