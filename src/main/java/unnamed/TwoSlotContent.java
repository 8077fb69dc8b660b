/*
 * Composes a column padded by 24 that holds an optional header slot, then an optional footer slot,
 * then a box aligned to the column's end that holds the required content. Each slot goes to
 * ReaderUiUtils.provideContentStyle with a theme text style (DIALOG_TITLE, DIALOG_TEXT or
 * DIALOG_BUTTONS) and one of the stored long values. invoke receives the composer and a
 * changed-flags int. It emits nodes through the composer's start, create-or-reuse, update and end
 * calls, and their nesting must stay balanced.
 */
package unnamed;

public final class TwoSlotContent implements AnyFunction2 {
    /**
     * Either slot may be null; a null slot is skipped and only its empty replace group is
     * recorded.
     */
    public final Function2 header;
    public final Function2 footer;
    public final long paddingStart;
    public final long paddingTop;
    public final long paddingEnd;
    public final AnyFunction2 content;

    /**
     * When invoke runs, paddingStart is used with the header, paddingTop with the footer and
     * paddingEnd with the content.
     */
    public TwoSlotContent(Function2 function2, Function2 function22, long ignored, long paddingStart, long paddingTop, long paddingEnd, AnyFunction2 content) {
        this.header = function2;
        this.footer = function22;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerBase composer = (ComposerBase) obj;
        // Bit 0 of the changed flags goes to shouldExecute as the first argument, and the second
        // argument is false only when the low two bits equal 2. For example, 2 gives (0, false)
        // and 3 gives (1, true).
        int intValue = ((Number) obj2).intValue();
        // Skips all work and calls skipToGroupEnd when the changed flags show nothing to recompose.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ModifierChain columnModifier = ComposeRuntime.padding(EmptyModifierChain.EMPTY_CHAIN, 24.0f);
            ColumnMeasurePolicyType columnPolicy = ColumnPolicyMaker.columnMeasurePolicy(ArrangementHelpers.Top, LayoutPresets.Start, composer, 0);
            int columnKeyHash = ComposerAnimationHelpers.currentCompositeKeyHash(composer);
            CompositionLocalMapHandle columnLocals = composer.getCurrentCompositionLocalMap();
            ModifierChain columnMaterialized = ToastUtils.materialize(composer, columnModifier);
            UiNodeCompanionHolder.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            MergedFactory nodeFactory = LayoutNodeConstructor.CONSTRUCTOR;
            // When inserting, a new layout node is built from the factory; otherwise the existing
            // node at this position is reused. Either way the call follows startNode.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LayoutNodeSetter setMeasurePolicy = LayoutPresets.SetMeasurePolicy;
            // Node properties are set in the order measure policy, composition locals, key hash,
            // modifier; the box below repeats the same order.
            ReaderUiUtils.applyUpdate(setMeasurePolicy, composer, columnPolicy);
            LayoutNodeSetter setLocals = LayoutPresets.SetCompositionLocals;
            ReaderUiUtils.applyUpdate(setLocals, composer, columnLocals);
            LayoutNodeSetter setKeyHash = LayoutPresets.SetCompositeKeyHash;
            // The key hash is written only on insert or when the remembered value differs, so an
            // unchanged hash on recomposition skips the update.
            if (composer.inserting || !LanguageChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                NodeUpdates.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            LayoutNodeSetter setModifier = LayoutPresets.SetModifier;
            ReaderUiUtils.applyUpdate(setModifier, composer, columnMaterialized);
            // Each group started with startReplaceGroup is closed by endGroup(false) right after, keeping group nesting
            // balanced; the header and footer branches use distinct keys so a null slot gets its
            // own group.
            composer.startReplaceGroup(346092326);
            composer.endGroup(false);
            Function2 header = this.header;
            if (header == null) {
                composer.startReplaceGroup(346396529);
            } else {
                composer.startReplaceGroup(346396530);
                MergeableTextStyle headerTextStyle = ThemeColorProvider.resolveStyle(ThemeColorProvider.DIALOG_TITLE, composer);
                // The header is wrapped in PairState2 with 0 (the footer uses 1) and remembered as
                // a composable lambda under its own key.
                ComposableLambdaBlock headerContent = ComposeRuntime.rememberLambda(71284337, new PairState2(0, header), composer);
                ReaderUiUtils.provideContentStyle(this.paddingStart, headerTextStyle, headerContent, composer, 384);
            }
            composer.endGroup(false);
            Function2 footer = this.footer;
            if (footer == null) {
                composer.startReplaceGroup(347174009);
            } else {
                composer.startReplaceGroup(347174010);
                MergeableTextStyle footerTextStyle = ThemeColorProvider.resolveStyle(ThemeColorProvider.DIALOG_TEXT, composer);
                ComposableLambdaBlock footerContent = ComposeRuntime.rememberLambda(705583346, new PairState2(1, footer), composer);
                ReaderUiUtils.provideContentStyle(this.paddingTop, footerTextStyle, footerContent, composer, 384);
            }
            composer.endGroup(false);
            HorizontalAlignmentSpec alignment = LayoutPresets.End;
            HorizontalAlignElement boxModifier = new HorizontalAlignElement(alignment);
            // The box measures its children from TopStart with the flag false, while its modifier
            // places the box itself at the column's End.
            BoxMeasurePolicyType boxPolicy = BoxHelpers.boxMeasurePolicy(LayoutPresets.TopStart, false);
            int boxKeyHash = ComposerAnimationHelpers.currentCompositeKeyHash(composer);
            CompositionLocalMapHandle boxLocals = composer.getCurrentCompositionLocalMap();
            ModifierChain boxMaterialized = ToastUtils.materialize(composer, boxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.applyUpdate(setMeasurePolicy, composer, boxPolicy);
            ReaderUiUtils.applyUpdate(setLocals, composer, boxLocals);
            if (composer.inserting || !LanguageChecks.areEqual(composer.rememberedValue(), boxKeyHash)) {
                NodeUpdates.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ReaderUiUtils.applyUpdate(setModifier, composer, boxMaterialized);
            MergeableTextStyle contentTextStyle = ThemeColorProvider.resolveStyle(ThemeColorProvider.DIALOG_BUTTONS, composer);
            // The content is passed unwrapped with flags 0, unlike the slots, which go through
            // rememberLambda and use 384.
            ReaderUiUtils.provideContentStyle(this.paddingEnd, contentTextStyle, this.content, composer, 0);
            // The two endGroup(true) calls close the box node and then the column node, in that order.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Both branches return UnitType.UNIT.
        return UnitType.UNIT;
    }
}
