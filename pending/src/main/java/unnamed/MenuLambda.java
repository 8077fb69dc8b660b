/*
 * Draws one of four settings-screen bodies in Compose style, chosen by caseIndex, which each
 * constructor fixes together with what payload and argument hold. Case 0 lists every AppLanguage
 * entry as a selectable row, and case 1 shows two fixed ToolbarState rows. Case 2 wraps a nested
 * ContentLambda in a clickable rounded Surface. The default case lays out a strip of labels over
 * seven rows of small coloured blocks built from a list of cell lists. Every case first asks the
 * composer whether it must run and otherwise skips its group, and all of them read and write
 * remembered slots, so the order of calls inside each case must not change between passes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One composable lambda with four bodies picked by caseIndex; the constructor used fixes which
 * fields hold what and which case runs.
 */
public final class MenuLambda implements AnyFunction3 {
    /**
     * Chooses the branch of the switch in a; the first constructor takes it from the caller, and
     * the other two set it to 2 and 3.
     */
    public final int caseIndex;
    /**
     * In cases 0 and 1 this is the first colour given to TrialRow, in case 2 the Surface colour,
     * and in the default case the label text colour.
     */
    public final long color;
    /**
     * Holds the selected enum in cases 0 and 1, the preset state in case 2, and the list of cell
     * lists in the default case; each branch casts it to the type it needs.
     */
    public final Object payload;
    /**
     * Second colour given to TrialRow in cases 0 and 1 and handed to ContentLambda in case 2. In
     * the default case it fills any block whose level is not 1 to 4.
     */
    public final long activeColor;
    /**
     * Colour of the ArrowRow dividers in cases 0 and 1. In the default case it is the base colour
     * that levels 1 to 4 shade.
     */
    public final long dividerColor;
    /**
     * Holds the click callback in cases 0 and 1, the expanded state in case 2 and the vk4 value in
     * the default case.
     */
    public final Object argument;

    /**
     * Cases 0 and 1 come through here, so caseIndex must be 0 or 1 for the payload and argument
     * casts to hold.
     */
    public MenuLambda(Enum selection, long color, long activeColor, SingleArgFunction input, long dividerColor, int caseIndex) {
        // The enum is stored untyped: case 0 casts it to AppLanguage and case 1 to ToolbarState,
        // so its real type has to match caseIndex.
        this.payload = selection;
        this.color = color;
        this.activeColor = activeColor;
        this.argument = input;
        this.dividerColor = dividerColor;
        this.caseIndex = caseIndex;
    }

    /**
     * Always case 2: payload and argument are both TypedMutableState states.
     */
    public MenuLambda(long color, MutableState state1, long activeColor, long dividerColor, MutableState state2) {
        this.caseIndex = 2;
        this.color = color;
        // state1 becomes presetState in case 2 and is only captured by the ClearAction; state2
        // goes to ContentLambda.
        this.payload = state1;
        this.activeColor = activeColor;
        this.dividerColor = dividerColor;
        this.argument = state2;
    }

    /**
     * Any other caseIndex falls to the default branch, which this constructor selects with 3.
     */
    public MenuLambda(List cueBuilder, vk4 progressState, long color, long activeColor, long dividerColor) {
        this.caseIndex = 3;
        // Each element of cueBuilder is itself a list of HeatmapCell values, and the default case
        // draws one block per element in every day row.
        this.payload = cueBuilder;
        this.argument = progressState;
        this.color = color;
        this.activeColor = activeColor;
        this.dividerColor = dividerColor;
    }

