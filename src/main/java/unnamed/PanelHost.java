/*
 * Emits one reusable layout node inside a replaceable group, sets its locals and modifier, and
 * composes the content inside it before closing the node and then the group. The start and end
 * calls must stay paired and in this order.
 */
package unnamed;

/**
 * Hosts a panel's content: a box layout node with the modifier, its content (a composable taking
 * no receiver) composed inside it, stacked from the top-left corner.
 */
public final class PanelHost {
    private PanelHost() {
    }

    public static void show(Modifier modifier, Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1930429618);
        // A null modifier is replaced by Modifier3.INSTANCE before it is materialized.
        Modifier2 materialized = ModifierDraw.materialize(composer, modifier == null ? Modifier3.INSTANCE : modifier);
        composer.startReusableNode();
        // On first composition a new node is created; on later ones the existing node is reused.
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        // Hands the content part of the caller's changed bits: for example, changed 112 gives (112
        // >> 3) & 14 = 14.
        content.invoke(composer, Integer.valueOf((changed >> 3) & 14));
        composer.endNode();
        composer.endReplaceGroup();
    }
}
