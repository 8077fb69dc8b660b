/*
 * Builds the shelf screen's top bar as a composable body, drawn only when it is not hidden, not
 * searching, not in detail view and not on the Settings "pro" page. invoke receives a composer and
 * change flags. From the boolean mode flags and the state holders it works out a title, a trailing
 * action label and that label's handler, then calls ShelfUi.TopBar. All inputs arrive through the
 * constructor and sit in final fields, so the only state that changes is the composer's remembered
 * slots. Callbacks are cached in those slots, rebuilt only when an input they compare changes, and
 * turned into the bar's Action and ValueCallback3 types at the call.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds every input for one top-bar composition. invoke casts its first argument to Composer and
 * its second to Integer, so callers must pass exactly that pair.
 */
public final class ShelfTopBarContent implements Function2 {
    /**
     * When true, invoke draws nothing and only opens and closes an empty group.
     */
    public final boolean isHidden;
    /**
     * A true value suppresses the whole bar, just as isDetailView does; both are checked before
     * any title work.
     */
    public final boolean isSearching;
    public final boolean isDetailView;
    /**
     * Highest-priority mode flag: it wins over every other flag for the title, the action label
     * and the action handler.
     */
    public final boolean isCropping;
    public final boolean isEditingFile;
    public final boolean isEditingRecord;
    public final boolean isMovingRecord;
    /**
     * Gives an empty title. It also turns on the extra content slot, unless file editing, record
     * editing or moving is active.
     */
    public final boolean isTitleHidden;
    public final boolean isNoteTitled;
    public final boolean isRecycleBin;
    public final boolean isWifiTransfer;
    public final boolean isSelectionActive;
    public final boolean hasCustomTitle;
    /**
     * Shown as the title when hasCustomTitle is set and no higher-priority mode applies. It is
     * also passed to the bar separately in every case, and may be null.
     */
    public final String customTitle;
    public final Context context;
    /**
     * May be null. hasBack is computed as onBack != null, and a null value reaches the bar as a
     * null Action.
     */
    public final Function0 onBack;
    public final Function0 onMenuClick;
    public final MutableState2 pageFlow;
    public final MutableState2 noteTitleFlow;
    public final MutableState2 contentFlow;
    public final MutableState2 statsFlow;
    public final MutableState2 categoryFlow;
    public final String keyword;
    public final MutableState2 sortFlow;
    /**
     * Captured by the sort, data and filter setters; a different instance rebuilds all three.
     */
    public final ShelfPreferences scope;
    public final MutableState2 dataFlow;
    public final MutableState2 filterFlow;
    public final MutableState2 selectionFlow;
    public final MutableState2 countFlow;
    public final MutableState2 modeFlow;
    public final MutableState2 settingFlow;
    public final MutableState2 selectedFlow;
    public final ActionHandler2 actionHandler;
    public final MutableState2 leftFlow;
    public final MutableState2 rightFlow;
    public final MutableState2 settingKeyFlow;
    public final MutableState2 titleStateFlow;
    public final BookDatabase navController;
    public final MutableState2 logFlow;
    public final MutableState2 exportFlow;
    public final ReadingSessionTracker themeState;
    public final Map extras;
    /**
     * Captured by the select-all handler; passing a different list instance rebuilds that handler.
     */
    public final List items;
    public final ActionHandler2 coverAction;
    public final MutableState2 toolbarFlow;
    public final MutableState2 viewModeFlow;
    public final MutableState2 statsHolderFlow;
    public final MutableState2 refreshFlow;
    public final MutableState2 enabledFlow;
    public final MutableState2 firstFlow;
    public final MutableState2 secondFlow;
    public final MutableState2 thirdFlow;
    public final MutableState2 fourthFlow;
    public final MutableState2 pageCountFlow;
    public final MutableState2 toolbarActionsFlow;
    public final MutableState2 logStateFlow;
    public final MutableState2 sliderFlow;
    public final MutableState2 thumbFlow;
    public final MutableState2 sortOrderFlow;
    public final MutableState2 ascendingFlow;
    public final MutableState2 dateFlow;
    public final MutableState2 sizeFlow;
    public final MutableState2 nameFlow;
    public final MutableState2 tagFlow;
    public final MutableState2 progressFlow;
    public final MutableState2 errorFlow;
    public final MutableState2 syncFlow;
    public final MutableState2 backupFlow;
    public final MutableState2 restoreFlow;
    public final MutableState2 clearFlow;
    public final MutableState2 shareFlow;
    public final MutableState2 deleteFlow;
    public final MutableState2 renameFlow;
    /**
     * Used only as an argument to the extra content slot built while the title is hidden.
     */
    public final long timeoutMillis;
    public final Set selectedIds;
    public final DialogHost listState;
    public final MutableState2 emptyFlow;
    public final ExtrasHolder extrasHolder;
    public final MutableState2 loadingFlow;
    public final MutableState2 savingFlow;
    public final MutableState2 errorMessageFlow;
    public final MutableState2 successFlow;
    public final MutableState2 cancelFlow;
    public final MutableState2 finishFlow;

