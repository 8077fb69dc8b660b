/*
 * Lets ShelfContent build its top bar through this class while the drawing stays in
 * ShelfTopBarContent. The constructor forwards every argument unchanged except the book store:
 * only that store's database is taken from it. The constructor keeps the resulting content.
 * Compose then calls invoke with a composer and change flags, and the call goes straight to that
 * content. Each recomposition therefore reuses the one instance built at construction.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The shelf screen's top bar slot, under the name ShelfContent builds it by: it is
 * ShelfTopBarContent, the given top bar body, whose 84 parameters match these one for one in
 * order and type (inferred from the call site). ShelfTopBarContent is final, so this holds one
 * built from the same arguments and runs it: the two callbacks arrive as NoArgAction (Function0) and the
 * book store as BookRepository, whose BookDatabase is handed on. The first callback is the bar's
 * back action, the second (the onBack argument of ShelfContent.invoke) its menu action.
 */
public final class ShelfTopBar implements Function2 {
    /**
     * Built once in the constructor and never replaced; all rendering goes through it.
     */
    public final ShelfTopBarContent content;

    /**
     * ShelfTopBarContent takes these same arguments by position. Adding or moving a parameter here
     * must be mirrored there, or values land in the wrong slot. That slip goes unnoticed wherever
     * neighbouring parameters share a type.
     */
    public ShelfTopBar(boolean isHidden, boolean isSearching, boolean isDetailView, boolean isCropping, boolean isEditingFile, boolean isEditingRecord, boolean isMovingRecord, boolean isTitleHidden, boolean isNoteTitled, boolean isRecycleBin, boolean isWifiTransfer, boolean isSelectionActive, boolean hasCustomTitle, String customTitle, Context context, NoArgAction onBack, NoArgAction onMenuClick, MutableState2 pageFlow, MutableState2 noteTitleFlow, MutableState2 contentFlow, MutableState2 statsFlow, MutableState2 categoryFlow, String keyword, MutableState2 sortFlow, ShelfPreferences scope, MutableState2 dataFlow, MutableState2 filterFlow, MutableState2 selectionFlow, MutableState2 countFlow, MutableState2 modeFlow, MutableState2 settingFlow, MutableState2 selectedFlow, ActionHandler2 actionHandler, MutableState2 leftFlow, MutableState2 rightFlow, MutableState2 settingKeyFlow, MutableState2 titleStateFlow, BookRepository navController, MutableState2 logFlow, MutableState2 exportFlow, ReadingSessionTracker themeState, Map extras, List items, ActionHandler2 coverAction, MutableState2 toolbarFlow, MutableState2 viewModeFlow, MutableState2 statsHolderFlow, MutableState2 refreshFlow, MutableState2 enabledFlow, MutableState2 firstFlow, MutableState2 secondFlow, MutableState2 thirdFlow, MutableState2 fourthFlow, MutableState2 pageCountFlow, MutableState2 toolbarActionsFlow, MutableState2 logStateFlow, MutableState2 sliderFlow, MutableState2 thumbFlow, MutableState2 sortOrderFlow, MutableState2 ascendingFlow, MutableState2 dateFlow, MutableState2 sizeFlow, MutableState2 nameFlow, MutableState2 tagFlow, MutableState2 progressFlow, MutableState2 errorFlow, MutableState2 syncFlow, MutableState2 backupFlow, MutableState2 restoreFlow, MutableState2 clearFlow, MutableState2 shareFlow, MutableState2 deleteFlow, MutableState2 renameFlow, long timeoutMillis, Set selectedIds, DialogHost listState, MutableState2 emptyFlow, ExtrasHolder extrasHolder, MutableState2 loadingFlow, MutableState2 savingFlow, MutableState2 errorMessageFlow, MutableState2 successFlow, MutableState2 cancelFlow, MutableState2 finishFlow) {
        // A null navController passes null as the database instead of throwing. Otherwise only its
        // database field reaches the content, so the content never holds the repository itself.
        this.content = new ShelfTopBarContent(isHidden, isSearching, isDetailView, isCropping, isEditingFile, isEditingRecord, isMovingRecord, isTitleHidden, isNoteTitled, isRecycleBin, isWifiTransfer, isSelectionActive, hasCustomTitle, customTitle, context, onBack, onMenuClick, pageFlow, noteTitleFlow, contentFlow, statsFlow, categoryFlow, keyword, sortFlow, scope, dataFlow, filterFlow, selectionFlow, countFlow, modeFlow, settingFlow, selectedFlow, actionHandler, leftFlow, rightFlow, settingKeyFlow, titleStateFlow, navController == null ? null : navController.database, logFlow, exportFlow, themeState, extras, items, coverAction, toolbarFlow, viewModeFlow, statsHolderFlow, refreshFlow, enabledFlow, firstFlow, secondFlow, thirdFlow, fourthFlow, pageCountFlow, toolbarActionsFlow, logStateFlow, sliderFlow, thumbFlow, sortOrderFlow, ascendingFlow, dateFlow, sizeFlow, nameFlow, tagFlow, progressFlow, errorFlow, syncFlow, backupFlow, restoreFlow, clearFlow, shareFlow, deleteFlow, renameFlow, timeoutMillis, selectedIds, listState, emptyFlow, extrasHolder, loadingFlow, savingFlow, errorMessageFlow, successFlow, cancelFlow, finishFlow);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer and changed pass through as they arrive. This class adds nothing to what the
        // content draws and returns the content's result unchanged.
        return this.content.invoke(composer, changed);
    }
}
