/*
 * Composes the shelf screen's scaffold body on each recomposition. It first drains two pending
 * import sources, then picks one screen from the section, the settings route and several flag
 * states, and returns right after composing it. Each screen sits in a replace group with its own
 * key, so switching screens drops the old slots instead of matching them. Book lists come from the
 * shelf stream, with the captured list as fallback. Every database change ends in reload, which
 * refills that stream, while stats and notes reads run on the IO dispatcher and are handed back on
 * the main one.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The shelf screen's body slot, the scaffold content that ShelfContent builds with 126 of its
 * values (inferred from the call site: no body of it is left). It is content of one parameter,
 * the scaffold's inner padding, and shows the section the bottom bar picked (shelfKind):
 * - Shelf: the books of the shelf stream (shelfSource, or the books last shown, shelfItems, while the stream
 *   holds no list), without those in the recycle bin, in the
 *   first commit's shelf list and book menu (see shelf); a tap opens a book in its reader
 *   (DateFormats.openBook).
 * - Settings: on the root route the first commit's settings list (ReaderUiHelpers.ShowSettingsScreen),
 *   whose entries set the route (settingKeyState) that the top bar titles; about and more apps show
 *   their screens (settingsPage), the routes with a first-commit page compose it (SettingsRoutePages),
 *   another route its title. Back and the top
 *   bar's back arrow return to the list (ThemedContent).
 * - Notes: the books with notes (notes); Stats: the reading statistics screen or a tapped day's
 *   detail page (stats).
 * The fields keep ShelfContent's order; those the body does not read are held for the screen.
 * The shelf's dialogs, locks and import tasks are not reached from here.
 * column/row/label are the small layout pieces the screens2 classes share (a layout node with a
 * remembered row or column policy, and a text node).
 */
public final class ShelfBody implements ContentFunction2 {
    /** Emits the children of a row or column. */
    interface Children {
        /**
         * Called once by layout, between creating or reusing the node and endNode, so whatever it
         * emits becomes that node's children.
         */
        void emit(Composer composer);
    }

    /** A settings route's title as the top bar shows it. */
    static String settingsTitle(Context context, String key) {
        // Keys with a string resource read it from context, the rest localize fixed text, and an
        // unknown key is shown as itself. settings passes String.valueOf(route), so a null route
        // arrives as the text "null" and falls to the default.
        switch (key) {
            case "shelf": return context.getString(com.dalbevex.readerzen.R.string.settings_shelf);
            case "menu": return context.getString(com.dalbevex.readerzen.R.string.settings_menu);
            case "language": return context.getString(com.dalbevex.readerzen.R.string.settings_language);
            case "widget": return context.getString(com.dalbevex.readerzen.R.string.settings_widget);
            case "account": return context.getString(com.dalbevex.readerzen.R.string.settings_account);
            case "help": return context.getString(com.dalbevex.readerzen.R.string.settings_faq);
            case "contact": return context.getString(com.dalbevex.readerzen.R.string.title_feedback);
            case "moreApps": return context.getString(com.dalbevex.readerzen.R.string.title_more_apps);
            case "about": return context.getString(com.dalbevex.readerzen.R.string.settings_about);
            case "webdav": return "WebDAV";
            case "dataTransfer": return Strings.localize("\u6570\u636e\u540c\u6b65");
            case "backupRestore": return Strings.localize("\u5907\u4efd\u4e0e\u8fd8\u539f");
            case "defaultCover": return Strings.localize("\u5c01\u9762");
            case "appIcon": return Strings.localize("\u5e94\u7528\u56fe\u6807");
            case "privacy": return Strings.localize("\u9690\u79c1\u4fdd\u62a4");
            case "laboratory": return Strings.localize("\u5b9e\u9a8c\u5ba4");
            case "appLogs": return Strings.localize("\u5f02\u5e38\u65e5\u5fd7");
            default: return key;
        }
    }

    public final boolean hasCustomTitle;
    public final MutableState2 menuAction;
    public final Context context;
    /**
     * A null repository turns reload and loadStats into no-ops.
     */
    public final BookRepository bookDatabase;
    public final CoroutineScope2 scope;
    public final ShelfSettings settingsStore;
    /**
     * Read as the book list when it holds a List. reload and the imports write into it only when
     * it is an ObservableState, and importPicked passes it on only when it is a MutableState2.
     */
    public final ValueStream shelfSource;
    /**
     * A null holder and a null value both mean the Shelf section.
     */
    public final MutableState2 shelfKind;
    /**
     * A null holder reads as the route "root", and a null value is also treated as the root.
     */
    public final MutableState2 settingKeyState;
    /**
     * A String holds either a folder id to open or the mark prefix followed by a mark id; any
     * other value counts as no pick.
     */
    public final MutableState2 shelfFilterState;
    public final MutableState2 shelfSortState;
    public final MutableState2 shelfSearchState;
    public final MutableState2 shelfCountState;
    public final MutableState2 shelfModeState;
    public final MutableState2 shelfSelectState;
    public final MutableState2 shelfCoverState;
    public final MutableState2 nameState;
    public final MutableState2 successState;
    public final MutableState2 renameState;
    public final MutableState2 secondState;
    public final MutableState2 shelfTitleState;
    public final MutableState2 shelfLogState;
    public final MutableState2 shelfSettingState;
    public final MutableState2 shelfToggleState;
    public final boolean editingFile;
    public final MutableState2 themeState;
    public final boolean movingRecord;
    public final boolean titleHidden;
    public final boolean editingRecord;
    public final Map itemMap;
    /**
     * Fallback while the stream holds no list. shelf clears and refills it on every pass, so it
     * must be mutable.
     */
    public final List shelfItems;
    public final MutableState2 sortOrderState;
    /**
     * Supplies the starting stats range; null means Day.
     */
    public final MenuSettingsStore menuSettings;
    /**
     * Receives the stats menu's visibility from the stats screen.
     */
    public final MutableState2 menuVisibility;
    public final BookImportTasks importTasks;
    public final ArchiveImporter archiveImporter;
    public final ImportManager importManager;
    public final MutableState2 settingState;
    public final MutableState2 countState;
    public final ReadingSessionTracker readingTracker;
    public final MutableState2 extrasState;
    /**
     * The selection used when finishState holds no Set.
     */
    public final Set selectedIds;
    public final DialogHost pickerHost;
    public final MutableState2 emptyState;
    public final MutableState2 cancelState;
    public final MutableState2 finishState;
    public final ExtrasHolder extrasHolder;
    /**
     * Its value is compared by identity with SharedState.handled, so only a new SharedContent
     * object starts an import.
     */
    public final ValueStream importSource;
    public final String keyword;
    public final boolean showSidebar;
    public final boolean wifiTransfer;
    /**
     * True while the notes search is on; the search bar's back sets it to false.
     */
    public final MutableState2 restoreState;
    /**
     * Holds, as a String, the id of the book whose notes are open.
     */
    public final MutableState2 syncState;
    /**
     * Its value, as text, titles the open notes list.
     */
    public final MutableState2 backupState;
    /**
     * Set to true while a shared import runs and to false when it ends. shelf treats any non-null
     * value other than false as refreshing.
     */
    public final MutableState2 importProgress;
    public final MutableState2 titleState;
    public final MutableState2 rightState;
    public final LockPreferences lockPreferences;
    public final MutableState2 lockState;
    public final MutableState2 lockPasscodeState;
    public final MutableState2 lockTimeoutState;
    public final MutableState2 lockErrorState;
    public final MutableState2 lockSuccessState;
    public final MutableState2 leftState;
    public final MutableState2 lockCancelState;
    public final MutableState2 lockFinishState;
    public final MutableState2 navStyle;
    /**
     * True disables the stats screen; null or any other value leaves it enabled.
     */
    public final MutableState2 lockStatsState;
    public final MutableState2 lockToggleState;
    public final List lockedTabs;
    public final DialogSpec dialogSpec;
    /**
     * Receives a new set on every toggle; the shown selection is never changed in place.
     */
    public final SingleArgFunction onSelectionChange;
    public final ThemeMode themeMode;
    public final SingleArgFunction onThemeChange;
    public final MutableState2 themeEditState;
    public final String defaultShelfId;
    /**
     * The action card dispatches ReaderUtils.permissions through it; null leaves the card inert.
     */
    public final ActionHandler2 defaultHandler;
    public final MutableState2 toolbarActionsState;
    public final MutableState2 pageCountState;
    public final MutableState2 logState;
    public final MutableState2 exportState;
    public final MutableState2 importState;
    public final MutableState2 deleteState;
    public final MutableState2 viewModeState;
    /**
     * Holds the tapped day as a StatsSummary; any other value shows the main stats screen.
     */
    public final MutableState2 statsHolderState;
    public final MutableState2 coverState;
    public final MutableState2 enabledState;
    public final MutableState2 firstState;
    public final MutableState2 savingState;
    public final MutableState2 sixthState;
    public final MutableState2 loadingState;
    public final MutableState2 refreshState;
    public final MutableState2 modeState;
    public final MutableState2 dialogState;
    public final MutableState2 dialogDismissState;
    public final MutableState2 dialogConfirmState;
    public final MutableState2 dialogCancelState;
    public final MutableState2 dialogErrorState;
    public final MutableState2 cancelRequested;
    public final MutableState2 fourthState;
    public final MutableState2 ascendingState;
    public final MutableState2 dateState;
    public final MutableState2 sizeState;
    public final MutableState2 finishRequested;
    public final List dialogItems;
    public final List dialogOptions;
    public final ReaderSettingsSource readerSettings;
    /**
     * Holds the SortOption whose ordinal picks the HomeLayout; any other value means Grid.
     */
    public final MutableState2 sortState;
    public final MutableStateHandle statsState;
    public final MutableState2 statsProgressState;
    public final MutableState2 statsCountState;
    public final MutableState2 statsTimeState;
    /**
     * Holds the notes order as a StatsValue; any other value means RecentRead.
     */
    public final MutableState2 clearState;
    public final MutableState2 sliderState;
    /**
     * A one-shot share request: stats sets it back to false before capturing the screen.
     */
    public final MutableState2 thumbState;
    /**
     * Holds a HomeContextMenuState while the book menu is open; MenuDismiss sets it to null.
     */
    public final MutableState2 menuState;
    public final MutableState2 statsStreakState;
    public final MutableState2 errorState;
    public final MutableState2 progressState;
    public final MutableState2 statsSpeedState;
    public final MutableState2 statsRankState;
    public final MutableState2 statsTagState;
    public final MutableState2 statsGoalState;
    public final MutableState2 statsResetState;
    public final MutableState2 statsExportState;
    public final MutableState2 footerAction;

