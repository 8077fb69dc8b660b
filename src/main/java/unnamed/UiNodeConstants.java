/*
 * Each field is bound when the class loads to an object that UiAlignment or NodeSetter already
 * holds, so identity checks match across the names.
 */
package unnamed;

/**
 * Layout-node constants under the names ComposableInvoker uses: the node setters (NodeSetter
 * constants) and a column's start alignment (UiAlignment holds the given ones).
 */
public final class UiNodeConstants {
    public static final HorizontalAlign START = UiAlignment.START;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    /**
     * SET_LOCAL_MAP is the setter that NodeSetter names SET_LOCALS; only the field name differs.
     */
    public static final NodeSetter SET_LOCAL_MAP = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;

    private UiNodeConstants() {
    }
}
