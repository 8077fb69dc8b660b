/*
 * Implements the two-argument composable lambda for two uses, told apart by variant. The first
 * constructor sets only padding, variant and content, and the second sets only the main-screen
 * fields with variant 0, so each variant reads just the fields its own constructor filled. invoke
 * checks the composer's change flags and either runs the variant's body or skips the group. The
 * main body remembers stores and states in slot order, notices results posted on the activity by
 * comparing them with remembered markers, and hands everything to ShelfContent. The static helpers
 * read the sort preferences and load and order the book list off the main thread.
 */
package unnamed;

import android.content.Context;

import com.dalbevex.readerzen.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Two content lambdas, chosen by variant.
 * - 0: the main activity's screen inside its theme (built by MainActivity's root composable with
 *   the palette, the activity, the theme mode, whether the system is dark, the app preferences and
 *   the theme package, theme colour and language states): it remembers the shelf screen's states
 *   and stores in the composition, builds ShelfContent from them on each pass and composes it with
 *   onBack finishing the activity. The states start plain (false, empty, null) except where the
 *   shelf reads a typed value at once: the section (Shelf), the settings route ("root"), the
 *   navigation style, layout mode, sort field and order (from the menu and shelf preferences) and
 *   the selection (an empty set). The shelf's books are read from the book database off the main
 *   thread, in the shelf's sort, and handed to the screen through its shelf stream; they are read
 *   again when the sort changes and when a book's result comes back after an edit. Content shared
 *   to the app (SharedState.pending) is its import stream. Until the user agrees, the privacy
 *   agreement shows over it as a dialog.
 * - 1: a content lambda that passes the scaffold's padding on: invoked with the composer, it runs
 *   content with the padding (a Theme) as its first argument.
 */
public final class ThemedContent implements Function2 {
    /**
     * Set only by the first constructor; variant 1 passes it to the content as its first argument.
     */
    public final Theme padding;
    public final int variant;
    /**
     * The composable that variant 1 runs through Composer.invokeLambda; it is null under the
     * main-screen constructor.
     */
    public final Object content;
    public final ColorPalette palette;
    public final MainActivity activity;
    public final ThemeMode themeMode;
    public final boolean systemDark;
    public final PrefsHolder prefs;
    public final State themePackageState;
    public final State themeColorState;
    public final State languageState;

    /**
     * For variant 1, or any variant other than 0, which invoke treats the same way; variant 0 is
     * not supported here, because mainScreen reads activity and this constructor leaves it null.
     */
    public ThemedContent(Theme padding, int variant, Object content) {
        this.padding = padding;
        this.variant = variant;
        this.content = content;
        this.palette = null;
        this.activity = null;
        this.themeMode = null;
        this.systemDark = false;
        this.prefs = null;
        this.themePackageState = null;
        this.themeColorState = null;
        this.languageState = null;
    }

