/*
 * Draws a full-width column inset from the status and navigation bars, showing one of four
 * layouts. invoke reads tagSortState and categorySortState first: if either is true, a sort header
 * and sort list are shown; otherwise a top bar is drawn and the mode field picks a move-book
 * panel, an edit-tags panel, or a lazy list of reader content. Every callback handed to
 * ListSection is cached through rememberedValue/updateRememberedValue and rebuilt only when the
 * inputs it captured are reported as changed, or on first composition. Each rememberedValue call
 * reads the next cached slot, so the order of remember steps inside each replace group must not
 * change between recompositions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Composable body taking the Composer and change flags; the fields are the captured values it
 * reads on every run.
 */
public final class BookListScreen implements Function2 {
    public final long startPadding;
    public final long endPadding;
    /**
     * Sort-mode flags. When either holds true, invoke shows the sort screen instead of the top bar
     * and mode panels.
     */
    public final MutableState tagSortState;
    public final MutableState categorySortState;
    public final ValueCallback3 onCategoriesSorted;
    public final ArrayList categories;
    public final ValueCallback3 onTagsSorted;
    public final ArrayList tags;
    public final long backgroundColor;
    public final long cardColor;
    public final long textColor;
    /**
     * Selection states. The sort screen's item callback writes them, and the move and tag panels
     * read them.
     */
    public final MutableState selectedCategoryState;
    public final MutableState selectedTagsState;
    /**
     * Scroll state shared by the top bar (through firstVisibleIndex and the scroll callback) and
     * the lazy list, so both see the same position.
     */
    public final ColorScheme2 listState;
    public final String title;
    public final boolean isEditing;
    public final Action onBack;
    /**
     * Chooses the panel: MoveBook, EditBookTags, or any other value for the plain lazy list.
     */
    public final TextStyle mode;
    public final ValueCallback3 onModeChange;
    public final String currentGroup;
    public final ValueCallback3 onSelectionChange;
    public final Set selectedBooks;
    public final CoroutineScope2 scope;
    public final long highlightColor;
    public final List books;
    public final ArrayList categoryOptions;
    public final boolean moveEnabled;
    public final Action onMoveDismiss;
    public final ValueCallback3 onAddCategory;
    public final ValueCallback3 onRenameCategory;
    public final ValueCallback3 onDeleteCategory;
    public final ValueCallback3 onPinCategory;
    public final ValueCallback3 onMoveBooks;
    public final boolean moveLoading;
    public final List tagOptions;
    public final ValueCallback3 onTagsApply;
    public final Action onTagsDismiss;
    public final boolean tagsLoading;
    /**
     * Text and dialog states for the move panel and the tag panel. The callbacks built from them
     * are cached once, so the same state objects should be passed on every recomposition.
     */
    public final MutableState moveInputState;
    public final MutableState moveDialogState;
    public final MutableState moveSelectState;
    public final MutableState moveExtraState;
    public final MutableState tagInputState;
    public final MutableState tagDialogState;
    public final MutableState tagExtraState;