    /** The bar takes its setters as ValueCallback3s; a plain Function1 is wrapped into one. */
    private static ValueCallback3 asCallback(Function1 function) {
        // Null stays null and an existing ValueCallback3 is reused unchanged, so only other
        // Function1 values get wrapped. Casting null never throws, so the null case needs no
        // separate branch.
        return function == null || function instanceof ValueCallback3 ? (ValueCallback3) function : new ScreenKit.FieldCallback(function);
    }

    /** The bar takes its callbacks as Actions; a plain Function0 is wrapped into one. */
    private static Action asAction(Function0 function) {
        // Follows the same rule as asCallback. For a plain Function0, the method reference creates
        // a new Action on each call that forwards to invoke, so two adaptations of one Function0
        // are distinct objects.
        return function == null || function instanceof Action ? (Action) function : function::invoke;
    }

    /**
     * Stores each argument as given, with no checks; maps, lists, sets and state holders are kept
     * by reference. Any null handling happens later in invoke.
     */
    public ShelfTopBarContent(boolean isHidden, boolean isSearching, boolean isDetailView, boolean isCropping, boolean isEditingFile, boolean isEditingRecord, boolean isMovingRecord, boolean isTitleHidden, boolean isNoteTitled, boolean isRecycleBin, boolean isWifiTransfer, boolean isSelectionActive, boolean hasCustomTitle, String customTitle, Context context, Function0 onBack, Function0 onMenuClick, MutableState2 pageFlow, MutableState2 noteTitleFlow, MutableState2 contentFlow, MutableState2 statsFlow, MutableState2 categoryFlow, String keyword, MutableState2 sortFlow, ShelfPreferences scope, MutableState2 dataFlow, MutableState2 filterFlow, MutableState2 selectionFlow, MutableState2 countFlow, MutableState2 modeFlow, MutableState2 settingFlow, MutableState2 selectedFlow, ActionHandler2 actionHandler, MutableState2 leftFlow, MutableState2 rightFlow, MutableState2 settingKeyFlow, MutableState2 titleStateFlow, BookDatabase navController, MutableState2 logFlow, MutableState2 exportFlow, ReadingSessionTracker themeState, Map extras, List items, ActionHandler2 coverAction, MutableState2 toolbarFlow, MutableState2 viewModeFlow, MutableState2 statsHolderFlow, MutableState2 refreshFlow, MutableState2 enabledFlow, MutableState2 firstFlow, MutableState2 secondFlow, MutableState2 thirdFlow, MutableState2 fourthFlow, MutableState2 pageCountFlow, MutableState2 toolbarActionsFlow, MutableState2 logStateFlow, MutableState2 sliderFlow, MutableState2 thumbFlow, MutableState2 sortOrderFlow, MutableState2 ascendingFlow, MutableState2 dateFlow, MutableState2 sizeFlow, MutableState2 nameFlow, MutableState2 tagFlow, MutableState2 progressFlow, MutableState2 errorFlow, MutableState2 syncFlow, MutableState2 backupFlow, MutableState2 restoreFlow, MutableState2 clearFlow, MutableState2 shareFlow, MutableState2 deleteFlow, MutableState2 renameFlow, long timeoutMillis, Set selectedIds, DialogHost listState, MutableState2 emptyFlow, ExtrasHolder extrasHolder, MutableState2 loadingFlow, MutableState2 savingFlow, MutableState2 errorMessageFlow, MutableState2 successFlow, MutableState2 cancelFlow, MutableState2 finishFlow) {
        this.isHidden = isHidden;
        this.isSearching = isSearching;
        this.isDetailView = isDetailView;
        this.isCropping = isCropping;
        this.isEditingFile = isEditingFile;
        this.isEditingRecord = isEditingRecord;
        this.isMovingRecord = isMovingRecord;
        this.isTitleHidden = isTitleHidden;
        this.isNoteTitled = isNoteTitled;
        this.isRecycleBin = isRecycleBin;
        this.isWifiTransfer = isWifiTransfer;
        this.isSelectionActive = isSelectionActive;
        this.hasCustomTitle = hasCustomTitle;
        this.customTitle = customTitle;
        this.context = context;
        this.onBack = onBack;
        this.onMenuClick = onMenuClick;
        this.pageFlow = pageFlow;
        this.noteTitleFlow = noteTitleFlow;
        this.contentFlow = contentFlow;
        this.statsFlow = statsFlow;
        this.categoryFlow = categoryFlow;
        this.keyword = keyword;
        this.sortFlow = sortFlow;
        this.scope = scope;
        this.dataFlow = dataFlow;
        this.filterFlow = filterFlow;
        this.selectionFlow = selectionFlow;
        this.countFlow = countFlow;
        this.modeFlow = modeFlow;
        this.settingFlow = settingFlow;
        this.selectedFlow = selectedFlow;
        this.actionHandler = actionHandler;
        this.leftFlow = leftFlow;
        this.rightFlow = rightFlow;
        this.settingKeyFlow = settingKeyFlow;
        this.titleStateFlow = titleStateFlow;
        this.navController = navController;
        this.logFlow = logFlow;
        this.exportFlow = exportFlow;
        this.themeState = themeState;
        this.extras = extras;
        this.items = items;
        this.coverAction = coverAction;
        this.toolbarFlow = toolbarFlow;
        this.viewModeFlow = viewModeFlow;
        this.statsHolderFlow = statsHolderFlow;
        this.refreshFlow = refreshFlow;
        this.enabledFlow = enabledFlow;
        this.firstFlow = firstFlow;
        this.secondFlow = secondFlow;
        this.thirdFlow = thirdFlow;
        this.fourthFlow = fourthFlow;
        this.pageCountFlow = pageCountFlow;
        this.toolbarActionsFlow = toolbarActionsFlow;
        this.logStateFlow = logStateFlow;
        this.sliderFlow = sliderFlow;
        this.thumbFlow = thumbFlow;
        this.sortOrderFlow = sortOrderFlow;
        this.ascendingFlow = ascendingFlow;
        this.dateFlow = dateFlow;
        this.sizeFlow = sizeFlow;
        this.nameFlow = nameFlow;
        this.tagFlow = tagFlow;
        this.progressFlow = progressFlow;
        this.errorFlow = errorFlow;
        this.syncFlow = syncFlow;
        this.backupFlow = backupFlow;
        this.restoreFlow = restoreFlow;
        this.clearFlow = clearFlow;
        this.shareFlow = shareFlow;
        this.deleteFlow = deleteFlow;
        this.renameFlow = renameFlow;
        this.timeoutMillis = timeoutMillis;
        this.selectedIds = selectedIds;
        this.listState = listState;
        this.emptyFlow = emptyFlow;
        this.extrasHolder = extrasHolder;
        this.loadingFlow = loadingFlow;
        this.savingFlow = savingFlow;
        this.errorMessageFlow = errorMessageFlow;
        this.successFlow = successFlow;
        this.cancelFlow = cancelFlow;
        this.finishFlow = finishFlow;
    }

