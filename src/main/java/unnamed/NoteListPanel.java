/*
 * Draws a notes screen through a composer and connects its sort, filter and export menus to the
 * state and callbacks captured at construction. renderScreen emits a full-screen root box holding
 * a column with the header and a weighted column of summary bar, spacer and note list, then adds
 * three action sheets and an overlay box to the root. Menu actions are cached in the composer's
 * remembered slots instead of being recreated on each pass. Node starts and group ends must stay
 * paired, and remember calls must keep the same order on every pass.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class NoteListPanel implements ContentFunction {
    public final PrefsHolder book;
    /**
     * Filter keys in menu order; each element is cast to String when the filter sheet is built,
     * and each yields one item ahead of the final reset item.
     */
    public final List filterKeys;
    public final SingleArgFunction onCopyToClipboard;
    /**
     * The full note list: its size is the total shown in the summary bar, and it is what both
     * export actions receive.
     */
    public final List notes;
    public final SingleArgFunction onExportCsv;
    public final PanelTheme theme;
    public final long textColor;
    public final long secondaryTextColor;
    public final long accentColor;
    /**
     * Together with listState, the key for rebuilding the header's scroll callback.
     */
    public final CoroutineScopeHandle scope;
    public final TabPagerState listState;
    public final NoteSummary summary;
    /**
     * The subset actually listed; its size is the filtered count in the summary bar, and it is
     * handed to the list content.
     */
    public final List filteredNotes;
    public final long cardColor;
    public final NoteItemStyle itemStyle;
    public final NoteStateHolder expandedNote;
    public final long highlightColor;
    public final boolean compact;
    public final SingleArgFunction onOpenNote;
    public final SingleArgFunction onEditNote;
    public final NoteStateHolder editedNote;
    public final long dividerColor;
    public final long chapterColor;
    public final long quoteColor;
    public final SingleArgFunction onDeleteNote;
    public final SingleArgFunction onShareNote;
    public final SingleArgFunction onSelectChapter;
    public final NoteStateHolder pendingNote;
    public final SingleArgFunction onJumpToNote;
    public final NoArgAction onClear;
    public final Context context;
    /**
     * Sort state handed to the list content and to each SortAction.
     */
    public final IntStateValue sortPreference;
    /**
     * This flag and the filter and export flags below are read on each pass to decide whether the
     * matching action sheet is shown; each is also captured by that sheet's actions and its
     * dismiss action.
     */
    public final TypedMutableState sortMenuExpanded;
    public final TypedMutableState selectedFilter;
    public final TypedMutableState filterMenuExpanded;
    public final TypedMutableState exportMenuExpanded;
    /**
     * Drawn last, inside a box that fills the root box and sits above the sheets.
     */
    public final ComposableLambdaBlock overlayContent;

    /**
     * Stores every argument by reference; the lists are not copied, so the caller's lists are the
     * ones counted, listed and exported.
     */
    public NoteListPanel(PrefsHolder book,
                            List filterKeys,
                            SingleArgFunction onCopyToClipboard,
                            List notes,
                            SingleArgFunction onExportCsv,
                            PanelTheme theme,
                            long textColor,
                            long secondaryTextColor,
                            long accentColor,
                            CoroutineScopeHandle scope,
                            TabPagerState listState,
                            NoteSummary summary,
                            List filteredNotes,
                            long cardColor,
                            NoteItemStyle itemStyle,
                            NoteStateHolder expandedNote,
                            long highlightColor,
                            boolean compact,
                            SingleArgFunction onOpenNote,
                            SingleArgFunction onEditNote,
                            NoteStateHolder editedNote,
                            long dividerColor,
                            long chapterColor,
                            long quoteColor,
                            SingleArgFunction onDeleteNote,
                            SingleArgFunction onShareNote,
                            SingleArgFunction onSelectChapter,
                            NoteStateHolder pendingNote,
                            SingleArgFunction onJumpToNote,
                            NoArgAction onClear,
                            Context context,
                            IntStateValue sortPreference,
                            TypedMutableState sortMenuExpanded,
                            TypedMutableState selectedFilter,
                            TypedMutableState filterMenuExpanded,
                            TypedMutableState exportMenuExpanded,
                            ComposableLambdaBlock overlayContent) {
        this.book = book;
        this.filterKeys = filterKeys;
        this.onCopyToClipboard = onCopyToClipboard;
        this.notes = notes;
        this.onExportCsv = onExportCsv;
        this.theme = theme;
        this.textColor = textColor;
        this.secondaryTextColor = secondaryTextColor;
        this.accentColor = accentColor;
        this.scope = scope;
        this.listState = listState;
        this.summary = summary;
        this.filteredNotes = filteredNotes;
        this.cardColor = cardColor;
        this.itemStyle = itemStyle;
        this.expandedNote = expandedNote;
        this.highlightColor = highlightColor;
        this.compact = compact;
        this.onOpenNote = onOpenNote;
        this.onEditNote = onEditNote;
        this.editedNote = editedNote;
        this.dividerColor = dividerColor;
        this.chapterColor = chapterColor;
        this.quoteColor = quoteColor;
        this.onDeleteNote = onDeleteNote;
        this.onShareNote = onShareNote;
        this.onSelectChapter = onSelectChapter;
        this.pendingNote = pendingNote;
        this.onJumpToNote = onJumpToNote;
        this.onClear = onClear;
        this.context = context;
        this.sortPreference = sortPreference;
        this.sortMenuExpanded = sortMenuExpanded;
        this.selectedFilter = selectedFilter;
        this.filterMenuExpanded = filterMenuExpanded;
        this.exportMenuExpanded = exportMenuExpanded;
        this.overlayContent = overlayContent;
    }

    /**
     * Receives the back action, the composer and a boxed change mask as untyped arguments; the
     * casts throw ClassCastException for other types, and the method always returns UnitType.UNIT.
     */
    @Override
    public final Object renderScreen(Object o, Object o1, Object o2) {
        // The four node setters are fetched once and reused for every node this method emits.
        LayoutNodeSetter setModifier = LayoutPresets.SetModifier;
        LayoutNodeSetter setCompositeKeyHash = LayoutPresets.SetCompositeKeyHash;
        LayoutNodeSetter setLocalMap = LayoutPresets.SetCompositionLocals;
        LayoutNodeSetter setMeasurePolicy = LayoutPresets.SetMeasurePolicy;
        NoArgAction onBack = (NoArgAction) o;
        ComposerBase composer = (ComposerBase) o1;
        int changed = (Integer) o2;
        // Top-start alignment serves both the root box and the overlay box.
        BoxAlignmentSpec topStart = LayoutPresets.TopStart;
        // Throws NullPointerException at once when onBack is null.
        onBack.getClass();
        // When the caller gave no change state for onBack (bits 1 and 2 clear), the composer's
        // instance comparison fills it in: 4 marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(onBack) ? 4 : 2;
        }
        // The body is skipped only when force bit 0 is clear and the bits under mask 0x13 equal
        // 18; for example changed = 18 skips, while changed = 20 (onBack changed) gives 16 after
        // masking and runs.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // One empty modifier chain is the base of every modifier built below.
            EmptyModifierChain modifier = EmptyModifierChain.EMPTY_CHAIN;
            // Root box filling the screen
            ModifierChain rootModifier = PaddingHelpers.windowInsetsPadding(ContentComponents.screenBackground(SizeHelpers.fillMaxSize(modifier, 1.0F), DragEvent.List, composer), PaddingHelpers.NAVIGATION_BARS);
            BoxMeasurePolicyType rootPolicy = BoxHelpers.boxMeasurePolicy(topStart, false);
            // Each node takes its key hash from the composer's current compound key, folded from
            // long to int.
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMapHandle rootLocals = composer.getCurrentCompositionLocalMap();
            ModifierChain rootMaterialized = UiShortcuts.materialize(composer, rootModifier);
            UiNodeCompanionHolder.Companion.getClass();
            // Node pattern repeated for all four nodes: start, create on first insertion or reuse
            // the existing node, then set measure policy, composition locals, key hash and
            // modifier; each startNode is closed later by an endGroup(true).
            composer.startNode();
            boolean inserting = composer.inserting;
            // One factory constructs every layout node here.
            MergedFactory nodeFactory = LayoutNodeConstructor.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdaterHelpers.set(setMeasurePolicy, composer, rootPolicy);
            NodeUpdaterHelpers.set(setLocalMap, composer, rootLocals);
            NodeUpdaterHelpers.setKeyHash(rootHash, composer, setCompositeKeyHash, composer);
            NodeUpdaterHelpers.set(setModifier, composer, rootMaterialized);

            // Main column
            ModifierChain columnModifier = SizeHelpers.fillMaxSize(modifier, 1.0F);
            // Top arrangement and start alignment are shared by the main column and the list
            // column.
            VerticalArrangementSpec top = ArrangementHelpers.Top;
            HorizontalAlignmentSpec start = LayoutPresets.Start;
            ColumnMeasurePolicyType columnPolicy = ColumnPolicyMaker.columnMeasurePolicy(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMapHandle columnLocals = composer.getCurrentCompositionLocalMap();
            ModifierChain columnMaterialized = UiShortcuts.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdaterHelpers.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdaterHelpers.set(setLocalMap, composer, columnLocals);
            NodeUpdaterHelpers.setKeyHash(columnHash, composer, setCompositeKeyHash, composer);
            NodeUpdaterHelpers.set(setModifier, composer, columnMaterialized);

            // Caches the header's scroll callback; it is rebuilt when the scope instance or
            // listState changes, otherwise the same object is reused across passes.
            CoroutineScopeHandle scope = this.scope;
            boolean scopeChanged = composer.changedInstance(scope);
            TabPagerState listState = this.listState;
            // Bitwise | rather than || keeps both comparisons running on every pass, so the
            // composer sees the same sequence of calls.
            boolean scrollInvalid = scopeChanged | composer.changed(listState);
            Object scrollCached = composer.rememberedValue();
            SharedValue empty = EmptySlotMarker.EMPTY;
            // On the first pass the slot holds the EMPTY marker, which also forces creation.
            if (scrollInvalid || scrollCached == empty) {
                scrollCached = new ListScrollLambda(scope, 17, listState);
                composer.updateRememberedValue(scrollCached);
            }
            SingleArgFunction onScroll = (SingleArgFunction) scrollCached;
            PanelTheme theme = this.theme;
            long textColor = this.textColor;
            long secondaryTextColor = this.secondaryTextColor;
            long accentColor = this.accentColor;
            // The shift moves onBack's change bits from bits 1-3 to 16-18 (mask 0x70000), the slot
            // of the header's sixth argument, where onBack is passed; for example changed 4
            // becomes 0x20000.
            ListDefault.header(theme, textColor, secondaryTextColor, textColor, accentColor, onBack, onScroll, composer,
                    changed << 15 & 0x70000);

            // Weighted column holding the summary and the note list
            ModifierChain listColumnModifier = ColumnWeight.fillRemainingSpace(SizeHelpers.fillMaxWidth(modifier, 1.0F));
            // This inner column takes the height left below the header through fillRemainingSpace.
            ColumnMeasurePolicyType listColumnPolicy = ColumnPolicyMaker.columnMeasurePolicy(top, start, composer, 0);
            int listColumnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMapHandle listColumnLocals = composer.getCurrentCompositionLocalMap();
            ModifierChain listColumnMaterialized = UiShortcuts.materialize(composer, listColumnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdaterHelpers.set(setMeasurePolicy, composer, listColumnPolicy);
            NodeUpdaterHelpers.set(setLocalMap, composer, listColumnLocals);
            NodeUpdaterHelpers.setKeyHash(listColumnHash, composer, setCompositeKeyHash, composer);
            NodeUpdaterHelpers.set(setModifier, composer, listColumnMaterialized);
            List filteredNotes = this.filteredNotes;
            // Counts feed the summary bar; with 3 of 10 notes matching, filteredCount is 3 and
            // totalCount 10.
            int filteredCount = filteredNotes.size();
            List notes = this.notes;
            int totalCount = notes.size();
            NoteSummary summary = this.summary;
            long cardColor = this.cardColor;
            ListDefault.summaryBar(theme, summary, filteredCount, totalCount, cardColor, composer, 64);
            // An 8-unit spacer separates the summary bar from the list.
            SpacerCalls.spacer(composer, SizeHelpers.height(modifier, 8.0F));
            // The list again takes the remaining height, now within the list column under the
            // summary.
            ModifierChain listModifier = ColumnWeight.fillRemainingSpace(SizeHelpers.fillMaxWidth(modifier, 1.0F));
            IntStateValue sortPreference = this.sortPreference;
            TypedMutableState sortMenuExpanded = this.sortMenuExpanded;
            TypedMutableState selectedFilter = this.selectedFilter;
            TypedMutableState filterMenuExpanded = this.filterMenuExpanded;
            TypedMutableState exportMenuExpanded = this.exportMenuExpanded;
            // The list is built by NoteListContent, which gets the item style, colours, callbacks,
            // both note lists and the menu state, wrapped by rememberComposableLambda under a
            // fixed key; listState is also passed here, so the list and the header's scroll
            // callback use the same state.
            ComparisonUtil.renderSettingsSwitch(1572864, 16316, null, LayoutPresets.Top,
                    PaddingHelpers.rememberComposableLambda(-137034166,
                    new NoteListContent(itemStyle, expandedNote, highlightColor, accentColor, compact, onOpenNote, scope,
                    summary, onEditNote, filteredNotes, editedNote, dividerColor, chapterColor, quoteColor, cardColor,
                    onDeleteNote, onShareNote, onSelectChapter, notes, pendingNote, onJumpToNote, onClear, context,
                    sortPreference, sortMenuExpanded, selectedFilter, filterMenuExpanded, exportMenuExpanded),
                    composer), (UiComposer) composer, (Modifier2) listModifier, null, null, null, null, listState, null, false);
            // Closes the list column, then the main column; the sheets and overlay that follow are
            // therefore children of the root box, not of the column.
            composer.endGroup(true);
            composer.endGroup(true);

            // Sort menu
            boolean sortExpanded = (Boolean) sortMenuExpanded.getValue();
            // Menu titles and labels are kept as escaped string literals and passed through
            // Strings.convert before display.
            String sortTitle = Strings.convert("\u6392\u5e8f");
            String byTimeLabel = Strings.convert("\u6309\u65f6\u95f4\u6392\u5e8f");
            PrefsHolder book = this.book;
            // Each sort action closes over the reader preferences (the mode is saved there), so it is rebuilt when they change; the
            // last argument picks the mode: 0 by time, 1 chapters ascending, 2 chapters
            // descending.
            boolean bookChanged = composer.changedInstance(book);
            Object byTimeCached = composer.rememberedValue();
            if (bookChanged || byTimeCached == empty) {
                byTimeCached = new SortAction(book, sortPreference, sortMenuExpanded, 0);
                composer.updateRememberedValue(byTimeCached);
            }
            NoArgAction onSortByTime = (NoArgAction) byTimeCached;
            // Sort items carry only a label and an action; no tint is given, unlike the filter
            // items.
            MenuItem byTimeItem = new MenuItem(byTimeLabel, false, null, false, onSortByTime, 14);
            String ascendingLabel = Strings.convert("\u6309\u7ae0\u8282\u6b63\u5e8f");
            boolean bookChanged1 = composer.changedInstance(book);
            Object ascendingCached = composer.rememberedValue();
            if (bookChanged1 || ascendingCached == empty) {
                ascendingCached = new SortAction(book, sortPreference, sortMenuExpanded, 1);
                composer.updateRememberedValue(ascendingCached);
            }
            NoArgAction onSortAscending = (NoArgAction) ascendingCached;
            MenuItem ascendingItem = new MenuItem(ascendingLabel, false, null, false, onSortAscending, 14);
            String descendingLabel = Strings.convert("\u6309\u7ae0\u8282\u5012\u5e8f");
            boolean bookChanged2 = composer.changedInstance(book);
            Object descendingCached = composer.rememberedValue();
            if (bookChanged2 || descendingCached == empty) {
                descendingCached = new SortAction(book, sortPreference, sortMenuExpanded, 2);
                composer.updateRememberedValue(descendingCached);
            }
            // Item order matches the mode numbers: 0, 1, 2 from top to bottom.
            MenuItem[] sortItems = new MenuItem[3];
            sortItems[0] = byTimeItem;
            sortItems[1] = ascendingItem;
            NoArgAction onSortDescending = (NoArgAction) descendingCached;
            sortItems[2] = new MenuItem(descendingLabel, false, null, false, onSortDescending, 14);
            List sortList = CollectionLaunchHelpers.listOf(sortItems);
            // The dismiss action has no key check, so it is created once on the first pass and
            // reused afterwards.
            Object sortDismissCached = composer.rememberedValue();
            if (sortDismissCached == empty) {
                sortDismissCached = new ResetAction(sortMenuExpanded, 26);
                composer.updateRememberedValue(sortDismissCached);
            }
            // The sheet is shown when sortExpanded is true; zIndex 3 keeps all three sheets above
            // the column and below the overlay at 4.
            Dialogs.actionSheet(sortExpanded, sortTitle, sortList, (NoArgAction) sortDismissCached, ZIndexModifier.zIndex(modifier, 3.0F), null,
                    composer, 27648, 32);

            // Filter menu
            boolean filterExpanded = (Boolean) filterMenuExpanded.getValue();
            // A newline is appended to the filter title, unlike the other two titles.
            String filterTitle = Strings.convert("\u7b5b\u9009").concat("\n");
            // The per-key remembers sit in their own group, closed by endGroup(false) after the
            // loop, so a change in the number of filter keys does not shift the slots of the reset
            // and dismiss actions that follow.
            composer.startReplaceGroup(2941361);
            Iterable filters;
            // The list is presized from filterKeys, with 10 given to collectionSizeOrDefault as
            // the fallback.
            ArrayList filterItems = new ArrayList<>(CollectionSizeHelper.collectionSizeOrDefault(filters = this.filterKeys, 10));
            // A non-String key throws ClassCastException here.
            for (String key : (Iterable<String>) filters) {
                String label = ListDefault.filterLabel(key);
                // Each key maps to a label and a colour; the colour is boxed before being passed
                // in the slot where the other items pass null.
                long color = ListDefault.filterColor(key);
                BoxedColor tint = new BoxedColor(color);
                // Each key's action captures the key with the selected-filter and filter-menu
                // states and is rebuilt only when that key changes.
                boolean keyChanged = composer.changed(key);
                Object filterCached = composer.rememberedValue();
                if (keyChanged || filterCached == empty) {
                    filterCached = new ColorLambda(key, selectedFilter, filterMenuExpanded, 1);
                    composer.updateRememberedValue(filterCached);
                }
                NoArgAction onFilter = (NoArgAction) filterCached;
                filterItems.add(new MenuItem(label, false, tint.color, false, onFilter, 10));
            }
            composer.endGroup(false);
            String resetLabel = Strings.convert("\u91cd\u7f6e");
            Object resetCached = composer.rememberedValue();
            if (resetCached == empty) {
                resetCached = new ResetLambda(selectedFilter, filterMenuExpanded, 13);
                composer.updateRememberedValue(resetCached);
            }
            NoArgAction onReset = (NoArgAction) resetCached;
            // The reset item is appended last: three keys give four items, and an empty filterKeys
            // leaves the reset item alone.
            ArrayList allFilterItems = CollectionFunctions.plusElement(filterItems, new MenuItem(resetLabel, false, null, false, onReset, 14));
            Object filterDismissCached = composer.rememberedValue();
            // Created once, like the sort dismiss action.
            if (filterDismissCached == empty) {
                filterDismissCached = new ResetAction(filterMenuExpanded, 27);
                composer.updateRememberedValue(filterDismissCached);
            }
            Dialogs.actionSheet(filterExpanded, filterTitle, allFilterItems, (NoArgAction) filterDismissCached,
                    ZIndexModifier.zIndex(modifier, 3.0F), null, composer, 27648, 32);

            // Export menu
            boolean exportExpanded = (Boolean) exportMenuExpanded.getValue();
            String exportTitle = Strings.convert("\u5bfc\u51fa\u7b14\u8bb0");
            String copyLabel = Strings.convert("\u590d\u5236\u5230\u526a\u8d34\u677f");
            SingleArgFunction onCopyToClipboard = this.onCopyToClipboard;
            // The copy action is rebuilt when its callback changes or a different notes list
            // instance arrives; it is given the full notes list.
            boolean copyInvalid = composer.changed(onCopyToClipboard) | composer.changedInstance(notes);
            Object copyCached = composer.rememberedValue();
            if (copyInvalid || copyCached == empty) {
                copyCached = new ExportAction(onCopyToClipboard, notes, exportMenuExpanded, 1);
                composer.updateRememberedValue(copyCached);
            }
            NoArgAction onCopy = (NoArgAction) copyCached;
            MenuItem copyItem = new MenuItem(copyLabel, false, null, false, onCopy, 14);
            String csvLabel = Strings.convert("CSV\u6587\u4ef6\u5bfc\u51fa");
            SingleArgFunction onExportCsv = this.onExportCsv;
            // The CSV action follows the same rule; the two ExportActions differ only in callback
            // and in the trailing 1 or 0.
            boolean csvInvalid = composer.changed(onExportCsv) | composer.changedInstance(notes);
            Object csvCached = composer.rememberedValue();
            if (csvInvalid || csvCached == empty) {
                csvCached = new ExportAction(onExportCsv, notes, exportMenuExpanded, 0);
                composer.updateRememberedValue(csvCached);
            }
            // Copy comes first, CSV second.
            MenuItem[] exportItems = new MenuItem[2];
            exportItems[0] = copyItem;
            NoArgAction onCsv = (NoArgAction) csvCached;
            exportItems[1] = new MenuItem(csvLabel, false, null, false, onCsv, 14);
            List exportList = CollectionLaunchHelpers.listOf(exportItems);
            Object exportDismissCached = composer.rememberedValue();
            if (exportDismissCached == empty) {
                exportDismissCached = new ResetAction(exportMenuExpanded, 25);
                composer.updateRememberedValue(exportDismissCached);
            }
            Dialogs.actionSheet(exportExpanded, exportTitle, exportList, (NoArgAction) exportDismissCached,
                    ZIndexModifier.zIndex(modifier, 3.0F), null, composer, 27648, 32);

            // Overlay box
            ModifierChain overlayModifier = ZIndexModifier.zIndex(BoxScopeAlign.INSTANCE.matchParentSize(), 4.0F);
            // The overlay box fills the root box through matchParentSize and sits at zIndex 4,
            // above the three sheets.
            BoxMeasurePolicyType overlayPolicy = BoxHelpers.boxMeasurePolicy(topStart, false);
            int overlayHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMapHandle overlayLocals = composer.getCurrentCompositionLocalMap();
            ModifierChain overlayMaterialized = UiShortcuts.materialize(composer, overlayModifier);
            UiNodeCompanionHolder.Companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdaterHelpers.set(setMeasurePolicy, composer, overlayPolicy);
            NodeUpdaterHelpers.set(setLocalMap, composer, overlayLocals);
            NodeUpdaterHelpers.setKeyHash(overlayHash, composer, setCompositeKeyHash, composer);
            NodeUpdaterHelpers.set(setModifier, composer, overlayMaterialized);
            // overlayContent receives the composer and a change mask of 0.
            Integer zero = 0;
            overlayContent.invoke(composer, zero);
            // Closes the overlay box, then the root box, matching the two remaining startNode
            // calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // When skipped, the composer moves to the end of the group instead of emitting nodes.
            composer.skipToGroupEnd();
        }
        return UnitType.UNIT;
    }
}
