package unnamed;

/**
 * The Box composable: a layout node whose children are stacked from its top-left corner, the box
 * as large as the largest of them within its constraints (a ComposeUiNode without a measure
 * policy measures so). constrainedBox(modifier, contentAlignment, content): bit 1 of defaults
 * leaves out the alignment (top start), bit 2 propagateMinConstraints (false); content runs with
 * the box scope (AlignScope) as receiver.
 */
public final class BoxComposables {
    private BoxComposables() {
    }

    public static void constrainedBox(Modifier modifier, Object contentAlignment, Object content, ve1 composer,
            int changed, int defaults) {
        composer.startReplaceGroup(733328855);
        Modifier2 materialized = ModifierDraw.materialize(composer, modifier == null ? Modifier3.INSTANCE : modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        Composer.invokeLambda(content, AlignScope.INSTANCE, composer, (changed >> 6) & 14);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
