/*
 * Draws a horizontally centred box that wraps the given content in a tooltip box whose text is the
 * drag-handle description string. The function opens a restart group, builds or reuses the layout
 * node, and keeps a position provider and a tooltip visibility state in composer slots. On exit it
 * installs a restart block, so the same content and flags can recompose it.
 */
package unnamed;

import com.dalbevex.readerzen.R;

public abstract class BottomSheetDragHandle {

    /**
     * A tween built from 300, 2 and FastOutSlowInEasing, created once when the class loads.
     */
    public static final TweenAnimationSpec springSpec;
    static {
        springSpec = ComposerAnimationHelpers.tween(300, 2, EasingCurves.FastOutSlowInEasing);
    }

    public static final void dragHandle(ComposableLambdaBlock content, ComposerBase composer, int changed) {
        composer.startRestartGroup(1033612924);
        // The mask 0x13 keeps bits 0, 1 and 4 of changed; when they equal 18 (bits 1 and 4 set)
        // the second argument is false and the group may be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            String description = cr2.stringResource(R.string.m3c_bottom_sheet_drag_handle_description, composer);
            HorizontalAlignmentSpec alignment = LayoutPresets.CenterHorizontally;
            HorizontalAlignElement alignedElement = new HorizontalAlignElement(alignment);
            BoxMeasurePolicyType measurePolicy = BoxHelpers.boxMeasurePolicy(LayoutPresets.TopStart, false);
            int bits = ComposerAnimationHelpers.currentCompositeKeyHash(composer);
            CompositionLocalMapHandle localMap = composer.getCurrentCompositionLocalMap();
            ModifierChain modifier = UiShortcuts.materialize(composer, alignedElement);
            composer.startNode();
            // A fresh composition creates the node; a recomposition reuses the one already in the
            // slot table.
            if (composer.inserting) {
                composer.createNode(LayoutNodeConstructor.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdaterHelpers.set(LayoutPresets.SetMeasurePolicy, composer, measurePolicy);
            NodeUpdaterHelpers.set(LayoutPresets.SetCompositionLocals, composer, localMap);
            LayoutNodeSetter setKeyHash = LayoutPresets.SetCompositeKeyHash;
            // The key hash is written only on insert or when the remembered value differs from the
            // current one.
            if (composer.inserting || !LanguageChecks.areEqual(composer.rememberedValue(), bits)) {
                NodeUpdates.updateKeyHash(bits, composer, bits, setKeyHash);
            }
            NodeUpdaterHelpers.set(LayoutPresets.SetModifier, composer, modifier);
            float dp = TooltipSpacing.SPACING_BETWEEN_TOOLTIP_AND_ANCHOR;
            PaddingValuesImpl handleShape = TooltipBox.PLAIN_TOOLTIP_CONTENT_PADDING;
            int offsetPx = ((DensityConversions) composer.consume(UiCompositionLocals.LocalDensity)).t0(4.0F);
            boolean offsetChanged = composer.changed(offsetPx);
            Object cached = composer.rememberedValue();
            SharedValue empty = EmptySlotMarker.EMPTY;
            // The position provider is rebuilt only when offsetPx changed or the slot still holds
            // the empty marker, so it stays the same instance across recompositions.
            if (offsetChanged || cached == empty) {
                cached = new TooltipPositionProvider(offsetPx);
                composer.updateRememberedValue(cached);
            }
            TooltipPositionProvider positionProvider = (TooltipPositionProvider) cached;
            ComposableLambdaBlock tooltipContent = PaddingHelpers.rememberComposableLambda(2059851063, new TooltipTextContent(1, description), composer);
            TooltipMutex stateKey = TooltipDefaults.GLOBAL_MUTEX;
            boolean stateChanged = composer.changed(false) | composer.changed(stateKey);
            Object cachedState = composer.rememberedValue();
            // Same remember pattern, keyed on false and the global mutex.
            if (stateChanged || cachedState == empty) {
                cachedState = new TooltipVisibility(stateKey);
                composer.updateRememberedValue(cachedState);
            }
            TooltipBox.tooltipBox(positionProvider, tooltipContent, (TooltipVisibility) cachedState, null, false, content, composer, 100663344);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        // Only a non-null scope gets the restart block.
        if (scope != null) {
            scope.recomposeBlock = new DragHandleRestart(content, changed, 13);
        }
    }
}
