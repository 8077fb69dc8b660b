/*
 * Holds the state and callbacks for the shelf screen. When invoked with a back action, a composer
 * and a change mask, it lays out the screen. invoke keeps a remembered ShelfCallback around the
 * back action. It passes that callback to a back-press handler, with a flag that is true only in
 * drawer navigation with the drawer enabled. It then picks a drag event from the shelf kind and
 * the screen flags. Last, it hands a top bar, a bottom bar and a body, each built from these
 * fields, to the scaffold layout. Several state objects, such as navStyle, shelfKind, keyword and
 * countState, go to more than one of those parts, so those parts share the same state.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ShelfContent implements ContentBlock {
   /**
    * Combined with navStyle in invoke. The back-press flag is true only when this is true and
    * navStyle holds NavStyle.Drawer.
    */
   public final boolean drawerEnabled;
   /**
    * This flag and the six booleans after it must all be false, with shelfKind at ShelfKind.Shelf,
    * for invoke to choose DragEvent.Home. Any one of them being true gives DragEvent.List.
    */
   public final boolean searching;
   public final boolean detailView;
   public final boolean cropping;
   public final boolean editingFile;
   public final boolean editingRecord;
   public final boolean movingRecord;
   public final boolean titleHidden;
   /**
    * Read as a NavStyle for the back-press flag, and also passed to the top bar, the bottom bar
    * and the body.
    */
   public final MutableState2 navStyle;
   /**
    * Read as a ShelfKind for the drag-event choice, and passed to all three layout parts as well.
    */
   public final MutableState2 shelfKind;
   /**
    * Passed to the top bar, the bottom bar and the body.
    */
   public final boolean wifiTransfer;
   public final boolean selectionActive;
   public final boolean hasCustomTitle;
   public final boolean showSidebar;
   public final boolean showHeader;
   /**
    * Passed to the top bar and the bottom bar, but not to the body.
    */
   public final boolean noteTitled;
   /**
    * Used only by the top bar.
    */
   public final String titleText;
   /**
    * The same Context goes to the top bar, the bottom bar and the body.
    */
   public final Context context;
   /**
    * Distinct from the back action that invoke receives as p1. The top bar is given both, with
    * this field first.
    */
   public final NoArgAction onBack;
   /**
    * Shared by the top bar, the bottom bar and the body, as are restoreState and backupState.
    */
   public final MutableState2 syncState;
   public final MutableState2 backupState;
   public final MutableState2 restoreState;
   public final MutableState2 clearState;
   /**
    * Passed unchanged to the top bar, the bottom bar and the body.
    */
   public final String keyword;
   public final MutableState2 sortState;
   public final ShelfPreferences shelfPreferences;
   public final MutableState2 filterState;
   public final MutableState2 selectionState;
   public final MutableState2 countState;
   public final MutableState2 modeState;
   public final MutableState2 settingState;
   public final MutableState2 cancelState;
   public final MutableState2 finishState;
   /**
    * Used only by the top bar. The body gets defaultHandler instead.
    */
   public final ActionHandler2 actionHandler;
   public final MutableState2 leftState;
   public final MutableState2 rightState;
   public final MutableState2 settingKeyState;
   public final MutableState2 titleState;
   /**
    * Passed to both the top bar and the body, as is readingTracker.
    */
   public final BookRepository bookDatabase;
   public final MutableState2 themeState;
   public final MutableState2 extrasState;
   public final ReadingSessionTracker readingTracker;
   /**
    * The top bar and the body both receive this map. itemList goes only to the top bar.
    */
   public final Map itemMap;
   public final List itemList;
   /**
    * Used only by the top bar.
    */
   public final ActionHandler2 toolbarHandler;
   public final MutableState2 coverState;
   public final MutableState2 sliderState;
   public final MutableState2 thumbState;
   public final MutableState2 sortOrderState;
   public final MutableState2 ascendingState;
   public final MutableState2 dateState;
   public final MutableState2 sizeState;
   public final MutableState2 nameState;
   public final MutableState2 tagState;
   public final MutableState2 progressState;
   public final MutableState2 errorState;
   public final MutableState2 pageCountState;
   public final MutableState2 toolbarActionsState;
   public final MutableState2 logState;
   public final MutableState2 exportState;
   public final MutableState2 importState;
   public final MutableState2 deleteState;
   public final MutableState2 renameState;
   public final MutableState2 viewModeState;
   public final MutableState2 statsHolderState;
   public final MutableState2 refreshState;
   public final MutableState2 enabledState;
   public final MutableState2 firstState;
   public final MutableState2 secondState;
   public final MutableState2 thirdState;
   public final MutableState2 fourthState;
   public final MutableState2 fifthState;
   public final MutableState2 sixthState;
   /**
    * Passed only to the top bar.
    */
   public final long timeoutMillis;
   /**
    * Passed to the top bar and the body. It is the caller's own set, not a copy.
    */
   public final Set selectedIds;
   /**
    * Passed to the top bar and the body, as is extrasHolder.
    */
   public final DialogHost pickerHost;
   public final MutableState2 emptyState;
   public final ExtrasHolder extrasHolder;
   public final MutableState2 loadingState;
   public final MutableState2 savingState;
   public final MutableState2 successState;
   public final MutableState2 cancelRequested;
   public final MutableState2 finishRequested;
   public final MutableState2 dismissState;
   /**
    * Passed only to the bottom bar, as are sheetState, bottomBarState, topBarState, hasFooter,
    * footerItems and footerState.
    */
   public final List shelfTabs;
   public final MutableState2 sheetState;
   public final MutableState2 bottomBarState;
   public final MutableState2 topBarState;
   public final boolean hasFooter;
   public final List footerItems;
   public final MutableState2 footerState;
   /**
    * Shared by the bottom bar and the body, as is menuState.
    */
   public final MutableState2 footerAction;
   public final MutableState2 menuState;
   /**
    * This field and every field after it reach only the body.
    */
   public final MutableState2 menuAction;
   public final CoroutineScope2 scope;
   public final ShelfSettings settingsStore;
   /**
    * Declared as ValueStream, while the constructor takes a MutableValueStream, so that type must
    * be assignable to ValueStream. importSource is stored the same way.
    */
   public final ValueStream shelfSource;
   public final MutableState2 shelfFilterState;
   public final MutableState2 shelfSortState;
   public final MutableState2 shelfSearchState;
   public final MutableState2 shelfCountState;
   public final MutableState2 shelfModeState;
   public final MutableState2 shelfSelectState;
   public final MutableState2 shelfCoverState;
   public final MutableState2 shelfTitleState;
   public final MutableState2 shelfLogState;
   public final MutableState2 shelfSettingState;
   public final MutableState2 shelfToggleState;
   public final List shelfItems;
   public final MenuSettingsStore menuSettings;
   public final MutableState2 menuVisibility;
   public final BookImportTasks importTasks;
   public final ArchiveImporter archiveImporter;
   public final ImportManager importManager;
   public final ValueStream importSource;
   public final MutableState2 importProgress;
   public final LockPreferences lockPreferences;
   public final MutableState2 lockState;
   public final MutableState2 lockPasscodeState;
   public final MutableState2 lockTimeoutState;
   public final MutableState2 lockErrorState;
   public final MutableState2 lockSuccessState;
   public final MutableState2 lockCancelState;
   public final MutableState2 lockFinishState;
   public final MutableState2 lockStatsState;
   public final MutableState2 lockToggleState;
   public final List lockedTabs;
   public final DialogSpec dialogSpec;
   public final SingleArgFunction onSelectionChange;
   public final ThemeMode themeMode;
   public final SingleArgFunction onThemeChange;
   public final MutableState2 themeEditState;
   public final String defaultShelfId;
   public final ActionHandler2 defaultHandler;
   public final MutableState2 dialogState;
   public final MutableState2 dialogDismissState;
   public final MutableState2 dialogConfirmState;
   public final MutableState2 dialogCancelState;
   public final MutableState2 dialogErrorState;
   public final List dialogItems;
   public final List dialogOptions;
   public final ReaderSettingsSource readerSettings;
   /**
    * Declared as MutableStateHandle, although the constructor takes a MutableState2, so
    * MutableState2 must be assignable to MutableStateHandle.
    */
   public final MutableStateHandle statsState;
   public final MutableState2 statsProgressState;
   public final MutableState2 statsCountState;
   public final MutableState2 statsTimeState;
   public final MutableState2 statsStreakState;
   public final MutableState2 statsSpeedState;
   public final MutableState2 statsRankState;
   public final MutableState2 statsTagState;
   public final MutableState2 statsGoalState;
   public final MutableState2 statsResetState;
   public final MutableState2 statsExportState;

   /**
    * Only assigns fields from the arguments. There are no null checks and no copies, so the lists,
    * map and set are the caller's own objects, and any later change to them is seen by every
    * layout part built from them.
    */
   public ShelfContent(boolean drawerEnabled, boolean searching, boolean detailView, boolean cropping, boolean editingFile, boolean editingRecord, boolean movingRecord, boolean titleHidden, MutableState2 navStyle, MutableState2 shelfKind, boolean wifiTransfer, boolean selectionActive, boolean hasCustomTitle, boolean showSidebar, boolean showHeader, boolean noteTitled, String titleText, Context context, NoArgAction onBack, MutableState2 syncState, MutableState2 backupState, MutableState2 restoreState, MutableState2 clearState, String keyword, MutableState2 sortState, ShelfPreferences shelfPreferences, MutableState2 filterState, MutableState2 selectionState, MutableState2 countState, MutableState2 modeState, MutableState2 settingState, MutableState2 cancelState, MutableState2 finishState, ActionHandler2 actionHandler, MutableState2 leftState, MutableState2 rightState, MutableState2 settingKeyState, MutableState2 titleState, BookRepository bookDatabase, MutableState2 themeState, MutableState2 extrasState, ReadingSessionTracker readingTracker, Map itemMap, List itemList, ActionHandler2 toolbarHandler, MutableState2 coverState, MutableState2 sliderState, MutableState2 thumbState, MutableState2 sortOrderState, MutableState2 ascendingState, MutableState2 dateState, MutableState2 sizeState, MutableState2 nameState, MutableState2 tagState, MutableState2 progressState, MutableState2 errorState, MutableState2 pageCountState, MutableState2 toolbarActionsState, MutableState2 logState, MutableState2 exportState, MutableState2 importState, MutableState2 deleteState, MutableState2 renameState, MutableState2 viewModeState, MutableState2 statsHolderState, MutableState2 refreshState, MutableState2 enabledState, MutableState2 firstState, MutableState2 secondState, MutableState2 thirdState, MutableState2 fourthState, MutableState2 fifthState, MutableState2 sixthState, long timeoutMillis, Set selectedIds, DialogHost pickerHost, MutableState2 emptyState, ExtrasHolder extrasHolder, MutableState2 loadingState, MutableState2 savingState, MutableState2 successState, MutableState2 cancelRequested, MutableState2 finishRequested, MutableState2 dismissState, List shelfTabs, MutableState2 sheetState, MutableState2 bottomBarState, MutableState2 topBarState, boolean hasFooter, List footerItems, MutableState2 footerState, MutableState2 footerAction, MutableState2 menuState, MutableState2 menuAction, CoroutineScope2 scope, ShelfSettings settingsStore, MutableValueStream shelfSource, MutableState2 shelfFilterState, MutableState2 shelfSortState, MutableState2 shelfSearchState, MutableState2 shelfCountState, MutableState2 shelfModeState, MutableState2 shelfSelectState, MutableState2 shelfCoverState, MutableState2 shelfTitleState, MutableState2 shelfLogState, MutableState2 shelfSettingState, MutableState2 shelfToggleState, List shelfItems, MenuSettingsStore menuSettings, MutableState2 menuVisibility, BookImportTasks importTasks, ArchiveImporter archiveImporter, ImportManager importManager, MutableValueStream importSource, MutableState2 importProgress, LockPreferences lockPreferences, MutableState2 lockState, MutableState2 lockPasscodeState, MutableState2 lockTimeoutState, MutableState2 lockErrorState, MutableState2 lockSuccessState, MutableState2 lockCancelState, MutableState2 lockFinishState, MutableState2 lockStatsState, MutableState2 lockToggleState, List lockedTabs, DialogSpec dialogSpec, SingleArgFunction onSelectionChange, ThemeMode themeMode, SingleArgFunction onThemeChange, MutableState2 themeEditState, String defaultShelfId, ActionHandler2 defaultHandler, MutableState2 dialogState, MutableState2 dialogDismissState, MutableState2 dialogConfirmState, MutableState2 dialogCancelState, MutableState2 dialogErrorState, List dialogItems, List dialogOptions, ReaderSettingsSource readerSettings, MutableState2 statsState, MutableState2 statsProgressState, MutableState2 statsCountState, MutableState2 statsTimeState, MutableState2 statsStreakState, MutableState2 statsSpeedState, MutableState2 statsRankState, MutableState2 statsTagState, MutableState2 statsGoalState, MutableState2 statsResetState, MutableState2 statsExportState) {
      this.drawerEnabled = drawerEnabled;
      this.searching = searching;
      this.detailView = detailView;
      this.cropping = cropping;
      this.editingFile = editingFile;
      this.editingRecord = editingRecord;
      this.movingRecord = movingRecord;
      this.titleHidden = titleHidden;
      this.navStyle = navStyle;
      this.shelfKind = shelfKind;
      this.wifiTransfer = wifiTransfer;
      this.selectionActive = selectionActive;
      this.hasCustomTitle = hasCustomTitle;
      this.showSidebar = showSidebar;
      this.showHeader = showHeader;
      this.noteTitled = noteTitled;
      this.titleText = titleText;
      this.context = context;
      this.onBack = onBack;
      this.syncState = syncState;
      this.backupState = backupState;
      this.restoreState = restoreState;
      this.clearState = clearState;
      this.keyword = keyword;
      this.sortState = sortState;
      this.shelfPreferences = shelfPreferences;
      this.filterState = filterState;
      this.selectionState = selectionState;
      this.countState = countState;
      this.modeState = modeState;
      this.settingState = settingState;
      this.cancelState = cancelState;
      this.finishState = finishState;
      this.actionHandler = actionHandler;
      this.leftState = leftState;
      this.rightState = rightState;
      this.settingKeyState = settingKeyState;
      this.titleState = titleState;
      this.bookDatabase = bookDatabase;
      this.themeState = themeState;
      this.extrasState = extrasState;
      this.readingTracker = readingTracker;
      this.itemMap = itemMap;
      this.itemList = itemList;
      this.toolbarHandler = toolbarHandler;
      this.coverState = coverState;
      this.sliderState = sliderState;
      this.thumbState = thumbState;
      this.sortOrderState = sortOrderState;
      this.ascendingState = ascendingState;
      this.dateState = dateState;
      this.sizeState = sizeState;
      this.nameState = nameState;
      this.tagState = tagState;
      this.progressState = progressState;
      this.errorState = errorState;
      this.pageCountState = pageCountState;
      this.toolbarActionsState = toolbarActionsState;
      this.logState = logState;
      this.exportState = exportState;
      this.importState = importState;
      this.deleteState = deleteState;
      this.renameState = renameState;
      this.viewModeState = viewModeState;
      this.statsHolderState = statsHolderState;
      this.refreshState = refreshState;
      this.enabledState = enabledState;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.fourthState = fourthState;
      this.fifthState = fifthState;
      this.sixthState = sixthState;
      this.timeoutMillis = timeoutMillis;
      this.selectedIds = selectedIds;
      this.pickerHost = pickerHost;
      this.emptyState = emptyState;
      this.extrasHolder = extrasHolder;
      this.loadingState = loadingState;
      this.savingState = savingState;
      this.successState = successState;
      this.cancelRequested = cancelRequested;
      this.finishRequested = finishRequested;
      this.dismissState = dismissState;
      this.shelfTabs = shelfTabs;
      this.sheetState = sheetState;
      this.bottomBarState = bottomBarState;
      this.topBarState = topBarState;
      this.hasFooter = hasFooter;
      this.footerItems = footerItems;
      this.footerState = footerState;
      this.footerAction = footerAction;
      this.menuState = menuState;
      this.menuAction = menuAction;
      this.scope = scope;
      this.settingsStore = settingsStore;
      this.shelfSource = shelfSource;
      this.shelfFilterState = shelfFilterState;
      this.shelfSortState = shelfSortState;
      this.shelfSearchState = shelfSearchState;
      this.shelfCountState = shelfCountState;
      this.shelfModeState = shelfModeState;
      this.shelfSelectState = shelfSelectState;
      this.shelfCoverState = shelfCoverState;
      this.shelfTitleState = shelfTitleState;
      this.shelfLogState = shelfLogState;
      this.shelfSettingState = shelfSettingState;
      this.shelfToggleState = shelfToggleState;
      this.shelfItems = shelfItems;
      this.menuSettings = menuSettings;
      this.menuVisibility = menuVisibility;
      this.importTasks = importTasks;
      this.archiveImporter = archiveImporter;
      this.importManager = importManager;
      this.importSource = importSource;
      this.importProgress = importProgress;
      this.lockPreferences = lockPreferences;
      this.lockState = lockState;
      this.lockPasscodeState = lockPasscodeState;
      this.lockTimeoutState = lockTimeoutState;
      this.lockErrorState = lockErrorState;
      this.lockSuccessState = lockSuccessState;
      this.lockCancelState = lockCancelState;
      this.lockFinishState = lockFinishState;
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
      this.dialogState = dialogState;
      this.dialogDismissState = dialogDismissState;
      this.dialogConfirmState = dialogConfirmState;
      this.dialogCancelState = dialogCancelState;
      this.dialogErrorState = dialogErrorState;
      this.dialogItems = dialogItems;
      this.dialogOptions = dialogOptions;
      this.readerSettings = readerSettings;
      this.statsState = statsState;
      this.statsProgressState = statsProgressState;
      this.statsCountState = statsCountState;
      this.statsTimeState = statsTimeState;
      this.statsStreakState = statsStreakState;
      this.statsSpeedState = statsSpeedState;
      this.statsRankState = statsRankState;
      this.statsTagState = statsTagState;
      this.statsGoalState = statsGoalState;
      this.statsResetState = statsResetState;
      this.statsExportState = statsExportState;
   }

   /**
    * p1 must be a NoArgAction, p2 a ComposerBase and p3 an Integer. A wrong type throws ClassCastException, and a
    * null p3 throws NullPointerException when unboxed.
    */
   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      NoArgAction onBack = (NoArgAction) p1;
      ComposerBase composer = (ComposerBase) p2;
      int dirty = (Integer) p3;
      // Record in the change mask whether onBack differs from the last composition.
      if ((dirty & 6) == 0) {
         // From p3 = 0, a changed onBack sets dirty to 4 and an unchanged one sets it to 2. If p3
         // already has bit 2 or bit 4 set, changedInstance is not called and the mask is used as
         // given.
         dirty |= composer.changedInstance(onBack) ? 4 : 2;
      }

      // The second argument is false only when bit 1 is clear and bits 2 and 16 are set. For
      // example, p3 = 16 with an unchanged onBack gives dirty 18, and 18 & 19 = 18. A dirty of 4
      // or 2 alone leaves 4 or 2 after the mask, so the test is true.
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         // Both checks must hold. A null state value compares unequal to NavStyle.Drawer, which
         // makes backEnabled false.
         boolean backEnabled = (NavStyle) this.navStyle.getValue() == NavStyle.Drawer && this.drawerEnabled;
         // Mask 14 covers bits 2, 4 and 8. Only a value of exactly 4 forces a new callback. A
         // value of 2, or one with bit 8 set, keeps the one from composer.rememberedValue().
         boolean onBackChanged = (dirty & 14) == 4;
         Object callback = composer.rememberedValue();
         // A new ShelfCallback wrapping the current onBack is built when onBack is marked changed
         // or the object from composer.rememberedValue() is EmptySlotMarker.EMPTY. Otherwise that object is passed on unchanged.
         if (onBackChanged || callback == EmptySlotMarker.EMPTY) {
            // Built around the p1 back action, not around the onBack field.
            callback = new ShelfCallback(21, onBack);
            composer.updateRememberedValue(callback);
         }

         // The callback is cast to NoArgAction here. A remembered object of any other type would
         // throw ClassCastException. backEnabled is the last argument.
         KeyEventUtils.BackPressHandler(0, 0, (NoArgAction) callback, composer, backEnabled);
         // The chain starts from Modifier2.Instance with weight 1.0F. The drag source is added to
         // this chain in the next steps.
         ModifierChain modifier = SizeModifiers.withWeight(Modifier2.Instance, 1.0F);
         // Example: shelfKind at ShelfKind.Shelf with every flag false gives true. Turning on only
         // searching, or any shelfKind other than ShelfKind.Shelf, gives false. A null shelfKind
         // value also gives false.
         boolean home = (ShelfKind) this.shelfKind.getValue() == ShelfKind.Shelf && !this.searching && !this.detailView && !this.cropping && !this.editingFile && !this.editingRecord && !this.movingRecord && !this.titleHidden;
         // The result replaces modifier, so the scaffold receives the weighted chain with the drag
         // source added.
         modifier = ContentComponents.dragSource(modifier, home ? DragEvent.Home : DragEvent.List, composer);
         // Given to scaffoldLayout as the argument right after the two nulls and the 0.
         long containerColor = ColorValue2.unspecified;
         // The top bar gets the onBack field and the p1 back action side by side. The top bar, the
         // bottom bar and the body are each wrapped by LambdaCache.remember, each under its own
         // constant key, before scaffoldLayout takes them. The bottom bar and the body objects are
         // built inside that call.
         ShelfTopBar topBar = new ShelfTopBar(this.searching, this.wifiTransfer, this.selectionActive, this.hasCustomTitle, this.editingFile, this.movingRecord, this.titleHidden, this.editingRecord, this.showSidebar, this.detailView, this.cropping, this.showHeader, this.noteTitled, this.titleText, this.context, this.onBack, onBack, this.syncState, this.backupState, this.restoreState, this.clearState, this.shelfKind, this.keyword, this.sortState, this.shelfPreferences, this.filterState, this.selectionState, this.countState, this.modeState, this.settingState, this.cancelState, this.finishState, this.actionHandler, this.leftState, this.rightState, this.settingKeyState, this.titleState, this.bookDatabase, this.themeState, this.extrasState, this.readingTracker, this.itemMap, this.itemList, this.toolbarHandler, this.navStyle, this.coverState, this.sliderState, this.thumbState, this.sortOrderState, this.ascendingState, this.dateState, this.sizeState, this.nameState, this.tagState, this.progressState, this.errorState, this.pageCountState, this.toolbarActionsState, this.logState, this.exportState, this.importState, this.deleteState, this.renameState, this.viewModeState, this.statsHolderState, this.refreshState, this.enabledState, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.timeoutMillis, this.selectedIds, this.pickerHost, this.emptyState, this.extrasHolder, this.loadingState, this.savingState, this.successState, this.cancelRequested, this.finishRequested, this.dismissState);
         // Screen layout: top bar, bottom bar and the shelf body.
         ContentComponents.scaffoldLayout(modifier, LambdaCache.remember(-400061278, topBar, composer),
               LambdaCache.remember(1938759105,
                     new ShelfBottomBar(this.showHeader, this.shelfTabs, this.context, this.keyword, this.finishState, this.sheetState, this.bottomBarState, this.topBarState, this.hasFooter, this.noteTitled, this.searching, this.detailView, this.cropping, this.editingFile, this.editingRecord, this.hasCustomTitle, this.showSidebar, this.wifiTransfer, this.footerItems, this.shelfKind, this.leftState, this.countState, this.modeState, this.settingKeyState, this.restoreState, this.syncState, this.backupState, this.footerState, this.navStyle, this.footerAction, this.menuState), composer),
               null, null, 0, containerColor, 0L, null,
               LambdaCache.remember(2015665207,
                     new ShelfBody(this.hasCustomTitle, this.menuAction, this.context, this.bookDatabase, this.scope, this.settingsStore, this.shelfSource, this.shelfKind, this.settingKeyState, this.shelfFilterState, this.shelfSortState, this.shelfSearchState, this.shelfCountState, this.shelfModeState, this.shelfSelectState, this.shelfCoverState, this.nameState, this.successState, this.renameState, this.secondState, this.shelfTitleState, this.shelfLogState, this.shelfSettingState, this.shelfToggleState, this.editingFile, this.themeState, this.movingRecord, this.titleHidden, this.editingRecord, this.itemMap, this.shelfItems, this.sortOrderState, this.menuSettings, this.menuVisibility, this.importTasks, this.archiveImporter, this.importManager, this.settingState, this.countState, this.readingTracker, this.extrasState, this.selectedIds, this.pickerHost, this.emptyState, this.cancelState, this.finishState, this.extrasHolder, this.importSource, this.keyword, this.showSidebar, this.wifiTransfer, this.restoreState, this.syncState, this.backupState, this.importProgress, this.titleState, this.rightState, this.lockPreferences, this.lockState, this.lockPasscodeState, this.lockTimeoutState, this.lockErrorState, this.lockSuccessState, this.leftState, this.lockCancelState, this.lockFinishState, this.navStyle, this.lockStatsState, this.lockToggleState, this.lockedTabs, this.dialogSpec, this.onSelectionChange, this.themeMode, this.onThemeChange, this.themeEditState, this.defaultShelfId, this.defaultHandler, this.toolbarActionsState, this.pageCountState, this.logState, this.exportState, this.importState, this.deleteState, this.viewModeState, this.statsHolderState, this.coverState, this.enabledState, this.firstState, this.savingState, this.sixthState, this.loadingState, this.refreshState, this.modeState, this.dialogState, this.dialogDismissState, this.dialogConfirmState, this.dialogCancelState, this.dialogErrorState, this.cancelRequested, this.fourthState, this.ascendingState, this.dateState, this.sizeState, this.finishRequested, this.dialogItems, this.dialogOptions, this.readerSettings, this.sortState, this.statsState, this.statsProgressState, this.statsCountState, this.statsTimeState, this.clearState, this.sliderState, this.thumbState, this.menuState, this.statsStreakState, this.errorState, this.progressState, this.statsSpeedState, this.statsRankState, this.statsTagState, this.statsGoalState, this.statsResetState, this.statsExportState, this.footerAction), composer),
               composer, 806879664, 440);
      } else {
         // Reached only when composer.shouldExecute returns false. No bars or body are built on this pass.
         composer.skipToGroupEnd();
      }

      // Both branches return UnitType.UNIT. Layout happens only through the composer calls above.
      return UnitType.UNIT;
   }
}