    /**
     * Stores every argument as given, with no checks and no copies. The lists, set and map are the
     * caller's own objects, and shelf writes into shelfItems.
     */
    public ShelfBody(boolean hasCustomTitle, MutableState2 menuAction, Context context, BookRepository bookDatabase, CoroutineScope2 scope, ShelfSettings settingsStore, ValueStream shelfSource, MutableState2 shelfKind, MutableState2 settingKeyState, MutableState2 shelfFilterState, MutableState2 shelfSortState, MutableState2 shelfSearchState, MutableState2 shelfCountState, MutableState2 shelfModeState, MutableState2 shelfSelectState, MutableState2 shelfCoverState, MutableState2 nameState, MutableState2 successState, MutableState2 renameState, MutableState2 secondState, MutableState2 shelfTitleState, MutableState2 shelfLogState, MutableState2 shelfSettingState, MutableState2 shelfToggleState, boolean editingFile, MutableState2 themeState, boolean movingRecord, boolean titleHidden, boolean editingRecord, Map itemMap, List shelfItems, MutableState2 sortOrderState, MenuSettingsStore menuSettings, MutableState2 menuVisibility, BookImportTasks importTasks, ArchiveImporter archiveImporter, ImportManager importManager, MutableState2 settingState, MutableState2 countState, ReadingSessionTracker readingTracker, MutableState2 extrasState, Set selectedIds, DialogHost pickerHost, MutableState2 emptyState, MutableState2 cancelState, MutableState2 finishState, ExtrasHolder extrasHolder, ValueStream importSource, String keyword, boolean showSidebar, boolean wifiTransfer, MutableState2 restoreState, MutableState2 syncState, MutableState2 backupState, MutableState2 importProgress, MutableState2 titleState, MutableState2 rightState, LockPreferences lockPreferences, MutableState2 lockState, MutableState2 lockPasscodeState, MutableState2 lockTimeoutState, MutableState2 lockErrorState, MutableState2 lockSuccessState, MutableState2 leftState, MutableState2 lockCancelState, MutableState2 lockFinishState, MutableState2 navStyle, MutableState2 lockStatsState, MutableState2 lockToggleState, List lockedTabs, DialogSpec dialogSpec, SingleArgFunction onSelectionChange, ThemeMode themeMode, SingleArgFunction onThemeChange, MutableState2 themeEditState, String defaultShelfId, ActionHandler2 defaultHandler, MutableState2 toolbarActionsState, MutableState2 pageCountState, MutableState2 logState, MutableState2 exportState, MutableState2 importState, MutableState2 deleteState, MutableState2 viewModeState, MutableState2 statsHolderState, MutableState2 coverState, MutableState2 enabledState, MutableState2 firstState, MutableState2 savingState, MutableState2 sixthState, MutableState2 loadingState, MutableState2 refreshState, MutableState2 modeState, MutableState2 dialogState, MutableState2 dialogDismissState, MutableState2 dialogConfirmState, MutableState2 dialogCancelState, MutableState2 dialogErrorState, MutableState2 cancelRequested, MutableState2 fourthState, MutableState2 ascendingState, MutableState2 dateState, MutableState2 sizeState, MutableState2 finishRequested, List dialogItems, List dialogOptions, ReaderSettingsSource readerSettings, MutableState2 sortState, MutableStateHandle statsState, MutableState2 statsProgressState, MutableState2 statsCountState, MutableState2 statsTimeState, MutableState2 clearState, MutableState2 sliderState, MutableState2 thumbState, MutableState2 menuState, MutableState2 statsStreakState, MutableState2 errorState, MutableState2 progressState, MutableState2 statsSpeedState, MutableState2 statsRankState, MutableState2 statsTagState, MutableState2 statsGoalState, MutableState2 statsResetState, MutableState2 statsExportState, MutableState2 footerAction) {
        this.hasCustomTitle = hasCustomTitle;
        this.menuAction = menuAction;
        this.context = context;
        this.bookDatabase = bookDatabase;
        this.scope = scope;
        this.settingsStore = settingsStore;
        this.shelfSource = shelfSource;
        this.shelfKind = shelfKind;
        this.settingKeyState = settingKeyState;
        this.shelfFilterState = shelfFilterState;
        this.shelfSortState = shelfSortState;
        this.shelfSearchState = shelfSearchState;
        this.shelfCountState = shelfCountState;
        this.shelfModeState = shelfModeState;
        this.shelfSelectState = shelfSelectState;
        this.shelfCoverState = shelfCoverState;
        this.nameState = nameState;
        this.successState = successState;
        this.renameState = renameState;
        this.secondState = secondState;
        this.shelfTitleState = shelfTitleState;
        this.shelfLogState = shelfLogState;
        this.shelfSettingState = shelfSettingState;
        this.shelfToggleState = shelfToggleState;
        this.editingFile = editingFile;
        this.themeState = themeState;
        this.movingRecord = movingRecord;
        this.titleHidden = titleHidden;
        this.editingRecord = editingRecord;
        this.itemMap = itemMap;
        this.shelfItems = shelfItems;
        this.sortOrderState = sortOrderState;
        this.menuSettings = menuSettings;
        this.menuVisibility = menuVisibility;
        this.importTasks = importTasks;
        this.archiveImporter = archiveImporter;
        this.importManager = importManager;
        this.settingState = settingState;
        this.countState = countState;
        this.readingTracker = readingTracker;
        this.extrasState = extrasState;
        this.selectedIds = selectedIds;
        this.pickerHost = pickerHost;
        this.emptyState = emptyState;
        this.cancelState = cancelState;
        this.finishState = finishState;
        this.extrasHolder = extrasHolder;
        this.importSource = importSource;
        this.keyword = keyword;
        this.showSidebar = showSidebar;
        this.wifiTransfer = wifiTransfer;
        this.restoreState = restoreState;
        this.syncState = syncState;
        this.backupState = backupState;
        this.importProgress = importProgress;
        this.titleState = titleState;
        this.rightState = rightState;
        this.lockPreferences = lockPreferences;
        this.lockState = lockState;
        this.lockPasscodeState = lockPasscodeState;
        this.lockTimeoutState = lockTimeoutState;
        this.lockErrorState = lockErrorState;
        this.lockSuccessState = lockSuccessState;
        this.leftState = leftState;
        this.lockCancelState = lockCancelState;
        this.lockFinishState = lockFinishState;
        this.navStyle = navStyle;
        this.lockStatsState = lockStatsState;
        this.lockToggleState = lockToggleState;
        this.lockedTabs = lockedTabs;
        this.dialogSpec = dialogSpec;
        this.onSelectionChange = onSelectionChange;
        this.themeMode = themeMode;
        this.onThemeChange = onThemeChange;
        this.themeEditState = themeEditState;
        this.defaultShelfId = defaultShelfId;
        this.defaultHandler = defaultHandler;
        this.toolbarActionsState = toolbarActionsState;
        this.pageCountState = pageCountState;
        this.logState = logState;
        this.exportState = exportState;
        this.importState = importState;
        this.deleteState = deleteState;
        this.viewModeState = viewModeState;
        this.statsHolderState = statsHolderState;
        this.coverState = coverState;
        this.enabledState = enabledState;
        this.firstState = firstState;
        this.savingState = savingState;
        this.sixthState = sixthState;
        this.loadingState = loadingState;
        this.refreshState = refreshState;
        this.modeState = modeState;
        this.dialogState = dialogState;
        this.dialogDismissState = dialogDismissState;
        this.dialogConfirmState = dialogConfirmState;
        this.dialogCancelState = dialogCancelState;
        this.dialogErrorState = dialogErrorState;
        this.cancelRequested = cancelRequested;
        this.fourthState = fourthState;
        this.ascendingState = ascendingState;
        this.dateState = dateState;
        this.sizeState = sizeState;
        this.finishRequested = finishRequested;
        this.dialogItems = dialogItems;
        this.dialogOptions = dialogOptions;
        this.readerSettings = readerSettings;
        this.sortState = sortState;
        this.statsState = statsState;
        this.statsProgressState = statsProgressState;
        this.statsCountState = statsCountState;
        this.statsTimeState = statsTimeState;
        this.clearState = clearState;
        this.sliderState = sliderState;
        this.thumbState = thumbState;
        this.menuState = menuState;
        this.statsStreakState = statsStreakState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.statsSpeedState = statsSpeedState;
        this.statsRankState = statsRankState;
        this.statsTagState = statsTagState;
        this.statsGoalState = statsGoalState;
        this.statsResetState = statsResetState;
        this.statsExportState = statsExportState;
        this.footerAction = footerAction;
    }

