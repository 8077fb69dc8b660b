/*
 * One composable-lambda class whose invoke switches on kind to draw one of several unrelated
 * pieces of UI, from four captured objects plus the three call arguments. Kinds 0 to 5 come from
 * the primary constructor. The convenience constructors fix kind 2 and kind 6, and any kind
 * outside 0 to 5 reaches the default branch. Each branch casts the captures to the types its kind
 * expects, so captures built for one kind but used with another fail with a ClassCastException.
 * Kind 3 returns a Modifier2; every other branch emits UI through the composer and returns Unit.
 * All branches follow the same remember pattern: an object is rebuilt and stored only when its
 * slot is empty or one of its keys reports a change.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalbevex.readerzen.R;

import java.util.List;

public final class SwitchableComposeLambda implements ContentFunction2 {
    /**
     * Selects the branch taken in invoke. It is fixed for each instance.
     */
    public final int kind;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    /**
     * Stores the captures in order. The types they must hold depend on kind, as cast at the top of
     * each branch.
     */
    public SwitchableComposeLambda(Object firstCapture, Object secondCapture, Object thirdCapture, Object fourthCapture, int kind) {
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
    }

    /**
     * Builds the kind 2 context-menu item lambda. Its captures are the label supplier, the
     * container, the item composable and the action, in that order.
     */
    public SwitchableComposeLambda(Function2 navigateToSettings, ContentContainer searchEntity, ContentFunction2 onItemClick, Action onDeleteEntity) {
        this(navigateToSettings, searchEntity, onItemClick, onDeleteEntity, 2);
    }

    /**
     * Builds the default-branch WebDAV form. The four states are the address, user, password text
     * and password-visibility flag, reordered so the default branch reads each from the capture it
     * expects.
     */
    public SwitchableComposeLambda(TypedMutableState mutableState, TypedMutableState mutableState2, TypedMutableState mutableState3, TypedMutableState mutableState4) {
        // the first state is kept as the fourth capture
        this(mutableState2, mutableState3, mutableState4, mutableState, 6);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The identity modifier. It is the starting point for layout modifiers and is kind 3's
        // result when no cursor is drawn.
        Modifier2 modifier2 = IdentityModifier.Instance;
        // The composer's marker for an empty slot. Comparing rememberedValue with it is how each
        // branch knows it must build and store a new object.
        ArrangementSpec cachePlaceable2 = ComposerConstants.EMPTY;
        switch (this.kind) {
            // Lazy-layout content. An items provider and a SubcomposeLayoutState are remembered
            // once, a prefetch effect is attached when a LazyLayoutPrefetchState is given, and
            // SubcomposeLayout measures with the captured ItemMeasure.
            case 0: {
                LazyLayoutPrefetchState currentBookForComposable = (LazyLayoutPrefetchState) this.firstCapture;
                Modifier2 finalModifier = (Modifier2) this.secondCapture;
                ItemMeasure measurePolicy = (ItemMeasure) this.thirdCapture;
                TypedMutableState selectedTabTitle = (TypedMutableState) this.fourthCapture;
                // The saveable-state holder that each item's content runs under (ItemsProvider.content).
                Object $this$AnimatedVisibility = obj;
                ComposerBase $composer = (ComposerBase) obj2;
                ((Integer) obj3).getClass();
                // This is remembered with no keys, so the provider built on the first call is kept
                // for as long as this slot lives. Later item changes arrive only through the state
                // read inside it.
                Object factoryValue = $composer.rememberedValue();
                if (factoryValue == cachePlaceable2) {
                    // The items come from the latest item-provider lambda in the state, read at each call.
                    factoryValue = new ItemsProvider($this$AnimatedVisibility, new Action() {
                        @Override
                        public Object invoke() {
                            return ((Action) selectedTabTitle.getValue()).invoke();
                        }
                    });
                    $composer.updateRememberedValue(factoryValue);
                }
                ItemsProvider listScrollCoordinatorState = (ItemsProvider) factoryValue;
                Object layoutStateValue = $composer.rememberedValue();
                // The layout state is also built once and wraps the same provider, so the provider
                // and layout state stay paired.
                if (layoutStateValue == cachePlaceable2) {
                    layoutStateValue = new SubcomposeLayoutState(new ObservableRegistry(listScrollCoordinatorState));
                    $composer.updateRememberedValue(layoutStateValue);
                }
                SubcomposeLayoutState observableRegistry = (SubcomposeLayoutState) layoutStateValue;
                // Without a prefetch state, the else branch opens an empty group of its own. This
                // keeps the two branches' group structure apart, so their remembered slots never
                // mix.
                if (currentBookForComposable != null) {
                    $composer.startReplaceGroup(1743490539);
                    $composer.startReplaceGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    PrefetchScheduler prefetchScheduler2;
                    // On a Robolectric run, recognised by the build fingerprint, a plain
                    // remembered scheduler is used instead of one tied to the host View.
                    if (fingerprint == null || !fingerprint.equals("robolectric")) {
                        $composer.startReplaceGroup(1345729441);
                        Object localView = $composer.consume(AndroidCompositionLocals_androidKt.f);
                        View view = (View) localView;
                        // The scheduler lookup is repeated when the host View instance changes.
                        boolean viewChanged = $composer.changed(view);
                        Object schedulerValue = $composer.rememberedValue();
                        if (viewChanged || schedulerValue == cachePlaceable2) {
                            // A scheduler already stored as a tag on the host View is reused; if
                            // none is found, a new one is created and tagged. This way every
                            // layout composed in that View shares one scheduler.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            if (!(tag instanceof PrefetchScheduler)) {
                                tag = null;
                            }
                            PrefetchScheduler prefetchScheduler = (PrefetchScheduler) tag;
                            schedulerValue = prefetchScheduler;
                            if (prefetchScheduler == null) {
                                PrefetchScheduler lifecyclePrefetchScheduler = new PrefetchScheduler();
                                view.setTag(R.id.compose_prefetch_scheduler, lifecyclePrefetchScheduler);
                                schedulerValue = lifecyclePrefetchScheduler;
                            }
                            $composer.updateRememberedValue(schedulerValue);
                        }
                        prefetchScheduler2 = (PrefetchScheduler) schedulerValue;
                        $composer.endGroup(false);
                    } else {
                        $composer.startReplaceGroup(1345548711);
                        Object schedulerValue = $composer.rememberedValue();
                        if (schedulerValue == cachePlaceable2) {
                            schedulerValue = new PrefetchScheduler();
                            $composer.updateRememberedValue(schedulerValue);
                        }
                        prefetchScheduler2 = (PrefetchScheduler) schedulerValue;
                        $composer.endGroup(false);
                    }
                    $composer.endGroup(false);
                    // The effect body is rebuilt when any of the four inputs differs.
                    // disposableEffectKeys, keyed on the same four objects, then disposes the old
                    // effect and starts the new one.
                    boolean prefetchObservable = $composer.changed(currentBookForComposable) | $composer.changedInstance(listScrollCoordinatorState) | $composer.changedInstance(observableRegistry) | $composer.changedInstance(prefetchScheduler2);
                    Object effectValue = $composer.rememberedValue();
                    if (prefetchObservable || effectValue == cachePlaceable2) {
                        DisposableEffectBody objFh = new DisposableEffectBody(currentBookForComposable, listScrollCoordinatorState, observableRegistry, prefetchScheduler2, 5);
                        $composer.updateRememberedValue(objFh);
                        effectValue = objFh;
                    }
                    EffectShortcuts.disposableEffectKeys(new Object[]{currentBookForComposable, listScrollCoordinatorState, observableRegistry, prefetchScheduler2}, (ValueCallback3) effectValue, $composer);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceGroup(1744076749);
                    $composer.endGroup(false);
                }
                int defaultValue = Defaults3.DEFAULT_VALUE;
                if (currentBookForComposable != null) {
                    // When prefetching, the modifier gains a TraversablePrefetchElement for the
                    // prefetch state. A null result keeps the original modifier.
                    Modifier2 traversedModifier = finalModifier.d(new TraversablePrefetchElement(currentBookForComposable));
                    if (traversedModifier != null) {
                        finalModifier = traversedModifier;
                    }
                }
                // The measure-policy lambda is rebuilt when either the items provider or the
                // ItemMeasure changes.
                boolean onDispose = $composer.changed(listScrollCoordinatorState) | $composer.changed(measurePolicy);
                Object policyValue = $composer.rememberedValue();
                if (onDispose || policyValue == cachePlaceable2) {
                    policyValue = new ContentLambda2(listScrollCoordinatorState, 23, measurePolicy);
                    $composer.updateRememberedValue(policyValue);
                }
                SubcomposeLayoutState.SubcomposeLayout(observableRegistry, finalModifier, (Function2) policyValue, $composer, 8);
                return UnitType.UNIT;
            }
            // Sheet footer with cancel and confirm buttons. Two actions are remembered, both keyed
            // on the coroutine scope and sheet state, with the second also keyed on the Context.
            // Both are handed to cancelConfirmButtons.
            case 1: {
                CoroutineScope2 $this$DisposableEffect2 = (CoroutineScope2) this.firstCapture;
                BottomSheetState contextSheetState2 = (BottomSheetState) this.secondCapture;
                Context context = (Context) this.thirdCapture;
                TypedMutableState menuState2 = (TypedMutableState) this.fourthCapture;
                ContentScope $this$Column15 = (ContentScope) obj;
                ComposerBase $composer2 = (ComposerBase) obj2;
                int $changed = (Integer) obj3;
                $this$Column15.getClass();
                // When shouldExecute reports that this call can be skipped, skipToGroupEnd keeps
                // the output composed last time.
                if (!$composer2.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    $composer2.skipToGroupEnd();
                } else {
                    boolean pullRefreshState$delegate2 = $composer2.changedInstance($this$DisposableEffect2) | $composer2.changed(contextSheetState2);
                    Object dismissValue = $composer2.rememberedValue();
                    if (pullRefreshState$delegate2 || dismissValue == ComposerConstants.EMPTY) {
                        dismissValue = new DispatchTask2($this$DisposableEffect2, contextSheetState2, menuState2, 0);
                        $composer2.updateRememberedValue(dismissValue);
                    }
                    Action onActivityResult = (Action) dismissValue;
                    boolean launcher2 = $composer2.changedInstance($this$DisposableEffect2) | $composer2.changed(contextSheetState2) | $composer2.changedInstance(context);
                    Object actionValue = $composer2.rememberedValue();
                    if (launcher2 || actionValue == ComposerConstants.EMPTY) {
                        actionValue = new ActionDispatcher2($this$DisposableEffect2, contextSheetState2, context, menuState2, 2);
                        $composer2.updateRememberedValue(actionValue);
                    }
                    ArrangementHelpers.cancelConfirmButtons(onActivityResult, (Action) actionValue, $composer2, 0);
                }
                return UnitType.UNIT;
            }
            // Context-menu item. It resolves the label through composition, rejects a blank label,
            // and then draws the item with the captured click content and action.
            case 2: {
                Function2 action = (Function2) this.firstCapture;
                ContentContainer showDialog = (ContentContainer) this.secondCapture;
                ContentFunction2 initiateScan = (ContentFunction2) this.thirdCapture;
                Action render = (Action) this.fourthCapture;
                ContextMenuColors $this$Row45 = (ContextMenuColors) obj;
                ComposerBase $composer3 = (ComposerBase) obj2;
                int $changed = (Integer) obj3;
                // If the caller's flags leave the row scope's change bits unset, they are computed
                // here: 4 when the composer reports the scope changed, 2 when it does not.
                int $dirty4 = $changed;
                if (($changed & 6) == 0) {
                    $dirty4 |= $composer3.changed($this$Row45) ? 4 : 2;
                }
                if (!$composer3.shouldExecute($dirty4 & 1, ($dirty4 & 19) != 18)) {
                    $composer3.skipToGroupEnd();
                } else {
                    // The label comes from calling the captured function with this composer and
                    // zero flags.
                    String label = (String) action.invoke($composer3, 0);
                    // A label made only of whitespace is passed to throwIllegalArgument with the
                    // message shown.
                    if (KotlinStrings.isBlank(label)) {
                        RequireHelpers.throwIllegalArgument("Label must not be blank");
                    }
                    // getClass is called only to fail with a NullPointerException if the container
                    // is null.
                    showDialog.getClass();
                    // The shift and mask move the scope's change bits into bits 10 to 12 of the
                    // flags handed to item. For example, a dirty value of 4 becomes 4 << 9 = 2048,
                    // which lies inside the mask 7168.
                    ContextMenuUi.item(label, Boolean.TRUE, $this$Row45, initiateScan, render, $composer3, ($dirty4 << 9) & 7168);
                }
                return UnitType.UNIT;
            }
            // Cursor modifier for a text field. It remembers a blink animation state, and only
            // while a cursor should show does it launch the blink task and add a drawBehind block
            // that paints the cursor.
            case 3: {
                FillBrush $this$remember4 = (FillBrush) this.firstCapture;
                LegacyTextFieldState interactionSource2 = (LegacyTextFieldState) this.secondCapture;
                TextStyle3 width = (TextStyle3) this.thirdCapture;
                long j3 = width.selection;
                IndexMapper indexMapper2 = (IndexMapper) this.fourthCapture;
                Modifier2 modifier3 = (Modifier2) obj;
                ComposerBase $composer4 = (ComposerBase) obj2;
                ((Integer) obj3).getClass();
                $composer4.startReplaceGroup(-84507373);
                // The animation state is rebuilt whenever the local blink setting flips, so the
                // old state is not reused after a change.
                boolean deviceConfig = (Boolean) $composer4.consume(UiCompositionLocals.LocalCursorBlinkEnabled);
                boolean configChanged = $composer4.changed(deviceConfig);
                Object stateValue = $composer4.rememberedValue();
                if (configChanged || stateValue == cachePlaceable2) {
                    stateValue = new CursorAnimationState(deviceConfig);
                    $composer4.updateRememberedValue(stateValue);
                }
                CursorAnimationState strictMode$delegate2 = (CursorAnimationState) stateValue;
                // 16L marks an unspecified colour
                int hasColor = $this$remember4 instanceof SolidBrush && ((SolidBrush) $this$remember4).a == 16L ? 0 : 1;
                boolean platformActions2 = ((WindowInfoImpl) (WindowInfo) $composer4.consume(UiCompositionLocals.LocalWindowInfo)).isWindowFocused();
                // The cursor is drawn only when the window is focused, the field has focus, the
                // selection is collapsed to one position and a colour is present. In every other
                // case, the empty group is entered and the identity modifier is returned, adding
                // nothing to the field.
                if (platformActions2 && interactionSource2.getHasFocus() && PackedTextRange.isCollapsed(j3) && hasColor != 0) {
                    $composer4.startReplaceGroup(-707487962);
                    AnnotatedText resources = width.text;
                    PackedTextRange ba5Var = new PackedTextRange(j3);
                    boolean stateChanged = $composer4.changedInstance(strictMode$delegate2);
                    Object effectValue = $composer4.rememberedValue();
                    if (stateChanged || effectValue == cachePlaceable2) {
                        effectValue = new CursorBlinkTask(strictMode$delegate2, null, 15);
                        $composer4.updateRememberedValue(effectValue);
                    }
                    // This is keyed on the text and the selection, so typing or moving the cursor
                    // relaunches the blink task.
                    EffectShortcuts.launchedEffect(resources, ba5Var, (AnyFunction2) effectValue, $composer4);
                    // The draw block captures five inputs and is rebuilt when any of them changes,
                    // so it always draws with the current text, index mapping, focus state and
                    // brush.
                    boolean pressFeedback = $composer4.changedInstance(strictMode$delegate2) | $composer4.changedInstance(indexMapper2) | $composer4.changed(width) | $composer4.changedInstance(interactionSource2) | $composer4.changed($this$remember4);
                    Object gestureValue = $composer4.rememberedValue();
                    if (pressFeedback || gestureValue == cachePlaceable2) {
                        CursorDrawBlock pointerInput = new CursorDrawBlock(strictMode$delegate2, indexMapper2, width, interactionSource2, $this$remember4);
                        $composer4.updateRememberedValue(pointerInput);
                        gestureValue = pointerInput;
                    }
                    modifier2 = LazyColumnHelpers.drawBehind(modifier3, (ValueCallback3) gestureValue);
                    $composer4.endGroup(false);
                } else {
                    $composer4.startReplaceGroup(-705473241);
                    $composer4.endGroup(false);
                }
                // Closes the group opened at the start of this branch. Both inner paths close
                // their own group first.
                $composer4.endGroup(false);
                return modifier2;
            }
            // Import and export section. When not skipped, it hands all four captures unchanged to
            // SectionContent.
            case 4: {
                ThemePackage importLauncher = (ThemePackage) this.firstCapture;
                ColorPalette exportLauncher = (ColorPalette) this.secondCapture;
                DragEvent context2 = (DragEvent) this.thirdCapture;
                ImportParser scope = (ImportParser) this.fourthCapture;
                Scope $this$Column9 = (Scope) obj;
                ComposerBase $composer5 = (ComposerBase) obj2;
                int $changed = (Integer) obj3;
                int $dirty3 = $changed;
                $this$Column9.getClass();
                if (!$composer5.shouldExecute($dirty3 & 1, ($dirty3 & 17) != 16)) {
                    $composer5.skipToGroupEnd();
                } else {
                    ImportApplier.SectionContent(importLauncher, exportLauncher, context2, scope, $composer5, 0);
                }
                return UnitType.UNIT;
            }
            // Card menu. It emits a padded column, then an optional header with title, subtitle
            // and divider, then one clickable row per CardMenuEntry with an icon and a label.
            case 5: {
                // These keys set each new layout node's modifier, key hash, composition locals and
                // measure policy, in the four ImageVectorHolder.set and setKeyHash calls after
                // every startNode.
                ComposeKey constructor2 = CompositionKeys.SetModifier;
                ComposeKey helpTopicCard = CompositionKeys.SetCompositeKeyHash;
                ComposeKey colorRoleHint = CompositionKeys.SetCompositionLocals;
                ComposeKey InfoCard = CompositionKeys.SetMeasurePolicy;
                String title = (String) this.firstCapture;
                Iterable items = (List) this.secondCapture;
                String subtitle = (String) this.thirdCapture;
                ValueCallback3 onItemClick = (ValueCallback3) this.fourthCapture;
                ContentScope Card4 = (ContentScope) obj;
                ComposerBase composer9 = (ComposerBase) obj2;
                int $changed = (Integer) obj3;
                int $dirty5 = $changed;
                Card4.getClass();
                if (!composer9.shouldExecute($dirty5 & 1, ($dirty5 & 17) != 16)) {
                    composer9.skipToGroupEnd();
                } else {
                    Modifier2 modifierA = ComposeRuntime.padding(modifier2, 7.0F, 3.0F);
                    VerticalArrangement arrangement = ArrangementHelpers.Top;
                    HorizontalAlignmentSpec helpAliasLabel = CompositionKeys.Start;
                    ColumnMeasurePolicyType contentForGroup3 = ColumnPolicyMaker.columnMeasurePolicy(arrangement, helpAliasLabel, composer9, 0);
                    int $startedGroup4 = Long.hashCode(composer9.compoundKeyHash);
                    CompositionLocals compositionLocalMap3 = composer9.getCurrentCompositionLocalMap();
                    Modifier2 materializedA = ToastUtils.materializeForNode(composer9, modifierA);
                    UiNodeCompanionHolder.Companion.getClass();
                    // Node emission: startNode, then createNode when the composer is inserting, or
                    // useNode to reuse the existing node, then the four setters. The matching
                    // endGroup(true) closes the node.
                    composer9.startNode();
                    boolean inserting = composer9.inserting;
                    MergedFactory nodeConstructor = LayoutNodeConstructor.CONSTRUCTOR;
                    if (inserting) {
                        composer9.createNode(nodeConstructor);
                    } else {
                        composer9.useNode();
                    }
                    ImageVectorHolder.set(InfoCard, composer9, contentForGroup3);
                    ImageVectorHolder.set(colorRoleHint, composer9, compositionLocalMap3);
                    ComposeSupport.setKeyHash($startedGroup4, composer9, helpTopicCard, composer9);
                    ImageVectorHolder.set(constructor2, composer9, materializedA);
                    // A null or blank title skips the whole header, including the subtitle and
                    // divider, and opens an empty group instead. The single endGroup after the if
                    // closes whichever group was started.
                    if (title == null || KotlinStrings.isBlank(title)) {
                        composer9.startReplaceGroup(-690558563);
                    } else {
                        composer9.startReplaceGroup(-668668192);
                        // The header column fills the card width and places its lines with 3.0F
                        // spacing.
                        Modifier2 modifierF = ComposeRuntime.padding(SizeModifiers.fillMaxWidthFraction(modifier2, 1.0F), 10.0F, 8.0F);
                        ColumnMeasurePolicyType contentForGroup4 = ColumnPolicyMaker.columnMeasurePolicy(new SpacedAligned(3.0F, true, new PreconditionsAndStartAlign(13)), helpAliasLabel, composer9, 6);
                        int $startedGroup5 = Long.hashCode(composer9.compoundKeyHash);
                        CompositionLocals compositionLocalMap5 = composer9.getCurrentCompositionLocalMap();
                        Modifier2 materializedF = ToastUtils.materializeForNode(composer9, modifierF);
                        composer9.startNode();
                        if (composer9.inserting) {
                            composer9.createNode(nodeConstructor);
                        } else {
                            composer9.useNode();
                        }
                        ImageVectorHolder.set(InfoCard, composer9, contentForGroup4);
                        ImageVectorHolder.set(colorRoleHint, composer9, compositionLocalMap5);
                        ComposeSupport.setKeyHash($startedGroup5, composer9, helpTopicCard, composer9);
                        ImageVectorHolder.set(constructor2, composer9, materializedF);
                        ProvidableLocalKey localAppColors = LocalAppColors.local;
                        TextPanel.renderText(title, null, ((AppColors) composer9.consume(localAppColors)).o, Bits.n(13), StandardFontWeight.SEMI_BOLD_600, null, 0L, null, null, 0L, 2, false, 1,
                                0, null, null, composer9, 1597440, 24960, 241578);
                        // The subtitle line appears only when a title is present and the subtitle
                        // is neither null nor blank.
                        if (subtitle == null || KotlinStrings.isBlank(subtitle)) {
                            composer9.startReplaceGroup(765497422);
                        } else {
                            composer9.startReplaceGroup(-1221514451);
                            TextPanel.renderText(subtitle, null, ((AppColors) composer9.consume(localAppColors)).s, Bits.n(10), null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, null, composer9, 24576, 0, 262122);
                        }
                        composer9.endGroup(false);
                        composer9.endGroup(true);
                        // The divider sits under the header column, using a theme colour at half
                        // alpha.
                        StateFlows.horizontalDivider(null, 0.0F, Color3.copyWithAlpha(0.5F, ((AppColors) composer9.consume(localAppColors)).A), composer9, 0, 3);
                    }
                    composer9.endGroup(false);
                    composer9.startReplaceGroup(-298644428);
                    // Entries are drawn in list order. An empty list emits only the header, if
                    // there is one.
                    for (CardMenuEntry item : (Iterable<CardMenuEntry>) items) {
                        long itemColor;
                        // The non-destructive branch reads the theme colour inside its group. The
                        // destructive branch needs no composition read, so its group is left
                        // empty.
                        if (item.isDestructive) {
                            composer9.startReplaceGroup(1616541423);
                            composer9.endGroup(false);
                            // destructive entries are drawn in red
                            itemColor = ColorButtonHelpers.fromLong(4294924895L);
                        } else {
                            composer9.startReplaceGroup(1616542986);
                            itemColor = ((AppColors) composer9.consume(LocalAppColors.local)).o;
                            composer9.endGroup(false);
                        }
                        Modifier2 rowModifier = SizeModifiers.heightBetween(SizeModifiers.fillMaxWidthFraction(modifier2, 1.0F), 40.0F, 0.0F, 2);
                        // The click action is rebuilt when the callback or the entry changes, so
                        // each row's action holds its own entry.
                        boolean clickChanged = composer9.changed(onItemClick) | composer9.changed(item);
                        Object clickValue = composer9.rememberedValue();
                        if (clickChanged || clickValue == cachePlaceable2) {
                            clickValue = new ActionLambda(onItemClick, 29, item);
                            composer9.updateRememberedValue(clickValue);
                        }
                        Modifier2 modifierJ = ComposeRuntime.padding(StateFlows.clickableWithLabel(rowModifier, false, null, (Action) clickValue, 15), 10.0F, 5.0F);
                        VerticalAlignmentSpec verticalAlignment3 = CompositionKeys.CenterVertically;
                        RowPolicyHandle contentForGroup5 = RowPolicyHelpers.rowMeasurePolicy(new SpacedAligned(8.0F, true, new PreconditionsAndStartAlign(13)), verticalAlignment3, composer9, 54);
                        int $startedGroup6 = Long.hashCode(composer9.compoundKeyHash);
                        CompositionLocals compositionLocalMap6 = composer9.getCurrentCompositionLocalMap();
                        Modifier2 materializedJ = ToastUtils.materializeForNode(composer9, modifierJ);
                        UiNodeCompanionHolder.Companion.getClass();
                        composer9.startNode();
                        if (composer9.inserting) {
                            composer9.createNode(nodeConstructor);
                        } else {
                            composer9.useNode();
                        }
                        ImageVectorHolder.set(InfoCard, composer9, contentForGroup5);
                        ImageVectorHolder.set(colorRoleHint, composer9, compositionLocalMap6);
                        ComposeSupport.setKeyHash($startedGroup6, composer9, helpTopicCard, composer9);
                        ImageVectorHolder.set(constructor2, composer9, materializedJ);
                        ImageVectorBase imageVector3 = item.icon;
                        // The icon uses the row colour at 0.92 alpha, slightly softer than the
                        // label, which uses the colour unchanged.
                        long iconColor = Color3.copyWithAlpha(0.92F, itemColor);
                        IconComposable.icon(imageVector3, null, SizeModifiers.fixedSize(modifier2, 17.0F), iconColor, composer9, 432, 0);
                        TextPanel.renderText(item.label, null, itemColor, Bits.n(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer9, 24576, 0, 262122);
                        composer9.endGroup(true);
                    }
                    composer9.endGroup(false);
                    composer9.endGroup(true);
                }
                return UnitType.UNIT;
            }
            // WebDAV settings form: address, user and password fields, with a FieldSeparator
            // between each pair.
            default: {
                TypedMutableState addressState = (TypedMutableState) this.fourthCapture;
                TypedMutableState wedState = (TypedMutableState) this.firstCapture;
                TypedMutableState wedState2 = (TypedMutableState) this.secondCapture;
                TypedMutableState password = (TypedMutableState) this.thirdCapture;
                ContentScope Column7 = (ContentScope) obj;
                ComposerBase $composer6 = (ComposerBase) obj2;
                int $changed = (Integer) obj3;
                Column7.getClass();
                if ($composer6.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    String address = (String) addressState.getValue();
                    Object addressUpdater = $composer6.rememberedValue();
                    // The updaters are remembered with no keys because the states they write are
                    // final captures of this instance and never change.
                    if (addressUpdater == ComposerConstants.EMPTY) {
                        addressUpdater = new StateUpdater(addressState, 12);
                        $composer6.updateRememberedValue(addressUpdater);
                    }
                    ImportApplier.LabeledTextField("WebDAV地址", address, (ValueCallback3) addressUpdater, "如: https://xxx.xxx.xxx/webdav/", null, null,
                            $composer6, 3462, 48);
                    ImportApplier.FieldSeparator(0, $composer6);
                    String user = (String) wedState.getValue();
                    Object userUpdater = $composer6.rememberedValue();
                    if (userUpdater == ComposerConstants.EMPTY) {
                        userUpdater = new StateUpdater(wedState, 13);
                        $composer6.updateRememberedValue(userUpdater);
                    }
                    ImportApplier.LabeledTextField("WebDAV用户", user, (ValueCallback3) userUpdater, null, null, null, $composer6, 390, 56);
                    ImportApplier.FieldSeparator(0, $composer6);
                    String passwordText = (String) wedState2.getValue();
                    Object passwordUpdater = $composer6.rememberedValue();
                    if (passwordUpdater == ComposerConstants.EMPTY) {
                        passwordUpdater = new StateUpdater(wedState2, 14);
                        $composer6.updateRememberedValue(passwordUpdater);
                    }
                    // When the visibility flag is true, the password uses the identity
                    // transformation; otherwise a new FieldOptions is passed. The trailing
                    // composable is remembered under a fixed key and receives the visibility
                    // state.
                    ImportApplier.LabeledTextField("WebDAV密码", passwordText, (ValueCallback3) passwordUpdater, null,
                            ((Boolean) password.getValue()).booleanValue() ? SnapshotMutationPolicy.IDENTITY_TRANSFORMATION : new FieldOptions(),
                            ComposeRuntime.rememberComposableLambda(-2050311869, new ScreenContentLambda4(password, 20), $composer6), $composer6, 196998, 8);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return UnitType.UNIT;
            }
        }
    }
}
