package unnamed;

/**
 * Emits layout nodes: spacer(composer, modifier) is the Spacer composable, a node with the
 * SpacerMeasurePolicy and the given modifier (ComposeRuntime.spacer is the same); beginSection
 * opens a trace section. showEmptyBox and emit (an empty Box) make the same node.
 */
public final class LayoutBuilder {
    /** The box scope instance (align places a child of a Box; same as BoxScopeInstance). */
    public static final LayoutBuilder INSTANCE = new LayoutBuilder();

    private LayoutBuilder() {
    }

    /** The Outlined.Visibility icon vector, built on first use and kept. */
    public static sv1 d;

    /** spacer under its short name. */
    public static void g(ve1 composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    /** modifier aligning a Box child at alignment (BoxScopeInstance.align). */
    public Modifier2 align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    public static void spacer(ve1 composer, Modifier modifier) {
        composer.startReplaceGroup(-72882467);
        Modifier2 materialized = ModifierDraw.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.set(NodeSetter.SET_MEASURE_POLICY, SpacerMeasurePolicy.INSTANCE);
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** Opens a named trace section (android.os.Trace). */
    public static void beginSection(String name) {
        android.os.Trace.beginSection(name);
    }

    /** An empty box: a node with only the modifier, sized like a spacer. */
    public static void showEmptyBox(ve1 composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void emit(ve1 composer, Modifier modifier) {
        spacer(composer, modifier);
    }
}