    @Override
    public final Object invoke(Object padding, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Bits 1 and 2 carry the padding's change state: 4 when it differs from the last pass, 2
        // when it is the same.
        int dirty = (Integer) changedObject;
        // When the caller left these bits at 0, the state is worked out here by asking the
        // composer whether the padding changed.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(padding) ? 4 : 2;
        }
        // The body is skipped only when dirty masked with 19 equals 18 (padding the same, bit 0
        // clear) and shouldExecute allows it. Example: dirty 18 may skip, while dirty 20 (padding
        // changed) always runs. A skip keeps the last output through skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Both drains run on every pass, before any screen is chosen, so a shared or picked
            // file is taken whichever section is open. Each drain guards itself against running
            // twice for one input.
            importShared();
            importPicked();
            // Only the fallback column at the end uses this modifier; the screens chosen earlier
            // receive the padding itself.
            Modifier modifier = SizeModifiers.fillMaxSize(Modifier2.Instance, 1.0F);
            // The scaffold's inner padding keeps the body clear of the top and bottom bars.
            if (padding instanceof InsetsPadding) {
                InsetsPadding insets = (InsetsPadding) padding;
                modifier = ComposeUtils.padding(modifier, insets.calculateStartPadding(LayoutDirection.Ltr), insets.top(),
                        insets.calculateEndPadding(LayoutDirection.Ltr), insets.bottom());
            }
            // Falls back to Shelf at both steps, so the shelf is what shows before anything is
            // picked.
            ShelfKind kind = this.shelfKind == null ? ShelfKind.Shelf : (ShelfKind) this.shelfKind.getValue();
            if (kind == null) {
                kind = ShelfKind.Shelf;
            }
            final ShelfKind shown = kind;
            // Read once here and shared by the settings branches below.
            Object route = this.settingKeyState == null ? "root" : this.settingKeyState.getValue();
            // The WiFi transfer page, open while settingState holds true (the category menu's WiFi传书).
            if (shown == ShelfKind.Shelf && this.settingState != null && Boolean.TRUE.equals(this.settingState.getValue())
                    && padding instanceof PreferenceSet) {
                // Each branch opens its own replace group with a distinct key and returns straight
                // after it. Exactly one screen composes per pass, and the order of these checks
                // decides which one wins.
                composer.startReplaceGroup(1008);
                // Taken only when the padding object is also a PreferenceSet; otherwise the checks
                // go on.
                wifiTransfer((PreferenceSet) padding, composer);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            // The recycle bin, open while modeState holds true (the category menu's 回收站): the first commit's
            // list (CacheListComposables.CacheListContent) of the books in it, a row's tap kept as no action (none is given).
            if (shown == ShelfKind.Shelf && this.modeState != null && Boolean.TRUE.equals(this.modeState.getValue())
                    && padding instanceof Theme) {
                composer.startReplaceGroup(1021);
                // The list receives removedBooks, which reads the stream alone, with no captured
                // fallback.
                CacheListComposables.CacheListContent((Theme) padding, removedBooks(), (ValueCallback3) book -> Unit.INSTANCE, composer, 0);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            if (shown == ShelfKind.Shelf && padding instanceof InsetsPadding) {
                composer.startReplaceGroup(1009);
                InsetsPadding insets = (InsetsPadding) padding;
                // A padding that is already an InsetPadding goes through unchanged. Any other
                // padding has its four sides copied into a FixedPadding, with start and end
                // resolved left to right.
                shelf(padding instanceof InsetPadding ? (InsetPadding) padding : new FixedPadding(insets.calculateStartPadding(LayoutDirection.Ltr),
                        insets.top(), insets.calculateEndPadding(LayoutDirection.Ltr), insets.bottom()), composer);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            // The stats screen and the settings pages that have their own screen lay themselves out
            // under the scaffold's padding (their lists scroll by themselves).
            if (shown == ShelfKind.Stats && padding instanceof InsetsPadding) {
                composer.startReplaceGroup(1004);
                InsetsPadding insets = (InsetsPadding) padding;
                // Stats is shown only under an InsetsPadding, with the same padding handling as
                // the shelf; any other padding type ends in the fallback heading.
                stats(padding instanceof InsetPadding ? (InsetPadding) padding : new FixedPadding(insets.calculateStartPadding(LayoutDirection.Ltr),
                        insets.top(), insets.calculateEndPadding(LayoutDirection.Ltr), insets.bottom()), composer);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            // One book's notes, while a 笔记 row's book is open (syncState holds its id: openNotesBook), or
            // every book's notes while the notes search is on (restoreState, TripleStateAction variant 4).
            if (shown == ShelfKind.Notes && padding instanceof Theme && this.syncState != null
                    && (this.syncState.getValue() instanceof String || Boolean.TRUE.equals(this.restoreState.getValue()))) {
                composer.startReplaceGroup(1010);
                // A String in syncState names the book whose notes show. Otherwise null goes to
                // bookNotes, which then reads database.getNotes().
                bookNotes((Theme) padding, this.syncState.getValue() instanceof String ? (String) this.syncState.getValue() : null, composer);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            // A null route counts as the root list, as does "root".
            if (shown == ShelfKind.Settings && padding instanceof Theme && (route == null || "root".equals(route))) {
                composer.startReplaceGroup(1011);
                settingsRoot((Theme) padding, composer);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            if (shown == ShelfKind.Settings && padding instanceof Theme && ("about".equals(route) || "moreApps".equals(route))) {
                composer.startReplaceGroup(1005);
                settingsPage((Theme) padding, String.valueOf(route), composer);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            // Routes known to SettingsRoutePages receive this ShelfBody itself, so those pages
            // read its states directly.
            if (shown == ShelfKind.Settings && padding instanceof InsetsPadding && SettingsRoutePages.has(route)) {
                composer.startReplaceGroup(1007);
                SettingsRoutePages.page(this, (InsetsPadding) padding, String.valueOf(route), composer);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            // Reached when no branch matched: a settings route with no page, Notes with no book
            // open and no search, or a padding of another type. The content scrolls in a column
            // that fills the padded area.
            Modifier scrolled = ScrollModifiers.verticalScroll(modifier, ScrollModifiers.rememberScrollState(0, 1, composer), true);
            column(2015665207, scrolled, 0.0F, composer, c -> {
                switch (shown) {
                    case Settings:
                        c.startReplaceGroup(1002);
                        settings(c);
                        c.endReplaceGroup();
                        break;
                    case Notes:
                        c.startReplaceGroup(1006);
                        notes(c);
                        c.endReplaceGroup();
                        break;
                    default:
                        c.startReplaceGroup(1003);
                        // TabType.valueOf throws IllegalArgumentException when TabType has no
                        // constant with the ShelfKind's name. The two enums' names must therefore
                        // stay in step for every section that can land here.
                        heading(Strings.localize(TabType.valueOf(shown.name()).title), c);
                        c.endReplaceGroup();
                        break;
                }
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The import stream (SharedState.pending): content shared by a view/send intent that is not the
     * handled one yet is marked handled and queued as one import task of its URIs (ImportManager),
     * recorded as local files; importProgress shows while it runs and the shelf stream is read again
     * from the book database when it ends.
     */
    final void importShared() {
        Object shared = this.importSource == null ? null : this.importSource.getValue();
        // Because of the identity check, a SharedContent already handled is skipped on later
        // passes, while a new object with the same URIs is imported again.
        if (!(shared instanceof SharedContent) || shared == SharedState.handled || this.importManager == null) {
            return;
        }
        // Marked handled before the URI check and the import, so an empty share or a failing
        // import is not retried on every recomposition.
        SharedState.handled = (SharedContent) shared;
        List uris = ((SharedContent) shared).items;
        // With nothing to import, the share stays handled and progress is never raised.
        if (uris == null || uris.isEmpty()) {
            return;
        }
        if (this.importProgress != null) {
            // Raised before the import starts and cleared only in the completion callback.
            this.importProgress.setValue(Boolean.TRUE);
        }
        // The callback receives the task id and an ImportResult. All its work is posted to the
        // main dispatcher, where progress is cleared first, then the shelf is reread, then the
        // user is told.
        ImportManager.importUris$default(this.importManager, this.archiveImporter, uris, "import", null, null, (Function2) (taskId, result) -> {
            CoroutineHelpers.MAIN.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
                if (this.importProgress != null) {
                    this.importProgress.setValue(Boolean.FALSE);
                }
                // The shelf is reread only when the stream is an ObservableState and a database
                // exists.
                if (this.shelfSource instanceof ObservableState && this.bookDatabase != null) {
                    ThemedContent.loadBooks(this.bookDatabase.database, (ObservableState) this.shelfSource);
                }
                // As the first commit's import results end (ScreenActionCallback 0): the shelf is read again, then the message;
                // an archive that needs a password is asked for it instead (its task waits for it).
                if (((ImportResult) result).hasPasswordIssues()) {
                    ImportPasswordPrompt.ask(uris, "import", (ImportResult) result, (String) taskId);
                } else {
                    // The last argument is true when the result's imported list is empty, meaning
                    // nothing came in.
                    ReaderUtils.showImportResult(this.context, (ImportResult) result, ((ImportResult) result).imported.isEmpty());
                }
            });
            return Unit.INSTANCE;
        }, 24);
    }

    /**
     * The books the shelf's document picker returned (MainActivity.pickedBooks, taken once) go through
     * OpenBookAction kind 0 with the shelf's import helpers: importProgress is its loading and busy flag, the
     * password prompt's states (ImportPasswordPrompt) its password, error, queue and current listing, and the
     * shelf stream the fifth of the states its import reads the shelf again into.
     */
    final void importPicked() {
        // Any context other than MainActivity means nothing is picked.
        Object picked = this.context instanceof com.dalbevex.readerzen.MainActivity
                ? ((com.dalbevex.readerzen.MainActivity) this.context).pickedBooks.getValue() : null;
        if (!(picked instanceof PendingImport) || this.importManager == null || this.importProgress == null) {
            return;
        }
        ((com.dalbevex.readerzen.MainActivity) this.context).pickedBooks.setValue(null);
        // pickedBooks was set to null just above, before the action runs, so one pick is handled
        // once. The stream is handed on only when it is a MutableState2; otherwise a throwaway
        // state takes the reread shelf and the screen never sees it.
        MutableState2 shelf = this.shelfSource instanceof MutableState2 ? (MutableState2) this.shelfSource : ColorUtils.createState(null);
        // Eleven fresh states fill the action's trailing slots. Only index 4 is the shelf, and the
        // others are not read back here.
        MutableState2[] s = new MutableState2[11];
        for (int i = 0; i < s.length; i++) {
            s[i] = i == 4 ? shelf : ColorUtils.createState(null);
        }
        // importProgress fills two slots, and a fresh state holds "import", the same source tag
        // that importShared uses. invoke runs the action at once on the picked value.
        new OpenBookAction(this.scope, this.importProgress, ColorUtils.createState("import"), this.context, this.importTasks,
                this.archiveImporter, this.importManager, this.bookDatabase, this.importProgress, ImportPasswordPrompt.password,
                ImportPasswordPrompt.error, ImportPasswordPrompt.queue, ImportPasswordPrompt.current,
                SettingsStore.Companion.getInstance(this.context), s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10])
                .invoke(picked);
    }

    /**
     * The WiFi transfer page (ToastUtils.UploadStartingPanel) under the scaffold's padding. Its
     * server lists the shelf's books (one list, refilled on each pass) and deletes a book by id;
     * each file it saves (under files/wifi_books) is imported onto the shelf as a local file
     * (ImportManager, as a shared file is), and the shelf is read again after either change.
     * Closing the page clears settingState.
     */
    private void wifiTransfer(PreferenceSet padding, Composer composer) {
        // One remembered list, the same object across passes, is cleared and refilled with the
        // top-level books on each pass, so the panel always holds the current shelf.
        ArrayList listed = (ArrayList) ThemedContent.remember(composer, ArrayList::new);
        listed.clear();
        listed.addAll(books());
        // Rereads only when the stream is an ObservableState and a database exists; otherwise it
        // does nothing.
        Func0 refresh = () -> {
            if (this.shelfSource instanceof ObservableState && this.bookDatabase != null) {
                ThemedContent.loadBooks(this.bookDatabase.database, (ObservableState) this.shelfSource);
            }
            return Unit.INSTANCE;
        };
        // True only when a database exists and removeFile returned something; the id is turned
        // into text first.
        Func1 delete = id -> Boolean.valueOf(this.bookDatabase != null && this.bookDatabase.database.removeFile(String.valueOf(id)) != null);
        // Anything other than a File, or a missing import manager, is ignored. An accepted file's
        // import ends by posting refresh to the main dispatcher.
        Func1 uploaded = file -> {
            if (file instanceof java.io.File && this.importManager != null) {
                ImportManager.importFiles$default(this.importManager, this.archiveImporter, Collections.singletonList(file), "import", null, null, null,
                        (Function2) (taskId, result) -> {
                            CoroutineHelpers.MAIN.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> refresh.invoke());
                            return Unit.INSTANCE;
                        }, 56);
            }
            return Unit.INSTANCE;
        };
        // Closing only clears settingState; the next pass falls through to the normal shelf.
        Func0 close = () -> {
            this.settingState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        // The panel receives the remembered list itself, so it sees each later refill.
        ToastUtils.UploadStartingPanel(padding, listed, delete, uploaded, refresh, close, null, (UiComposer) composer, 0);
    }

    /** The books to show: the shelf stream's list, else the captured items. */
    final List books() {
        return books(null);
    }

    /** The books to show in the folder folderId (null: the shelf's top level). */
    final List books(String folderId) {
        Object streamed = this.shelfSource == null ? null : this.shelfSource.getValue();
        // The stream's list wins; the captured items are used only while the stream holds
        // something else.
        List source = streamed instanceof List ? (List) streamed : this.shelfItems;
        if (source == null) {
            // With neither source, an empty immutable list is returned.
            return Collections.emptyList();
        }
        List result = new ArrayList();
        // A HomeBookUiModel is dropped when it is removed, or when its parent (a blank parent read
        // as none) differs from folderId; other items always pass. Example: at the top level, a
        // book with a blank parent is kept and one with parent "f1" is dropped, while books("f1")
        // keeps the latter.
        for (Object item : source) {
            // The shelf's level: a book moved into a folder shows only inside it.
            if (!(item instanceof HomeBookUiModel && (((HomeBookUiModel) item).removed
                    || !EqualityUtils.areEqual(StringUtils.isNullOrBlank(((HomeBookUiModel) item).parentId) ? null : ((HomeBookUiModel) item).parentId, folderId)))) {
                result.add(item);
            }
        }
        // A new list on each call, so callers may change it freely.
        return result;
    }

    /** The books in the recycle bin (removed, at every folder level), in the shelf stream's order. */
    final List removedBooks() {
        // Reads the stream only, with no captured fallback. Removed folders are left out, and
        // removed books are listed whatever folder they were in.
        Object streamed = this.shelfSource == null ? null : this.shelfSource.getValue();
        List result = new ArrayList();
        for (Object item : streamed instanceof List ? (List) streamed : Collections.emptyList()) {
            if (item instanceof HomeBookUiModel && ((HomeBookUiModel) item).removed && !((HomeBookUiModel) item).folder) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * The books of the shelf's current shelf (shelfFilterState, as the shelf manager picks it): for a tag
     * ("__builtin_mark__:" + its mark id) the books that carry it, at every folder level, back clearing
     * the tag; a picked folder opens once as a tapped one does; else the open folder's level.
     */
    final List shelfBooks(ObservableState[] folders, Composer composer) {
        Object shelf = this.shelfFilterState == null ? null : this.shelfFilterState.getValue();
        String picked = shelf instanceof String ? (String) shelf : "";
        // A tag needs both the prefix and a database; without a database the pick is handled as a
        // folder id.
        boolean tag = picked.startsWith("__builtin_mark__:") && this.bookDatabase != null;
        // Enabled only while a tag is shown; back clears the filter and the saved shelf id.
        KeyEventUtils.BackPressHandler(0, 0, (Action) () -> {
            this.shelfFilterState.setValue(null);
            new ShelfPreferences(this.context).saveSelectedShelfId("");
            return Unit.INSTANCE;
        }, composer, tag);
        // Remembers the last folder id opened from the filter, so that folder opens once per pick
        // rather than on every pass.
        Object[] opened = (Object[]) ThemedContent.remember(composer, () -> new Object[1]);
        if (!tag && !picked.isEmpty() && !picked.equals(opened[0])) {
            // Only top-level entries are searched, so a folder nested inside another is not opened
            // from here.
            for (Object item : books(null)) {
                if (item instanceof HomeBookUiModel && ((HomeBookUiModel) item).folder && picked.equals(((HomeBookUiModel) item).id)) {
                    opened[0] = picked;
                    // opener receives books(null) read again, the same top-level list just
                    // searched.
                    ShelfFolders.opener(this, folders, books(null)).invoke(item);
                }
            }
        }
        if (!tag) {
            // Not a tag: the books at the level that ShelfFolders.current reports.
            return books(ShelfFolders.current(folders));
        }
        // The tag path reads the marks and all stored files from the database on every pass.
        BookDatabase database = this.bookDatabase.database;
        String name = null;
        // The mark whose id matches the text after the prefix supplies the tag name. With several
        // matches the last one wins; with none, the result is empty. Example:
        // "__builtin_mark__:42" looks for objectID "42".
        for (Object mark : database.getMarks()) {
            if (picked.substring("__builtin_mark__:".length()).equals(((MarkEntity) mark).objectID)) {
                name = ((MarkEntity) mark).name;
            }
        }
        Set tagged = new java.util.HashSet();
        for (Object file : database.getFiles(null)) {
            // The name is trimmed before the lookup, while tagsOf's entries are compared as they
            // come.
            if (name != null && ShelfScreen.tagsOf((BookRecord) file).contains(name.trim())) {
                tagged.add(((BookRecord) file).id);
            }
        }
        Object streamed = this.shelfSource == null ? null : this.shelfSource.getValue();
        List result = new ArrayList();
        // Tagged books from every folder level, in the stream's order, skipping removed ones.
        for (Object item : streamed instanceof List ? (List) streamed : Collections.emptyList()) {
            if (item instanceof HomeBookUiModel && !((HomeBookUiModel) item).removed && tagged.contains(((HomeBookUiModel) item).id)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * A book's title, with a null title given as empty text. Anything else goes through
     * String.valueOf, so null gives "null".
     */
    static String titleOf(Object item) {
        if (item instanceof HomeBookUiModel) {
            HomeBookUiModel book = (HomeBookUiModel) item;
            return book.title == null ? "" : book.title;
        }
        return String.valueOf(item);
    }

    /**
     * The shelf section: the first commit's shelf list (BookListItemKt.HomeBookList, with its 导入书籍
     * action card) under the scaffold's padding, the books in the shelf stream's order (the sort
     * field and order the top bar's menu picked, ThemedContent.loadBooks) in the layout the top bar
     * picked (sortState), the selection the top bar counts (finishState; a tap toggles a book in
     * the selection mode, cancelState), and a long press opening the book menu (ShelfMenuKt.BookListSheet with
     * BookItemMenu and BookMenuContent) on the pressed book, held in menuState. Pull to refresh,
     * an edit, a delete and an import read the shelf again.
     */
    private void shelf(InsetPadding padding, Composer composer) {
        // The open folder (OpenShelfFolderAction); back goes up a level (ShelfFolders).
        ObservableState[] folders = ShelfFolders.states(composer);
        // Called once per pass: besides returning the list, it registers the tag back handler and
        // may open a picked folder.
        List books = shelfBooks(folders, composer);
        // The books shown are the top bar's list (shelfItems is ThemedContent's itemList): 全选 (ActionLambda 20) selects them.
        this.shelfItems.clear();
        this.shelfItems.addAll(books);
        // Enabled only while a folder is open.
        KeyEventUtils.BackPressHandler(0, 0, ShelfFolders.back(folders), composer, ShelfFolders.current(folders) != null);
        ReaderOptions options = this.settingsStore.readOptions();
        Object chosen = this.finishState == null ? null : this.finishState.getValue();
        // A Set in finishState is the selection; any other value falls back to selectedIds.
        Set selected = chosen instanceof Set ? (Set) chosen : this.selectedIds;
        // The selection mode (cancelState, the … menu's 选择): a tap toggles a book.
        boolean selecting = Boolean.TRUE.equals(this.cancelState.getValue());
        Object layoutValue = this.sortState == null ? null : this.sortState.getValue();
        SortOption layoutOption = layoutValue instanceof SortOption ? (SortOption) layoutValue : SortOption.Grid;
        // The layout is picked by ordinal, so SortOption and HomeLayout must list their constants
        // in the same order. An ordinal past HomeLayout's end throws
        // ArrayIndexOutOfBoundsException.
        HomeLayout layout = HomeLayout.values()[layoutOption.ordinal()];
        Object progress = this.importProgress == null ? null : this.importProgress.getValue();
        // Pulled to refresh: true until the shelf is read again.
        ObservableState pulled = ThemedContent.state(composer, Boolean.FALSE);
        // && binds before ||, so this is refreshing while the import flag holds anything but
        // false, or while a pull is pending. Example: progress null with pulled false gives false,
        // and progress true gives true.
        boolean refreshing = progress != null && !Boolean.FALSE.equals(progress) || Boolean.TRUE.equals(pulled.getValue());
        // pulled turns true at once and returns to false only through reload's done callback.
        Callback0 onRefresh = () -> {
            pulled.setValue(Boolean.TRUE);
            reload(() -> pulled.setValue(Boolean.FALSE));
            return Unit.INSTANCE;
        };
        // The action card (导入书籍) raises the category menu's local import (文件导入).
        Callback0 onActionCard = () -> {
            if (this.defaultHandler != null) {
                // Nothing happens when no default handler is given.
                this.defaultHandler.dispatch(ReaderUtils.permissions);
            }
            return Unit.INSTANCE;
        };
        // A book opens in the reader, reused as a Book when it already is one. A folder opens
        // through ShelfFolders with the books shown on this pass.
        Callback1 onOpen = item -> {
            HomeBookUiModel book = (HomeBookUiModel) item;
            if (!book.folder) {
                DateFormats.openBook(this.context, book instanceof Book ? (Book) book : new Book(book, null));
            } else {
                ShelfFolders.opener(this, folders, books).invoke(book);
            }
            return Unit.INSTANCE;
        };
        // Copies the selection into an ordered set and flips the tapped id: remove returns false
        // when the id is absent, so the id is then added. Example: {a, b} with b tapped gives {a},
        // and with c tapped gives {a, b, c}.
        Callback1 onToggle = item -> {
            Set next = new java.util.LinkedHashSet(selected == null ? Collections.emptySet() : selected);
            String id = ((HomeBookUiModel) item).id;
            if (!next.remove(id)) {
                next.add(id);
            }
            this.onSelectionChange.invoke(next);
            return Unit.INSTANCE;
        };
        // Stores whatever the list passes; bookMenu appears only when that value is a
        // HomeContextMenuState.
        Callback1 onLongPress = menuOn -> {
            this.menuState.setValue(menuOn);
            return Unit.INSTANCE;
        };
        Callback1 onDownload = item -> Unit.INSTANCE;
        // Read before the box, so its content uses this pass's value.
        Object menu = this.menuState.getValue();
        // The list, folder dialogs, password prompt and book menu compose in that order inside one
        // full-size box.
        LayoutPrimitives.box(SizeModifiers.fillMaxSize(Modifier2.Instance, 1.0F), null, (ContentFunction3) (scope, c, f) -> {
            UiComposer inner = (UiComposer) c;
            BookListItemKt.HomeBookList(padding, books, layout, options, selected == null ? Collections.emptySet() : selected, refreshing, 0,
                    onRefresh, onActionCard, onOpen, onLongPress, onDownload, false, Collections.emptyMap(), null, selecting,
                    Collections.emptySet(), onToggle, inner, 0);
            // The folder dialogs reread the shelf with no follow-up step.
            ShelfFolders.dialogs(this, folders, () -> reload(null), inner);
            ImportPasswordPrompt.show(this, inner);
            if (menu instanceof HomeContextMenuState) {
                inner.startReplaceGroup(1019);
                // folders[3] is handed on as the state that a folder's delete writes into.
                bookMenu((HomeContextMenuState) menu, options, folders[3], inner);
                inner.endReplaceGroup();
            } else {
                // An empty group with its own key keeps both branches in separate groups, so
                // opening or closing the menu swaps whole groups.
                inner.startReplaceGroup(1020);
                inner.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }, composer, 0, 2);
    }

    /**
     * The book menu on the pressed book (ShelfMenuKt.BookListSheet): back or a tap beside it closes
     * it (menuState back to null). 编辑 opens the book in BookEditActivity (CanvasDrawAction kind 2:
     * the reading session is saved and the selection ends first; a folder opens in place), 修改封面
     * opens the edit screen (OpenBookScreenAction kind 1) and 阅读统计 the book's statistics as the stats tab opens
     * them (ReaderActionCallback's openStatsBookFromStats: not from the reader),
     * 移除书架 deletes the book (its record and the file the app keeps, ReaderUtils.deleteBook) and
     * reads the shelf again; 置顶, 标为已读完 and 标为未读 change the record and read the shelf again, 分享
     * offers the book's file.
     */
    private void bookMenu(HomeContextMenuState state, ReaderOptions options, ObservableState dissolving, UiComposer composer) {
        BookDatabase database = this.bookDatabase.database;
        Context context = this.context;
        Callback onDismiss = new MenuDismiss(this.menuState);
        // Built anew on each pass; onEdit wraps the pressed entry into a Book before invoking it.
        CanvasDrawAction edit = new CanvasDrawAction(this.nameState, this.titleState, context, this.menuState, this.readingTracker,
                this.bookDatabase, this.finishState, this.settingState, 2);
        ItemCallback onEdit = onItem(target -> edit.invoke(new Book(target, null)));
        ItemCallback onCover = onItem(target -> new OpenBookScreenAction(context, target, database, this.readingTracker, options, 1).invoke(target));
        ItemCallback onStats = onItem(target -> new ReaderActionCallback(database, context, this.menuState).invoke(target));
        // A folder only goes into the dissolving state. A book is deleted, announced with a short
        // toast, and the shelf is reread.
        ItemCallback onDelete = onItem(target -> {
            if (target.folder) {
                // 解散分类: asked first (ShelfFolders)
                dissolving.setValue(target);
                return Unit.INSTANCE;
            }
            ReaderUtils.deleteBook(database, context, target.id, Boolean.FALSE);
            ToastUtils.show(context, StringResources.translate("\u5df2\u5220\u9664"), Toast.LENGTH_SHORT);
            reload(null);
            return Unit.INSTANCE;
        });
        // 置顶 (取消置顶 on a pinned book or folder): the record's isTop (BookDatabase.setTop); the shelf reads
        // again, pinned rows first.
        ItemCallback onTop = onItem(target -> {
            // Flips the entry's current pin flag, so the same entry toggles between pinned and
            // unpinned.
            database.setTop(target.id, !target.top);
            reload(null);
            return Unit.INSTANCE;
        });
        ItemCallback onShare = onItem(target -> {
            shareBook(context, target);
            return Unit.INSTANCE;
        });
        // 标为已读完: the first commit's DispatchLambda4 kind 8 (progress 100, so isReadOver, a reading record at
        // 100, 已标为已读完) into the shelf's list; the shelf holds no file or statistics list of its own, so those
        // two go to states of their own. The shelf then reads again in its order.
        ItemCallback onFinished = onItem(target -> {
            new DispatchLambda4(database, context, (MutableValue) this.shelfSource, ColorUtils.newState(null), ColorUtils.newState(null), 8)
                    .invoke(target);
            reload(null);
            return Unit.INSTANCE;
        });
        // 标为未读: progress 0 (BookDatabase.setProgress: not read over, the place back at the start).
        ItemCallback onUnread = onItem(target -> {
            database.setProgress(target.id, 0.0F);
            reload(null);
            return Unit.INSTANCE;
        });
        // A callback that does nothing, filling the sheet's slot between share and mark unread.
        ItemCallback none = onItem(target -> Unit.INSTANCE);
        // 移动 and 标签 open the shelf manager on the book (ContextActions 1, SwitchLambda4 23 with the stored records).
        ItemCallback onMove = onItem(target -> new ContextActions(context, 1).invoke(new Book(target, null)));
        // Rebuilds an id-to-record map of every stored file on each tap.
        ItemCallback onTags = onItem(target -> {
            java.util.Map records = new java.util.HashMap();
            for (Object file : database.getFiles(null)) {
                records.put(((BookRecord) file).id, file);
            }
            return new SwitchLambda4(context, 23, records).invoke(new Book(target, null));
        });
        // The callbacks are positional, so their order must match BookListSheet's parameters; a
        // swap still compiles but wires the wrong entries.
        ShelfMenuKt.BookListSheet(state, onDismiss, onDelete, onEdit, onMove, onCover, onStats, onTags, onTop, onShare, none, onUnread,
                onFinished, composer, 0);
    }

    /** 分享: the book's file offered to other apps (the share sheet, through the app's file provider, as the notes export shares its file). */
    static void shareBook(Context context, HomeBookUiModel book) {
        // The authority is the package name plus ".fileprovider". getUriForFile throws
        // IllegalArgumentException when the file lies outside the provider's configured paths.
        android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                new java.io.File(book.filePath));
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        // Any MIME type, so every app that accepts a stream is offered.
        intent.setType("*/*");
        intent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        // Without the read grant, the receiving app could not open the content URI.
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(android.content.Intent.createChooser(intent, Strings.localize("\u5206\u4eab")));
    }

    /** The selection bar's 分享: the books' files offered together (as shareBook offers one). */
    static void shareBooks(Context context, List books) {
        // One content URI per book, in list order, through the same provider authority as
        // shareBook; every element must be a HomeBookUiModel.
        ArrayList uris = new ArrayList();
        for (Object book : books) {
            uris.add(androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                    new java.io.File(((HomeBookUiModel) book).filePath)));
        }
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        intent.putParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM, uris);
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(android.content.Intent.createChooser(intent, Strings.localize("\u5206\u4eab")));
    }

    /**
     * The book menu's dismiss callback (menuState back to null): a Callback for
     * ShelfMenuKt.BookListSheet and the Action that its restart block SetupAction holds it as.
     */
    static final class MenuDismiss implements Callback, Action {
        private final MutableState2 menuState;

        MenuDismiss(MutableState2 menuState) {
            this.menuState = menuState;
        }

        @Override
        public Object invoke() {
            // Clearing the state is all it does. The menu disappears on the next pass because
            // bookMenu is shown only for a HomeContextMenuState.
            this.menuState.setValue(null);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object ignored) {
            // The argument is ignored, so both call shapes close the menu the same way.
            return invoke();
        }
    }

    /** A menu entry's callback: body gets the book the menu was opened on. */
    static ItemCallback onItem(java.util.function.Function<HomeBookUiModel, Object> body) {
        return new ItemCallback() {
            @Override
            public Object invoke(Object target) {
                // The cast throws ClassCastException if the sheet passes anything other than a
                // HomeBookUiModel.
                return body.apply((HomeBookUiModel) target);
            }
        };
    }

    /** Reads the shelf again from the book database (in the shelf's order); then runs done, if any. */
    final void reload(Runnable done) {
        // With no ObservableState stream or no database, nothing is read and done is not run
        // either.
        if (this.shelfSource instanceof ObservableState && this.bookDatabase != null) {
            ThemedContent.loadBooks(this.bookDatabase.database, (ObservableState) this.shelfSource, done);
        }
    }

    /** A settings route with no first-commit page (书架设置, 菜单设置, 应用图标, 桌面小组件, 常见问题): its title. */
    private void settings(Composer composer) {
        // A null holder reads as "root", whose title is the key itself because settingsTitle has
        // no case for it.
        Object route = this.settingKeyState == null ? "root" : this.settingKeyState.getValue();
        composer.startReplaceGroup(1023);
        heading(settingsTitle(this.context, String.valueOf(route)), composer);
        composer.endReplaceGroup();
    }

    /**
     * The settings root route: the first commit's list (ReaderUiHelpers.ShowSettingsScreen) under the
     * scaffold's padding; each entry sets its route (settingKeyState), the 深色模式 row picks the theme
     * mode (onThemeChange) and the 语言 row shows the saved language.
     */
    private void settingsRoot(Theme padding, Composer composer) {
        LocaleSettings language = ReaderHelpers.getSavedLanguage(this.context);
        // The saved locale's name in its own language; for example, a French locale gives
        // français. With no saved language the label is null.
        String languageLabel = language == null ? null : language.locale.getDisplayName(language.locale);
        // Writes the route key; every open action below calls it with a fixed key.
        ValueCallback3 onOpenRoute = key -> {
            this.settingKeyState.setValue(key);
            return Unit.INSTANCE;
        };
        // The arguments are positional: each open binds one route key, and the null fills the slot
        // after the default cover entry.
        ReaderUiHelpers.ShowSettingsScreen(padding, this.themeMode, this.onThemeChange, open(onOpenRoute, "account"), open(onOpenRoute, "shelf"),
                open(onOpenRoute, "menu"), open(onOpenRoute, "dataTransfer"), open(onOpenRoute, "backupRestore"), open(onOpenRoute, "webdav"),
                languageLabel, open(onOpenRoute, "defaultCover"), null, open(onOpenRoute, "appIcon"), open(onOpenRoute, "privacy"),
                open(onOpenRoute, "laboratory"), open(onOpenRoute, "appLogs"), open(onOpenRoute, "language"), open(onOpenRoute, "widget"),
                open(onOpenRoute, "help"), open(onOpenRoute, "contact"), onOpenRoute, composer, 0);
    }

    private static Action open(ValueCallback3 onOpenRoute, String key) {
        return () -> onOpenRoute.invoke(key);
    }

    /**
     * The reading statistics section (ReadingStatsKt.ReadingStatsScreen) under the scaffold's padding:
     * the period picked (first the menu settings' stats range), the books, reading records and notes
     * read from the book database off the main thread (as ReadingStatsLoader's stage 2 reads them) and
     * read again when the screen refreshes. A day tapped is held in statsHolderState, which the top bar
     * titles, and shows its detail page until back clears it; a book opens its own stats
     * (BookStatsActivity); the upgrade overlay opens the Pro guide. enabled is false while the stats
     * tab is locked (lockStatsState).
     */
    private void stats(InsetPadding padding, Composer composer) {
        Context context = this.context;
        // The starting range comes from the menu settings, or is Day without them.
        ObservableState range = ThemedContent.stateOf(composer, () -> this.menuSettings == null ? StatsRange.Day
                : this.menuSettings.loadMenuSettings().statsRange);
        // The stream is created, and its first read started, inside the remember initializer.
        ObservableState data = (ObservableState) ThemedContent.remember(composer, () -> {
            ObservableState stream = ColorUtils.newState(null);
            loadStats(stream);
            return stream;
        });
        // Each return to the activity (MainActivity.shelfResult, set anew on each resume) reads them again, so a
        // book's 阅读统计 edited meanwhile shows here.
        Object resumed = context instanceof com.dalbevex.readerzen.MainActivity ? ((com.dalbevex.readerzen.MainActivity) context).shelfResult.getValue() : null;
        Object[] seen = (Object[]) ThemedContent.remember(composer, () -> new Object[]{resumed});
        // Compared by identity: each new resume object differs from the one seen, so a return to
        // the activity triggers one reread. Example: seen holds r1 and a resume sets r2, so the
        // check fails, seen becomes r2 and loadStats runs; the next pass sees r2 and skips.
        if (seen[0] != resumed) {
            seen[0] = resumed;
            loadStats(data);
        }
        Callback1 onBookClick = book -> {
            // Other values are ignored.
            if (book instanceof StatsBookUiModel) {
                context.startActivity(StatsIntents.createBookStatsIntent(context, ((StatsBookUiModel) book).id, false));
            }
            return Unit.INSTANCE;
        };
        Object day = this.statsHolderState == null ? null : this.statsHolderState.getValue();
        // A picked day replaces the whole stats screen with its detail page, in a group of its
        // own.
        if (day instanceof StatsSummary) {
            composer.startReplaceGroup(1041);
            ReadingStatsKt.DayDetailPage(padding, (StatsSummary) day, onBookClick, (UiComposer) composer, 0);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(1042);
        Object loaded = data.getValue();
        BookDetails details = loaded instanceof BookDetails ? (BookDetails) loaded : null;
        // Each part falls back to an empty list until the background read arrives.
        List books = details != null && details.first instanceof List ? (List) details.first : Collections.emptyList();
        List statistics = details != null && details.second instanceof List ? (List) details.second : Collections.emptyList();
        List notes = details != null && details.third instanceof List ? (List) details.third : Collections.emptyList();
        // A null lock state means unlocked.
        boolean enabled = this.lockStatsState == null || !Boolean.TRUE.equals(this.lockStatsState.getValue());
        // The upgrade overlay's action opens the feature entry through ShelfScreens, passing along
        // the section and route states.
        Callback0 onUpgrade = () -> {
            ShelfScreens.openEntry(context, this.shelfKind, this.settingKeyState, EntryPoint.Feature);
            return Unit.INSTANCE;
        };
        Callback1 onRangeChange = picked -> {
            range.setValue(picked);
            return Unit.INSTANCE;
        };
        // A tapped day goes into statsHolderState, which the next pass turns into the detail page.
        Callback1 onDayClick = summary -> {
            if (this.statsHolderState != null) {
                this.statsHolderState.setValue(summary);
            }
            return Unit.INSTANCE;
        };
        // Forwards the menu's visibility; a null holder drops it.
        Callback1 onMenuVisibilityChange = visible -> {
            if (this.menuVisibility != null) {
                this.menuVisibility.setValue(visible);
            }
            return Unit.INSTANCE;
        };
        // The picked argument is ignored; the refresh rereads everything into the same stream.
        Callback1 onRefresh = picked -> {
            loadStats(data);
            return Unit.INSTANCE;
        };
        ReadingStatsKt.ReadingStatsScreen(padding, (StatsRange) range.getValue(), 0, enabled, onUpgrade, onRangeChange, onBookClick, onDayClick,
                books, statistics, notes, onMenuVisibilityChange, onRefresh, (UiComposer) composer, 0, 0);
        // The top bar's share (ClearAction 27 sets thumbState): the statistics as drawn go out as
        // the overall stats image (BitmapExportAction 2, readerzen_stats_share.png).
        if (this.thumbState != null && Boolean.TRUE.equals(this.thumbState.getValue()) && context instanceof android.app.Activity) {
            // Reset before the capture, so one request yields one image.
            this.thumbState.setValue(Boolean.FALSE);
            android.view.View screen = ((android.app.Activity) context).getWindow().getDecorView();
            // Posted to the view so the capture runs after this composition pass, drawing the
            // decor view into a bitmap of its current size.
            screen.post(() -> {
                android.graphics.Bitmap image = android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
                screen.draw(new android.graphics.Canvas(image));
                new BitmapExportAction(context, image, 2).invoke();
            });
        }
        // Closes the group opened for the main screen; the day branch had already closed its own
        // before returning.
        composer.endReplaceGroup();
    }

    /**
     * The notes section: one row per book that has notes (NoteBookViews.showNoteEntry), with its
     * title, author, cover tint, note count, progress and reading time, from the notes and reading
     * records read as the stats read them and the shelf's books; ordered as the top bar's notes sort
     * says (clearState: recently read, recently noted or most notes first). A row opens that book's
     * notes (ReaderActionCallback's openNotesBook: its id into syncState, its title into backupState).
     */
    private void notes(Composer composer) {
        // A separate stream from the stats one, with its own first read.
        ObservableState data = (ObservableState) ThemedContent.remember(composer, () -> {
            ObservableState stream = ColorUtils.newState(null);
            loadStats(stream);
            return stream;
        });
        Object loaded = data.getValue();
        // Nothing is drawn until the read arrives.
        if (!(loaded instanceof BookDetails)) {
            return;
        }
        BookDetails details = (BookDetails) loaded;
        java.util.Map<String, Long> lastRead = new java.util.HashMap<>();
        if (details.first instanceof List) {
            for (Object file : (List) details.first) {
                BookRecord record = (BookRecord) file;
                // Last opened time in milliseconds per book id, or 0 when unknown.
                lastRead.put(record.id, record.lastOpened == null ? 0L : record.lastOpened.getTime());
            }
        }
        java.util.Map<String, Double> minutes = new java.util.HashMap<>();
        if (details.second instanceof List) {
            for (Object item : (List) details.second) {
                StatisticsEntity record = (StatisticsEntity) item;
                // Read minutes are summed per book, with the id turned into text to match the
                // shelf's ids.
                minutes.merge(String.valueOf(record.bookId), record.readMinutes, Double::sum);
            }
        }
        java.util.Map<String, int[]> counts = new java.util.LinkedHashMap<>();
        java.util.Map<String, Long> lastNoted = new java.util.HashMap<>();
        if (details.third instanceof List) {
            for (Object item : (List) details.third) {
                NoteEntity note = (NoteEntity) item;
                // Notes are counted per book, keeping the newest creation time, with 0 for a note
                // that has no date.
                counts.computeIfAbsent(String.valueOf(note.file), k -> new int[1])[0]++;
                lastNoted.merge(String.valueOf(note.file), note.createDate == null ? 0L : note.createDate.getTime(), Math::max);
            }
        }
        Object streamed = this.shelfSource == null ? null : this.shelfSource.getValue();
        List source = streamed instanceof List ? (List) streamed : this.shelfItems;
        List rows = new ArrayList();
        java.util.Map<Object, HomeBookUiModel> booksOf = new java.util.HashMap<>();
        if (source != null) {
            for (Object item : source) {
                // Only shelf entries that have notes get a row; notes of books not on the shelf
                // show nowhere here.
                if (!(item instanceof HomeBookUiModel) || !counts.containsKey(((HomeBookUiModel) item).id)) {
                    continue;
                }
                HomeBookUiModel book = (HomeBookUiModel) item;
                String id = book.id;
                Double read = minutes.get(id);
                // Minutes are rounded to whole numbers before formatting, so 12.6 becomes 13. A
                // book with no records gets empty text.
                NoteBookUiModel row = new NoteBookUiModel(id, book.title, book.author, counts.get(id)[0],
                        ReadingStatsKt.formatProgressLabel(book.progressValue, false),
                        read == null ? "" : ReadingStatsKt.formatDuration((int) Math.round(read)), book.tint,
                        lastRead.getOrDefault(id, 0L), lastNoted.getOrDefault(id, 0L), book.coverImagePath);
                rows.add(row);
                booksOf.put(row, book);
            }
        }
        Object sort = this.clearState == null ? null : this.clearState.getValue();
        StatsValue order = sort instanceof StatsValue ? (StatsValue) sort : StatsValue.RecentRead;
        // Newest or largest first. List.sort is stable, so ties keep the shelf order.
        rows.sort((a, b) -> {
            NoteBookUiModel x = (NoteBookUiModel) a;
            NoteBookUiModel y = (NoteBookUiModel) b;
            switch (order) {
                case RecentNote: return Long.compare(y.lastNoteTime, x.lastNoteTime);
                case NoteCount: return Integer.compare(y.noteCount, x.noteCount);
                default: return Long.compare(y.lastReadTime, x.lastReadTime);
            }
        });
        for (Object item : rows) {
            NoteBookUiModel row = (NoteBookUiModel) item;
            HomeBookUiModel book = booksOf.get(row);
            // Keyed by the book id, so each row keeps its slots when the order changes.
            composer.startMovableGroup(1061, row.id);
            // A new callback per row on each pass, writing into the syncState, backupState and
            // restoreState holders.
            ValueCallback3 openNotesBook = new ReaderActionCallback(this.syncState, this.backupState, this.restoreState);
            Function0 onOpen = () -> openNotesBook.invoke(row);
            NoteBookViews.showNoteEntry(row, onOpen, composer, 0);
            composer.endMovableGroup();
        }
    }

    /**
     * One book's notes (CharUtils.NotesListScreen through its content wrapper, ContentLambda): the
     * book's stored notes (every note with no book, the notes search) as the list reads them (CharUtils.asBookmark), titled by backupState and
     * searched while restoreState is set. A note's tap or edit opens its book in the reader (as a
     * shelf row does), share sends its text, delete removes it from the database and the list is read
     * again; the search bar's back ends the search.
     */
    private void bookNotes(Theme padding, String bookId, Composer composer) {
        BookDatabase database = this.bookDatabase.database;
        // The notes are read once into a state, and delete writes a fresh read into it.
        ObservableState notes = (ObservableState) ThemedContent.remember(composer, () -> ColorUtils.newState(bookmarks(database, bookId)));
        ValueCallback3 open = note -> {
            // With no open book, the note's own book id is used; only top-level shelf books are
            // searched.
            String noteBook = bookId != null ? bookId : ((NoteEntity) note).file;
            for (Object item : books()) {
                if (item instanceof HomeBookUiModel && noteBook.equals(((HomeBookUiModel) item).id)) {
                    HomeBookUiModel book = (HomeBookUiModel) item;
                    DateFormats.openBook(this.context, book instanceof Book ? (Book) book : new Book(book, null));
                }
            }
            return Unit.INSTANCE;
        };
        ValueCallback3 delete = note -> {
            // Deletes by the note's objectId, then rereads the same set.
            database.deleteNote(((NoteEntity) note).objectId);
            notes.setValue(bookmarks(database, bookId));
            return Unit.INSTANCE;
        };
        ValueCallback3 share = note -> {
            Bookmark mark = (Bookmark) note;
            // The selected text alone, or the selected text followed by a newline and the note
            // when there is one. Example: selectStr "abc" with note "n" gives "abc" and "n" on two
            // lines.
            String text = mark.note == null || mark.note.isEmpty() ? mark.selectStr : mark.selectStr + "\n" + mark.note;
            android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(android.content.Intent.EXTRA_TEXT, text);
            // The chooser has no title.
            this.context.startActivity(android.content.Intent.createChooser(send, null));
            return Unit.INSTANCE;
        };
        Action endSearch = () -> {
            // Ending the search only clears restoreState; with no book id in syncState, the next
            // pass leaves the notes list.
            this.restoreState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        // open is passed twice, for a tap and for edit, and the note list is cast to ArrayList.
        new ContentLambda(padding, String.valueOf(this.backupState.getValue()), (ArrayList) notes.getValue(),
                Boolean.TRUE.equals(this.restoreState.getValue()), open, delete, share, open, endSearch, 0, 0).invoke(composer, 0);
    }

    /** A book's stored notes (BookDatabase.getNotesForFile), or every note with no book, as Bookmarks. */
    private static ArrayList bookmarks(BookDatabase database, String bookId) {
        ArrayList marks = new ArrayList();
        // A null bookId reads database.getNotes(); otherwise the book's own notes are read. Each
        // goes through CharUtils.asBookmark in database order.
        for (Object note : bookId == null ? database.getNotes() : database.getNotesForFile(bookId)) {
            marks.add(CharUtils.asBookmark((NoteEntity) note));
        }
        return marks;
    }

    /** Reads the books, reading records and notes off the main thread into stream (a BookDetails). */
    private void loadStats(ObservableState stream) {
        // Without a database, the stream keeps whatever it holds.
        if (this.bookDatabase == null) {
            return;
        }
        BookDatabase database = this.bookDatabase.database;
        // All three reads run on the IO dispatcher, and the result is set on the main dispatcher
        // so the state changes on the main thread.
        IoDispatcher.instance.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
            BookDetails details = new BookDetails(database.getFiles(null), BookDatabase.getAllStatistics(database), database.getNotes());
            CoroutineHelpers.MAIN.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> stream.setValue(details));
        });
    }

    /**
     * A settings route that has its own screen, under the scaffold's padding: about
     * (SettingsComposablesKt.AboutScreen, whose app introduction opens the guide) and more apps
     * (ComposeHelpers.AppListContent).
     */
    private void settingsPage(Theme padding, String route, Composer composer) {
        // Any route other than about shows the app list.
        if ("about".equals(route)) {
            composer.startReplaceGroup(1051);
            Context context = this.context;
            // The about page's introduction opens the settings entry through ShelfScreens.
            Action onAbout = () -> {
                ShelfScreens.openEntry(context, this.shelfKind, this.settingKeyState, EntryPoint.Settings);
                return Unit.INSTANCE;
            };
            SettingsComposablesKt.AboutScreen(padding, onAbout, (UiComposer) composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1052);
            ComposeHelpers.AppListContent(padding, composer, 0);
            composer.endReplaceGroup();
        }
    }

    private static void heading(String text, Composer composer) {
        // A full-width column padded by 16, holding one 18 sp semi-bold label.
        column(1031, ComposeUtils.padding(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 16.0F, 16.0F), 0.0F, composer,
                c -> label(text, 18, FontWeights.semiBold, c));
    }

    /** A column node: children stacked from the top, spacing dp apart, aligned to the start. */
    static void column(int key, Modifier modifier, float spacing, Composer composer, Children children) {
        // Start alignment; the arrangement gets no alignment lambda.
        layout(key, true, modifier, new SpacedArrangement(spacing, true, null), UiAlignment.START, composer, children);
    }

    /** A row node: children side by side, spacing dp apart, centred vertically. */
    static void row(int key, Modifier modifier, float spacing, Composer composer, Children children) {
        layout(key, false, modifier, new SpacedArrangement(spacing, true, null), UiAlignment.CENTER_VERTICALLY, composer, children);
    }

    static void layout(int key, boolean vertical, Modifier modifier, Object arrangement, Object alignment, Composer composer, Children children) {
        composer.startReplaceGroup(key);
        // The measure policy is remembered from the direction, arrangement and alignment.
        ColumnLayoutPolicy policy = ColumnLayoutPolicy.remember(composer, vertical, arrangement, alignment);
        // A null modifier becomes Modifier3.INSTANCE.
        Modifier2 materialized = ModifierDraw.materialize(composer, modifier == null ? Modifier3.INSTANCE : modifier);
        // The order matters: the node is created or reused first, then its policy, locals and
        // modifier are set, then the children are emitted, and finally the node and the group
        // close.
        composer.startReusableNode();
        if (composer.inserting) {
            // While inserting, a new node is built; on recomposition the existing one is reused.
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.set(NodeSetter.SET_MEASURE_POLICY, policy);
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        children.emit(composer);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** A text node in the current content colour; weight null is the normal weight. */
    static void label(String text, int sizeSp, FontWeightValue weight, Composer composer) {
        label(text, sizeSp, weight, ColorValue2.unspecified, composer);
    }

    static void label(String text, int sizeSp, FontWeightValue weight, long color, Composer composer) {
        // Bits.sp turns the whole-number size into sp.
        TextPanel.text(text, null, color, Bits.sp(sizeSp), weight, null, 0L, null, null, 0L, 1, true, 0, 0, null, null, composer, 0, 0, 0);
    }
}
