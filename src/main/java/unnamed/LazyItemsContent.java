/*
 * Renders one row of a lazy book list. Given the item scope and an index, it takes the book at
 * that index, opens a full-width box layout node and draws a BookRow inside it. Selection, mark
 * and download state come from the id sets and map captured at construction. Three callbacks are
 * remembered in the composer and rebuilt only when their keys change. A dirty bit mask built from
 * the scope and index decides whether the row is recomposed or skipped.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyItemsContent implements Function4 {
    public final List books;
    public final ReaderOptions readerOptions;
    public final float formatterValue;
    public final Set selectedIds;
    public final boolean selectionMode;
    public final Set markedIds;
    public final Function2 onItemEvent;
    public final ValueCallback3 onSelectionToggle;
    public final ValueCallback3 onOpen;
    public final ValueCallback3 onOpenSecondary;
    public final ValueCallback3 onOptions;
    public final boolean showFormatter;
    public final boolean checkDownloads;
    public final Map downloadStates;

    public LazyItemsContent(List books, ReaderOptions readerOptions, float formatterValue, Set selectedIds, boolean selectionMode, Set markedIds, Function2 onItemEvent, ValueCallback3 onSelectionToggle, ValueCallback3 onOpen, ValueCallback3 onOpenSecondary, ValueCallback3 onOptions, boolean showFormatter, boolean checkDownloads, Map downloadStates) {
        this.books = books;
        this.readerOptions = readerOptions;
        this.formatterValue = formatterValue;
        this.selectedIds = selectedIds;
        this.selectionMode = selectionMode;
        this.markedIds = markedIds;
        this.onItemEvent = onItemEvent;
        this.onSelectionToggle = onSelectionToggle;
        this.onOpen = onOpen;
        this.onOpenSecondary = onOpenSecondary;
        this.onOptions = onOptions;
        this.showFormatter = showFormatter;
        this.checkDownloads = checkDownloads;
        this.downloadStates = downloadStates;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int scopeFlag;
        ItemScope itemScope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int dirty = ((Number) changedArg).intValue();
        // Bits under mask 6 record whether the scope changed (4) or not (2) and are filled in only
        // when the caller left them zero; bits under mask 48 do the same for the index with 32 and
        // 16.
        if ((dirty & 6) == 0) {
            if (composer.changed(itemScope)) {
                scopeFlag = 4;
            } else {
                scopeFlag = 2;
            }
            dirty |= scopeFlag;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // 147 is 128|16|2|1 and 146 is 128|16|2, so the second argument is false only when scope
        // and index are both marked unchanged, bit 128 is set and bit 1 is clear; shouldExecute
        // also receives bit 1.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // index must lie within books; an out-of-range index throws before any group is
            // started.
            HomeBookUiModel homeBookUiModel = (HomeBookUiModel) this.books.get(index);
            composer.startReplaceGroup(1849474581);
            Modifier2 modifier = SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0f);
            MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(LayoutDefaults.alignment, false);
            // Long.hashCode folds the 64-bit compound key into the int that setKeyHash stores.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues providerValues = composer.currentLocals();
            Modifier2 appliedModifier = ToastUtils.applyRememberedModifier(composer, modifier);
            Collections2.instance.getClass();
            composer.startReusableNode();
            // A new node is created on first insertion; on later passes the existing node is
            // reused and only the changed properties below are updated.
            if (composer.inserting) {
                composer.createNode(Gravity.nodeConstructor);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.updateIfChanged(LayoutDefaults.setMeasurePolicy, composer, measurePolicy);
            ReaderUiUtils.updateIfChanged(LayoutDefaults.setLocals, composer, providerValues);
            ReaderUiUtils.updateIfChanged(LayoutDefaults.setKeyHash, composer, Integer.valueOf(keyHash));
            ReaderUiUtils.provideEmptyState(composer);
            ReaderUiUtils.updateIfChanged(LayoutDefaults.setModifier, composer, appliedModifier);
            FloatFormatter floatFormatter = new FloatFormatter(this.formatterValue);
            // The formatter is built on every pass and dropped when showFormatter is false, in
            // which case BookRow gets null.
            if (!this.showFormatter) {
                floatFormatter = null;
            }
            boolean selected = this.selectedIds.contains(homeBookUiModel.id);
            boolean marked = this.markedIds.contains(homeBookUiModel.id);
            SyncStatusEntry downloadState = BookListItemKt.resolveDownloadState(this.checkDownloads, this.downloadStates, homeBookUiModel);
            Function2 function2 = this.onItemEvent;
            // Keys are combined with | so every changed check runs; changedInstance compares the
            // book by reference, so a new but equal model object rebuilds the callback.
            boolean eventChanged = composer.changed(function2) | composer.changedInstance(homeBookUiModel);
            Object eventCallback = composer.rememberedValue();
            ArrangementSpec empty = ComposerConstants.EMPTY;
            if (eventChanged || eventCallback == empty) {
                eventCallback = new DispatchLambda2(function2, homeBookUiModel, 0);
                composer.updateRememberedValue(eventCallback);
            }
            ValueCallback3 valueCallback3 = (ValueCallback3) eventCallback;
            boolean modeChanged = composer.changedFlag(this.selectionMode);
            ValueCallback3 selectionToggle = this.onSelectionToggle;
            // The click action captures the selection mode, the toggle, the book and both open
            // callbacks, and is rebuilt when any of them changes.
            boolean clickChanged = modeChanged | composer.changed(selectionToggle) | composer.changedInstance(homeBookUiModel) | composer.changed(this.onOpen) | composer.changed(this.onOpenSecondary);
            Object clickAction = composer.rememberedValue();
            if (clickChanged || clickAction == empty) {
                clickAction = new BranchAction(this.selectionMode, this.onSelectionToggle, homeBookUiModel, this.onOpen, this.onOpenSecondary, 0);
                composer.updateRememberedValue(clickAction);
            }
            Action action = (Action) clickAction;
            boolean modeChanged2 = composer.changedFlag(this.selectionMode);
            // The options callback also depends on readerOptions but not on the open callbacks.
            boolean optionsChanged = composer.changed(selectionToggle) | modeChanged2 | composer.changedInstance(homeBookUiModel) | composer.changed(this.onOptions) | composer.changed(this.readerOptions);
            Object optionsCallback = composer.rememberedValue();
            if (optionsChanged || optionsCallback == empty) {
                optionsCallback = new ViewModeAction(this.selectionMode, this.onSelectionToggle, homeBookUiModel, this.onOptions, this.readerOptions, 0);
                composer.updateRememberedValue(optionsCallback);
            }
            // Remembered values come back as Object and are cast to the callback types BookRow
            // takes; the trailing 8 is passed unchanged.
            BookListItemKt.BookRow(homeBookUiModel, this.readerOptions, floatFormatter, selected, this.selectionMode, marked, downloadState, valueCallback3, action, (ValueCallback3) optionsCallback, composer, 8);
            // Closes the node and then the replace group, the reverse of the order in which they
            // were opened; these ends must stay paired with startReusableNode and
            // startReplaceGroup.
            composer.end(true);
            composer.end(false);
        } else {
            // When skipped, the previous row output is kept and none of the lookups or callback
            // construction above runs.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
