/*
 * Composes a top bar whose title, save button and body follow the TabMode held in tabState. Each
 * run reads the mode and picks a title by ordinal. It remembers a tab-switch action keyed on
 * tabState and onAction, plus an image action created once. Only in RecordEditor does it remember
 * a save action keyed on the database, title, context and three states. Only in Overview does it
 * build the overview body from most of the constructor fields. Everything then goes to
 * ShelfUi.TopBar, with null for the pieces the current mode lacks.
 */
package unnamed;

import android.content.Context;

/**
 * Top bar of the book stats screen (BookStatsContent); its title, save button and overview body all
 * follow the current TabMode. The record editor's save is SaveBookAction's mode 1 (saveRecord),
 * which the file named SaveRecordAction (its FunctionMarker is FunctionReferenceBase).
 */
public final class MainScaffoldContent implements Function2 {
    public final MutableState tabState;
    public final Action onAction;
    public final BookDatabase database;
    public final String title;
    public final Context context;
    public final MutableState selectionState;
    public final MutableState editState;
    public final MutableState sortState;
    public final MutableState filterState;
    public final MutableState searchState;
    public final MutableState pagesState;
    public final long bookId;
    public final MutableState moreState;
    public final ContentFunction2 content;
    public final Book book;
    public final boolean editable;
    public final MutableState panelState;

    public MainScaffoldContent(MutableState tabState, Action onAction, BookDatabase database, String title, Context context,
            MutableState selectionState, MutableState editState, MutableState sortState, MutableState filterState,
            MutableState searchState, MutableState pagesState, long bookId, MutableState moreState,
            ContentFunction2 content, Book book, boolean editable, MutableState panelState) {
        this.tabState = tabState;
        this.onAction = onAction;
        this.database = database;
        this.title = title;
        this.context = context;
        this.selectionState = selectionState;
        this.editState = editState;
        this.sortState = sortState;
        this.filterState = filterState;
        this.searchState = searchState;
        this.pagesState = pagesState;
        this.bookId = bookId;
        this.moreState = moreState;
        this.content = content;
        this.book = book;
        this.editable = editable;
        this.panelState = panelState;
    }

    @Override
    public final Object invoke(Object composerArg, Object intPadded) {
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) intPadded;
        // When the composer says this group may be skipped, nothing below is recomputed and the
        // run jumps to the group end.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            MutableState tabState = this.tabState;
            int ordinal = ((TabMode) tabState.getValue()).ordinal();
            ComposableBlock overview = null;
            String title;
            // Ordinal 0 gets an empty title and ordinals 1 and 2 get localized labels. Any other
            // ordinal reports a missing branch and returns null instead of Unit.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ErrorReporter.reportNoBranch();
                        return null;
                    }
                    title = StringResources.localize("转移记录");
                } else {
                    title = StringResources.localize("编辑记录");
                }
            } else {
                title = "";
            }

            // Remembered values are read in slot order, so the tab action, the image action and
            // the save action must be read in this same sequence on every run. Reordering them
            // would hand each one another's slot.
            boolean tabChanged = composer.changed(tabState);
            Action onAction = this.onAction;
            // The non-short-circuit | makes both changed checks run, so each records its argument
            // even after the first has already reported a change. The tab action is rebuilt on the
            // first run, when the slot is EMPTY, or when either key changed.
            boolean tabActionInvalid = tabChanged | composer.changed(onAction);
            Object rememberedTabAction = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (tabActionInvalid || rememberedTabAction == empty) {
                rememberedTabAction = new TabSwitchAction(onAction, tabState, 1);
                composer.updateRememberedValue(rememberedTabAction);
            }
            Action onTabAction = (Action) rememberedTabAction;

            Object rememberedImage = composer.rememberedValue();
            // The image action has no keys, so it is created on the first run and reused after
            // that.
            if (rememberedImage == empty) {
                rememberedImage = new ImageSource(16);
                composer.updateRememberedValue(rememberedImage);
            }
            Action action = (Action) rememberedImage;

            TabMode currentMode = (TabMode) tabState.getValue();
            TabMode recordEditor = TabMode.RecordEditor;
            // The save label is only set in RecordEditor; in every other mode TopBar receives
            // null.
            String saveLabel = currentMode == recordEditor ? StringResources.localize("保存") : null;
            TabMode tabMode = (TabMode) tabState.getValue();
            Context context = this.context;
            MutableState selectionState = this.selectionState;
            MutableState editState = this.editState;
            Context editorContext;
            FunctionReferenceBase saveAction;
            // The remembered save lives in a replace group that only RecordEditor opens. Other
            // modes open an empty group under a different key instead.
            if (tabMode == recordEditor) {
                composer.startReplaceGroup(187474654);
                BookDatabase database = this.database;
                boolean databaseChanged = composer.changedInstance(database);
                String recordTitle = this.title;
                // A change in any of the six keys rebuilds the save action. sortState, filterState
                // and searchState are captured but are not keys, so the remembered action keeps
                // the instances it was built with.
                boolean saveInvalid = databaseChanged | composer.changed(recordTitle) | composer.changedInstance(context)
                        | composer.changed(selectionState) | composer.changed(editState) | composer.changed(tabState);
                Object rememberedSave = composer.rememberedValue();
                if (!saveInvalid && rememberedSave != empty) {
                    editorContext = context;
                } else {
                    // SaveBookAction's mode 1 (BookStatsActivityContent.saveRecord) on the same store.
                    SaveBookAction save = new SaveBookAction(new BookRepository(database), recordTitle, editorContext = context,
                            (MutableState2) selectionState, (MutableState2) editState, (MutableState2) sortState,
                            (MutableState2) filterState, (MutableState2) searchState, (MutableState2) tabState);
                    composer.updateRememberedValue(save);
                    rememberedSave = save;
                }
                saveAction = (FunctionReferenceBase) rememberedSave;
                composer.endReplaceGroup(false);
            } else {
                editorContext = context;
                composer.startReplaceGroup(187531942);
                composer.endReplaceGroup(false);
                saveAction = null;
            }
            // onSave is null outside RecordEditor.
            Action onSave = (Action) saveAction;

            // The overview body is composed only in Overview. Its lambda captures the pages, more
            // and panel states, the book, the content and the editor context for the overview to
            // use.
            if ((TabMode) tabState.getValue() == TabMode.Overview) {
                composer.startReplaceGroup(187750895);
                overview = ComposeRuntime.composableLambda(-1312214493, new OverviewContent(pagesState, bookId, moreState,
                        this.content, book, editable, editorContext, selectionState, editState, tabState, panelState),
                        composer);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(191020806);
                composer.endReplaceGroup(false);
            }

            // title, onTabAction, action, saveLabel, onSave and overview are the only arguments
            // computed per run; the rest are fixed constants.
            ShelfUi.TopBar(ToolbarState.Tabbar, TabType.Shelf, title, true, false, false, false, onTabAction, action,
                    null, null, null, null, null, null, null, null, null, false, null, null, null, null, saveLabel,
                    onSave, overview, composer, 100666422, 0, 8388208);
        } else {
            composer.skipToGroupEnd();
        }

        // Unit is returned after both composing and skipping; only the unmatched-ordinal path
        // returns null.
        return Unit.INSTANCE;
    }
}