    /**
     * Always sets variant 0; padding and content stay null, and only mainScreen reads the fields
     * set here.
     */
    public ThemedContent(ColorPalette palette, MainActivity activity, ThemeMode themeMode, boolean systemDark, PrefsHolder prefs,
            State themePackageState, State themeColorState, State languageState) {
        this.padding = null;
        this.variant = 0;
        this.content = null;
        this.palette = palette;
        this.activity = activity;
        this.themeMode = themeMode;
        this.systemDark = systemDark;
        this.prefs = prefs;
        this.themePackageState = themePackageState;
        this.themeColorState = themeColorState;
        this.languageState = languageState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The arguments arrive as Object because of the generic Function2 signature; changedArg
        // must be an Integer or the cast throws.
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        switch (this.variant) {
            case 0:
                // shouldExecute gets bit 0 of flags and whether the low two bits differ from 2;
                // for example, flags 2 gives (0, false) and flags 3 gives (1, true).
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    mainScreen(composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
            // Any variant other than 0 reaches the padding-forwarding body, so an unknown variant
            // behaves as 1.
            default:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Passes 0 as the content's change flags, together with the padding as its
                    // argument.
                    Composer.invokeLambda(this.content, this.padding, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The main screen (variant 0). Every value is kept in its own slot, read in this fixed order:
     * the stores first, then the screen's states, then the callbacks; ShelfContent is built from
     * them on each pass and composed with onBack finishing the activity.
     */
    private void mainScreen(Composer composer) {
        MainActivity activity = this.activity;
        // Every store below is built from the application context rather than from the activity
        // itself.
        Context appContext = activity.getApplicationContext();
        // Each remember or state call takes the next slot, so adding, removing or conditionally
        // skipping one shifts every later slot, and the next pass would hand out the wrong object.
        BookDatabase database = (BookDatabase) remember(composer, () -> new BookDatabase(appContext));
        // Wraps the database remembered just above, so the repository and the rest of the screen
        // share one BookDatabase.
        BookRepository bookDatabase = (BookRepository) remember(composer, () -> new BookRepository(database));
        ShelfPreferences shelfPreferences = (ShelfPreferences) remember(composer, () -> new ShelfPreferences(appContext));
        // Obtained through the companion's getInstance rather than a constructor; its shelf
        // settings are taken out at once and handed to ShelfContent.
        SettingsStore settings = (SettingsStore) remember(composer, () -> SettingsStore.Companion.getInstance(appContext));
        ShelfSettings settingsStore = settings.shelf;
        MenuSettingsStore menuSettings = (MenuSettingsStore) remember(composer, () -> new MenuSettingsStore(appContext));
        ReadingSessionTracker readingTracker = (ReadingSessionTracker) remember(composer, () -> new ReadingSessionTracker(appContext));
        // Uses the import tasks AppInitializer already holds and calls getInstance only when that
        // field is null; the choice is made once, on the first pass.
        BookImportTasks importTasks = (BookImportTasks) remember(composer, () -> AppInitializer.importTasks != null ? AppInitializer.importTasks
                : BookImportTasks.Companion.getInstance(appContext));
        // Built on the same database and settings objects remembered above, so the importer writes
        // to the store the shelf reads.
        ArchiveImporter archiveImporter = (ArchiveImporter) remember(composer, () -> new ArchiveImporter(appContext, database, settings));
        ImportManager importManager = (ImportManager) remember(composer, () -> new ImportManager(appContext));
        LockPreferences lockPreferences = (LockPreferences) remember(composer, () -> new LockPreferences(appContext));
        DialogHost pickerHost = (DialogHost) remember(composer, () -> new DialogHost(appContext));
        ReaderSettingsSource readerSettings = (ReaderSettingsSource) remember(composer, () -> new ReaderSettingsSource(appContext));
        ExtrasHolder extrasHolder = (ExtrasHolder) remember(composer, ExtrasHolder::new);
        CoroutineScope2 scope = (CoroutineScope2) ThemedContent.remember(composer, () -> Delay.rememberScope(composer));
        // The tabs of the bottom bar: every section, without notes or stats when the menu
        // settings turn them off.
        List shelfTabs = (List) remember(composer, () -> shelfTabs(menuSettings.loadMenuSettings()));
        // These collections live as long as the screen and are passed to ShelfContent by
        // reference, so its writes persist across passes; being plain collections, changing them
        // does not cause recomposition.
        Map itemMap = (Map) remember(composer, HashMap::new);
        List itemList = (List) remember(composer, ArrayList::new);
        Set selectedIds = (Set) remember(composer, LinkedHashSet::new);
        List footerItems = (List) remember(composer, ArrayList::new);
        // The shelf's shown books, kept by the shelf (ShelfBody.shelf) for the top bar's 全选 (ActionLambda 20).
        List shelfItems = itemList;
        List lockedTabs = (List) remember(composer, ArrayList::new);
        List dialogItems = (List) remember(composer, ArrayList::new);
        List dialogOptions = (List) remember(composer, ArrayList::new);
        // The shelf's books: empty until the first read of the book database, made once when the
        // stream is remembered.
        ObservableState shelfSource = (ObservableState) remember(composer, () -> {
            // Holds null, not an empty list, until the first load lands: loadBooks only schedules
            // the work, so remember returns this stream before any books arrive.
            ObservableState stream = ColorUtils.newState(null);
            loadBooks(database, stream);
            return stream;
        });
        // stateOf runs its supplier only on the first pass, so later changes to the menu settings
        // do not reach this state while the composition lives.
        ObservableState navStyle = stateOf(composer, () -> menuSettings.loadMenuSettings().navigationStyle);
        ObservableState shelfKind = state(composer, ShelfKind.Shelf);
        ObservableState syncState = state(composer, null);
        ObservableState backupState = state(composer, "");
        ObservableState restoreState = state(composer, Boolean.FALSE);
        ObservableState clearState = state(composer, null);
        // sortState starts from the layout mode, filterState from the sort field and
        // selectionState from the sort order, each read once from the shelf preferences.
        ObservableState sortState = stateOf(composer, () -> layoutMode(shelfPreferences));
        ObservableState filterState = stateOf(composer, () -> sortField(shelfPreferences));
        ObservableState selectionState = stateOf(composer, () -> sortOrder(shelfPreferences));
        ObservableState countState = state(composer, Boolean.FALSE);
        ObservableState modeState = state(composer, Boolean.FALSE);
        ObservableState settingState = state(composer, null);
        ObservableState cancelState = state(composer, null);
        // Holds the selected items and starts as an immutable empty set; onSelectionChange and the
        // paths that end the selection replace the whole set rather than changing it.
        ObservableState finishState = state(composer, Collections.emptySet());
        ObservableState leftState = state(composer, EmptyListConstant.EMPTY);
        ObservableState rightState = state(composer, null);
        // The settings route; popRoute walks it up through parentRoute until it reaches "root".
        ObservableState settingKeyState = state(composer, "root");
        ObservableState titleState = state(composer, null);
        ObservableState themeState = state(composer, null);
        ObservableState extrasState = state(composer, null);
        ObservableState coverState = state(composer, null);
        ObservableState sliderState = state(composer, null);
        ObservableState thumbState = state(composer, null);
        // Whether the … menu shows 回收站 (the top bar's enabled flag, CategoryListContent's showTrash): the 菜单设置 store's trash entry.
        ObservableState sortOrderState = stateOf(composer, () -> menuSettings.loadMenuSettings().trashEnabled);
        ObservableState ascendingState = state(composer, null);
        ObservableState dateState = state(composer, null);
        ObservableState sizeState = state(composer, null);
        ObservableState nameState = state(composer, null);
        ObservableState tagState = state(composer, null);
        ObservableState progressState = state(composer, null);
        ObservableState errorState = state(composer, null);
        ObservableState pageCountState = state(composer, null);
        ObservableState toolbarActionsState = state(composer, null);
        ObservableState logState = state(composer, null);
        ObservableState exportState = state(composer, null);
        ObservableState importState = state(composer, null);
        ObservableState deleteState = state(composer, null);
        ObservableState renameState = state(composer, null);
        ObservableState viewModeState = state(composer, null);
        ObservableState statsHolderState = state(composer, null);
        ObservableState refreshState = state(composer, null);
        ObservableState enabledState = state(composer, null);
        ObservableState firstState = state(composer, null);
        ObservableState secondState = state(composer, null);
        ObservableState thirdState = state(composer, null);
        // The cover page's Pro access: the top bar's 自定义 (MultiActionTask 10) reads it as its share state.
        ObservableState fourthState = stateOf(composer, () -> new ProEntitlementChecker(appContext).hasProAccess());
        ObservableState fifthState = state(composer, null);
        ObservableState sixthState = state(composer, null);
        ObservableState emptyState = state(composer, null);
        ObservableState loadingState = state(composer, null);
        ObservableState savingState = state(composer, null);
        ObservableState successState = state(composer, null);
        ObservableState cancelRequested = state(composer, null);
        ObservableState finishRequested = state(composer, null);
        ObservableState dismissState = state(composer, null);
        ObservableState sheetState = state(composer, null);
        ObservableState bottomBarState = state(composer, null);
        ObservableState topBarState = state(composer, null);
        ObservableState footerState = state(composer, null);
        ObservableState footerAction = state(composer, null);
        ObservableState menuState = state(composer, null);
        ObservableState menuAction = state(composer, null);
        // The shelf's current shelf as the shelf manager picks it (a folder id or "__builtin_mark__:" + a
        // tag's mark id; ShelfPreferences keeps it): ShelfBody lists its books; it is the shelf's keyword, which
        // the top bar's title tap hands the manager (TitleClickAction) and ShelfActionHandler matches with a folder's id.
        ObservableState shelfFilterState = stateOf(composer, () -> shelfPreferences.preferences.getString("selected_shelf_id", null));
        ObservableState shelfSortState = state(composer, null);
        ObservableState shelfSearchState = state(composer, null);
        ObservableState shelfCountState = state(composer, null);
        ObservableState shelfModeState = state(composer, null);
        ObservableState shelfSelectState = state(composer, null);
        ObservableState shelfCoverState = state(composer, null);
        ObservableState shelfTitleState = state(composer, null);
        ObservableState shelfLogState = state(composer, null);
        ObservableState shelfSettingState = state(composer, null);
        ObservableState shelfToggleState = state(composer, null);
        ObservableState menuVisibility = state(composer, null);
        ObservableState importProgress = state(composer, null);
        // The app lock: with the lock on (a passcode stored and the switch on), the screen starts at the
        // passcode step (Unlock) instead of the shelf.
        ObservableState lockState = state(composer, lockPreferences.isAppLockEnabled() ? ConsentStep.Unlock : null);
        ObservableState lockPasscodeState = state(composer, null);
        // The privacy agreement: whether the user has agreed (the stored privacy_agreed flag).
        ObservableState agreedState = stateOf(composer, lockPreferences::isPrivacyAgreed);
        ObservableState lockTimeoutState = state(composer, null);
        ObservableState lockErrorState = state(composer, null);
        ObservableState lockSuccessState = state(composer, null);
        ObservableState lockCancelState = state(composer, null);
        ObservableState lockFinishState = state(composer, null);
        ObservableState lockStatsState = state(composer, null);
        ObservableState lockToggleState = state(composer, null);
        ObservableState themeEditState = state(composer, null);
        ObservableState dialogState = state(composer, null);
        ObservableState dialogDismissState = state(composer, null);
        ObservableState dialogConfirmState = state(composer, null);
        ObservableState dialogCancelState = state(composer, null);
        ObservableState dialogErrorState = state(composer, null);
        ObservableState statsState = state(composer, null);
        ObservableState statsProgressState = state(composer, null);
        ObservableState statsCountState = state(composer, null);
        ObservableState statsTimeState = state(composer, null);
        ObservableState statsStreakState = state(composer, null);
        ObservableState statsSpeedState = state(composer, null);
        ObservableState statsRankState = state(composer, null);
        ObservableState statsTagState = state(composer, null);
        ObservableState statsGoalState = state(composer, null);
        ObservableState statsResetState = state(composer, null);
        ObservableState statsExportState = state(composer, null);
        // Remembered, like every callback here, so ShelfContent gets the same object on each pass;
        // it captures the first pass's values, which are remembered objects and so stay valid.
        NoArgAction onBack = (NoArgAction) remember(composer, () -> new NoArgAction() {
            @Override
            public Object invoke() {
                activity.finish();
                return Unit.INSTANCE;
            }
        });
        // Stores the reported selection object in finishState as it is.
        SingleArgFunction onSelectionChange = (SingleArgFunction) remember(composer, () -> new SingleArgFunction() {
            @Override
            public Object invoke(Object selection) {
                finishState.setValue(selection);
                return Unit.INSTANCE;
            }
        });
        // Saves the mode only when the activity has its preferences object, but always updates the
        // activity's mode state, so the theme changes on screen even when it cannot be stored.
        SingleArgFunction onThemeChange = (SingleArgFunction) remember(composer, () -> new SingleArgFunction() {
            @Override
            public Object invoke(Object mode) {
                ThemeMode themeMode = (ThemeMode) mode;
                if (activity.appThemePreferences != null) {
                    activity.appThemePreferences.save(themeMode);
                }
                activity.themeMode.setValue(themeMode);
                return Unit.INSTANCE;
            }
        });
        // A sub page (a settings route other than the root, or a stats day's detail page) goes back one
        // step, to the route above it or to the stats: the top bar shows its back arrow with this action
        // and the back key runs it; on the sections themselves back finishes as before.
        NoArgAction popRoute = (NoArgAction) remember(composer, () -> new NoArgAction() {
            @Override
            public Object invoke() {
                // The checks run in priority order and only the first match acts, so one back
                // press undoes one layer: selection, a stats day, notes detail or search, the
                // recycle bin, the WiFi page, and otherwise the settings route.
                if (Boolean.TRUE.equals(cancelState.getValue())) {
                    // The selection (the … menu's 选择, ShelfActionHandler case 0) ends, as opening a book ends it.
                    DateFormats.setSelectionMode(cancelState, false);
                    finishState.setValue(Collections.emptySet());
                } else if (shelfKind.getValue() == ShelfKind.Stats && statsHolderState.getValue() != null) {
                    statsHolderState.setValue(null);
                } else if (shelfKind.getValue() == ShelfKind.Notes && (syncState.getValue() instanceof String || Boolean.TRUE.equals(restoreState.getValue()))) {
                    // One book's notes, or the notes search, go back to the books with notes (as leaving the section resets them).
                    syncState.setValue(null);
                    backupState.setValue("");
                    restoreState.setValue(Boolean.FALSE);
                } else if (Boolean.TRUE.equals(modeState.getValue())) {
                    // The recycle bin (the … menu's 回收站, ShelfActionHandler case 6) goes back to the shelf.
                    modeState.setValue(Boolean.FALSE);
                } else if (Boolean.TRUE.equals(settingState.getValue())) {
                    settingState.setValue(Boolean.FALSE);
                } else {
                    // Example: "webdavLogDetail" becomes "webdavLogs", then "webdav", then "root";
                    // from "root" it stays "root", since unknown routes map there.
                    settingKeyState.setValue(parentRoute(String.valueOf(settingKeyState.getValue())));
                }
                return Unit.INSTANCE;
            }
        });
        // The WiFi transfer page: settingState, which the category menu's WiFi传书 (ShelfActionHandler
        // case 2) sets; the top bar takes it as its WiFi transfer flag (ShelfContent's fourth flag).
        boolean wifiTransfer = Boolean.TRUE.equals(settingState.getValue());
        // Starts true on a non-root settings route, a stats day or the WiFi page; each later flag
        // is ORed in, so any one of them makes this a sub page.
        boolean subPage = shelfKind.getValue() == ShelfKind.Settings && !"root".equals(settingKeyState.getValue())
                || shelfKind.getValue() == ShelfKind.Stats && statsHolderState.getValue() != null || wifiTransfer;
        // A 笔记 row's book open (ShelfBody.bookNotes): the top bar titles it (ShelfContent's 14th flag, its note-titled flag).
        boolean notesBook = shelfKind.getValue() == ShelfKind.Notes && syncState.getValue() instanceof String;
        subPage |= notesBook;
        // The notes search (the notes top bar's search, TripleStateAction variant 4, sets restoreState): ShelfContent's
        // searching flag, under which the bars give way to the notes list's own search field.
        boolean notesSearch = shelfKind.getValue() == ShelfKind.Notes && Boolean.TRUE.equals(restoreState.getValue());
        subPage |= notesSearch;
        // The widget's tap (MainActivity's widgetBookState, a new WidgetBookSelection each tap) opens the
        // book the widget shows, the most recently read one, in its reader as a shelf tap opens it (after the app lock).
        Object[] openedSelection = (Object[]) remember(composer, () -> new Object[1]);
        Object widgetSelection = activity.widgetBookState.getValue();
        // Compared by identity: each tap posts a new object, so tapping the same book again opens
        // it, while a recomposition with the old object does nothing. While the lock step shows,
        // the selection stays unrecorded and opens on the first pass after unlocking.
        if (widgetSelection != null && widgetSelection != openedSelection[0] && lockState.getValue() != ConsentStep.Unlock) {
            // Recorded before the open is dispatched, so passes that follow with the same object
            // skip it.
            openedSelection[0] = widgetSelection;
            openWidgetBook(activity, database);
        }
        // The shelf is read again when the sort field or order changes (the top bar's menu saves them,
        // loadBooks reads them) and when a book's result comes back to the activity after an edit
        // (MainActivity's bookStatsResult), and when the bottom bar changes the section (a restore on the
        // settings page shows on the shelf).
        Object[] shelfKey = (Object[]) remember(composer, () -> new Object[]{filterState.getValue(), selectionState.getValue(),
                activity.bookStatsResult.getValue(), shelfKind.getValue()});
        // Arrays.equals compares element by element; on the first pass the remembered key equals
        // this one, so no load runs besides the one started when the stream was made.
        Object[] currentKey = {filterState.getValue(), selectionState.getValue(), activity.bookStatsResult.getValue(), shelfKind.getValue()};
        if (!java.util.Arrays.equals(shelfKey, currentKey)) {
            // The key is updated before loading so the change is acted on once; a load still
            // running is not cancelled, and whichever result reaches the main thread last stays in
            // the stream.
            System.arraycopy(currentKey, 0, shelfKey, 0, currentKey.length);
            loadBooks(database, shelfSource);
        }
        // The shelf manager's result (MainActivity.shelfResult): the picked shelf shows, a clear ends the
        // selection, and the shelf is read again.
        Object[] handledResult = (Object[]) remember(composer, () -> new Object[1]);
        // The activity must post an Object array of at least two elements; the same identity check
        // as the widget selection makes each posted array count once.
        Object[] shelfResult = (Object[]) activity.shelfResult.getValue();
        if (shelfResult != null && shelfResult != handledResult[0]) {
            handledResult[0] = shelfResult;
            // Element 0 is the picked shelf id, and the filter is left as it is when that is null;
            // element 1 equal to Boolean.TRUE ends the selection.
            if (shelfResult[0] != null) {
                shelfFilterState.setValue(shelfResult[0]);
            }
            if (Boolean.TRUE.equals(shelfResult[1])) {
                DateFormats.setSelectionMode(cancelState, false);
                finishState.setValue(Collections.emptySet());
            }
            loadBooks(database, shelfSource);
        }
        // The shelf's activity-result launcher (the category menu's 文件导入 and the 导入书籍 card hand it
        // the storage permissions): it asks for the permissions it is given and starts an intent it is given.
        // The top bar's 自定义 (封面, with Pro) hands it "image/*", which it leaves: the pick's crop and save
        // (BookCoverSaveLambda state 2) are in pending/.
        ActionHandler2 launcher = (ActionHandler2) remember(composer, () -> (ActionHandler2) input -> {
            // Any other input is ignored; permissions are requested with request code 0, and their
            // result goes to the activity, not to this lambda.
            if (input instanceof String[]) {
                activity.requestPermissions((String[]) input, 0);
            } else if (input instanceof android.content.Intent) {
                activity.startActivity((android.content.Intent) input);
            }
        });
        // The selection mode: cancelState, which the … menu's 选择 (ShelfActionHandler case 0) sets (read after the shelf manager's result, which may end it); the bars take it as
        // ShelfContent's 13th flag (the top bar's 已选择 N 项 / 全选 and close, the bottom bar's action row).
        boolean selecting = Boolean.TRUE.equals(cancelState.getValue());
        subPage |= selecting;
        // The recycle bin: modeState, which the … menu's 回收站 (ShelfActionHandler case 6) sets; the top bar takes it as
        // its recycle bin flag (ShelfContent's third flag: titled 回收站, its 清空 sets thirdState), ShelfBody lists the bin.
        boolean recycleBin = shelfKind.getValue() == ShelfKind.Shelf && Boolean.TRUE.equals(modeState.getValue());
        subPage |= recycleBin;
        // 清空 (ClearAction 25 on thirdState): the books in the bin are deleted for good, their records and files, and the shelf is read again.
        if (Boolean.TRUE.equals(thirdState.getValue())) {
            // Cleared before the deletions so that the pass these writes trigger does not repeat
            // them; the deletions themselves run synchronously during composition.
            thirdState.setValue(Boolean.FALSE);
            for (Object file : database.getFiles(null)) {
                // Only records whose isRemove is exactly 1 are deleted; every other value stays on
                // the shelf.
                if (((BookRecord) file).isRemove == 1L) {
                    ReaderUtils.deleteBook(database, appContext, ((BookRecord) file).id, Boolean.FALSE);
                }
            }
            loadBooks(database, shelfSource);
        }
        // The device report runs while the agreement holds (SuspendTaskLambda4 9), again when it
        // changes: after 同意 and on each start once agreed.
        Effects.launchedEffect(new SuspendTaskLambda4(appContext, agreedState, null, 9), composer, agreedState.getValue());
        // Must come after the last change to subPage, since it receives that flag as computed at
        // this point.
        KeyEventUtils.BackPressHandler(0, 0, popRoute, composer, subPage);
        // Rebuilt on every pass from the remembered objects. launcher fills three callback
        // positions, and itemList also goes in as shelfItems, so both reach the same list. The
        // back action is passed only on a sub page and is null otherwise.
        ShelfContent screen = new ShelfContent(false, notesSearch, recycleBin, wifiTransfer, false, false, false, false, navStyle, shelfKind, false, false,
                false, notesBook, selecting, false, null, activity, subPage ? popRoute : null, syncState, backupState, restoreState, clearState, (String) shelfFilterState.getValue(), sortState,
                shelfPreferences, filterState, selectionState, countState, modeState, settingState, cancelState, finishState, launcher,
                leftState, rightState, settingKeyState, titleState, bookDatabase, themeState, extrasState, readingTracker, itemMap,
                itemList, launcher, coverState, sliderState, thumbState, sortOrderState, ascendingState, dateState, sizeState, nameState,
                tagState, progressState, errorState, pageCountState, toolbarActionsState, logState, exportState, importState, deleteState,
                renameState, viewModeState, statsHolderState, refreshState, enabledState, firstState, secondState, thirdState, fourthState,
                fifthState, sixthState, 0L, selectedIds, pickerHost, emptyState, extrasHolder, loadingState, savingState, successState,
                cancelRequested, finishRequested, dismissState, shelfTabs, sheetState, bottomBarState, topBarState, false, footerItems,
                footerState, footerAction, menuState, menuAction, scope, settingsStore, shelfSource, shelfFilterState, shelfSortState,
                shelfSearchState, shelfCountState, shelfModeState, shelfSelectState, shelfCoverState, shelfTitleState, shelfLogState,
                shelfSettingState, shelfToggleState, shelfItems, menuSettings, menuVisibility, importTasks, archiveImporter, importManager,
                SharedState.pending, importProgress, lockPreferences, lockState, lockPasscodeState, lockTimeoutState, lockErrorState,
                lockSuccessState, lockCancelState, lockFinishState, lockStatsState, lockToggleState, lockedTabs, null, onSelectionChange,
                this.themeMode, onThemeChange, themeEditState, null, launcher, dialogState, dialogDismissState, dialogConfirmState,
                dialogCancelState, dialogErrorState, dialogItems, dialogOptions, readerSettings, statsState, statsProgressState,
                statsCountState, statsTimeState, statsStreakState, statsSpeedState, statsRankState, statsTagState, statsGoalState,
                statsResetState, statsExportState);
        // Checked after ShelfContent is built, so the screen object exists even while locked but
        // is invoked only once the lock clears.
        if (lockState.getValue() == ConsentStep.Unlock) {
            // Locked: the passcode screen; the right code clears the lock step and runs the step's
            // completion (PasscodeLockAction), and the shelf shows.
            composer.startReplaceGroup(1301);
            // The replace-group keys 1301 and 1302 keep the two branches' slots apart, so
            // switching branches discards the other branch's slots instead of misreading them.
            Action onUnlocked = () -> {
                // Cleared first, so the next pass shows the shelf whatever the completion action
                // goes on to do.
                lockState.setValue(null);
                PrivacyPasscodeScreen.lockAction(ConsentStep.Unlock, lockPreferences, appContext, database, scope, readingTracker, pickerHost,
                        extrasHolder, ColorUtils.newState(null), ColorUtils.newState(null), ColorUtils.newState(null), ColorUtils.newState(null)).invoke();
                return Unit.INSTANCE;
            };
            // The passcode screen fills the whole area on the theme's background colour; the shelf
            // is not composed in this branch.
            PrivacyPasscodeScreen.show(ConsentStep.Unlock, lockPreferences, onUnlocked,
                    ScreenKit.card(SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), ScreenKit.colors((ComposerBase) composer).backgroundColor, 0.0f), composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1302);
            screen.invoke(onBack, composer, 0);
            composer.endReplaceGroup();
        }
        // Until agreed, the agreement (ComposableBlockRenderer's default kind: ActivityFinder.showLabel)
        // shows over the shelf as a dialog: 同意 stores the flag, reports the device and sets the state
        // (DispatchTask2 26), and the dialog goes; 不同意 finishes the activity, so the next start asks again.
        if (!Boolean.TRUE.equals(agreedState.getValue())) {
            composer.startReplaceGroup(1303);
            // Both callbacks are remembered inside group 1303, so they are made the first time the
            // dialog shows and dropped with the group once the user agrees.
            Action onAgree = (Action) remember(composer, () -> new DispatchTask2(lockPreferences, appContext, agreedState, 26));
            Action onDisagree = (Action) remember(composer, () -> (Action) () -> {
                activity.finish();
                return Unit.INSTANCE;
            });
            Images.dialog(null, null, new ComposableBlockRenderer(onAgree, onDisagree, 4), composer, 0, 2);
            composer.endReplaceGroup();
        } else {
            // The empty group 1304 gives the agreed case its own group, so toggling agreement
            // swaps groups instead of shifting the slots that follow.
            composer.startReplaceGroup(1304);
            composer.endReplaceGroup();
        }
    }

    /**
     * The settings route a route goes back to: a WebDAV page to the WebDAV settings, a log entry's
     * detail to its log, a duplicate-file check to 实验室, whose cards open it, any other route to
     * the settings list (inferred from the route names).
     */
    static String parentRoute(String route) {
        // Only the listed names map elsewhere; every other string, including "root" and the "null"
        // that String.valueOf gives for a null route, returns "root", so repeated back presses
        // always end at the root.
        switch (route) {
            case "duplicateFileReferences":
            case "duplicateFileNames":
                return "laboratory";
            case "webdavLogDetail":
                return "webdavLogs";
            case "appLogDetail":
                return "appLogs";
            case "webdavConfig":
            case "webdavLogs":
            case "webdavConflicts":
            case "webdavAutoTiming":
                return "webdav";
            default:
                return "root";
        }
    }

    /** The value kept in the composer's next slot, made by make on the first pass. */
    static Object remember(Composer composer, java.util.function.Supplier<Object> make) {
        // rememberedValue reads the next slot, and ComposerConstants.EMPTY marks a slot never
        // filled; make runs only then, so every later pass gets the same object back.
        Object slot = composer.rememberedValue();
        if (slot == ComposerConstants.EMPTY) {
            slot = make.get();
            composer.updateRememberedValue(slot);
        }
        return slot;
    }

    /** A state kept in the composer's next slot, holding initial until it is set. */
    static ObservableState state(Composer composer, Object initial) {
        // The caller evaluates initial on every pass, and it is ignored once the slot is filled;
        // the lock check for lockState, for example, reruns each pass, but only its first result
        // is kept.
        return (ObservableState) remember(composer, () -> ColorUtils.newState(initial));
    }

    /**
     * Unlike state, the supplier runs only while the slot is empty, so preference reads passed
     * here happen once.
     */
    static ObservableState stateOf(Composer composer, java.util.function.Supplier<Object> initial) {
        return (ObservableState) remember(composer, () -> ColorUtils.newState(initial.get()));
    }

    /** The sections of the bottom bar in order; notes and stats only when the menu shows them. */
    static List shelfTabs(MenuSettings menu) {
        // Follows ShelfKind declaration order; with notes off and stats on, for example, every
        // kind except Notes is listed in that order.
        List tabs = new ArrayList();
        for (ShelfKind kind : ShelfKind.values()) {
            if (kind == ShelfKind.Notes && !menu.noteEnabled || kind == ShelfKind.Stats && !menu.statsEnabled) {
                continue;
            }
            tabs.add(kind);
        }
        return tabs;
    }

    /** The shelf's layout mode as the preferences keep it ("display_mode"), Grid when unset. */
    static SortOption layoutMode(ShelfPreferences preferences) {
        // An unset key gives null, which matches no option name, so Grid is returned; an unknown
        // stored name falls back the same way.
        String name = preferences.preferences.getString("display_mode", null);
        for (SortOption option : SortOption.entries) {
            if (option.name().equals(name)) {
                return option;
            }
        }
        return SortOption.Grid;
    }

    /** The sort field as the preferences keep it ("sort_field"), the first field when unset. */
    static DataState sortField(ShelfPreferences preferences) {
        String name = preferences.preferences.getString("sort_field", null);
        for (DataState field : DataState.values()) {
            if (field.name().equals(name)) {
                return field;
            }
        }
        // The fallback is whichever DataState is declared first, so reordering that enum changes
        // the default sort.
        return DataState.values()[0];
    }

    /** The sort order as the preferences keep it ("sort_order"), descending (the top bar's default) when unset. */
    static FilterState sortOrder(ShelfPreferences preferences) {
        String name = preferences.preferences.getString("sort_order", null);
        for (FilterState order : FilterState.values()) {
            if (order.name().equals(name)) {
                return order;
            }
        }
        return FilterState.Descending;
    }

    /**
     * Opens the book the recent-reading widget shows (ReaderUiUtils.loadRecentBook, read off the
     * main thread with its record) through the shelf's opener, which reopens it at its position.
     */
    static void openWidgetBook(MainActivity activity, BookDatabase database) {
        // Both the widget book and the database are read on the IO dispatcher; only the open is
        // posted to the main thread, and nothing opens when no record id matches.
        Context appContext = activity.getApplicationContext();
        IoDispatcher.instance.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
            WidgetBook shown = ReaderUiUtils.loadRecentBook(appContext);
            for (Object record : database.getFiles(null)) {
                // bookId is checked for null before each comparison, so a null id matches no
                // record.
                if (shown.bookId != null && shown.bookId.equals(((BookRecord) record).id)) {
                    Book book = BookInfoMapper.toBook((BookRecord) record);
                    CoroutineHelpers.MAIN.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> DateFormats.openBook(activity, book));
                    return;
                }
            }
        });
    }