    /**
     * Receives a scope, the composer and an Integer of change flags. Each case returns
     * UnitType.UNIT after drawing or skipping, except case 0, which returns null from its default
     * branch.
     */
    @Override
    public final Object a(Object scopeArg, Object localProvider, Object flagsArg) {
        switch (this.caseIndex) {
            case 0:
                AppLanguage variant = (AppLanguage) payload;
                SingleArgFunction role = (SingleArgFunction) argument;
                ColumnWeight contentScope = (ColumnWeight) scopeArg;
                ComposerBase content = (ComposerBase) localProvider;
                // The flags must be a non-null Integer; any other object fails the cast and null
                // fails the unboxing.
                int remember = (int) ((Integer) flagsArg).intValue();

                // The scope is otherwise unused; getClass() throws NullPointerException when it is
                // null.
                contentScope.getClass();
                // Bit 0 and the 17 mask decide whether the body must run; otherwise the group is
                // skipped with skipToGroupEnd().
                if (content.shouldExecute(remember & 1, (remember & 17) != 16)) {
                    Iterator iterator = AppLanguage.entries.iterator();
                    // indexAfter is the zero-based position of the current entry, and index is the
                    // value it takes for the next pass.
                    int indexAfter = 0;
                    while (iterator.hasNext()) {
                        Object obj = iterator.next();
                        int index = indexAfter + 1;
                        // The running index can only go negative on int overflow, which is treated
                        // as fatal.
                        if (indexAfter < 0) {
                            CollectionLaunchHelpers.throwIndexOverflow();
                            throw null;
                        }

                        AppLanguage script = (AppLanguage) obj;
                        String subtitle;
                        // Only the first two ordinals have a label; any further variant stops the
                        // loop and returns null.
                        switch (script.ordinal()) {
                            case 0:
                                subtitle = StringResources.localize("简体中文");
                                break;
                            case 1:
                                subtitle = StringResources.localize("繁體中文");
                                break;
                            default:
                                WhenBranchFailure.noWhenBranchMatched();
                                return null;
                        }

                        // Exactly one row is shown as selected, the one whose entry equals the
                        // payload; if the payload matches none, no row is.
                        boolean selected = script == variant;
                        // Both checks run without short-circuit so each changed-slot call happens
                        // every pass, keeping slot order stable.
                        boolean changed = content.changed(role) | content.changed(script.ordinal());
                        Object nextSlot = content.rememberedValue();
                        // The click action is rebuilt only when role or script changed or the slot
                        // is empty, and then stored back.
                        if (changed || nextSlot == EmptySlotMarker.EMPTY) {
                            // The new action captures both the callback and this entry, so a click
                            // on the row passes that entry to the callback.
                            nextSlot = new ActionLambda(role, 0, script);
                            content.updateRememberedValue(nextSlot);
                        }
                        NoArgAction action = (NoArgAction) nextSlot;
                        ComposeScreens.TrialRow(subtitle, selected, color, activeColor, action, content, 0);
                        // A divider follows every row except the last; each branch opens a
                        // different group so the slot layout stays distinct.
                        if (indexAfter != CollectionLaunchHelpers.lastIndex(AppLanguage.entries)) {
                            content.startReplaceGroup(-91567394);
                            ComposeScreens.ArrowRow(dividerColor, content, 0);
                        } else {
                            content.startReplaceGroup(-95533069);
                        }
                        // Closes whichever group was opened just above.
                        content.endGroup(false);
                        indexAfter = index;
                    }
                } else {
                    // When the composer says the body need not run, the rows already drawn stay as
                    // they are.
                    content.skipToGroupEnd();
                }
                return UnitType.UNIT;
            case 1:
                ToolbarState toolbar = (ToolbarState) payload;
                SingleArgFunction dispatcher = (SingleArgFunction) argument;
                ColumnWeight contentScope2 = (ColumnWeight) scopeArg;
                ComposerBase composer4 = (ComposerBase) localProvider;
                int control = (int) ((Integer) flagsArg).intValue();

                contentScope2.getClass();
                if (composer4.shouldExecute(control & 1, (control & 17) != 16)) {
                    // The drawer row comes first and is always followed by a divider; the tab row
                    // after it has none.
                    String drawerName = StringResources.localize("左侧抽屉式");
                    boolean matchDrawer = toolbar == ToolbarState.Drawer;
                    // Each row rereads its own slot, so drawer and tab actions are cached
                    // separately even with the same dispatcher.
                    boolean changedDrawer = composer4.changed(dispatcher);
                    Object nextDrawer = composer4.rememberedValue();
                    if (changedDrawer || nextDrawer == EmptySlotMarker.EMPTY) {
                        // The two rows build ToolbarItemAction with the same dispatcher but
                        // different second arguments, 4 here and 3 for the tab row.
                        nextDrawer = new ToolbarItemAction(dispatcher, 4);
                        composer4.updateRememberedValue(nextDrawer);
                    }
                    NoArgAction drawerAction = (NoArgAction) nextDrawer;
                    ComposeScreens.TrialRow(drawerName, matchDrawer, color, activeColor, drawerAction, composer4, 0);
                    ComposeScreens.ArrowRow(dividerColor, composer4, 0);

                    String tabName = StringResources.localize("底部菜单");
                    boolean matchTab = toolbar == ToolbarState.Tabbar;
                    // The dispatcher is checked a second time here instead of reusing
                    // changedDrawer, so this row's slot is compared and updated as well.
                    boolean changedTab = composer4.changed(dispatcher);
                    Object nextTab = composer4.rememberedValue();
                    if (changedTab || nextTab == EmptySlotMarker.EMPTY) {
                        nextTab = new ToolbarItemAction(dispatcher, 3);
                        composer4.updateRememberedValue(nextTab);
                    }
                    NoArgAction tabAction = (NoArgAction) nextTab;
                    ComposeScreens.TrialRow(tabName, matchTab, color, activeColor, tabAction, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitType.UNIT;
            case 2:
                TypedMutableState presetState = (TypedMutableState) payload;
                TypedMutableState expandedState = (TypedMutableState) argument;
                LazyItemScope scope = (LazyItemScope) scopeArg;
                ComposerBase content2 = (ComposerBase) localProvider;
                // birthYear carries the change flags, read the same way as in the other cases.
                int birthYear = (int) ((Integer) flagsArg).intValue();

                scope.getClass();
                if (content2.shouldExecute(birthYear & 1, (birthYear & 17) != 16)) {
                    CornerBasedShape hostShape = RoundedCornerShapes.roundedCorner(10.0F);
                    // A fraction of 1.0 makes the clickable area span the full available width.
                    ModifierChain fullWidth = SizeHelpers.fillMaxWidth(EmptyModifierChain.EMPTY_CHAIN, 1.0F);
                    Object nextClick = content2.rememberedValue();
                    // This action depends only on presetState, so it is created once and never
                    // refreshed.
                    if (nextClick == EmptySlotMarker.EMPTY) {
                        nextClick = new ClearAction(presetState, 13);
                        content2.updateRememberedValue(nextClick);
                    }
                    ModifierChain clickable = ClickAndDivider.clickable(fullWidth, false, null, (NoArgAction) nextClick, 15);
                    // The Surface content is a ContentLambda holding activeColor, dividerColor and
                    // the expanded state, built through rememberComposableLambda with this
                    // composer.
                    ComposableLambdaBlock expandableBody = PaddingHelpers.rememberComposableLambda(1266268275, new ContentLambda(activeColor, dividerColor, expandedState), content2);
                    SurfaceComposable.Surface(clickable, hostShape, color, 0L, 0.0F, null, expandableBody, content2, 12582912, 120);
                } else {
                    content2.skipToGroupEnd();
                }
                return UnitType.UNIT;
            default:
                // The four node setters are fetched once, so every node opened below applies
                // measure policy, composition locals, key hash and modifier with the same keys.
                LayoutNodeSetter key = LayoutPresets.SetModifier;
                LayoutNodeSetter key2 = LayoutPresets.SetCompositeKeyHash;
                LayoutNodeSetter key4 = LayoutPresets.SetCompositionLocals;
                LayoutNodeSetter key5 = LayoutPresets.SetMeasurePolicy;
                List cueBuilder = (List) payload;
                vk4 progressState = (vk4) argument;
                ContextElementFactory boxScope = (ContextElementFactory) scopeArg;
                ComposerBase composer2 = (ComposerBase) localProvider;
                int flags = (int) ((Integer) flagsArg).intValue();

                boxScope.getClass();
                if (composer2.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // An empty list still lays out one column. With 3 columns the width is 2*4 +
                    // 3*12 = 44.
                    int columnCount = cueBuilder.size();
                    float singleGap = (float) (columnCount >= 1 ? columnCount : 1);
                    // Another example: 5 lists give 4 gaps of 4 plus 5 blocks of 12, so 16 + 60 =
                    // 76.
                    float visualWidth = (float) (((singleGap - 1) * 4.0F) + (singleGap * 12.0F));

                    Iterator rowIterator = cueBuilder.iterator();
                    int rowIndex = 0;
                    // Each pair holds the element's position in cueBuilder and the label of its
                    // first non-blank cell, in list order.
                    ArrayList<KotlinPair> emptyRows = new ArrayList<>();
                    while (rowIterator.hasNext()) {
                        Object row = rowIterator.next();
                        int index = rowIndex + 1;
                        // Same overflow guard as in case 0.
                        if (rowIndex < 0) {
                            CollectionLaunchHelpers.throwIndexOverflow();
                            throw null;
                        }

                        // First cell of the row that carries a non-blank label
                        Iterator rowCells = ((List) row).iterator();
                        HeatmapCell rowCell;
                        // Stops at the first cell whose label is not blank; if every label is
                        // blank, rowCell ends up null.
                        do {
                            if (!rowCells.hasNext()) {
                                rowCell = null;
                                break;
                            }
                            rowCell = (HeatmapCell) rowCells.next();
                        } while (KotlinStrings.isBlank(rowCell.label));

                        KotlinPair cacheResult = null;
                        if (rowCell != null) {
                            if (KotlinStrings.isBlank(rowCell.label)) {
                                rowCell = null;
                            }
                            if (rowCell != null) {
                                // Keeps the row's position with its label; rows without a label
                                // are dropped, so the list holds only labelled rows.
                                cacheResult = new KotlinPair((Integer) rowIndex, rowCell.label);
                            }
                        }
                        if (cacheResult != null) {
                            emptyRows.add(cacheResult);
                        }
                        rowIndex = index;
                    }

                    ModifierChain fillFraction = SizeHelpers.fillMaxWidth(EmptyModifierChain.EMPTY_CHAIN, 1.0F);
                    // progressState is applied with hs5.y on top of the full-width modifier, and
                    // the outer column node uses the result.
                    ModifierChain progressModifier = hs5.y(fillFraction, progressState, false);
                    ColumnMeasurePolicyType emptyColumnAlignment = ColumnPolicyMaker.columnMeasurePolicy(ArrangementHelpers.Top, LayoutPresets.Start, composer2, 0);
                    // Key hash, composition locals and materialized modifier are read before
                    // startNode, so they describe the position where the node is opened.
                    int columnHash = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMapHandle columnLocal = composer2.getCurrentCompositionLocalMap();
                    ModifierChain columnModifier = UiShortcuts.materialize(composer2, progressModifier);
                    UiNodeCompanionHolder.Companion.getClass();
                    // Opens a column node: it is created on first composition and reused
                    // afterwards, then its properties are set.
                    composer2.startNode();
                    MergedFactory nodeFactory = LayoutNodeConstructor.CONSTRUCTOR;
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }

                    // The node's measure policy, locals, key hash and modifier are written in a
                    // fixed order, and the same four steps repeat for every node below.
                    NodeUpdaterHelpers.set(key5, composer2, emptyColumnAlignment);
                    NodeUpdaterHelpers.set(key4, composer2, columnLocal);
                    SuffixAndDrawHelpers.t(columnHash, composer2, key2, composer2);
                    NodeUpdaterHelpers.set(key, composer2, columnModifier);
                    // The label strip is exactly as wide as the block rows (visualWidth) and 30
                    // high, so labels line up with their columns.
                    ModifierChain labelRootModifier = SizeHelpers.height(SizeHelpers.width(EmptyModifierChain.EMPTY_CHAIN, visualWidth), 30.0F);
                    BoxMeasurePolicyType labelRoot = BoxHelpers.boxMeasurePolicy(LayoutPresets.TopStart, false);
                    int labelHash = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMapHandle labelLocal = composer2.getCurrentCompositionLocalMap();
                    ModifierChain labelModifier = UiShortcuts.materialize(composer2, labelRootModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }

                    NodeUpdaterHelpers.set(key5, composer2, labelRoot);
                    NodeUpdaterHelpers.set(key4, composer2, labelLocal);
                    SuffixAndDrawHelpers.t(labelHash, composer2, key2, composer2);
                    NodeUpdaterHelpers.set(key, composer2, labelModifier);
                    // This replace group wraps only the label texts; endGroup(false) closes it,
                    // and the following endGroup(true) closes the strip node.
                    composer2.startReplaceGroup(-505956157);
                    int rowTextIndex = 0;
                    for (KotlinPair item : emptyRows) {
                        int startIndex = rowTextIndex + 1;
                        if (rowTextIndex < 0) {
                            CollectionLaunchHelpers.throwIndexOverflow();
                            throw null;
                        }

                        // g is the element's position in cueBuilder and n is its label, as stored
                        // in the pair built above.
                        int indentLevel = (int) ((Number) item.g).intValue();
                        String labelText = (String) item.n;
                        // Both branches compute the same clamp; only maxLines depends on the last
                        // row.
                        boolean isLastRow = rowTextIndex == emptyRows.size() - 1;
                        // Offset is 16 per row index, clamped against width minus 34. Row 2 in a
                        // 44-wide grid gives min(32, 10)-style clamping via ValueHelpers.coerceAtMost.
                        float startOffset = indentLevel * 16.0F;
                        // Each label is 34 wide, so subtracting 34 from the strip width keeps it
                        // inside. For example, with width 76 and position 3 the offset is 48,
                        // which is cut to 42.
                        float labelPadding = 34.0f;
                        float adjustedPadding = isLastRow
                                ? ((DensityDefault) ValueHelpers.coerceAtMost(new DensityDefault(startOffset), new DensityDefault(visualWidth - labelPadding))).value
                                : ((DensityDefault) ValueHelpers.coerceAtMost(new DensityDefault(startOffset), new DensityDefault(visualWidth - labelPadding))).value;

                        long labelColor = BitsHelpers.sp(12);
                        long lineSpacingSp = BitsHelpers.sp(15);
                        int maxLines = isLastRow ? 6 : 5;
                        // The label moves right by the clamped offset and is given a fixed width
                        // of 34.
                        ModifierChain rowSectionModifier = SizeHelpers.width(SliderComponents.offset(EmptyModifierChain.EMPTY_CHAIN, adjustedPadding, 0.0F, 2), labelPadding);
                        // The 5 or 6 held in maxLines reaches Text only wrapped in this TextAlign.
                        TextAlign lineCount = new TextAlign(maxLines);
                        TextComposable.Text(labelText, rowSectionModifier, color, labelColor, null, null, 0L, null, lineCount, lineSpacingSp, 0, false, 1, 0, null, null, composer2, 24576, 24624, 242664);
                        rowTextIndex = startIndex;
                    }
                    composer2.endGroup(false);
                    composer2.endGroup(true);

                    // This group holds all seven day rows and is closed at the end, just before
                    // the column node.
                    composer2.startReplaceGroup(-1588380788);
                    int verticalLineIndex = 0;
                    // Seven rows, one for each day value 0..6.
                    while (verticalLineIndex < 7) {
                        ModifierChain lineFillModifier = SizeHelpers.width(EmptyModifierChain.EMPTY_CHAIN, visualWidth);
                        SpacedAligned progressGradientModifier = new SpacedAligned(4.0f, true, new PreconditionsAndStartAlign(13));
                        // The rows use 4-unit spacing with blocks 12 wide, the same numbers used
                        // to derive visualWidth, so each row fills the strip width exactly.
                        RowPolicyHandle gradientIndicator = RowPolicyHelpers.rowMeasurePolicy(progressGradientModifier, LayoutPresets.Top, composer2, 6);
                        int gradientHash = Long.hashCode(composer2.compoundKeyHash);
                        CompositionLocalMapHandle gradientLocal = composer2.getCurrentCompositionLocalMap();
                        ModifierChain gradientModifier = UiShortcuts.materialize(composer2, lineFillModifier);
                        UiNodeCompanionHolder.Companion.getClass();
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }

                        NodeUpdaterHelpers.set(key5, composer2, gradientIndicator);
                        NodeUpdaterHelpers.set(key4, composer2, gradientLocal);
                        SuffixAndDrawHelpers.t(gradientHash, composer2, key2, composer2);
                        // prepareIterator receives the composer, the row modifier, the modifier
                        // setter, a group key and cueBuilder; every element it yields becomes one
                        // block in this day row.
                        Iterator cueColumnIterator = MiscHelpers.prepareIterator(composer2, gradientModifier, key, -1356363525, cueBuilder);
                        while (cueColumnIterator.hasNext()) {
                            Object column = cueColumnIterator.next();
                            Iterator matchIterator = ((List) column).iterator();
                            HeatmapCell matchedCell;
                            // Takes the first cell of the column matching this day; with no match
                            // the block is drawn as level 0.
                            do {
                                if (!matchIterator.hasNext()) {
                                    matchedCell = null;
                                    break;
                                }
                                matchedCell = (HeatmapCell) matchIterator.next();
                            } while (matchedCell.day != verticalLineIndex);

                            // Every block is 12 by 12, whatever its level.
                            ModifierChain cueBlockModifier = SizeHelpers.size(EmptyModifierChain.EMPTY_CHAIN, 12.0f);
                            int level;
                            if (matchedCell != null) {
                                level = matchedCell.level;
                            } else {
                                level = 0;
                            }
                            // Levels 1..3 shade the base color, level 4 uses it as is, anything else is empty
                            long levelColor;
                            // For example, level 2 gives dividerColor at alpha 0.55 and level 4
                            // gives dividerColor unchanged. Level 0, which also covers days with
                            // no matching cell, and values below 0 or above 4 give activeColor.
                            if (level != 1) {
                                if (level != 2) {
                                    if (level != 3) {
                                        if (level != 4) {
                                            levelColor = activeColor;
                                        } else {
                                            levelColor = dividerColor;
                                        }
                                    } else {
                                        levelColor = BoxedColor.copyWithAlpha(0.75f, dividerColor);
                                    }
                                } else {
                                    levelColor = BoxedColor.copyWithAlpha(0.55f, dividerColor);
                                }
                            } else {
                                levelColor = BoxedColor.copyWithAlpha(0.35f, dividerColor);
                            }
                            // The block's colour is drawn as a background with 2-unit rounded
                            // corners.
                            ModifierChain rounded = UiShortcuts.background(cueBlockModifier, levelColor, RoundedCornerShapes.roundedCorner(2.0f));
                            BoxHelpers.Box(rounded, composer2, 0);
                        }
                        // endGroup(false) closes the group that prepareIterator opened, and
                        // endGroup(true) closes this row's node, matching the order used for the
                        // label strip.
                        composer2.endGroup(false);
                        composer2.endGroup(true);
                        // A 4-unit spacer goes between rows but not after the last one (index 6).
                        if (verticalLineIndex != 6) {
                            composer2.startReplaceGroup(97769013);
                            SpacerCalls.spacer(composer2, SizeHelpers.height(EmptyModifierChain.EMPTY_CHAIN, 4.0f));
                        } else {
                            composer2.startReplaceGroup(-1274535180);
                        }
                        composer2.endGroup(false);
                        verticalLineIndex++;
                    }
                    // Closes the seven-row group and then the outer column node opened at the
                    // start of this branch.
                    composer2.endGroup(false);
                    composer2.endGroup(true);
                } else {
                    // As in the other cases, the whole grid is left as drawn when the body need
                    // not run.
                    composer2.skipToGroupEnd();
                }
                return UnitType.UNIT;
        }
    }
}
