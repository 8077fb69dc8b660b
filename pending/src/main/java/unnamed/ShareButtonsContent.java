/*
 * Builds a horizontal row of two 40-unit clickable boxes through a Compose composer. The first box
 * shows a share icon and its click action wraps shareCount. The second box shows a more icon, and
 * its click action wraps playing. It also hosts a popup that receives playing's current value, a
 * dismiss action over playing, and a MoreMenuContent built from the colors, callbacks, enabled
 * flag, context and text states. Both click actions and the dismiss action are stored once in
 * composer slots. The menu content is rebuilt when any of seven of its inputs changes. Nodes are
 * opened and closed in nested order: row, then share box, then more box.
 */
package unnamed;

import android.content.Context;

/**
 * Content for the share button row: a share button, a more button and the
 * popup whose expanded state is held in {@code playing}.
 */
public final class ShareButtonsContent implements Function2 {
    /**
     * Used only to build the share button's remembered click action, with the code 18.
     */
    public final MutableState2 shareCount;
    public final long spacing;
    /**
     * Read for the popup's boolean argument and wrapped by both the more-button click action (code
     * 19) and the popup's dismiss action (code 20).
     */
    public final MutableState2 playing;
    public final ColorsProvider colors;
    public final Book menuCallbacks;
    public final boolean enabled;
    public final Context context;
    public final MutableState2 titleState;
    public final MutableState2 labelState;
    public final MutableState2 subtitleState;
    /**
     * Passed into MoreMenuContent but left out of the invalidation test, so a new moreState
     * instance by itself does not rebuild the menu content.
     */
    public final MutableState2 moreState;

