/*
 * Composes the tag and folder management screen: a full-size box holding a themed surface whose
 * content is a BookListScreen lambda, followed by six optional dialogs or bottom sheets. Each
 * dialog is driven by its own MutableState. A null value shows nothing, while a non-null value
 * both opens the dialog and supplies the item it acts on. Each dialog's dismiss action is bound to
 * that same state, and each confirm action is built from the matching callback field, the current
 * item and the state. All captured fields are final, so new values need a new instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TagListScreen implements ContentFunction2 {
    public final EventChannelHolder modifier;
    public final Action onBack;
    public final EventChannelHolder listModifier;
    public final long containerColor;
    public final long topPadding;
    public final long bottomPadding;
    public final MutableState tagListState;
    public final MutableState tagSearchState;
    public final ValueCallback3 onTagSelect;
    public final ArrayList tagItems;
    public final ValueCallback3 onTagLongPress;
    public final ArrayList selectedItems;
    public final long sortMode;
    public final long itemHeight;
    public final MutableState dialogVisible;
    public final MutableState confirmVisible;
    public final ColorScheme2 colorScheme;
    public final String screenTitle;
    public final boolean isEditing;
    public final TextStyle textStyle;
    public final ValueCallback3 onSortChange;
    public final String searchQuery;
    public final ValueCallback3 onSearchChange;
    public final Set selectedIds;
    public final CoroutineScope2 shapeStyle;
    public final long animationDuration;
    public final List allTags;
    public final ArrayList visibleTags;
    public final boolean hasSelection;
    public final Action onSelectAll;
    public final ValueCallback3 onDeleteTag;
    public final ValueCallback3 onRenameTag;
    public final ValueCallback3 onMergeTag;
    public final ValueCallback3 onMoveTag;
    public final ValueCallback3 onExport;
    public final boolean isLoading;
    public final List pendingTags;
    public final ValueCallback3 onImport;
    public final Action onDismissDialog;
    public final boolean isReadOnly;
    public final MutableState emptyState;
    public final MutableState deleteState;
    public final MutableState sortState;
    public final MutableState clearState;
    public final MutableState unusedState;
    public final MutableState mergeState;
    public final MutableState renameState;
    public final Function2 onConfirmDelete;
    public final ContentFunction2 contentLambda;
    public final Function2 onConfirmClear;
    public final Action onConfirmSort;
    public final ValueCallback3 onConfirmMerge;
    public final MutableState selectedTagState;
    public final ValueCallback3 onEditTag;
    public final ValueCallback3 onTagAction;

    /**
     * colorScheme arrives as a DefaultColorScheme but is stored as ColorScheme2; every other
     * argument is stored unchanged.
     */
    public TagListScreen(final EventChannelHolder modifier, final Action onBack, final EventChannelHolder listModifier, final long containerColor, final long topPadding, final long bottomPadding, final MutableState tagListState, final MutableState tagSearchState, final ValueCallback3 onTagSelect, final ArrayList tagItems, final ValueCallback3 onTagLongPress, final ArrayList selectedItems, final long sortMode, final long itemHeight, final MutableState dialogVisible, final MutableState confirmVisible, final DefaultColorScheme colorScheme, final String screenTitle, final boolean isEditing, final TextStyle textStyle, final ValueCallback3 onSortChange, final String searchQuery, final ValueCallback3 onSearchChange, final Set selectedIds, final CoroutineScope2 shapeStyle, final long animationDuration, final List allTags, final ArrayList visibleTags, final boolean hasSelection, final Action onSelectAll, final ValueCallback3 onDeleteTag, final ValueCallback3 onRenameTag, final ValueCallback3 onMergeTag, final ValueCallback3 onMoveTag, final ValueCallback3 onExport, final boolean isLoading, final List pendingTags, final ValueCallback3 onImport, final Action onDismissDialog, final boolean isReadOnly, final MutableState emptyState, final MutableState deleteState, final MutableState sortState, final MutableState clearState, final MutableState unusedState, final MutableState mergeState, final MutableState renameState, final Function2 onConfirmDelete, final ContentFunction2 contentLambda, final Function2 onConfirmClear, final Action onConfirmSort, final ValueCallback3 onConfirmMerge, final MutableState selectedTagState, final ValueCallback3 onEditTag, final ValueCallback3 onTagAction) {
        this.modifier = modifier;
        this.onBack = onBack;
        this.listModifier = listModifier;
        this.containerColor = containerColor;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.tagListState = tagListState;
        this.tagSearchState = tagSearchState;
        this.onTagSelect = onTagSelect;
        this.tagItems = tagItems;
        this.onTagLongPress = onTagLongPress;
        this.selectedItems = selectedItems;
        this.sortMode = sortMode;
        this.itemHeight = itemHeight;
        this.dialogVisible = dialogVisible;
        this.confirmVisible = confirmVisible;
        this.colorScheme = colorScheme;
        this.screenTitle = screenTitle;
        this.isEditing = isEditing;
        this.textStyle = textStyle;
        this.onSortChange = onSortChange;
        this.searchQuery = searchQuery;
        this.onSearchChange = onSearchChange;
        this.selectedIds = selectedIds;
        this.shapeStyle = shapeStyle;
        this.animationDuration = animationDuration;
        this.allTags = allTags;
        this.visibleTags = visibleTags;
        this.hasSelection = hasSelection;
        this.onSelectAll = onSelectAll;
        this.onDeleteTag = onDeleteTag;
        this.onRenameTag = onRenameTag;
        this.onMergeTag = onMergeTag;
        this.onMoveTag = onMoveTag;
        this.onExport = onExport;
        this.isLoading = isLoading;
        this.pendingTags = pendingTags;
        this.onImport = onImport;
        this.onDismissDialog = onDismissDialog;
        this.isReadOnly = isReadOnly;
        this.emptyState = emptyState;
        this.deleteState = deleteState;
        this.sortState = sortState;
        this.clearState = clearState;
        this.unusedState = unusedState;
        this.mergeState = mergeState;
        this.renameState = renameState;
        this.onConfirmDelete = onConfirmDelete;
        this.contentLambda = contentLambda;
        this.onConfirmClear = onConfirmClear;
        this.onConfirmSort = onConfirmSort;
        this.onConfirmMerge = onConfirmMerge;
        this.selectedTagState = selectedTagState;
        this.onEditTag = onEditTag;
        this.onTagAction = onTagAction;
    }

    @Override
    public final Object invoke(Object contentScope, final Object composerObject, final Object changedFlags) {
        final ContentDrawScope contentDrawScope = (ContentDrawScope)contentScope;
        // Only the composer argument is really used; the flags argument is unboxed as Integer, so
        // a null or non-Integer value throws.
        final Composer composer = (Composer)composerObject;
        ((Integer)changedFlags).getClass();
        // The content scope is only null-checked; nothing below draws through it.
        contentDrawScope.getClass();
        final Modifiers base = Modifiers.Instance;
        // The outer box fills the available size and is tagged with the List layout role.
        final Modifier2 roleModifier = ContentComponents.withLayoutRole(SizeModifiers.fillFraction(base, 1.0f), LayoutRole.List, composer);
        // The screen-level modifier and onBack are attached to the outer box through the same
        // helper the inner surface later uses with listAction.
        final Modifier2 modifier2 = ComposeHelpers.wrapDrawWithContent(roleModifier, this.modifier, null, false, null, this.onBack, 28);
        final MeasurePolicy boxPolicy = BoxMeasure.boxPolicy(CompositionKeys.boxContentAlignment, false);
        // The composer's composition key is hashed once here and written into the node further
        // down.
        final int hashCode = Long.hashCode(composer.compositionKey);
        final ProviderValues compositionLocals = composer.getCompositionLocals();
        final Modifier2 materializedModifier = TextToolbarStrings.withToolbar(composer, modifier2);
        Collections2.theme.getClass();
        // startNode opens a layout node that endGroup(true) closes after the surface. On first
        // composition a node is created; on recomposition the existing one is reused.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(Gravity.NODE_FACTORY);
        }
        else {
            composer.useNode();
        }
        // The measure policy, composition locals, key hash and materialized modifier are applied
        // to the node in this order once it exists.
        ReaderUiUtils.updateIfChanged(CompositionKeys.SetMeasurePolicy, composer, boxPolicy);
        ReaderUiUtils.updateIfChanged(CompositionKeys.SetCompositionLocals, composer, compositionLocals);
        final Integer keyHash = hashCode;
        ReaderUiUtils.updateIfChanged(CompositionKeys.SetCompositeKeyHash, composer, keyHash);
        ReaderUiUtils.provideEmptyState(composer);
        ReaderUiUtils.updateIfChanged(CompositionKeys.SetModifier, composer, materializedModifier);
        // The surface gets its own full-size modifier aligned with listAlignment, separate from
        // the outer box's modifier.
        final Modifier2 fillModifier = SizeModifiers.fillFraction(base, 1.0f);
        final Alignment alignment = CompositionKeys.listAlignment;
        final Modifier2 aligned = ContextCombiner.INSTANCE.align(fillModifier, alignment);
        // The ImageSource is created only on the first composition and read back from the slot
        // table afterwards, so the surface keeps the same action object across recompositions.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == ComposerConstants.EMPTY) {
            rememberedValue = new ImageSource(16);
            composer.updateRememberedValue(rememberedValue);
        }
        final Action listAction = (Action)rememberedValue;
        final Modifier2 surfaceModifier = ComposeHelpers.wrapDrawWithContent(aligned, this.listModifier, null, false, null, listAction, 28);
        final ContentHost shape = PaddingValues.of(0.0f);
        // The surface content receives nearly every captured field, and the fixed key ties this
        // lambda to one slot across recompositions.
        final ComposableLambda3 content = ComposeRuntime.composableLambda(357918042, new BookListScreen(this.topPadding, this.bottomPadding, this.tagListState, this.tagSearchState, this.onTagSelect, this.tagItems, this.onTagLongPress, this.selectedItems, this.containerColor, this.sortMode, this.itemHeight, this.dialogVisible, this.confirmVisible, this.colorScheme, this.screenTitle, this.isEditing, this.onBack, this.textStyle, this.onSortChange, this.searchQuery, this.onSearchChange, this.selectedIds, this.shapeStyle, this.animationDuration, this.allTags, this.visibleTags, this.hasSelection, this.onSelectAll, this.onDeleteTag, this.onRenameTag, this.onMergeTag, this.onMoveTag, this.onExport, this.isLoading, this.pendingTags, this.onImport, this.onDismissDialog, this.isReadOnly, this.emptyState, this.deleteState, this.sortState, this.clearState, this.unusedState, this.mergeState, this.renameState), composer);
        // containerColor is used both as the surface colour here and as an argument to the content
        // lambda above.
        Surfaces.ThemedSurface(surfaceModifier, shape, this.containerColor, 0L, 0.0f, null, content, composer, 12583296, 120);
        // Closes the node opened by startNode. The dialogs below are emitted after it, in the
        // caller's scope, not inside the box.
        composer.endGroup(true);

        // Each dialog opens a group whose key differs by one between the null and non-null branch.
        // Switching branches therefore discards the other branch's remembered actions instead of
        // reusing them.
        final ShelfFolderOption shelfFolderOption = (ShelfFolderOption)this.deleteState.getValue();
        if (shelfFolderOption == null) {
            composer.startGroup(-922573739);
        }
        else {
            composer.startGroup(-922573738);
            final String name = shelfFolderOption.name;
            // For example, with the selected folder id 5 under parent 1, and visibleTags holding
            // ids 4 and 5 under parent 1 plus 6 under parent 2, only folder 4 is kept.
            final ArrayList siblings = new ArrayList<>();
            final int size = this.visibleTags.size();
            int i = 0;
            while (i < size) {
                final Object item = this.visibleTags.get(i);
                i++;
                // Every element of visibleTags must be a ShelfFolderOption, otherwise this cast
                // throws.
                final ShelfFolderOption option = (ShelfFolderOption)item;
                // Other folders under the same parent
                if (EqualityUtils.areEqual(option.parentId, shelfFolderOption.parentId) && !EqualityUtils.areEqual(option.id, shelfFolderOption.id)) {
                    siblings.add(item);
                }
            }
            final ArrayList siblingNames = new ArrayList<>(CollectionSizes.sizeHint(siblings, 10));
            final int size2 = siblings.size();
            int j = 0;
            while (j < size2) {
                final Object item = siblings.get(j);
                j++;
                siblingNames.add(((ShelfFolderOption)item).name);
            }
            // Duplicate sibling names collapse into one entry in this set, which TagSection
            // receives along with the folder's current name.
            final Set takenNames = CollectionUtils.toSet(siblingNames);
            // rememberedValue reads slots by position, so the remember calls in this group must
            // keep their order or each would pick up another call's cached object.
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == ComposerConstants.EMPTY) {
                // The dismiss action is created once and never rebuilt; it needs only deleteState,
                // which is fixed for this instance.
                dismissValue = new MutableStateAction(this.deleteState, 12);
                composer.updateRememberedValue(dismissValue);
            }
            final Action onDismiss = (Action)dismissValue;
            final Function2 onConfirm = this.onConfirmDelete;
            // Bitwise | rather than || makes both changed calls run every time, so each records
            // its current value. The confirm lambda is rebuilt when either the callback or the
            // folder changes.
            final boolean changed = composer.changed(onConfirm) | composer.changed(shelfFolderOption);
            Object confirmValue = composer.rememberedValue();
            if (changed || confirmValue == ComposerConstants.EMPTY) {
                confirmValue = new DispatchingLambda2(onConfirm, shelfFolderOption, this.deleteState, 11);
                composer.updateRememberedValue(confirmValue);
            }
            Icons.TagSection(name, takenNames, onDismiss, (ValueCallback3)confirmValue, composer, 3078);
        }
        composer.endGroup(false);

        // A ReaderChapter in mergeState opens TagMergeDialog with its title and the titles of the
        // other pending chapters.
        final ReaderChapter readerChapter = (ReaderChapter)this.mergeState.getValue();
        if (readerChapter == null) {
            composer.startGroup(-921989079);
        }
        else {
            composer.startGroup(-921989078);
            final String title = readerChapter.title;
            final ArrayList titles = new ArrayList<>(CollectionSizes.sizeHint(this.pendingTags, 10));
            // pendingTags is iterated as ReaderChapter; an element of another type throws
            // ClassCastException.
            for (final ReaderChapter chapter : (Iterable<ReaderChapter>)this.pendingTags) {
                titles.add(chapter.title);
            }
            // Every title equal to the current one is dropped, not just the chapter itself; for
            // example, pending titles A, B, A with current title A leave only B.
            final ArrayList otherTitles = new ArrayList<>();
            final int size3 = titles.size();
            int k = 0;
            while (k < size3) {
                final Object item = titles.get(k);
                k++;
                if (!EqualityUtils.areEqual((String)item, readerChapter.title)) {
                    otherTitles.add(item);
                }
            }
            final Set takenTitles = CollectionUtils.toSet(otherTitles);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == ComposerConstants.EMPTY) {
                dismissValue = new MutableStateAction(this.mergeState, 13);
                composer.updateRememberedValue(dismissValue);
            }
            final Action onDismiss = (Action)dismissValue;
            final ContentFunction2 onConfirm = this.contentLambda;
            // Rebuilt when contentLambda or the chapter changes, following the same pattern as the
            // folder dialog above.
            final boolean changed = composer.changed(onConfirm) | composer.changed(readerChapter);
            Object confirmValue = composer.rememberedValue();
            if (changed || confirmValue == ComposerConstants.EMPTY) {
                confirmValue = new DispatchingLambda2(onConfirm, readerChapter, this.mergeState, 12);
                composer.updateRememberedValue(confirmValue);
            }
            Icons.TagMergeDialog(title, takenTitles, onDismiss, (ValueCallback3)confirmValue, composer, 3078);
        }
        composer.endGroup(false);

        // A ReaderChapter in renameState opens a bottom sheet with a message string and a single
        // option whose action is the remembered confirm task.
        final ReaderChapter readerChapter2 = (ReaderChapter)this.renameState.getValue();
        if (readerChapter2 == null) {
            composer.startGroup(-921509602);
        }
        else {
            composer.startGroup(-921509601);
            final String string = StringResources.getString("确认删除标签");
            final String string2 = StringResources.getString("立即删除");
            final Function2 onConfirm = this.onConfirmClear;
            // The confirm task captures onConfirmClear, the chapter and renameState, and is
            // rebuilt when either of the first two changes.
            final boolean changed = composer.changed(onConfirm) | composer.changed(readerChapter2);
            Object confirmValue = composer.rememberedValue();
            if (changed || confirmValue == ComposerConstants.EMPTY) {
                confirmValue = new DispatchTask2(onConfirm, readerChapter2, this.renameState, 13);
                composer.updateRememberedValue(confirmValue);
            }
            final List listOf = CollectionUtils2.listOf(new MenuOption(string2, true, null, false, (Action)confirmValue, 12));
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == ComposerConstants.EMPTY) {
                dismissValue = new MutableStateAction(this.renameState, 14);
                composer.updateRememberedValue(dismissValue);
            }
            WindowInsetsHelper.BottomSheet(true, string, listOf, (Action)dismissValue, null, null, composer, 3078, 48);
        }
        composer.endGroup(false);

        // sortState is only tested for null. The folder it holds is not passed to the sheet, so
        // any non-null value shows the same notice.
        if ((ShelfFolderOption)this.sortState.getValue() == null) {
            composer.startGroup(-920829276);
        }
        else {
            composer.startGroup(-920829275);
            final String string3 = StringResources.getString("排序功能仅对分类固定排序有效");
            final String string4 = StringResources.getString("确认");
            final Action onConfirm = this.onConfirmSort;
            // Only onConfirmSort is compared, because the sort action does not capture the folder.
            final boolean changed = composer.changed(onConfirm);
            Object confirmValue = composer.rememberedValue();
            if (changed || confirmValue == ComposerConstants.EMPTY) {
                confirmValue = new SortAction(onConfirm, this.sortState, 4);
                composer.updateRememberedValue(confirmValue);
            }
            final List listOf2 = CollectionUtils2.listOf(new MenuOption(string4, false, null, false, (Action)confirmValue, 14));
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == ComposerConstants.EMPTY) {
                dismissValue = new MutableStateAction(this.sortState, 15);
                composer.updateRememberedValue(dismissValue);
            }
            WindowInsetsHelper.BottomSheet(true, string3, listOf2, (Action)dismissValue, null, null, composer, 3078, 48);
        }
        composer.endGroup(false);

        // A folder in clearState opens a sheet whose message embeds the folder name through
        // formatString and which offers two options.
        final ShelfFolderOption shelfFolderOption3 = (ShelfFolderOption)this.clearState.getValue();
        // selectedTagState is read here because the second option below is built from it as well
        // as from clearState.
        final MutableState selectedTag = this.selectedTagState;
        if (shelfFolderOption3 == null) {
            composer.startGroup(-920173471);
        }
        else {
            composer.startGroup(-920173470);
            final Map entries = StringResources.entries;
            final String formatString = StringResources.formatString("【%@】中的文件将回到上一级", shelfFolderOption3.name);
            final String string5 = StringResources.getString("确认解散");
            final ValueCallback3 onConfirm = this.onConfirmMerge;
            final boolean changed = composer.changed(onConfirm) | composer.changed(shelfFolderOption3);
            Object confirmValue = composer.rememberedValue();
            if (changed || confirmValue == ComposerConstants.EMPTY) {
                confirmValue = new ClearAction(onConfirm, shelfFolderOption3, this.clearState, 0);
                composer.updateRememberedValue(confirmValue);
            }
            final MenuOption menuOption = new MenuOption(string5, true, null, false, (Action)confirmValue, 12);
            final String string6 = StringResources.getString("确认删除并清空");
            // The second action captures the folder, selectedTagState and clearState but no
            // callback field, so only a change of folder rebuilds it.
            final boolean changed2 = composer.changed(shelfFolderOption3);
            Object clearValue = composer.rememberedValue();
            if (changed2 || clearValue == ComposerConstants.EMPTY) {
                clearValue = new DispatchTask2(shelfFolderOption3, (ObservableState) selectedTag, this.clearState, 12);
                composer.updateRememberedValue(clearValue);
            }
            // BottomSheet receives the options in this array order: the confirm option first, then
            // the second option.
            final MenuOption[] options = new MenuOption[2];
            options[0] = menuOption;
            options[1] = new MenuOption(string6, true, null, false, (Action)clearValue, 12);
            final List listOfArray = CollectionUtils2.listOfArray(options);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == ComposerConstants.EMPTY) {
                dismissValue = new MutableStateAction(this.clearState, 10);
                composer.updateRememberedValue(dismissValue);
            }
            WindowInsetsHelper.BottomSheet(true, formatString, listOfArray, (Action)dismissValue, null, null, composer, 3078, 48);
        }
        composer.endGroup(false);

        // The last dialog is driven by selectedTagState, which the clear sheet's second action
        // also receives.
        final ShelfFolderOption shelfFolderOption4 = (ShelfFolderOption)selectedTag.getValue();
        if (shelfFolderOption4 == null) {
            composer.startGroup(-919070708);
        }
        else {
            composer.startGroup(-919070707);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == ComposerConstants.EMPTY) {
                dismissValue = new MutableStateAction(selectedTag, 11);
                composer.updateRememberedValue(dismissValue);
            }
            // showDialog receives three composable lambdas with distinct fixed keys: one with
            // onEditTag and the folder, one with only selectedTagState, and one with onTagAction
            // and the folder.
            ComparisonUtil.showDialog((Action)dismissValue, ComposeRuntime.composableLambda(-550037733, new TagDialogContent(this.onEditTag, shelfFolderOption4, selectedTag, 7), composer), null, ComposeRuntime.composableLambda(952582301, new ScreenContentLambda4(selectedTag, 7), composer), EqualityUtils.DEFAULT_EQUALITY, ComposeRuntime.composableLambda(-1088454944, new ContentLambda2(this.onTagAction, 15, shelfFolderOption4), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        }
        composer.endGroup(false);
        // Every dialog group above is closed with endGroup(false) whichever branch ran, so the
        // group structure is the same on every call.
        return Unit.INSTANCE;
    }
}
