/*
 * Static helpers that emit Compose nodes through the composer. spacer does the core work: inside a
 * replace group it materializes the modifier, creates or reuses a node, then sets the measure
 * policy, locals and modifier before closing the node. showEmptyBox and emit only delegate to
 * spacer. renderContent and showLayout wrap content in a box group.
 */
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
    public static ImageVectorBase visibilityIcon;

    /** modifier aligning a Box child at alignment (BoxScopeInstance.align). */
    public Modifier2 align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    public static void spacer(ComposerBase composer, Modifier modifier) {
        // This replace group is closed at the end of the method; start and end must pair, or the
        // composer's group stack is left unbalanced.
        composer.startReplaceGroup(-72882467);
        Modifier2 materialized = ModifierDraw.materialize(composer, modifier);
        composer.startReusableNode();
        // On first composition a new node comes from the factory; on recomposition the node
        // already in this slot is reused and only the setters run.
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // The setters apply to the node just created or reused, so they must stay between
        // startReusableNode and endNode.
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
    public static void showEmptyBox(ComposerBase composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void emit(ComposerBase composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    /**
     * A box (Compose's Box) placing content by alignment inside modifier; content is a composable
     * lambda of (BoxScope, composer, changed). Bit 2 of defaults is the propagate-min-constraints
     * default (false); its slot in changed is not read. The content gets its slot (bits 10-12)
     * moved to its first argument-free slot, with the scope slot marked static.
     */
    public static void renderContent(Modifier modifier, BoxAlign alignment, Object content, ComposerBase composer, int changed, int defaults) {
        composer.startReplaceGroup(733328855);
        // content is composed between ScreenKit.box and ScreenKit.end and gets the flags ((changed
        // >> 6) & 112) | 6. Example: changed 5120 (bits 10 and 12 set) shifts to 80, stays 80
        // after masking, and becomes 86.
        ScreenKit.box(composer, modifier, alignment);
        ((kotlin.jvm.functions.Function3) content).invoke(BoxScopeImpl.INSTANCE, composer, Integer.valueOf(6 | ((changed >> 6) & 112)));
        ScreenKit.end(composer);
        composer.endReplaceGroup();
    }

    /**
     * A context menu's anchor position (a packed float offset: x in the high 32 bits, y in the low,
     * boxed or in a LongState) as the packed int offset the menu places itself at, each rounded to
     * whole pixels.
     */
    public static long toPackedLong(Object position) {
        // Both representations yield the same 64-bit pattern: the LongState's value or the boxed
        // number's long value.
        long packed = position instanceof LongState ? ((LongState) position).value : ((Number) position).longValue();
        // The high half is read back as float bits and rounded; for example, 10.6f becomes 11, and
        // -2.5f becomes -2 because Math.round rounds halves up.
        int x = Math.round(Float.intBitsToFloat((int) (packed >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) packed));
        // Masking y keeps the sign bits of a negative y from overwriting the x half.
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /**
     * The content shown in a box with the modifier, under the blurred layer that layoutInfo holds
     * (LayoutInfo has no members yet: it keys the layer, BlurUtils animates it).
     */
    public static void showLayout(LayoutInfo layoutInfo, Modifier2 modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1946052380);
        // When ScreenKit.shouldRun returns false, the group is skipped and its earlier content is
        // kept.
        if (ScreenKit.shouldRun(composer, changed, layoutInfo, modifier, content)) {
            ScreenKit.box(composer, modifier, UiAlignment.TOP_START);
            ScreenKit.slot(content, composer);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda recomposes only this function, with the same arguments and changed |
        // 1 passed through updateChangedFlags.
        ScreenKit.restart(composer, (c, f) -> {
            showLayout(layoutInfo, modifier, content, (Composer) c, Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
