/*
 * Emits box layouts straight through the composer. constrainedBox resolves its alignment and
 * defers to Box, which creates or reuses a node and sets its measure policy, locals and modifier
 * before running the content. boxWithConstraints instead remembers a SubcomposeLayoutState and
 * hands SubcomposeLayout a policy. That policy composes the content during measurement, measures
 * each child loosely and places all of them at the origin.
 */
package unnamed;

/**
 * The Box composable: a layout node whose children are stacked at its content alignment, the box
 * as large as the largest of them within its constraints (the box measure policy, BoxMeasure).
 * constrainedBox(modifier, contentAlignment, content): bit 1 of defaults (or a null alignment)
 * leaves out the alignment (top start), bit 2 propagateMinConstraints, which the compiled
 * signature no longer carries: it is always its default (false), the children free to be smaller.
 * Box is the uncompiled form, for callers that propagate the minimum constraints (a Surface);
 * content runs with the box scope (AlignScope) as receiver.
 */
public final class BoxComposables {
    private BoxComposables() {
    }

    public static void constrainedBox(Modifier modifier, Object contentAlignment, Object content, ComposerBase composer,
            int changed, int defaults) {
        // Bit 2 of defaults and a null alignment both mean TOP_START.
        Alignment alignment = (defaults & 2) != 0 || contentAlignment == null ? Alignment2D.TOP_START
                : (Alignment) contentAlignment;
        // propagateMinConstraints is always false here. Only the content's change bits are passed
        // on, shifted right by 6 and masked with 14.
        Box(modifier, alignment, false, content, composer, (changed >> 6) & 14);
    }

    public static void Box(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Object content,
            ComposerBase composer, int contentChanged) {
        composer.startReplaceGroup(733328855);
        Modifier2 materialized = ModifierDraw.materialize(composer, modifier == null ? Modifier3.INSTANCE : modifier);
        composer.startReusableNode();
        // A new node is built from the factory only while inserting. On recomposition the existing
        // node is reused, and the setters below update it.
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // The policy is requested on every composition from the alignment and the propagate flag.
        composer.set(NodeSetter.SET_MEASURE_POLICY, BoxMeasure.measurePolicy(contentAlignment, propagateMinConstraints));
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        // The content runs after the node's properties are set and before endNode, so its children
        // attach under this box.
        Composer.invokeLambda(content, AlignScope.INSTANCE, composer, contentChanged);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * BoxWithConstraints: a box whose content is composed while it is measured (a subcompose
     * layout, SubcomposeLayoutState), with the constraints it is measured with as the content's receiver
     * (ConstraintsScope, its largest size in dp); the children lie at its top start, and the box
     * is as large as the largest of them within its constraints.
     */
    public static void boxWithConstraints(Modifier modifier, Object content, ComposerBase composer) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(1781813501);
        Object state = c.rememberedValue();
        // The subcompose state is created once and then kept in the remembered slot.
        if (state == Composer.Empty) {
            state = new SubcomposeLayoutState(null);
            c.updateRememberedValue(state);
        }
        Function2 policy = (scopeArg, dimensions) -> {
            SubcomposeScope scope = (SubcomposeScope) scopeArg;
            long constraints = ((Dimensions) dimensions).value;
            // The receiver wraps the scope and the incoming constraints, so the content can read
            // the constraints it is measured with.
            ConstraintsScope receiver = new ConstraintsScope(scope, constraints);
            java.util.List children = scope.subcompose((Function2) (cc, flags) -> ComposerBase.invokeLambda(content, receiver, cc, 0),
                    Unit.INSTANCE);
            // Children are measured with a minimum of zero on both axes and the box's maxima, so
            // each may be smaller than the box. For example, incoming widths of 100 to 300 give
            // each child 0 to 300.
            long loose = LayoutNodes.constraints(0, LayoutNodes.maxWidth(constraints), 0, LayoutNodes.maxHeight(constraints));
            java.util.ArrayList<BoxLayout> placeables = new java.util.ArrayList<>();
            // The size starts at the minimum constraints and grows to fit the largest child, so a
            // box with no children takes its minimum size.
            int width = LayoutNodes.minWidth(constraints);
            int height = LayoutNodes.minHeight(constraints);
            for (Object child : children) {
                BoxLayout placeable = ((Item) child).measure(loose);
                placeables.add(placeable);
                width = Math.max(width, placeable.width);
                height = Math.max(height, placeable.height);
            }
            // No alignment lines are reported. Every placeable is put at 0,0, in the order the
            // children were measured.
            return scope.layout(width, height, java.util.Collections.emptyMap(), placement -> {
                for (BoxLayout placeable : placeables) {
                    TextLayoutDrawer.place((TextLayoutDrawer) placement, placeable, 0, 0);
                }
                return Unit.INSTANCE;
            });
        };
        SubcomposeLayoutState.SubcomposeLayout((SubcomposeLayoutState) state, modifier, policy, composer, 0);
        c.endReplaceGroup();
    }
}