    /**
     * Runs one composition pass and returns Unit.INSTANCE on every path. Every path through the
     * execute branch opens exactly one replace group, and the end call at the bottom closes it. A
     * skipped pass instead jumps to the group end, so the composer's group structure stays
     * balanced either way.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // The composer gets the lowest flag bit and whether the two low bits differ from 2. For
        // flags equal to 2 the second argument is false, which lets the composer skip the body and
        // reuse the previous result.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            // isSearching and isDetailView are checked next; any of the three flags leads to an
            // empty group instead of a bar.
            if (!isHidden) {
                boolean searching = isSearching;
                if (!searching && !isDetailView) {
                    MutableState2 categoryState = categoryFlow;
                    ShelfKind category = (ShelfKind) categoryState.getValue();
                    MutableState2 settingKeyState = settingKeyFlow;
                    ShelfKind settingsKind = ShelfKind.Settings;
                    // Settings with key "pro" also gets no bar. areEqual tolerates a null key
                    // here, so a missing key simply falls through to drawing the bar.
                    if (category != settingsKind || !Equality.areEqual((String) settingKeyState.getValue(), "pro")) {
                        // Opens the group for the drawn bar; it is closed by the shared end call
                        // after the outer else branches.
                        composer.startReplaceGroup(309539561);
                        // Both enum values are read now and converted by name for TopBar at the
                        // end. Neither may be null, or name() throws.
                        NavStyle navStyle = (NavStyle) toolbarFlow.getValue();
                        ShelfKind shelfKind = (ShelfKind) categoryState.getValue();
                        boolean cropping = isCropping;
                        boolean editingFile = isEditingFile;
                        boolean editingRecord = isEditingRecord;
                        boolean movingRecord = isMovingRecord;
                        boolean titleHidden = isTitleHidden;
                        boolean recycleBin = isRecycleBin;
                        boolean wifiTransfer = isWifiTransfer;
                        boolean selectionActive = isSelectionActive;
                        boolean customTitled = hasCustomTitle;
                        String title = customTitle;
                        Context context = this.context;
                        MutableState2 noteTitleState = noteTitleFlow;
                        MutableState2 selectedState = selectedFlow;
                        MutableState2 viewModeState = viewModeFlow;
                        // Stays null unless the hidden-title slot branch below assigns composable
                        // content.
                        ComposableContent actionsContent = null;
                        // Title shown in the top bar
                        String titleText;
                        // Title priority: cropping, file editing, record editing, moving, hidden
                        // title, a Stats summary, note title, recycle bin, WiFi transfer,
                        // selection, custom title, then the Settings key. The first true flag
                        // wins; for example, cropping plus selection still gives the cropping
                        // title.
                        if (cropping) {
                            titleText = Strings.localize("\u88c1\u526a\u5c01\u9762");
                        } else if (editingFile) {
                            // In file editing, the view mode picks between two labels: one when
                            // the mode is ReaderKind.Reader, the other for any other mode.
                            titleText = Strings.localize((ReaderKind) viewModeState.getValue() == ReaderKind.Reader ? "\u6587\u4ef6\u8be6\u60c5" : "\u7f16\u8f91");
                        } else if (editingRecord) {
                            titleText = Strings.localize("\u7f16\u8f91\u8bb0\u5f55");
                        } else if (movingRecord) {
                            titleText = Strings.localize("\u8f6c\u79fb\u8bb0\u5f55");
                        } else if (titleHidden) {
                            // An empty string, unlike the null some later branches give, means a
                            // title that is present but blank.
                            titleText = "";
                        } else {
                            MutableState2 statsHolderState;
                            // Applies only on the Stats category while a summary is stored; the
                            // summary's own title is used, even if that title is null.
                            if ((ShelfKind) categoryState.getValue() == ShelfKind.Stats && (StatsSummary) (statsHolderState = statsHolderFlow).getValue() != null) {
                                StatsSummary statsSummary = (StatsSummary) statsHolderState.getValue();
                                if (statsSummary != null) {
                                    titleText = statsSummary.title;
                                } else {
                                    titleText = null;
                                }
                            } else if (searching) {
                                titleText = Strings.localize("\u641c\u7d22\u7b14\u8bb0");
                            } else if (isNoteTitled) {
                                String noteTitle = (String) noteTitleState.getValue();
                                // A blank or null note title falls back to a fixed localized
                                // label, so a note never shows an empty title from this branch.
                                titleText = StringExt.isBlank(noteTitle) ? Strings.localize("\u7b14\u8bb0") : noteTitle;
                            } else if (recycleBin) {
                                titleText = Strings.localize("\u56de\u6536\u7ad9");
                            } else if (wifiTransfer) {
                                titleText = Strings.localize("WiFi\u4f20\u4e66");
                            } else if (selectionActive) {
                                // Builds prefix, count, suffix from the selected set's size; with
                                // three ids selected the middle part is 3. The stored set must be
                                // non-null, or size() throws.
                                titleText = Texts.concat("\u5df2\u9009\u62e9 ", ((Set) selectedState.getValue()).size(), " \u9879");
                            } else if (customTitled) {
                                // May yield null if customTitle is null, even though
                                // hasCustomTitle is true.
                                titleText = title;
                            } else if ((ShelfKind) categoryState.getValue() == settingsKind) {
                                // The key must be non-null here, because a Java switch on a null
                                // String throws NullPointerException. Some keys read Android
                                // string resources through context, while others go through
                                // Strings.localize.
                                switch ((String) settingKeyState.getValue()) {
                                    case "dataTransfer":
                                        titleText = Strings.localize("\u6570\u636e\u540c\u6b65");
                                        break;
                                    case "language":
                                        titleText = context.getString(com.dalbevex.readerzen.R.string.settings_language);
                                        break;
                                    case "duplicateFileReferences":
                                        titleText = Strings.localize("\u68c0\u6d4b\u5f15\u7528\u91cd\u590d");
                                        break;
                                    case "laboratory":
                                        titleText = Strings.localize("\u5b9e\u9a8c\u5ba4");
                                        break;
                                    case "account":
                                        titleText = context.getString(com.dalbevex.readerzen.R.string.settings_account);
                                        break;
                                    case "appLogDetail":
                                        titleText = Strings.localize("\u5f02\u5e38\u8be6\u60c5");
                                        break;
                                    case "backupRestore":
                                        titleText = Strings.localize("\u5907\u4efd\u4e0e\u8fd8\u539f");
                                        break;
                                    case "appIcon":
                                        titleText = Strings.localize("\u5e94\u7528\u56fe\u6807");
                                        break;
                                    case "appLogs":
                                        titleText = Strings.localize("\u5f02\u5e38\u65e5\u5fd7");
                                        break;
                                    case "webdav":
                                        // This key returns a literal, so it is not localized.
                                        titleText = "WebDAV";
                                        break;
                                    case "widget":
                                        titleText = context.getString(com.dalbevex.readerzen.R.string.settings_widget);
                                        break;
                                    case "defaultCover":
                                        titleText = Strings.localize("\u5c01\u9762");
                                        break;
                                    case "webdavAutoTiming":
                                        titleText = Strings.localize("\u81ea\u52a8\u540c\u6b65\u65f6\u673a");
                                        break;
                                    case "privacy":
                                        titleText = Strings.localize("\u9690\u79c1\u4fdd\u62a4");
                                        break;
                                    case "moreApps":
                                        titleText = context.getString(com.dalbevex.readerzen.R.string.title_more_apps);
                                        break;
                                    case "webdavConfig":
                                        titleText = Strings.localize("\u914d\u7f6eWebDAV");
                                        break;
                                    case "pro":
                                        titleText = context.getString(com.dalbevex.readerzen.R.string.title_pro);
                                        break;
                                    case "help":
                                        titleText = context.getString(com.dalbevex.readerzen.R.string.settings_faq);
                                        break;
                                    case "menu":
                                        titleText = context.getString(com.dalbevex.readerzen.R.string.settings_menu);
                                        break;
                                    case "about":
                                        titleText = context.getString(com.dalbevex.readerzen.R.string.settings_about);
                                        break;
                                    case "shelf":
                                        titleText = context.getString(com.dalbevex.readerzen.R.string.settings_shelf);
                                        break;
                                    case "webdavLogDetail":
                                        // Gives the same label as the appLogDetail case, and
                                        // webdavLogs below matches appLogs.
                                        titleText = Strings.localize("\u5f02\u5e38\u8be6\u60c5");
                                        break;
                                    case "duplicateFileNames":
                                        titleText = Strings.localize("\u68c0\u6d4b\u540d\u79f0\u91cd\u590d");
                                        break;
                                    case "webdavLogs":
                                        titleText = Strings.localize("\u5f02\u5e38\u65e5\u5fd7");
                                        break;
                                    case "contact":
                                        titleText = context.getString(com.dalbevex.readerzen.R.string.title_feedback);
                                        break;
                                    case "webdavConflicts":
                                        titleText = Strings.localize("WebDAV \u6587\u4ef6\u51b2\u7a81");
                                        break;
                                    default:
                                        // An unknown Settings key gives a null title rather than
                                        // an exception.
                                        titleText = null;
                                        break;
                                }
                            } else {
                                // Any other category with no mode flag set also ends with a null
                                // title.
                                titleText = null;
                            }
                        }
                        Function0 backAction = onBack;
                        // Tracks only whether onBack is null; the callback itself is adapted and
                        // passed separately.
                        boolean hasBack = backAction != null;
                        boolean selectionOrPro;
                        // True when selection mode is active, or when the Settings page's key is
                        // "pro"; otherwise false.
                        if (!selectionActive && ((ShelfKind) categoryState.getValue() != settingsKind || !Equality.areEqual((String) settingKeyState.getValue(), "pro"))) {
                            selectionOrPro = false;
                        } else {
                            selectionOrPro = true;
                        }
                        boolean recycleOrCustom = recycleBin || customTitled;
                        // True only for a plain custom-titled screen: customTitled set while every
                        // editing, moving, hidden-title, recycle-bin and WiFi flag is off.
                        boolean customOnly = customTitled && !editingFile && !titleHidden && !editingRecord && !movingRecord && !recycleBin && !wifiTransfer;
                        MutableState2 pageState = pageFlow;
                        // The bitwise | (not ||) makes every changed call run. The composer
                        // records each compared input in order, so a short-circuit would skip
                        // calls and misalign the later comparisons.
                        boolean pageInputsChanged = composer.changed(pageState) | composer.changed(noteTitleState);
                        MutableState2 contentState = contentFlow;
                        boolean noteInputsChanged = pageInputsChanged | composer.changed(contentState);
                        // Remembered values are rebuilt only when an input changed or nothing is stored yet
                        Object rememberedPage = composer.rememberedValue();
                        EmptyMarker empty = ComposerEmpty.EMPTY;
                        if (noteInputsChanged || rememberedPage == empty) {
                            // Rebuilt whenever the page, note title or content holder instance
                            // changes.
                            rememberedPage = new TripleStateAction(pageState, noteTitleState, contentState, 4);
                            composer.updateRememberedValue(rememberedPage);
                        }
                        Function0 pageAction = (Function0) rememberedPage;
                        MutableState2 statsState = statsFlow;
                        // The current statsFlow value goes to the bar as the option value, and the
                        // remembered setter writes back into the same holder.
                        StatsValue sortOption = (StatsValue) statsState.getValue();
                        boolean statsChanged = composer.changed(statsState);
                        Object rememberedStats = composer.rememberedValue();
                        if (statsChanged || rememberedStats == empty) {
                            rememberedStats = new StateSetter(statsState, 9);
                            composer.updateRememberedValue(rememberedStats);
                        }
                        Function1 sortOptionSetter = (Function1) rememberedStats;
                        Object rememberedRefresh = composer.rememberedValue();
                        // Created only once, since there is no change check. If a later pass
                        // supplies a different refreshFlow, the stored action keeps the one
                        // captured first.
                        if (rememberedRefresh == empty) {
                            rememberedRefresh = new ClearAction(refreshFlow, 27);
                            composer.updateRememberedValue(rememberedRefresh);
                        }
                        Function0 refreshAction = (Function0) rememberedRefresh;
                        // The title click action captures the category holder, customTitled,
                        // context and keyword; a change to any of them rebuilds it.
                        boolean titleInputsChanged = composer.changed(categoryState) | composer.changedFlag(customTitled) | composer.changedInstance(context);
                        String keyword = this.keyword;
                        boolean keywordChanged = titleInputsChanged | composer.changed(keyword);
                        Object rememberedTitleClick = composer.rememberedValue();
                        if (keywordChanged || rememberedTitleClick == empty) {
                            rememberedTitleClick = new TitleClickAction(customTitled, context, keyword, categoryState);
                            composer.updateRememberedValue(rememberedTitleClick);
                        }
                        Function0 titleClickAction = (Function0) rememberedTitleClick;
                        MutableState2 sortState = sortFlow;
                        SortState sortValue = (SortState) sortState.getValue();
                        MutableState2 dataState = dataFlow;
                        DataState dataValue = (DataState) dataState.getValue();
                        MutableState2 filterState = filterFlow;
                        FilterState filterValue = (FilterState) filterState.getValue();
                        // Unboxing the stored Boolean means enabledFlow must hold a non-null
                        // value, or this line throws NullPointerException.
                        boolean enabled = (Boolean) enabledFlow.getValue();
                        boolean sortChanged = composer.changed(sortState);
                        ShelfPreferences preferences = scope;
                        boolean sortInputsChanged = sortChanged | composer.changedInstance(preferences);
                        Object rememberedSort = composer.rememberedValue();
                        if (sortInputsChanged || rememberedSort == empty) {
                            // The sort, data and filter setters are all built from the same class
                            // with the preferences and their own holder. Each is rebuilt when its
                            // holder or the preferences instance changes.
                            rememberedSort = new FlowCollector2(preferences, sortState, 0);
                            composer.updateRememberedValue(rememberedSort);
                        }
                        Function1 sortSetter = (Function1) rememberedSort;
                        boolean dataInputsChanged = composer.changed(dataState) | composer.changedInstance(preferences);
                        Object rememberedData = composer.rememberedValue();
                        if (dataInputsChanged || rememberedData == empty) {
                            rememberedData = new FlowCollector2(preferences, dataState, 1);
                            composer.updateRememberedValue(rememberedData);
                        }
                        Function1 dataSetter = (Function1) rememberedData;
                        boolean filterInputsChanged = composer.changed(filterState) | composer.changedInstance(preferences);
                        Object rememberedFilter = composer.rememberedValue();
                        if (filterInputsChanged || rememberedFilter == empty) {
                            rememberedFilter = new FlowCollector2(preferences, filterState, 2);
                            composer.updateRememberedValue(rememberedFilter);
                        }
                        Function1 filterSetter = (Function1) rememberedFilter;
                        MutableState2 selectionState = selectionFlow;
                        boolean selectionChanged = composer.changed(selectionState);
                        MutableState2 countState = countFlow;
                        boolean countChanged = selectionChanged | composer.changed(countState);
                        MutableState2 modeState = modeFlow;
                        boolean modeChanged = countChanged | composer.changed(modeState) | composer.changed(categoryState);
                        MutableState2 settingState = settingFlow;
                        boolean settingChanged = modeChanged | composer.changed(settingState) | composer.changed(selectedState);
                        ActionHandler2 handler = actionHandler;
                        // Folds the handler, the custom-title flag and the keyword into the chain
                        // of compared inputs for the shelf action.
                        boolean handlerChanged = settingChanged | composer.changedInstance(handler) | composer.changedFlag(customTitled) | composer.changed(keyword);
                        MutableState2 leftState = leftFlow;
                        boolean leftChanged = handlerChanged | composer.changed(leftState);
                        MutableState2 rightState = rightFlow;
                        boolean rightChanged = leftChanged | composer.changed(rightState) | composer.changed(settingKeyState);
                        MutableState2 titleState = titleStateFlow;
                        boolean actionInputsChanged = rightChanged | composer.changed(titleState);
                        Object rememberedActions = composer.rememberedValue();
                        MutableState2 first = firstFlow;
                        MutableState2 second = secondFlow;
                        MutableState2 third = thirdFlow;
                        MutableState2 fourth = fourthFlow;
                        Object shelfActionObject;
                        // Reuses the stored handler only when nothing compared changed and a value
                        // already exists.
                        if (!actionInputsChanged && rememberedActions != empty) {
                            shelfActionObject = rememberedActions;
                        } else {
                            // firstFlow through fourthFlow and pageCountFlow are captured but
                            // never compared. A new instance of only those does not rebuild the
                            // handler, which keeps the holders it captured first.
                            shelfActionObject = new ShelfActionHandler(handler, customTitled, first, selectionState, second, countState, modeState, categoryState, settingState, selectedState, third, fourth, keyword, pageCountFlow, leftState, rightState, settingKeyState, titleState);
                            composer.updateRememberedValue(shelfActionObject);
                        }
                        Function1 shelfAction = (Function1) shelfActionObject;
                        // Text of the trailing action button
                        String appLogKey = (String) settingKeyState.getValue();
                        String actionText;
                        if (Equality.areEqual(appLogKey, "appLogs")) {
                            actionText = Strings.localize("\u6e05\u9664");
                        } else if (Equality.areEqual(appLogKey, "appLogDetail")) {
                            actionText = Strings.localize("\u5206\u4eab");
                        } else {
                            actionText = null;
                        }
                        // The WebDAV log keys are checked only when the app log keys gave no
                        // label.
                        if (actionText == null) {
                            String webdavLogKey = (String) settingKeyState.getValue();
                            if (Equality.areEqual(webdavLogKey, "webdavLogs")) {
                                actionText = Strings.localize("\u6e05\u9664");
                            } else if (Equality.areEqual(webdavLogKey, "webdavLogDetail")) {
                                actionText = Strings.localize("\u5206\u4eab");
                            } else {
                                actionText = null;
                            }
                            if (actionText == null) {
                                // Record and file editing share the same label. Cropping is
                                // checked first, so it wins when it is combined with either one.
                                if (cropping) {
                                    actionText = Strings.localize("\u5b8c\u6210");
                                } else if (editingFile) {
                                    actionText = Strings.localize("\u4fdd\u5b58");
                                } else if (editingRecord) {
                                    actionText = Strings.localize("\u4fdd\u5b58");
                                } else if (recycleBin) {
                                    actionText = Strings.localize("\u6e05\u7a7a");
                                } else if (selectionActive) {
                                    actionText = Strings.localize("\u5168\u9009");
                                } else if ((ShelfKind) categoryState.getValue() == settingsKind && Equality.areEqual((String) settingKeyState.getValue(), "defaultCover")) {
                                    actionText = Strings.localize("\u81ea\u5b9a\u4e49");
                                } else {
                                    actionText = null;
                                }
                            }
                        }
                        // Handler of the trailing action button
                        String actionKey = (String) settingKeyState.getValue();
                        // Read on every pass, even when no log key matches, so this holder is
                        // observed on every composition.
                        AppLogSource appLogSource = (AppLogSource) toolbarActionsFlow.getValue();
                        Function0 action;
                        if (Equality.areEqual(actionKey, "appLogs")) {
                            // The log-screen handlers are created fresh on each pass rather than
                            // stored in slots.
                            action = new ClickAction(context, 16);
                        } else {
                            action = Equality.areEqual(actionKey, "appLogDetail") ? new ActionLambda(appLogSource, 23, context) : null;
                        }
                        BookDatabase database = navController;
                        MutableState2 logs = logFlow;
                        MutableState2 exports = exportFlow;
                        ReadingSessionTracker tracker = themeState;
                        Map extrasMap = extras;
                        MutableState2 shares = shareFlow;
                        if (action == null) {
                            String logKey = (String) settingKeyState.getValue();
                            // The log state is read before the key is checked, so it is observed
                            // whether or not the key matches.
                            LogState logState = (LogState) logStateFlow.getValue();
                            if (Equality.areEqual(logKey, "webdavLogs")) {
                                action = new ClickAction(context, 13);
                            } else if (Equality.areEqual(logKey, "webdavLogDetail")) {
                                action = new ActionLambda(logState, 21, context);
                            } else {
                                action = null;
                            }
                            if (action == null) {
                                if (!cropping) {
                                    if (editingFile) {
                                        // Each handler branch opens its own group with a distinct
                                        // key, so the slots inside one branch never collide with
                                        // another branch's slots.
                                        composer.startReplaceGroup(320130556);
                                        // The save handler is rebuilt when context, the database,
                                        // the category holder, the log or export holder, or the
                                        // tracker changes. Its other captured holders are not
                                        // compared.
                                        boolean saveInputsChanged = composer.changedInstance(context) | composer.changedInstance(database) | composer.changed(categoryState) | composer.changed(logs) | composer.changed(exports)
                                                | composer.changedInstance(tracker);
                                        Object rememberedSave = composer.rememberedValue();
                                        if (saveInputsChanged || rememberedSave == empty) {
                                            rememberedSave = new SaveEntryAction(context, database, sliderFlow, thumbFlow, sortOrderFlow, ascendingFlow, dateFlow, sizeFlow, fourth, nameFlow, tagFlow, progressFlow, viewModeState, categoryState, logs, tracker, exports);
                                            composer.updateRememberedValue(rememberedSave);
                                        }
                                        action = (Function0) rememberedSave;
                                        composer.end(false);
                                    } else if (editingRecord) {
                                        composer.startReplaceGroup(322685669);
                                        boolean recordInputsChanged = composer.changedInstance(extrasMap) | composer.changedInstance(context) | composer.changedInstance(database);
                                        Object rememberedRecord = composer.rememberedValue();
                                        if (recordInputsChanged || rememberedRecord == empty) {
                                            // Rebuilt only when the extras map, context or
                                            // database instance changes; the four captured holders
                                            // are fixed once the handler is stored.
                                            rememberedRecord = new RecordContent(extrasMap, context, database, errorFlow, syncFlow, backupFlow, restoreFlow);
                                            composer.updateRememberedValue(rememberedRecord);
                                        }
                                        action = (Function0) rememberedRecord;
                                        composer.end(false);
                                    } else if (recycleBin) {
                                        composer.startReplaceGroup(322824704);
                                        Object rememberedClear = composer.rememberedValue();
                                        // Created once with the clearFlow from the first pass,
                                        // since no input is compared.
                                        if (rememberedClear == empty) {
                                            rememberedClear = new ClearAction(clearFlow, 25);
                                            composer.updateRememberedValue(rememberedClear);
                                        }
                                        action = (Function0) rememberedClear;
                                        composer.end(false);
                                    } else if (!selectionActive) {
                                        if ((ShelfKind) categoryState.getValue() == settingsKind
                                                && Equality.areEqual((String) settingKeyState.getValue(), "defaultCover")) {
                                            composer.startReplaceGroup(323284465);
                                            ActionHandler2 cover = coverAction;
                                            boolean coverInputsChanged = composer.changedInstance(cover) | composer.changed(categoryState) | composer.changed(settingKeyState) | composer.changedInstance(context);
                                            Object rememberedCover = composer.rememberedValue();
                                            if (coverInputsChanged || rememberedCover == empty) {
                                                rememberedCover = new MultiActionTask(cover, shares, context, categoryState, settingKeyState, 10);
                                                composer.updateRememberedValue(rememberedCover);
                                            }
                                            action = (Function0) rememberedCover;
                                            composer.end(false);
                                        } else {
                                            // Opens and closes an empty group so this path keeps
                                            // the same group structure as the other branches, then
                                            // leaves no handler.
                                            composer.startReplaceGroup(323704731);
                                            composer.end(false);
                                            action = null;
                                        }
                                    } else {
                                        composer.startReplaceGroup(322975705);
                                        boolean selectedChanged = composer.changed(selectedState);
                                        // Select-all uses the visible item list and the
                                        // selected-set holder; a change to either rebuilds it.
                                        List list = items;
                                        boolean selectAllInputsChanged = selectedChanged | composer.changedInstance(list);
                                        Object rememberedSelectAll = composer.rememberedValue();
                                        if (selectAllInputsChanged || rememberedSelectAll == empty) {
                                            rememberedSelectAll = new ActionLambda(list, 20, selectedState);
                                            composer.updateRememberedValue(rememberedSelectAll);
                                        }
                                        action = (Function0) rememberedSelectAll;
                                        composer.end(false);
                                    }
                                } else {
                                    // Cropping gets a handler created once and stored, since
                                    // nothing is compared.
                                    composer.startReplaceGroup(319909247);
                                    Object rememberedDismiss = composer.rememberedValue();
                                    if (rememberedDismiss == empty) {
                                        rememberedDismiss = new DismissAction(23);
                                        composer.updateRememberedValue(rememberedDismiss);
                                    }
                                    action = (Function0) rememberedDismiss;
                                    composer.end(false);
                                }
                            }
                        }
                        // Extra content slot, only while the title is hidden
                        if (titleHidden && !editingFile && !editingRecord && !movingRecord) {
                            composer.startReplaceGroup(324001216);
                            // The content captures almost every holder and value the bar receives,
                            // and is kept by the composer under its own key.
                            actionsContent = ComposeUtils.rememberComposable(-1539259020,
                                    new SettingsBodyContent(tagFlow, deleteFlow, renameFlow, timeoutMillis, exports, logs, categoryState, tracker, database, context, selectedIds, listState, selectionState, emptyFlow, modeState,
                                    settingState, selectedState, settingKeyState, extrasHolder, extrasMap, viewModeState, loadingFlow, savingFlow, errorMessageFlow, successFlow, shares, first, second, third, cancelFlow, sliderFlow, sortOrderFlow, ascendingFlow, dateFlow,
                                    sizeFlow, progressFlow, thumbFlow, errorFlow, syncFlow, backupFlow, finishFlow), composer);
                            composer.end(false);
                        } else {
                            // An empty group keeps the group structure matching the filled-slot
                            // path.
                            composer.startReplaceGroup(327730020);
                            composer.end(false);
                        }
                        // Converts navStyle and shelfKind through their names. ToolbarState and
                        // TabType need constants with the same names, or valueOf throws
                        // IllegalArgumentException. Every Function0 or Function1 is adapted right
                        // at the call, and null stays null.
                        ShelfUi.TopBar(ToolbarState.valueOf(navStyle.name()), TabType.valueOf(shelfKind.name()), titleText, hasBack, selectionOrPro, recycleOrCustom, customOnly, asAction(backAction), asAction(onMenuClick), asAction(pageAction), sortOption, asCallback(sortOptionSetter), asAction(refreshAction), title, asAction(titleClickAction), sortValue, dataValue,
                                filterValue, enabled, asCallback(sortSetter), asCallback(dataSetter), asCallback(filterSetter), asCallback(shelfAction), actionText, asAction(action), actionsContent, composer, 0, 384, 0);
                    } else {
                        // The pro-page path opens the same key as the other no-bar paths; the
                        // shared end call below closes it.
                        composer.startReplaceGroup(215849408);
                    }
                } else {
                    // The searching and detail-view path opens the same empty group.
                    composer.startReplaceGroup(215849408);
                }
            } else {
                // The hidden path opens the same empty group.
                composer.startReplaceGroup(215849408);
            }
            // Closes whichever single group the paths above opened.
            composer.end(false);
        } else {
            // The composer chose to skip, so the previous output is kept and nothing here is read.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
