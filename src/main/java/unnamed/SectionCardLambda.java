/*
 * One class plays two roles, chosen by the constructor. The two-argument form is the card's
 * content; the three-argument form, flagged restart, replays StatsSectionCard. invoke(composer,
 * force) dispatches on that flag. When it is not a restart, it forwards to the three-argument
 * invoke, which lays out the title, a 12-tall spacer and the section content inside column.
 */
package unnamed;

/**
 * The reading-stats section card, in its two lambdas: with (title, content) it is the card's
 * content, a padded column of the title (16 sp, semi-bold) over the section's own content; with
 * (title, content, changed) it restarts ReadingStatsKt.StatsSectionCard when its scope is
 * invalidated.
 */
public final class SectionCardLambda implements Function2, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final String title;
    public final ComposableContent content;
    public final int changed;
    /** The restart form; the card's content is the other (the card calls it with the composer and flags too). */
    public final boolean restart;

    public SectionCardLambda(String title, ComposableContent content) {
        this(title, content, 0, false);
    }

    public SectionCardLambda(String title, ComposableContent content, int changed) {
        this(title, content, changed, true);
    }

    private SectionCardLambda(String title, ComposableContent content, int changed, boolean restart) {
        this.title = title;
        this.content = content;
        this.changed = changed;
        this.restart = restart;
    }

    /** The restart of StatsSectionCard; as the card's content (composer, flags), the content. */
    @Override
    public Object invoke(Object composer, Object force) {
        // The card calls this two-argument form for its content, so the call is forwarded with a
        // null scope, which the content body never reads.
        if (!this.restart) {
            return invoke(null, composer, force);
        }
        ReadingStatsKt.StatsSectionCard(this.title, this.content, (UiComposer) composer,
                Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    /** The card's content. */
    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // The second argument is false only when flags & 0x11 is exactly 16 (for example, flags
        // 16); flags 0 or 17 give true. When shouldExecute declines, the whole group is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Modifier2 padded = ComposeUtils.padding(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0f), 18.0f, 16.0f, 18.0f, 16.0f);
            column(composer, padded, () -> {
                Object colors = composer.consume(LocalAppColors.local);
                // If the colour local is not AppColors, the title falls back to black.
                long titleColor = colors instanceof AppColors ? ((AppColors) colors).title : ColorLong.BLACK;
                TextPanel.text(this.title, null, titleColor, Bits.sp(16), FontWeight.semiBold, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 0xF000);
                LayoutBuilder.spacer(composer, SizeModifiers.height(IdentityModifier.Instance, 12.0f));
                // The section content always receives flags 0.
                this.content.invoke(composer, 0);
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** A column node (top arrangement, start alignment) with the given modifier and children. */
    static void column(Composer composer, Modifier modifier, Runnable children) {
        composer.startReplaceGroup(-483455358);
        ColumnLayoutPolicy policy = ColumnLayoutPolicy.remember(composer, true, Arrangements.TOP, UiAlignment.START);
        Modifier2 materialized = ModifierDraw.materialize(composer, modifier);
        composer.startReusableNode();
        // On first composition a new node is created; on later ones the existing node is reused.
        // The three set calls below then update its measure policy, locals and modifier.
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.set(NodeSetter.SET_MEASURE_POLICY, policy);
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        // Children run after the node's properties are set and before endNode, so they become that
        // node's children. endReplaceGroup comes last so the group and node pairs nest.
        children.run();
        composer.endNode();
        composer.endReplaceGroup();
    }
}