    /**
     * Reads the books of the database on the IO dispatcher, builds their shelf models and hands
     * the list to stream on the main thread.
     */
    static void loadBooks(BookDatabase database, ObservableState stream) {
        // Passes null for done, so the three-argument overload runs no callback.
        loadBooks(database, stream, null);
    }

    /** As loadBooks, in the sort field and order the shelf preferences hold; done runs after the list is handed on. */
    static void loadBooks(BookDatabase database, ObservableState stream, Runnable done) {
        // The sort is read on the calling thread before dispatching, so each load uses the sort in
        // effect when it was requested, even if the sort changes while it runs.
        ShelfPreferences preferences = new ShelfPreferences(database.appContext);
        DataState field = sortField(preferences);
        FilterState order = sortOrder(preferences);
        IoDispatcher.instance.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
            // Records are sorted before they become shelf models, and folders are reordered
            // afterwards, into the places the sort gave them.
            List books = inFolderOrder(BookListBuilder.getOrBuildItems(sorted(database.getFiles(null), field, order)), database.appContext);
            CoroutineHelpers.MAIN.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
                // Written on the main dispatcher, the thread the screen reads the stream on; done
                // runs only after the list is set.
                stream.setValue(books);
                if (done != null) {
                    done.run();
                }
            });
        });
    }

    /**
     * The books in the shelf's order: pinned ones first, then by the sort field (last read, import
     * time, or the title by its pinyin) ascending or descending.
     */
    static List sorted(List records, DataState field, FilterState order) {
        java.util.Comparator<BookRecord> by;
        // The collator orders titles by the rules for the Chinese locale; a record with no pinyin
        // name falls back to its display name, and a null display name becomes the text "null".
        if (field == DataState.Title) {
            java.text.Collator collator = java.text.Collator.getInstance(java.util.Locale.CHINA);
            by = java.util.Comparator.comparing(r -> r.pinYinName != null && !r.pinYinName.isEmpty() ? r.pinYinName
                    : String.valueOf(r.displayName), collator);
        } else {
            by = java.util.Comparator.comparingLong(r -> {
                // A missing date counts as 0, so undated books come first in ascending order and
                // last in descending order.
                java.util.Date date = field == DataState.RecentRead ? r.lastOpenDate : r.createDate;
                return date == null ? 0L : date.getTime();
            });
        }
        // Only the field comparator is reversed, so pinned books stay first in both orders.
        if (order == FilterState.Descending) {
            by = by.reversed();
        }
        // Sorts a copy, so the caller's list keeps its order.
        List<BookRecord> result = new ArrayList<>(records);
        // isTop == 0 is false for pinned records, and false sorts before true; for example, isTop
        // 1 comes before isTop 0. List.sort is stable, so ties keep the database order.
        result.sort(java.util.Comparator.comparing((BookRecord r) -> r.isTop == 0L).thenComparing(by));
        return result;
    }

    /**
     * While the category sort is fixed (bind_category_sort) the shelf's folders take the places the shelf's sort gave
     * them in the first commit's folder order on shelf items, as the manager lists them: pinned first (ItemComparator
     * 20), fileSort high to low (SortComparator2 9), more books first (10), by title (8). The books keep the shelf's sort.
     */
    static List inFolderOrder(List items, Context context) {
        // With bind_category_sort off, the list comes back as given, with folders where the shelf
        // sort put them.
        if (!new ShelfSettings(context).readOptions().bindCategorySort) {
            return items;
        }
        // Folders are collected in list order, and their number equals the number of folder
        // positions, so next never runs past the sorted folders.
        List folders = new ArrayList();
        for (Object item : items) {
            if (((HomeBookUiModel) item).folder) {
                folders.add(item);
            }
        }
        folders.sort(new SortComparator2(8, new SortComparator2(10, new SortComparator2(9, new ItemComparator(20)))));
        List result = new ArrayList(items);
        // Each folder position, in order, takes the next folder from the separately sorted list,
        // and books stay put; for example, [folderB, book1, folderA], with A ahead of B in folder
        // order, becomes [folderA, book1, folderB].
        for (int i = 0, next = 0; i < result.size(); i++) {
            if (((HomeBookUiModel) result.get(i)).folder) {
                result.set(i, folders.get(next++));
            }
        }
        return result;
    }
}