    public ShareButtonsContent(MutableState2 shareCount, long spacing, MutableState2 playing, ColorsProvider colors, Book menuCallbacks, boolean enabled, Context context, MutableState2 titleState, MutableState2 labelState, MutableState2 subtitleState, MutableState2 moreState) {
        this.shareCount = shareCount;
        this.spacing = spacing;
        this.playing = playing;
        this.colors = colors;
        this.menuCallbacks = menuCallbacks;
        this.enabled = enabled;
        this.context = context;
        this.titleState = titleState;
        this.labelState = labelState;
        this.subtitleState = subtitleState;
        this.moreState = moreState;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        int i2 = (Integer) i;
        // The changed flags in i2 go to shouldExecute. When it returns false, skipToGroupEnd keeps
        // what the last composition emitted and the method returns Unit without emitting anything.
        if (!composer2.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            composer2.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        VerticalAlignment verticalAlignment = ComposeKeys.centerVertically;
        // Children of the row are spaced 2 units apart.
        SpacedArrangement arrangement = new SpacedArrangement(2.0f, true, new PendingRegistration(13));
        RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement, verticalAlignment, composer2, 54);
        int rowKeyHash = Long.hashCode(composer2.compoundKeyHash);
        CompositionLocals rowLocals = composer2.currentLocals();
        Modifier3 rowModifier = TextToolbarStrings.materializeModifier(composer2, Modifier2.Instance);
        Theme2.instance.getClass();
        // Each layout node follows the same sequence: start a reusable node, create it when the
        // composer is inserting or reuse the existing one otherwise, then update policy, locals,
        // key hash and modifier only where they changed. The row's node stays open until the final
        // endNode, so both boxes become its children.
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(Placeholders.nodeFactory);
        } else {
            composer2.useNode();
        }
        ComposerHelpers.updateIfChanged(ComposeKeys.setMeasurePolicy, composer2, rowPolicy);
        ComposerHelpers.updateIfChanged(ComposeKeys.setCompositionLocals, composer2, rowLocals);
        Integer boxedRowKeyHash = rowKeyHash;
        ComposerHelpers.updateIfChanged(ComposeKeys.setCompositeKeyHash, composer2, boxedRowKeyHash);
        ComposerHelpers.provideEmptyState(composer2);
        ComposerHelpers.updateIfChanged(ComposeKeys.setModifier, composer2, rowModifier);
        Modifier3 n = SizeModifiers.size(Modifier2.Instance, 40.0f);
        // An unwritten slot reads as ComposerEmpty.empty. The action is then created once and
        // stored, so later recompositions hand the same instance to clickable.
        Object shareClick = composer2.rememberedValue();
        ComposerKey empty = ComposerEmpty.empty;
        if (shareClick == empty) {
            shareClick = new StateAction(this.shareCount, 18);
            composer2.updateRememberedValue(shareClick);
        }
        Modifier3 shareModifier = StateFlows.clickable(n, false, null, (Function0) shareClick, 15);
        Alignment alignment = ComposeKeys.center;
        MeasurePolicy shareBoxPolicy = BoxMeasure.boxMeasurePolicy(alignment, false);
        int shareKeyHash = Long.hashCode(composer2.compoundKeyHash);
        CompositionLocals shareLocals = composer2.currentLocals();
        Modifier3 shareBoxModifier = TextToolbarStrings.materializeModifier(composer2, shareModifier);
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(Placeholders.nodeFactory);
        } else {
            composer2.useNode();
        }
        ComposerHelpers.updateIfChanged(ComposeKeys.setMeasurePolicy, composer2, shareBoxPolicy);
        ComposerHelpers.updateIfChanged(ComposeKeys.setCompositionLocals, composer2, shareLocals);
        Ints.applyKeyHash(shareKeyHash, composer2, ComposeKeys.setCompositeKeyHash, composer2);
        ComposerHelpers.updateIfChanged(ComposeKeys.setModifier, composer2, shareBoxModifier);
        ImageVector shareIcon = SliderComponents.shareIcon();
        IconComposables.icon(shareIcon, "share", SizeModifiers.size(Modifier2.Instance, 21.0f), this.spacing, composer2, 432, 0);
        // Closes the share box, so the more box becomes the row's second child instead of a child
        // of the share box.
        composer2.endNode(true);
        Modifier3 n2 = SizeModifiers.size(Modifier2.Instance, 40.0f);
        Object moreClick = composer2.rememberedValue();
        if (moreClick == empty) {
            moreClick = new StateAction(this.playing, 19);
            composer2.updateRememberedValue(moreClick);
        }
        Modifier3 moreModifier = StateFlows.clickable(n2, false, null, (Function0) moreClick, 15);
        MeasurePolicy moreBoxPolicy = BoxMeasure.boxMeasurePolicy(alignment, false);
        int moreKeyHash = Long.hashCode(composer2.compoundKeyHash);
        CompositionLocals moreLocals = composer2.currentLocals();
        Modifier3 moreBoxModifier = TextToolbarStrings.materializeModifier(composer2, moreModifier);
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(Placeholders.nodeFactory);
        } else {
            composer2.useNode();
        }
        ComposerHelpers.updateIfChanged(ComposeKeys.setMeasurePolicy, composer2, moreBoxPolicy);
        ComposerHelpers.updateIfChanged(ComposeKeys.setCompositionLocals, composer2, moreLocals);
        Ints.applyKeyHash(moreKeyHash, composer2, ComposeKeys.setCompositeKeyHash, composer2);
        ComposerHelpers.updateIfChanged(ComposeKeys.setModifier, composer2, moreBoxModifier);
        // The more box is still open while the popup is emitted below, so the popup is composed
        // inside the more box.
        ImageVector moreIcon = ImportApplier.moreIcon();
        IconComposables.icon(moreIcon, "more", SizeModifiers.size(Modifier2.Instance, 23.0f), this.spacing, composer2, 432, 0);
        // Reading playing here ties this group to that state.
        boolean booleanValue = ((Boolean) this.playing.getValue()).booleanValue();
        Object dismiss = composer2.rememberedValue();
        if (dismiss == empty) {
            dismiss = new StateAction(this.playing, 20);
            composer2.updateRememberedValue(dismiss);
        }
        Function0 function0 = (Function0) dismiss;
        // Uses | rather than || so every changed check runs on each pass, even after one returns
        // true. playing and moreState are passed to the menu content but not compared here.
        boolean invalid = composer2.changed(this.colors) | composer2.changedInstance(this.menuCallbacks) | composer2.changedBoolean(this.enabled) | composer2.changedInstance(this.context) | composer2.changed(this.titleState) | composer2.changed(this.labelState) | composer2.changed(this.subtitleState);
        Object menuContent = composer2.rememberedValue();
        if (invalid || menuContent == empty) {
            menuContent = new MoreMenuContent(this.colors, this.menuCallbacks, this.enabled, this.context, this.playing,
                this.titleState, this.labelState, this.subtitleState, this.moreState);
            composer2.updateRememberedValue(menuContent);
        }
        StateFlows.popup(48, function0, (Function1) menuContent, composer2, booleanValue);
        // The first endNode closes the more box and the second closes the row, matching the two
        // still-open startReusableNode calls.
        composer2.endNode(true);
        composer2.endNode(true);
        return Unit.INSTANCE;
    }
}