    /**
     * Only stores the captured values; all work happens in invoke.
     */
    public BookListScreen(long startPadding, long endPadding, MutableState tagSortState, MutableState categorySortState,
            ValueCallback3 onCategoriesSorted, ArrayList categories, ValueCallback3 onTagsSorted, ArrayList tags,
            long backgroundColor, long cardColor, long textColor, MutableState selectedCategoryState,
            MutableState selectedTagsState, ColorScheme2 listState, String title, boolean isEditing, Action onBack,
            TextStyle mode, ValueCallback3 onModeChange, String currentGroup, ValueCallback3 onSelectionChange,
            Set selectedBooks, CoroutineScope2 scope, long highlightColor, List books, ArrayList categoryOptions,
            boolean moveEnabled, Action onMoveDismiss, ValueCallback3 onAddCategory, ValueCallback3 onRenameCategory,
            ValueCallback3 onDeleteCategory, ValueCallback3 onPinCategory, ValueCallback3 onMoveBooks,
            boolean moveLoading, List tagOptions, ValueCallback3 onTagsApply, Action onTagsDismiss,
            boolean tagsLoading, MutableState moveInputState, MutableState moveDialogState,
            MutableState moveSelectState, MutableState moveExtraState, MutableState tagInputState,
            MutableState tagDialogState, MutableState tagExtraState) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.tagSortState = tagSortState;
        this.categorySortState = categorySortState;
        this.onCategoriesSorted = onCategoriesSorted;
        this.categories = categories;
        this.onTagsSorted = onTagsSorted;
        this.tags = tags;
        this.backgroundColor = backgroundColor;
        this.cardColor = cardColor;
        this.textColor = textColor;
        this.selectedCategoryState = selectedCategoryState;
        this.selectedTagsState = selectedTagsState;
        this.listState = listState;
        this.title = title;
        this.isEditing = isEditing;
        this.onBack = onBack;
        this.mode = mode;
        this.onModeChange = onModeChange;
        this.currentGroup = currentGroup;
        this.onSelectionChange = onSelectionChange;
        this.selectedBooks = selectedBooks;
        this.scope = scope;
        this.highlightColor = highlightColor;
        this.books = books;
        this.categoryOptions = categoryOptions;
        this.moveEnabled = moveEnabled;
        this.onMoveDismiss = onMoveDismiss;
        this.onAddCategory = onAddCategory;
        this.onRenameCategory = onRenameCategory;
        this.onDeleteCategory = onDeleteCategory;
        this.onPinCategory = onPinCategory;
        this.onMoveBooks = onMoveBooks;
        this.moveLoading = moveLoading;
        this.tagOptions = tagOptions;
        this.onTagsApply = onTagsApply;
        this.onTagsDismiss = onTagsDismiss;
        this.tagsLoading = tagsLoading;
        this.moveInputState = moveInputState;
        this.moveDialogState = moveDialogState;
        this.moveSelectState = moveSelectState;
        this.moveExtraState = moveExtraState;
        this.tagInputState = tagInputState;
        this.tagDialogState = tagDialogState;
        this.tagExtraState = tagExtraState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 is the packed change mask for this call.
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Only the low two bits of the mask are tested. For example, changed = 2 gives (2 & 3) !=
        // 2 == false, so the composer may skip the body and go to skipToGroupEnd. Values 0, 1 or 3
        // pass true and force execution.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IdentityModifier inst = IdentityModifier.Instance;
            // Layers the insets over a full-width modifier: fill width, then status-bar padding,
            // then navigation-bar padding.
            Modifier2 modifier = ToastUtils.then(
                    ToastUtils.then(SizeModifiers.fillMaxWidth(inst, 1.0F), ToastUtils.statusBarsModifier),
                    ToastUtils.navigationBarsModifier);
            // The column stacks children from the top, aligned to the start edge.
            MeasurePolicy measurePolicy = MeasureHelpers.columnMeasurePolicy(Arrangements.verticalTop,
                    CompositionKeys.alignStart, composer, 0);
            // The compound key hash is stored on the node below as its composite key hash.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ProviderValues locals = composer.currentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // On first composition (inserting) a new layout node is created from the factory. On
            // later passes the existing node is reused, and the setters below update it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Gravity.nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals and key hash are set before the flush. The
            // materialized modifier is set after it.
            ComposeUpdater.set(CompositionKeys.setMeasurePolicy, composer, measurePolicy);
            ComposeUpdater.set(CompositionKeys.setLocals, composer, locals);
            Integer keyHash = hashCode;
            ComposeUpdater.set(CompositionKeys.setCompositeKeyHash, composer, keyHash);
            ComposeUpdater.flush(composer);
            ComposeUpdater.set(CompositionKeys.setModifier, composer, materialized);
            MutableState tagSortState = this.tagSortState;
            // Reading the state value here makes this body observe it, so flipping either sort
            // flag changes which branch runs.
            boolean tagSorting = (Boolean) tagSortState.getValue();
            long startPadding = this.startPadding;
            long endPadding = this.endPadding;
            MutableState categorySortState = this.categorySortState;
            long backgroundColor = this.backgroundColor;
            long cardColor = this.cardColor;
            long textColor = this.textColor;
            MutableState selectedCategoryState = this.selectedCategoryState;
            MutableState selectedTagsState = this.selectedTagsState;
            // Sentinel returned by rememberedValue when a slot has never been written. Comparing
            // against it detects first composition.
            ComposerKey empty = ComposerSentinels.EMPTY;
            // The normal screen runs only when both sort flags are false. If either one is true,
            // the sort branch runs.
            if (!tagSorting && !(Boolean) categorySortState.getValue()) {
                composer.startReplaceGroup(1252387353);
                ColorScheme2 listState = this.listState;
                // The first visible item index drives the top bar, for example how it shows
                // scrolling.
                int firstIndex = listState.firstVisibleIndex();
                TextStyle mode = this.mode;
                ValueCallback3 onModeChange = this.onModeChange;
                String currentGroup = this.currentGroup;
                ValueCallback3 onSelectionChange = this.onSelectionChange;
                Set selectedBooks = this.selectedBooks;
                // Bitwise | instead of || makes every changed call run each time, so the composer
                // records all five inputs even when an earlier one already changed.
                boolean modeChanged = composer.changedInt(mode.ordinal()) | composer.changed(onModeChange)
                        | composer.changed(currentGroup) | composer.changed(onSelectionChange)
                        | composer.changedInstance(selectedBooks);
                Object modeValue = composer.rememberedValue();
                // Rebuilt on first composition or when any captured input differs. Otherwise the
                // same action instance is reused, so children see a stable callback.
                if (modeChanged || modeValue == empty) {
                    modeValue = new ModeChangeAction(mode, onModeChange, currentGroup, onSelectionChange,
                            selectedBooks, 1);
                    composer.updateRememberedValue(modeValue);
                }
                Action modeAction = (Action) modeValue;
                CoroutineScope2 scope = this.scope;
                boolean scopeChanged = composer.changedInstance(scope) | composer.changed(listState);
                Object scrollValue = composer.rememberedValue();
                if (scopeChanged || scrollValue == empty) {
                    // ListenerEntry kind 21 captures the coroutine scope and list state and
                    // becomes the top bar's value callback. It is rebuilt if either one is
                    // replaced.
                    scrollValue = new ListenerEntry(scope, 21, listState);
                    composer.updateRememberedValue(scrollValue);
                }
                ValueCallback3 onScroll = (ValueCallback3) scrollValue;
                // Top bar comes first in the column, above whichever panel follows.
                ListSection.topBar(firstIndex, this.title, this.isEditing, endPadding, textColor, startPadding,
                        this.onBack, modeAction, onScroll, composer, 0);
                long highlightColor = this.highlightColor;
                List books = this.books;
                ArrayList categoryOptions = this.categoryOptions;
                boolean moveEnabled = this.moveEnabled;
                Action onMoveDismiss = this.onMoveDismiss;
                ValueCallback3 onAddCategory = this.onAddCategory;
                ValueCallback3 onRenameCategory = this.onRenameCategory;
                ValueCallback3 onDeleteCategory = this.onDeleteCategory;
                ValueCallback3 onPinCategory = this.onPinCategory;
                ValueCallback3 onMoveBooks = this.onMoveBooks;
                boolean moveLoading = this.moveLoading;
                MutableState moveInputState = this.moveInputState;
                MutableState moveDialogState = this.moveDialogState;
                MutableState moveSelectState = this.moveSelectState;
                MutableState moveExtraState = this.moveExtraState;
                // Move mode shows the move-book panel in its own replace group, so its cached
                // slots are dropped when mode changes.
                if (mode == TextStyle.MoveBook) {
                    composer.startReplaceGroup(1253251819);
                    // Current move text is read here and passed down as a plain value; edits go
                    // back through the setter below.
                    String moveInput = (String) moveInputState.getValue();
                    Object inputSetter = composer.rememberedValue();
                    // These caches check only for the empty sentinel. They capture moveInputState
                    // once and keep that instance for the life of the slot.
                    if (inputSetter == empty) {
                        inputSetter = new TextStateSetter(moveInputState, 29);
                        composer.updateRememberedValue(inputSetter);
                    }
                    ValueCallback3 onMoveInputChange = (ValueCallback3) inputSetter;
                    Object inputClear = composer.rememberedValue();
                    if (inputClear == empty) {
                        inputClear = new TextStateAction(moveInputState, 17);
                        composer.updateRememberedValue(inputClear);
                    }
                    Action onMoveInputClear = (Action) inputClear;
                    Object dialogValue = composer.rememberedValue();
                    if (dialogValue == empty) {
                        // StatePairCallback kind 8 pairs the input state with the dialog state,
                        // and the panel gets it as its dialog callback.
                        dialogValue = new StatePairCallback(moveInputState, moveDialogState, 8);
                        composer.updateRememberedValue(dialogValue);
                    }
                    ValueCallback3 onMoveDialog = (ValueCallback3) dialogValue;
                    // The add, rename, delete and pin callbacks each wrap the caller's handler
                    // with moveInputState. Each is rebuilt only when its own handler changes.
                    boolean addChanged = composer.changed(onAddCategory);
                    Object addValue = composer.rememberedValue();
                    if (addChanged || addValue == empty) {
                        addValue = new StateCallback(onAddCategory, moveInputState, 9);
                        composer.updateRememberedValue(addValue);
                    }
                    ValueCallback3 addCallback = (ValueCallback3) addValue;
                    // Selection depends on moveEnabled, the selected-category state, the options
                    // list and the category sort flag. moveInputState and moveSelectState are
                    // captured but not checked, so replacing them alone does not rebuild it.
                    boolean selectChanged = composer.changedBoolean(moveEnabled)
                            | composer.changed(selectedCategoryState) | composer.changedInstance(categoryOptions)
                            | composer.changed(categorySortState);
                    Object selectValue = composer.rememberedValue();
                    if (selectChanged || selectValue == empty) {
                        selectValue = new MoveSelectionCallback(moveEnabled, categoryOptions, moveInputState,
                                selectedCategoryState, categorySortState, moveSelectState, 1);
                        composer.updateRememberedValue(selectValue);
                    }
                    ValueCallback3 selectCallback = (ValueCallback3) selectValue;
                    boolean renameChanged = composer.changed(onRenameCategory);
                    Object renameValue = composer.rememberedValue();
                    if (renameChanged || renameValue == empty) {
                        renameValue = new StateCallback(onRenameCategory, moveInputState, 6);
                        composer.updateRememberedValue(renameValue);
                    }
                    ValueCallback3 renameCallback = (ValueCallback3) renameValue;
                    boolean deleteChanged = composer.changed(onDeleteCategory);
                    Object deleteValue = composer.rememberedValue();
                    if (deleteChanged || deleteValue == empty) {
                        deleteValue = new StateCallback(onDeleteCategory, moveInputState, 7);
                        composer.updateRememberedValue(deleteValue);
                    }
                    ValueCallback3 deleteCallback = (ValueCallback3) deleteValue;
                    boolean pinChanged = composer.changed(onPinCategory);
                    Object pinValue = composer.rememberedValue();
                    if (pinChanged || pinValue == empty) {
                        pinValue = new StateCallback(onPinCategory, moveInputState, 8);
                        composer.updateRememberedValue(pinValue);
                    }
                    ValueCallback3 pinCallback = (ValueCallback3) pinValue;
                    Object extraValue = composer.rememberedValue();
                    if (extraValue == empty) {
                        // StatePairCallback kind 5 ties the input state to the extra state and is
                        // passed inline as the panel's extra callback.
                        extraValue = new StatePairCallback(moveInputState, moveExtraState, 5);
                        composer.updateRememberedValue(extraValue);
                    }
                    // The panel receives the current text, the cached callbacks and the move
                    // handler onMoveBooks directly, uncached.
                    ListSection.moveBookPanel(backgroundColor, cardColor, highlightColor, textColor, startPadding,
                            endPadding, books, categoryOptions, currentGroup, moveEnabled, onMoveDismiss, moveInput,
                            onMoveInputChange, onMoveInputClear, onMoveDialog, addCallback, selectCallback,
                            renameCallback, deleteCallback, pinCallback, (ValueCallback3) extraValue, onMoveBooks,
                            moveLoading, composer, 6);
                    // Closes the move-mode replace group.
                    composer.end(false);
                } else {
                    List tagOptions = this.tagOptions;
                    Action onTagsDismiss = this.onTagsDismiss;
                    boolean tagsLoading = this.tagsLoading;
                    MutableState tagInputState = this.tagInputState;
                    MutableState tagDialogState = this.tagDialogState;
                    MutableState tagExtraState = this.tagExtraState;
                    // Tag-edit mode mirrors the move branch with the tag states, inside its own
                    // replace group.
                    if (mode == TextStyle.EditBookTags) {
                        composer.startReplaceGroup(1256086924);
                        String tagInput = (String) tagInputState.getValue();
                        Object inputSetter = composer.rememberedValue();
                        if (inputSetter == empty) {
                            // The setter, clear, dialog and extra caches are created once per slot
                            // and keep the tagInputState they first captured.
                            inputSetter = new TextStateSetter(tagInputState, 28);
                            composer.updateRememberedValue(inputSetter);
                        }
                        ValueCallback3 onTagInputChange = (ValueCallback3) inputSetter;
                        Object inputClear = composer.rememberedValue();
                        if (inputClear == empty) {
                            inputClear = new TextStateAction(tagInputState, 16);
                            composer.updateRememberedValue(inputClear);
                        }
                        Action onTagInputClear = (Action) inputClear;
                        Object dialogValue = composer.rememberedValue();
                        if (dialogValue == empty) {
                            dialogValue = new StatePairCallback(tagInputState, tagDialogState, 6);
                            composer.updateRememberedValue(dialogValue);
                        }
                        ValueCallback3 onTagDialog = (ValueCallback3) dialogValue;
                        Object extraValue = composer.rememberedValue();
                        if (extraValue == empty) {
                            extraValue = new StatePairCallback(tagInputState, tagExtraState, 7);
                            composer.updateRememberedValue(extraValue);
                        }
                        ValueCallback3 onTagExtra = (ValueCallback3) extraValue;
                        // Tag selection is rebuilt when the selected-tags state, the option list
                        // or the tag sort flag changes.
                        boolean tagSelectChanged = composer.changed(selectedTagsState)
                                | composer.changedInstance(tagOptions) | composer.changed(tagSortState);
                        Object tagSelectValue = composer.rememberedValue();
                        if (tagSelectChanged || tagSelectValue == empty) {
                            tagSelectValue = new TagSelectionAction(tagOptions, selectedTagsState, tagSortState, 1);
                            composer.updateRememberedValue(tagSelectValue);
                        }
                        Action tagSelectAction = (Action) tagSelectValue;
                        ValueCallback3 onTagsApply = this.onTagsApply;
                        // The apply callback pairs the selected books with onTagsApply
                        // (ListenerEntry kind 20), so it rebuilds if either changes.
                        boolean applyChanged = composer.changedInstance(selectedBooks) | composer.changed(onTagsApply);
                        Object applyValue = composer.rememberedValue();
                        if (applyChanged || applyValue == empty) {
                            applyValue = new ListenerEntry(selectedBooks, 20, onTagsApply);
                            composer.updateRememberedValue(applyValue);
                        }
                        ListSection.editBookTagsPanel(backgroundColor, cardColor, textColor, startPadding, endPadding,
                                tagOptions, currentGroup, selectedBooks, tagInput, onTagInputChange, onTagInputClear,
                                onTagDialog, onTagExtra, tagSelectAction, (ValueCallback3) applyValue, onTagsDismiss,
                                tagsLoading, composer, 805306374);
                        composer.end(false);
                    } else {
                        // Any other mode shows a full-width lazy column. Its content lambda
                        // captures every value the move and tag flows use, and it shares listState
                        // with the top bar.
                        composer.startReplaceGroup(1258092128);
                        Modifier2 fillWidth = SizeModifiers.fillMaxWidth(inst, 1.0F);
                        LazyColumns.lazyColumn(48, 16380, null, null,
                                ToastUtils.composableLambda(-1010237701,
                                new ReaderContentComposable(backgroundColor, cardColor, highlightColor, textColor,
                                startPadding, endPadding, books, categoryOptions, currentGroup, moveEnabled,
                                onMoveDismiss, onAddCategory, selectedCategoryState, categorySortState,
                                onRenameCategory, onDeleteCategory, onPinCategory, onMoveBooks, moveLoading,
                                tagOptions, selectedTagsState, tagSortState, onTagsDismiss, tagsLoading,
                                moveInputState, moveDialogState, moveSelectState, moveExtraState, tagInputState,
                                tagDialogState, tagExtraState), composer), composer, fillWidth, null, null, null,
                                null, listState, null, false);
                        composer.end(false);
                    }
                }
                // Closes the non-sort replace group opened before the top bar.
                composer.end(false);
            } else {
                // Sort screen: a header with toggle and confirm actions, then a list of rows,
                // inside its own replace group.
                composer.startReplaceGroup(1249637157);
                // The title depends only on categorySortState. When both flags are true, the
                // category title wins, matching the row source chosen below.
                String sortTitle = Strings.localized(((Boolean) categorySortState.getValue()).booleanValue() ? "分类排序" : "标签排序");
                boolean toggleChanged = composer.changed(tagSortState) | composer.changed(categorySortState);
                Object toggleValue = composer.rememberedValue();
                if (toggleChanged || toggleValue == empty) {
                    // SortModeAction kind 5 holds both sort flags and is the header's toggle
                    // action.
                    toggleValue = new SortModeAction(tagSortState, categorySortState, 5);
                    composer.updateRememberedValue(toggleValue);
                }
                Action onToggle = (Action) toggleValue;
                ArrayList categories = this.categories;
                ArrayList tags = this.tags;
                // Confirming needs both sorted-result handlers and both source lists, since the
                // action picks one side from the flags when it runs.
                boolean confirmChanged = composer.changed(categorySortState) | composer.changed(this.onCategoriesSorted)
                        | composer.changedInstance(categories) | composer.changed(this.onTagsSorted)
                        | composer.changedInstance(tags) | composer.changed(tagSortState);
                Object confirmValue = composer.rememberedValue();
                if (confirmChanged || confirmValue == empty) {
                    confirmValue = new SortConfirmAction(this.onCategoriesSorted, categories, this.onTagsSorted, tags,
                            categorySortState, tagSortState, 3);
                    composer.updateRememberedValue(confirmValue);
                }
                ListSection.sortHeader(sortTitle, startPadding, endPadding, onToggle, (Action) confirmValue, composer, 0);
                // Tags are passed through as they are. Categories are converted into SortRow
                // objects in their original order, keeping id, name, count and order.
                ArrayList items = tags;
                // categories are shown as sort rows built from their category items
                if ((Boolean) categorySortState.getValue()) {
                    items = new ArrayList<>(CollectionUtils.sizeOrDefault(categories, 10));
                    int size = categories.size();
                    int i = 0;
                    while (i < size) {
                        Object item = categories.get(i);
                        i++;
                        CategoryItem category = (CategoryItem) item;
                        items.add(new SortRow(category.id, category.name, category.count, category.order));
                    }
                }
                // Text for an empty list, chosen by the same category-first rule as the title.
                String emptyText = Strings.localized(((Boolean) categorySortState.getValue()).booleanValue() ? "还没有分类～" : "还没有标签～");
                boolean selectChanged = composer.changed(categorySortState) | composer.changed(selectedCategoryState)
                        | composer.changed(selectedTagsState);
                Object selectValue = composer.rememberedValue();
                if (selectChanged || selectValue == empty) {
                    // Tapping a row goes through SortItemCallback, which holds the category flag
                    // and both selection states.
                    selectValue = new SortItemCallback(categorySortState, selectedCategoryState, selectedTagsState, 0);
                    composer.updateRememberedValue(selectValue);
                }
                ListSection.sortList(backgroundColor, cardColor, startPadding, textColor, items, emptyText,
                        (ValueCallback3) selectValue, composer, 6);
                composer.end(false);
            }
            // Closes the column's node group opened by startReusableNode.
            composer.end(true);
        } else {
            // Skip path: nothing in the column is re-run and the previous output stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
