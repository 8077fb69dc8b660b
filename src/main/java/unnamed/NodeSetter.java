/*
 * Applies one ComposeUiNode property per kind: invoke casts the node and value and calls the
 * matching setter. The constructor is private, so the four constants are the only instances and no
 * other kind exists.
 */
package unnamed;

/**
 * A node updater: invoke(node, value) sets one property of a ComposeUiNode. The four kinds are
 * the compiled code's ComposeUiNode setters: 0 measure policy, 1 modifier, 2 composition-local
 * map, 3 composite key hash. The constants here are the one instance of each; the setter fields
 * of CompositionKeys and ComposeKeys are other names for them. Applied through Composer.set.
 */
public final class NodeSetter extends ComposeKey implements Function2, NodeProperty, LayoutNodeSetter {
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(0);
    public static final NodeSetter SET_MODIFIER = new NodeSetter(1);
    public static final NodeSetter SET_LOCALS = new NodeSetter(2);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(3);
    public final int kind;

    private NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        // The node must be a ComposeUiNode, or the cast throws ClassCastException.
        ComposeUiNode target = (ComposeUiNode) node;
        switch (kind) {
            case 0:
                target.setMeasurePolicy((MeasurePolicy) value);
                break;
            case 1:
                target.setModifier((Modifier) value);
                break;
            case 2:
                target.setCompositionLocalMap((ProviderValues) value);
                break;
            // Kind 3 ends up here; the value may be any Number and is cut to an int by intValue,
            // so a Long 7 sets hash 7.
            default:
                target.setCompositeKeyHash(((Number) value).intValue());
        }
        // Always returns Unit.INSTANCE, so the result carries no information.
        return Unit.INSTANCE;
    }
}
