/*
 * Lays out a screen as nested column nodes: an outer full-size column holds the optional top bar,
 * a weighted body column and the optional bottom bar, and the body composes the content first,
 * then the snackbar host and the floating action button. Each optional slot sits in a replace
 * group whose key differs between the present and absent case. column emits one layout node, sets
 * its measure policy, locals and modifier, then composes the children inside it.
 */
package unnamed;

/**
 * The screen scaffold (ContentComponents.scaffoldLayout, the Scaffold of the shelf screen): a
 * column that fills the screen and stacks the top bar, the content and the bottom bar. The
 * content takes the height the bars leave (weight 1), so the padding it is given is zero on every
 * side; the snackbar host and the floating action button, when given, come right after it in the
 * same area. containerColor, when specified, is the scaffold's background; contentColor and the
 * window insets are left to the slots (the host view applies the insets).
 */
public final class ScreenScaffold {
    /** The padding the content slot gets: the bars do not overlap it. */
    static final PaddingSpec NO_PADDING = new PaddingSpec(0.0F, 0.0F, 0.0F, 0.0F);

    private ScreenScaffold() {
    }

    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, ContentFunction3 content,
            ComposerBase composerArg, int changed, int defaults) {
        // The composer passed in must be a Composer; any other ComposerBase fails the cast.
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(-1219521777);
        // A null modifier falls back to Modifier2.Instance before fillMaxSize is applied.
        Modifier outer = SizeModifiers.fillMaxSize(modifier == null ? Modifier2.Instance : modifier, 1.0F);
        // A color equal to ColorValue2.unspecified draws no background and leaves the outer
        // modifier as it is.
        if (containerColor != ColorValue2.unspecified) {
            outer = ToastUtils.background(outer, containerColor, SliderComponents.RECTANGLE);
        }
        column(-1219521776, outer, composer, () -> {
            // Even an absent slot opens and closes an empty group under its own key, so the group
            // structure stays aligned when a slot appears or disappears between recompositions.
            if (topBar != null) {
                composer.startReplaceGroup(-1219521775);
                topBar.invoke(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1219521774);
                composer.endReplaceGroup();
            }
            // Weight 1 inside the outer column makes the body take all the height left after the
            // bars.
            Modifier body = SizeModifiers.withWeight(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 1.0F);
            column(-1219521773, body, composer, () -> {
                // content is composed without a group of its own, directly in the body column.
                if (content != null) {
                    content.invoke(NO_PADDING, composer, 0);
                }
                if (snackbarHost != null) {
                    composer.startReplaceGroup(-1219521772);
                    snackbarHost.invoke(composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1219521771);
                    composer.endReplaceGroup();
                }
                if (floatingActionButton != null) {
                    composer.startReplaceGroup(-1219521770);
                    floatingActionButton.invoke(composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1219521769);
                    composer.endReplaceGroup();
                }
            });
            if (bottomBar != null) {
                composer.startReplaceGroup(-1219521768);
                bottomBar.invoke(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1219521767);
                composer.endReplaceGroup();
            }
        });
        composer.endReplaceGroup();
    }

    /** A column layout node (children from the top, aligned to the start) holding children. */
    static void column(int key, Modifier modifier, Composer composer, Runnable children) {
        composer.startReplaceGroup(key);
        ColumnLayoutPolicy policy = ColumnLayoutPolicy.remember(composer, true, new SpacedArrangement(0.0F, true, null), UiAlignment.START);
        Modifier2 materialized = ModifierDraw.materialize(composer, modifier == null ? Modifier3.INSTANCE : modifier);
        // On the first composition (inserting) a new column node is made; later passes reuse the
        // existing one, and in both cases the setters below update it.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.set(NodeSetter.SET_MEASURE_POLICY, policy);
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        // Children run after the setters and before endNode, so the nodes they emit become
        // children of this column.
        children.run();
        composer.endNode();
        composer.endReplaceGroup();
    }
}
