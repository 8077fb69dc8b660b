/*
 * page turns a route string into its settings page. Each route opens a replace group under its own
 * key and closes it before break, so moving between routes rebuilds slots instead of reusing
 * another page's. has lists the routes this class draws. contact has no case of its own and falls
 * to page's default branch, which is where any unlisted route would land too. Pages move to one
 * another only by writing a route name into body.settingKeyState. Slow work, such as the duplicate
 * scan and backup counting, runs on IoDispatcher and writes its state only after dispatching back
 * through CoroutineHelpers.MAIN.
 */
package unnamed;

import android.content.Context;

import com.dalbevex.readerzen.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings routes of the main screen's 设置 tab (ShelfBody) that have a first-commit page, each
 * composed under the scaffold's padding from the pieces the first commit holds for it:
 * - webdav: the server and last sync time (ContentLambda 12; the server row opens webdavConfig),
 *   read again when the sync service publishes a state; the upload and restore rows (named as
 *   WebDavSyncContent titles them), each starting the sync service (BackupRestoreAction 1 and 0);
 *   the 自动同步 switch (ExportSyncLambda 2, pro-gated; AutoSyncToggleAction); the sync service's last
 *   message (SyncStateHolder);
 * - webdavConfig: the account fields (SwitchableComposeLambda 6: address, user, password and its
 *   visibility), 检查是否可连接 (ScreenContentLambda4 19), which tests them on the server (SyncActionTask 11),
 *   and 保存, which stores them (SyncActionTask's save) and returns to webdav;
 * - language: ReaderUiUtils.SelectionList, whose pick
 *   runs the app's language switch (DispatchingLambda2 16: saved, then the activity recreated);
 * - dataTransfer: its hint (SettingsDialogHandler 22) and the WebDAV entry;
 * - backupRestore: its hints (SettingsDialogHandler 23, 11, 13), the import group (SettingsDialogHandler
 *   10: 导入数据, the document picker, then the restore sheet, restoreSheet) and the local backup group
 *   (ExportSyncLambda 1: export the latest data, each saved backup), pro-gated as its rows are;
 * - defaultCover: the default cover tiles (CoverOptionContent 0, the covers BookListItemKt draws)
 *   three to a row, the pick saved by PreferenceUpdateAction 0;
 * - privacy: the app lock row (AppLockContent, switched by DispatchLambda4 10) on the lock preferences and
 *   the password rows (NoteItemContent2 1: 设置密码 or 修改密码, 关闭密码), which open the passcode screen
 *   (PrivacyPasscodeScreen) in their step; a passed step runs PasscodeLockAction and returns to the rows;
 * - laboratory: the file import row (ContentLambda2 17: the running import's progress, else the
 *   last import's counts), opening the task list (ClickAction 14), the crash log row
 *   (DispatchLambda5 16: its count), opening appLogs, and the duplicate-file check's card
 *   (SettingsScreenKt.SettingsScreen: 检测引用重复 | 检测名称重复), opening its two pages;
 * - duplicateFileReferences, duplicateFileNames: the duplicate-file check (duplicates);
 * - appLogs: the crash log's entries (ContentLambda2 19), or its empty line (DispatchLambda5 18
 *   without an entry); an entry opens appLogDetail (DispatchLambda5 18), held in
 *   the state ShelfContent hands the top bar for its share action (ActionLambda 23); the top bar's 清除 empties the log;
 * - contact: the contact row (ContentLambda10 0: mail and follow);
 * - account: signed in, the user (the current account's id) over the 退出登录 button (SettingsDialogHandler 7), which signs out
 *   and says so (ActionDispatcher2 0); signed out, the sign-in screen (PrivacyDialogKt.PrivacyContent), which
 *   returns to the list once signed in.
 * The other routes have no page in the first commit and keep their title (ShelfBody).
 */
final class SettingsRoutePages {
    /**
     * Only static members are used; the class is never instantiated.
     */
    private SettingsRoutePages() {
    }

    /** The grid item scope handed to grid item content (CoverOptionContent reads nothing from it). */
    static final LazyGridItemScope GRID_ITEM = new LazyGridItemScope() {
    };

    /** The row scope handed to button content (SettingsDialogHandler 7 reads nothing from it). */
    static final ComposeScope ROW_SCOPE = new ComposeScope() {
    };

    /**
     * String.valueOf lets a null route be tested without a NullPointerException. It becomes the
     * text "null", which matches no case, so has returns false.
     */
    static boolean has(Object route) {
        switch (String.valueOf(route)) {
            case "webdav":
            case "webdavConfig":
            case "language":
            case "dataTransfer":
            case "backupRestore":
            case "defaultCover":
            case "privacy":
            case "laboratory":
            case "appLogs":
            case "appLogDetail":
            case "contact":
            case "account":
            case "duplicateFileReferences":
            case "duplicateFileNames":
                return true;
            default:
                return false;
        }
    }

    /**
     * The restore sheet of backupRestore (ComposeDataBackupLambda 0), shown while a backup picked in
     * the document picker is held (MainActivity.pickedBackup): 开始导入 imports it (ImportClickLambda,
     * AppTaskCoroutine 0), then the shelf is read again and the counts it brought in are shown; 完成,
     * 关闭 or the scrim close it.
     */
    private static void restoreSheet(ShelfBody body, CoroutineScope2 scope, Composer composer) {
        // The cast requires body.context to be the MainActivity, because that activity owns the
        // pickedBackup state.
        MainActivity activity = (MainActivity) body.context;
        // These states and the manager are remembered before the early return, so the slot layout
        // stays the same whether or not a backup is picked. They outlive the sheet, and dismiss
        // resets them.
        ObservableState error = ScreenKit.rememberState(composer, null);
        ObservableState loading = ScreenKit.rememberState(composer, Boolean.FALSE);
        ObservableState success = ScreenKit.rememberState(composer, Boolean.FALSE);
        ObservableState imported = ScreenKit.rememberState(composer, null);
        BackupManager manager = (BackupManager) ThemedContent.remember(composer, () -> new BackupManager(activity));
        Object picked = activity.pickedBackup.getValue();
        // With no backup picked, an empty replace group under its own key keeps the slots
        // consistent and nothing is drawn.
        if (picked == null) {
            composer.startReplaceGroup(1104021);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(1104020);
        // Clearing pickedBackup removes the sheet on the next pass. Resetting error, success and
        // imported lets a later pick start fresh. loading is left as it is.
        Action dismiss = () -> {
            activity.pickedBackup.setValue(null);
            error.setValue(null);
            success.setValue(Boolean.FALSE);
            imported.setValue(null);
            return Unit.INSTANCE;
        };
        Action onComplete = () -> {
            body.reload(null);
            return Unit.INSTANCE;
        };
        // Before an import reports its counts, imported is null and all three numbers show 0. For
        // example, counts of 12 files, 3 notes and 0 statistics give [12, 3, 0], which pair with
        // names by position.
        ImportCounts counts = (ImportCounts) imported.getValue();
        List numbers = java.util.Arrays.asList(counts == null ? 0 : counts.fileCount, counts == null ? 0 : counts.noteCount,
                counts == null ? 0 : counts.statisticsCount);
        List names = java.util.Arrays.asList(StringResources.resolve("\u6587\u4ef6"), StringResources.resolve("\u7b14\u8bb0"),
                StringResources.resolve("\u7edf\u8ba1"));
        // The title shows the error text while one is set, and otherwise the picked Uri's last
        // path segment, which can be null for a Uri without a path.
        String title = error.getValue() != null ? (String) error.getValue() : ((android.net.Uri) picked).getLastPathSegment();
        // The sheet state's confirm callback refuses every state change while loading is true, so
        // the sheet cannot be swiped shut in the middle of an import.
        ValueCallback3 confirm = value -> !Boolean.TRUE.equals(loading.getValue());
        BottomSheetState2 sheetState = BottomSheets.rememberSheetState(confirm, composer, 54, 0);
        AppColors colors = ScreenKit.colors(composer);
        // dismiss is also the sheet's dismiss request. The content lambda receives every state, so
        // it can drive loading, success, error and imported. It also receives scope, adapted to
        // TaskScope through a method reference to its coroutine context.
        BottomSheets.modalSheet(dismiss, null, sheetState, 0.0f, false, Shapes.roundedCorners(20.0f, 20.0f, 0.0f, 12), colors.sheetColor, 0L,
                Color3.withAlpha(0.32f, Color3.Black), null, null, null,
                ComposeUtils.rememberLambda(1104022, new ComposeDataBackupLambda(title, dismiss, (TaskScope) scope::getCoroutineContext, manager,
                        (android.net.Uri) picked, onComplete, numbers, names, error, loading, success, imported), composer), composer, 805306368, 6554);
        composer.endReplaceGroup();
    }

    /**
     * The duplicate-file check of target (duplicateFileReferences: 引用重复, DuplicateFileFinder's
     * groupDuplicates; duplicateFileNames: 名称重复, its buildDuplicateGroups), run on the IO thread
     * when the page opens and again after each deletion (runs): the list (CanvasDrawAction 1) of its
     * header (the top bar's title, the count and 删除), the loading item, the groups with their
     * selectable entries, else its empty line or the error (MultiSlotLambda 3). 删除 opens the delete
     * dialog (ContentLambda2 18, DispatchLambda5 17), whose 确定 deletes the selected entries' records
     * (deleteDuplicateFiles: its toast, then the shelf is read again, the dialog closed and the
     * selection cleared); 取消 closes it.
     */
    private static void duplicates(ShelfBody body, Modifier list, SpacedArrangement spacing, SearchTarget target, Composer composer) {
        Context context = body.context;
        // The scope, the finder and every state are remembered so they survive recomposition. The
        // delete coroutine launched from confirm runs in this scope.
        CoroutineScope2 scope = (CoroutineScope2) ThemedContent.remember(composer, () -> Delay.rememberScope(composer));
        DuplicateFileFinder finder = (DuplicateFileFinder) ThemedContent.remember(composer, () -> new DuplicateFileFinder(context));
        ObservableState loading = ScreenKit.rememberState(composer, Boolean.TRUE);
        ObservableState error = ScreenKit.rememberState(composer, null);
        ObservableState groups = ScreenKit.rememberState(composer, new ArrayList());
        // selected holds the objectIDs of the chosen records, not the records themselves. It
        // starts empty.
        ObservableState selected = ScreenKit.rememberState(composer, java.util.Collections.emptySet());
        ObservableState deleting = ScreenKit.rememberState(composer, Boolean.FALSE);
        ObservableState confirming = ScreenKit.rememberState(composer, Boolean.FALSE);
        // runs starts at 0. It is handed to deleteDuplicateFiles, and any change to its value
        // makes the block below start a new scan.
        ObservableState runs = ScreenKit.rememberState(composer, 0);
        Object run = runs.getValue();
        // The scan starts on first composition, when the remembered slot is still empty, and again
        // whenever runs differs from the remembered value. The non-short-circuit | makes
        // rememberedValue run on every pass, so slot reads happen in a fixed order.
        boolean again = composer.changed(run);
        if (again | composer.rememberedValue() == ComposerConstants.EMPTY) {
            composer.updateRememberedValue(run);
            // loading is raised and the old error cleared before the dispatch, so a rescan shows
            // the loading item and not stale results.
            Effects.sideEffect((Action) () -> {
                loading.setValue(Boolean.TRUE);
                error.setValue(null);
                IoDispatcher.instance.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
                    Object found;
                    try {
                        // References calls groupDuplicates and Names calls buildDuplicateGroups.
                        // Any Throwable becomes a formatted error String in place of a group list.
                        found = target == SearchTarget.References ? finder.groupDuplicates() : finder.buildDuplicateGroups();
                    } catch (Throwable failure) {
                        found = StringResources.format("\u68c0\u6d4b\u5931\u8d25\uff1a%@", String.valueOf(failure.getMessage()));
                    }
                    // A String result marks a failure, and anything else is stored as the group
                    // list. The states are written only on the main dispatcher.
                    Object result = found;
                    CoroutineHelpers.MAIN.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
                        if (result instanceof String) {
                            error.setValue(result);
                        } else {
                            groups.setValue(result);
                        }
                        // loading drops in both outcomes, so a failure shows its error instead of
                        // a spinner that never ends.
                        loading.setValue(Boolean.FALSE);
                    });
                });
                return Unit.INSTANCE;
            }, (ComposerBase) composer);
        }
        String title = target == SearchTarget.References ? Strings.localize("\u68c0\u6d4b\u5f15\u7528\u91cd\u590d")
                : Strings.localize("\u68c0\u6d4b\u540d\u79f0\u91cd\u590d");
        // The dialog lies over the list.
        ScreenKit.box((ComposerBase) composer, SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), UiAlignment.TOP_START);
        // CanvasDrawAction receives every state, so the list reads the groups and the selection
        // and can set confirming itself.
        ComposeBuilders.lazyColumn(list, null, null, spacing, null, null, false, null,
                new CanvasDrawAction(title, loading, error, groups, selected, deleting, confirming, target, 1), composer, 0, 0);
        // The dialog group and the empty group use separate keys, so opening or closing the dialog
        // never shifts the slots of the list above.
        if (Boolean.TRUE.equals(confirming.getValue())) {
            composer.startReplaceGroup(1113001);
            // dismiss serves both 取消 and the dialog's own dismiss request. It does nothing while
            // deleting is true, so the dialog stays open until a running delete finishes.
            Action dismiss = () -> {
                if (!Boolean.TRUE.equals(deleting.getValue())) {
                    confirming.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            };
            Action onDeleted = () -> {
                body.reload(null);
                return Unit.INSTANCE;
            };
            // deleting doubles as a re-entry guard: a second 确定 tap while a delete runs changes
            // nothing.
            Action confirm = () -> {
                if (!Boolean.TRUE.equals(deleting.getValue())) {
                    deleting.setValue(Boolean.TRUE);
                    // Records are collected in group order, keeping only those whose objectID is
                    // in selected. For example, groups [[A, B], [C]] with selected ids {A, C} give
                    // [A, C].
                    java.util.Set records = new java.util.LinkedHashSet();
                    java.util.Set chosen = (java.util.Set) selected.getValue();
                    for (Object group : (List) groups.getValue()) {
                        for (Object entry : ShelfItemsLambda.entriesOf(group)) {
                            BookRecord record = ShelfItemsLambda.recordOf(entry);
                            if (chosen.contains(record.objectID)) {
                                records.add(record);
                            }
                        }
                    }
                    // The delete runs as a coroutine in the remembered scope. It is handed the
                    // states it updates: deleting, confirming, selected and runs.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (kotlin.jvm.functions.Function2) (s, c) -> BookOpsContinuationKt.deleteDuplicateFiles(finder, records, context, onDeleted,
                                    deleting, confirming, selected, runs, (kotlin.coroutines.Continuation) c));
                }
                return Unit.INSTANCE;
            };
            // The same dismiss goes to showDialog and the 取消 button. ContentLambda2 18 and
            // DispatchLambda5 17 fill the dialog's other slots for this target.
            ComparisonUtil.showDialog(dismiss, (ComposableLambda) ComposeRuntime.composableLambda(1113002, (Function2) (c, f) -> {
                        Buttons.textButton(confirm, null, false, null, null, null, DialogButtonLabels.CONFIRM, (Composer) c, 805306374, 510);
                        return Unit.INSTANCE;
                    }, composer), null, (Function2) (c, f) -> {
                        Buttons.textButton(dismiss, null, false, null, null, null, DialogButtonLabels.CANCEL, (Composer) c, 805306374, 510);
                        return Unit.INSTANCE;
                    }, new ContentLambda2(target, 18, selected), new DispatchLambda5(17, target), null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1113003);
            composer.endReplaceGroup();
        }
        // Closes the box opened above the list, which holds both the list and the dialog.
        ScreenKit.end((ComposerBase) composer);
    }

    /**
     * Draws the page for route under the scaffold insets, with one case per route in has except
     * contact. contact and any other unmatched route reach the default case.
     */
    static void page(ShelfBody body, InsetsPadding padding, String route, Composer composer) {
        Context context = body.context;
        // Start and end insets are always resolved for left-to-right layout, whatever the actual
        // direction is.
        float start = padding.calculateStartPadding(LayoutDirection.Ltr);
        float end = padding.calculateEndPadding(LayoutDirection.Ltr);
        // pagePadding carries the same insets for pages that take padding values instead of a
        // modifier, such as SelectionList and the log entries.
        PaddingValuesImpl pagePadding = new PaddingValuesImpl(start, padding.top(), end, padding.bottom());
        Modifier list = ComposeUtils.padding(SizeModifiers.fillMaxSize(Modifier2.Instance, 1.0F), start, padding.top(), end, padding.bottom());
        // One arrangement puts 10 between items in every lazy list on these pages.
        SpacedArrangement spacing = new SpacedArrangement(10.0F, true, null);
        switch (route) {
            case "webdav": {
                composer.startReplaceGroup(1101);
                // scope, source and the auto-sync helpers are remembered. config, however, is
                // rebuilt from source.load() on every pass, so the server row shows the saved
                // values again after returning from webdavConfig.
                CoroutineScope2 scope = (CoroutineScope2) ThemedContent.remember(composer, () -> Delay.rememberScope(composer));
                ReaderSettingsSource source = (ReaderSettingsSource) ThemedContent.remember(composer, () -> new ReaderSettingsSource(context));
                // This stays null until the sync service has published a state. While it is null,
                // the status item is left out of the list.
                WebDavSyncState sync = (WebDavSyncState) SyncStateHolder.state.getValue();
                ObservableState config = new ObservableState(source.load());
                Action openConfig = () -> {
                    body.settingKeyState.setValue("webdavConfig");
                    return Unit.INSTANCE;
                };
                Action none = () -> Unit.INSTANCE;
                // Kind 1 uploads and kind 0 restores. Both get the no-op callback, and the
                // remaining arguments are passed as given.
                BackupRestoreAction upload = new BackupRestoreAction(none, scope, source, null, null, null, context, null, 1);
                BackupRestoreAction restore = new BackupRestoreAction(none, scope, source, null, null, null, context, null, 0);
                WebDavAutoSyncSettings autoSettings = (WebDavAutoSyncSettings) ThemedContent.remember(composer, () -> new WebDavAutoSyncSettings(context));
                WebDavErrorLog errorLog = (WebDavErrorLog) ThemedContent.remember(composer, () -> new WebDavErrorLog(context));
                ObservableState autoConfig = ScreenKit.rememberState(composer, autoSettings.loadSettings());
                // Pro access is checked on every recomposition. onLocked sends a user without
                // access to the Feature entry instead of the toggle.
                boolean unlocked = new ProEntitlementChecker(context).hasProAccess();
                Action onLocked = () -> {
                    ShelfScreens.openEntry(context, body.shelfKind, body.settingKeyState, EntryPoint.Feature);
                    return Unit.INSTANCE;
                };
                // Every item has a stable key (server, sync, autoSync, status), so the list keeps
                // each item's state when status appears or disappears.
                ValueCallback3 items = listScope -> {
                    LayoutScope s = (LayoutScope) listScope;
                    LayoutScope.item(s, "server", new ComposableLambda3(1101001, true, (ContentFunction3) (i, c, f) -> {
                        SettingsUi.SettingGroup(new ContentLambda(openConfig, 12, config), (Composer) c, 0);
                        return Unit.INSTANCE;
                    }), 2);
                    LayoutScope.item(s, "sync", new ComposableLambda3(1101002, true, (ContentFunction3) (i, c, f) -> {
                        SettingsUi.SettingGroup((ContentFunction2) (g, gc, gf) -> {
                            ImportApplier.SettingItem("\u4e0a\u4f20\u5230 WebDAV", "", 0L, upload, (ComposerBase) gc, 6, 0);
                            ImportApplier.SettingDivider(0, (ComposerBase) gc);
                            ImportApplier.SettingItem("\u4ece WebDAV \u6062\u590d", "", 0L, restore, (ComposerBase) gc, 6, 0);
                            return Unit.INSTANCE;
                        }, (Composer) c, 0);
                        return Unit.INSTANCE;
                    }), 2);
                    LayoutScope.item(s, "autoSync", new ComposableLambda3(1101004, true, (ContentFunction3) (i, c, f) -> {
                        SettingsUi.SettingGroup(new ExportSyncLambda(scope, onLocked, none, autoConfig, config, autoSettings, errorLog, context, unlocked), (Composer) c, 0);
                        return Unit.INSTANCE;
                    }), 2);
                    if (sync != null) {
                        LayoutScope.item(s, "status", new ComposableLambda3(1101003, true, (ContentFunction3) (i, c, f) -> {
                            ScreenKit.text((ComposerBase) c, sync.message, ComposeRuntime.padding(ScreenKit.BASE, 20.0f, 4.0f),
                                    ScreenKit.colors((ComposerBase) c).secondaryText, 13.0f, WeightValues.normal, 3);
                            return Unit.INSTANCE;
                        }), 2);
                    }
                    return Unit.INSTANCE;
                };
                ComposeBuilders.lazyColumn(list, null, null, spacing, null, null, false, null, items, composer, 0, 0);
                composer.endReplaceGroup();
                break;
            }
            case "webdavConfig": {
                composer.startReplaceGroup(1112);
                // saved is loaded once and only seeds the field states. After that, edits live in
                // url, user and password until save writes them back.
                ReaderSettingsSource source = (ReaderSettingsSource) ThemedContent.remember(composer, () -> new ReaderSettingsSource(context));
                WebDavConfig saved = (WebDavConfig) ThemedContent.remember(composer, source::load);
                ObservableState url = ScreenKit.rememberState(composer, saved.serverUrl);
                ObservableState user = ScreenKit.rememberState(composer, saved.username);
                ObservableState password = ScreenKit.rememberState(composer, saved.password);
                ObservableState visible = ScreenKit.rememberState(composer, Boolean.FALSE);
                Action toWebDav = () -> {
                    body.settingKeyState.setValue("webdav");
                    return Unit.INSTANCE;
                };
                // save reads the same field states, so it stores exactly what is typed and then
                // navigates back through toWebDav.
                SyncActionTask save = new SyncActionTask(source, context, toWebDav, url, user, password);
                // 检查是否可连接 (SyncActionTask 11) tests the fields as typed; its label turns into a spinner while testing holds.
                CoroutineScope2 scope = (CoroutineScope2) ThemedContent.remember(composer, () -> Delay.rememberScope(composer));
                ObservableState testing = ScreenKit.rememberState(composer, Boolean.FALSE);
                SyncActionTask test = new SyncActionTask(context, scope, url, (Object) testing, user, password, 11);
                AppColors colors = ScreenKit.colors((ComposerBase) composer);
                // One scrolling column holds the fields card and two button boxes. The test button
                // sits on the card colour and the save button on the accent colour.
                ScreenKit.column((ComposerBase) composer, ComposeRuntime.padding(ScreenKit.scrolling((ComposerBase) composer, list), 0.0f, 14.0f), 12.0f);
                SettingsUi.SettingGroup(new SwitchableComposeLambda(url, user, password, visible), composer, 0);
                ScreenKit.box((ComposerBase) composer, ScreenKit.clickable(ScreenKit.card(ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 16.0f, 0.0f),
                        colors.card, 12.0f), test, true), UiAlignment.CENTER);
                // The test label is composed directly inside its box, in this same composition, so
                // it reads testing on every pass.
                new ScreenContentLambda4(testing, 19).invoke(composer, 0);
                ScreenKit.end((ComposerBase) composer);
                ScreenKit.box((ComposerBase) composer, ScreenKit.clickable(ScreenKit.card(ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 16.0f, 0.0f),
                        colors.accent, 12.0f), save, true), UiAlignment.CENTER);
                ScreenKit.text((ComposerBase) composer, "\u4fdd\u5b58", ComposeRuntime.padding(ScreenKit.BASE, 0.0f, 12.0f), Color3.White, 16.0f, WeightValues.medium, 1);
                ScreenKit.end((ComposerBase) composer);
                // This last end closes the column. The two ends before it closed the test box and
                // the save box.
                ScreenKit.end((ComposerBase) composer);
                composer.endReplaceGroup();
                break;
            }
            case "language": {
                composer.startReplaceGroup(1102);
                // current is seeded once from the saved language and handed to the language
                // switch, which updates it.
                ObservableState current = ScreenKit.rememberState(composer, ReaderHelpers.getSavedLanguage(context));
                // The pick becomes a LanguageOption labelled with the locale's name in its own
                // language; for example, a German locale shows Deutsch.
                SingleArgFunction onSelect = picked -> {
                    LocaleSettings language = (LocaleSettings) picked;
                    // The cast requires context to be the MainActivity, which the switch recreates
                    // after saving.
                    new DispatchingLambda2(new PrefsHolder(context), (MainActivity) context, current, 16)
                            .invoke(new LanguageOption(language.code, language.locale, language.locale.getDisplayName(language.locale)));
                    return Unit.INSTANCE;
                };
                ReaderUiUtils.SelectionList(pagePadding, onSelect, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            case "dataTransfer": {
                composer.startReplaceGroup(1103);
                Action openWebDav = () -> {
                    body.settingKeyState.setValue("webdav");
                    return Unit.INSTANCE;
                };
                // Only two keyed items: the hint and one WebDAV row, which navigates by writing
                // the webdav route.
                ValueCallback3 items = scope -> {
                    LayoutScope.item((LayoutScope) scope, "hint", new ComposableLambda3(1103001, true, new SettingsDialogHandler(22)), 2);
                    LayoutScope.item((LayoutScope) scope, "webdav", new ComposableLambda3(1103002, true, (ContentFunction3) (s, c, f) -> {
                        ScreenKit.settingRow((ComposerBase) c, "WebDAV", null, Color3.UNSPECIFIED, openWebDav);
                        return Unit.INSTANCE;
                    }), 2);
                    return Unit.INSTANCE;
                };
                ComposeBuilders.lazyColumn(list, null, null, spacing, null, null, false, null, items, composer, 0, 0);
                composer.endReplaceGroup();
                break;
            }
            case "backupRestore": {
                composer.startReplaceGroup(1104);
                CoroutineScope2 scope = (CoroutineScope2) ThemedContent.remember(composer, () -> Delay.rememberScope(composer));
                LocalDataBackup backup = (LocalDataBackup) ThemedContent.remember(composer, () -> new LocalDataBackup(context));
                ObservableState count = ScreenKit.rememberState(composer, 0);
                ObservableState backups = ScreenKit.rememberState(composer, new ArrayList());
                ObservableState busy = ScreenKit.rememberState(composer, Boolean.FALSE);
                // This remember block runs only once. It starts the counting and the summary
                // loading on the IO dispatcher, and stores TRUE so recomposition does not start
                // them again.
                ThemedContent.remember(composer, () -> {
                    Object unloaded = backups.getValue();
                    IoDispatcher.instance.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
                        int files;
                        try {
                            // Files are counted in a backup JSON built with an empty set. Any
                            // Exception here counts as 0 files.
                            files = LocalDataBackup.countFiles(backup.store.buildBackupJson(EmptySet.INSTANCE));
                        } catch (Exception e) {
                            files = 0;
                        }
                        // Summaries load outside the try, so only the file count has a fallback.
                        List saved = backup.loadBackupSummaries();
                        int counted = files;
                        CoroutineHelpers.MAIN.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
                            count.setValue(counted);
                            // A backup made meanwhile has already published the newer list.
                            if (backups.getValue() == unloaded) {
                                backups.setValue(saved);
                            }
                        });
                    });
                    return Boolean.TRUE;
                });
                // Pro access is read on every pass and passed to the local backup group. A locked
                // tap there goes to onLocked.
                boolean unlocked = new ProEntitlementChecker(context).hasProAccess();
                Action onLocked = () -> {
                    ShelfScreens.openEntry(context, body.shelfKind, body.settingKeyState, EntryPoint.Feature);
                    return Unit.INSTANCE;
                };
                // 导入数据 opens the document picker (MainActivity.PICK_BACKUP); the picked backup opens the
                // restore sheet below.
                Action pickBackup = () -> {
                    ((MainActivity) context).startActivityForResult(new android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT)
                            .addCategory(android.content.Intent.CATEGORY_OPENABLE).setType("*/*"), MainActivity.PICK_BACKUP);
                    return Unit.INSTANCE;
                };
                // Items appear in this order: hints, the import group and its row, the backup
                // heading, the backup list, and the closing info. Each has a stable key.
                ValueCallback3 items = listScope -> {
                    LayoutScope s = (LayoutScope) listScope;
                    LayoutScope.item(s, "hint", new ComposableLambda3(1104001, true, new SettingsDialogHandler(23)), 2);
                    LayoutScope.item(s, "warning", new ComposableLambda3(1104002, true, new SettingsDialogHandler(11)), 2);
                    LayoutScope.item(s, "import", new ComposableLambda3(1104006, true, new SettingsDialogHandler(10)), 2);
                    LayoutScope.item(s, "importRow", new ComposableLambda3(1104007, true, (ContentFunction3) (r, c, f) -> {
                        SettingsUi.SettingGroup(ComposeRuntime.rememberComposableLambda(1104008, (ContentFunction3) (g, c2, f2) -> {
                            SettingsUi.SettingRow(StringResources.resolve("\u5bfc\u5165\u6570\u636e"), "", true, pickBackup, (Composer) c2, 0, 0);
                            return Unit.INSTANCE;
                        }, (ComposerBase) c), (Composer) c, 6);
                        return Unit.INSTANCE;
                    }), 2);
                    LayoutScope.item(s, "backup", new ComposableLambda3(1104003, true, new SettingsDialogHandler(12)), 2);
                    LayoutScope.item(s, "backups", new ComposableLambda3(1104004, true,
                            new ExportSyncLambda(unlocked, onLocked, scope, backup, context, count, backups, busy, backups, 1)), 2);
                    LayoutScope.item(s, "info", new ComposableLambda3(1104005, true, new SettingsDialogHandler(13)), 2);
                    return Unit.INSTANCE;
                };
                ComposeBuilders.lazyColumn(list, null, null, spacing, null, null, false, null, items, composer, 0, 0);
                // restoreSheet is composed after the list so the sheet sits above it. It is called
                // on every pass, even with no backup picked, so its remembered states keep their
                // slots.
                restoreSheet(body, scope, composer);
                composer.endReplaceGroup();
                break;
            }
            case "defaultCover": {
                composer.startReplaceGroup(1105);
                SettingsStore store = SettingsStore.Companion.getInstance(context);
                // options is seeded once from the store. onUpdated replaces it after a save, so
                // the tiles redraw with the new pick.
                ObservableState options = ScreenKit.rememberState(composer, store.shelf.readOptions());
                ValueCallback3 onUpdated = updated -> {
                    options.setValue(updated);
                    return Unit.INSTANCE;
                };
                ReaderOptions current = (ReaderOptions) options.getValue();
                List covers = new ArrayList();
                // There are twelve built-in covers, cover_1 through cover_12. Each uses the
                // drawable that BookListItemKt.coverDrawableFor returns for that name.
                for (int i = 1; i <= 12; i++) {
                    covers.add(new DefaultCoverOption("", "cover_" + i, BookListItemKt.coverDrawableFor("cover_" + i), false));
                }
                NoArgAction onLocked = () -> {
                    ShelfScreens.openEntry(context, body.shelfKind, body.settingKeyState, EntryPoint.Feature);
                    return Unit.INSTANCE;
                };
                // The tile content receives the covers, the currently saved label, pro access and
                // the save action. It is shared by every tile and called once per index.
                CoverOptionContent tile = new CoverOptionContent(covers, current.defaultCoverLabel, new ProEntitlementChecker(context).hasProAccess(), onLocked,
                        (SingleArgFunction) new PreferenceUpdateAction(store, onUpdated, current, context, 0)::invoke);
                ScreenKit.column((ComposerBase) composer, ComposeRuntime.padding(ScreenKit.scrolling((ComposerBase) composer, list), 16.0f, 14.0f), 12.0f);
                // Tiles go three to a row. With 12 covers, rows start at 0, 3, 6 and 9, and the
                // inner loop stops at min(row + 3, size). A movable group keyed by the row's first
                // index keeps each row's slots attached to it.
                for (int row = 0; row < covers.size(); row += 3) {
                    composer.startMovableGroup(1105001, row);
                    ScreenKit.row((ComposerBase) composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 12.0f);
                    for (int index = row; index < Math.min(row + 3, covers.size()); index++) {
                        ScreenKit.box((ComposerBase) composer, new RowColumnParentData(1.0f, true), UiAlignment.CENTER);
                        tile.d(GRID_ITEM, index, composer, 0);
                        ScreenKit.end((ComposerBase) composer);
                    }
                    ScreenKit.end((ComposerBase) composer);
                    composer.endMovableGroup();
                }
                ScreenKit.end((ComposerBase) composer);
                composer.endReplaceGroup();
                break;
            }
            case "privacy": {
                composer.startReplaceGroup(1106);
                // The body's lock preferences are used when the caller provided them. Otherwise
                // one instance is created and remembered for this page.
                LockPreferences lock = body.lockPreferences != null ? body.lockPreferences
                        : (LockPreferences) ThemedContent.remember(composer, () -> new LockPreferences(context));
                ObservableState enabled = ScreenKit.rememberState(composer, lock.isAppLockEnabled());
                ObservableState passcodeSet = ScreenKit.rememberState(composer, lock.isPasscodeSet());
                ObservableState biometricSet = ScreenKit.rememberState(composer, lock.isBiometricSet());
                // unlocked starts true only when app lock is off.
                ObservableState unlocked = ScreenKit.rememberState(composer, !lock.isAppLockEnabled());
                ObservableState error = ScreenKit.rememberState(composer, null);
                // The passcode step a password row asked for, and the 关闭密码 row's request (ClearPinLambda 15).
                ObservableState step = ScreenKit.rememberState(composer, null);
                ObservableState disabling = ScreenKit.rememberState(composer, Boolean.FALSE);
                // A step set by a password row wins. Failing that, a pending disable request maps
                // to ConsentStep.Disable. With neither, the rows are shown; for example, step null
                // with disabling true shows the Disable screen.
                ConsentStep shownStep = step.getValue() != null ? (ConsentStep) step.getValue()
                        : Boolean.TRUE.equals(disabling.getValue()) ? ConsentStep.Disable : null;
                AppColors colors = ScreenKit.colors((ComposerBase) composer);
                if (shownStep != null) {
                    composer.startReplaceGroup(1106002);
                    // The lock action is rebuilt on every pass from the body's services, so it
                    // always works on current objects.
                    PasscodeLockAction done = PrivacyPasscodeScreen.lockAction(shownStep, lock, context, body.bookDatabase.database, body.scope,
                            body.readingTracker, body.pickerHost, body.extrasHolder, passcodeSet, biometricSet, unlocked, error);
                    // The order matters here. The step and the disable request are cleared first,
                    // so the rows come back. Then the action runs, and enabled is read again so
                    // the switch shows whatever the lock preferences now hold.
                    Action onComplete = () -> {
                        step.setValue(null);
                        disabling.setValue(Boolean.FALSE);
                        done.invoke();
                        enabled.setValue(lock.isAppLockEnabled());
                        return Unit.INSTANCE;
                    };
                    PrivacyPasscodeScreen.show(shownStep, lock, onComplete, list, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1106003);
                    // The switch's handler gets the same state objects the rows read, so a toggle
                    // updates passcodeSet, enabled and unlocked in place.
                    Function1 onToggle = new DispatchLambda4(context, lock, passcodeSet, enabled, unlocked, 10);
                    AppLockContent content = new AppLockContent(colors.surfaceColor, Boolean.TRUE.equals(passcodeSet.getValue()), colors.secondaryText,
                            Boolean.TRUE.equals(enabled.getValue()), colors.primaryText, onToggle);
                    // A true flag, meaning a password exists, asks for Modify. Anything else asks
                    // for Setup.
                    ValueCallback3 onPasscode = hasPassword -> {
                        step.setValue(Boolean.TRUE.equals(hasPassword) ? ConsentStep.Modify : ConsentStep.Setup);
                        return Unit.INSTANCE;
                    };
                    NoteItemContent2 rows = new NoteItemContent2(Boolean.TRUE.equals(passcodeSet.getValue()), colors.primaryText,
                            colors.secondaryText, onPasscode, colors.divider, disabling);
                    ValueCallback3 items = s -> {
                        LayoutScope.item((LayoutScope) s, "appLock", new ComposableLambda3(1106001, true, content), 2);
                        LayoutScope.item((LayoutScope) s, "passcode", new ComposableLambda3(1106004, true, (ContentFunction3) (i, c, f) -> {
                            ScreenKit.verticalSpace((ComposerBase) c, 12.0f);
                            ReaderUiUtils.ShowIconContainer(colors.surfaceColor, ComposeUtils.composableLambda(1106005, rows, (ComposerBase) c), (ComposerBase) c, 0);
                            return Unit.INSTANCE;
                        }), 2);
                        return Unit.INSTANCE;
                    };
                    ComposeBuilders.lazyColumn(list, null, null, spacing, null, null, false, null, items, composer, 0, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                break;
            }
            case "laboratory": {
                composer.startReplaceGroup(1107);
                // Without an import task holder the list is empty, so running and last both stay
                // null.
                List tasks = body.importTasks == null ? new ArrayList() : (List) body.importTasks.tasksState.getValue();
                ImportStep running = null;
                ImportStep last = null;
                // A single pass takes the first active task as running and the first done task as
                // last, in list order. For example, statuses [done, active, done] make running the
                // second task and last the first.
                for (Object task : tasks) {
                    ImportStep step = (ImportStep) task;
                    if (running == null && step.status.isActive()) {
                        running = step;
                    } else if (last == null && step.status.isDone()) {
                        last = step;
                    }
                }
                // A new store is created on every pass, and only its logs state goes to the log
                // row, which shows its count.
                MutableState3 logs = new ExceptionLogStore(context).logsState;
                Action openLogs = () -> {
                    body.settingKeyState.setValue("appLogs");
                    return Unit.INSTANCE;
                };
                AppColors colors = ScreenKit.colors((ComposerBase) composer);
                ScreenKit.column((ComposerBase) composer, ComposeRuntime.padding(ScreenKit.scrolling((ComposerBase) composer, list), 16.0f, 14.0f), 12.0f);
                ScreenKit.box((ComposerBase) composer, ScreenKit.clickable(ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), colors.card, 12.0f),
                        new ClickAction(context, 14), true), UiAlignment.CENTER_START);
                new ContentLambda2(running, 17, last).invoke(composer, 0);
                ScreenKit.end((ComposerBase) composer);
                // The running import's card (DispatchLambda5 15: its title, progress and counts), also
                // opening the task list.
                if (running != null) {
                    composer.startReplaceGroup(1107001);
                    ScreenKit.box((ComposerBase) composer, ScreenKit.clickable(ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), colors.card, 12.0f),
                            new ClickAction(context, 14), true), UiAlignment.CENTER_START);
                    new DispatchLambda5(15, running).invoke(composer, 0);
                    ScreenKit.end((ComposerBase) composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1107002);
                    composer.endReplaceGroup();
                }
                ScreenKit.box((ComposerBase) composer, ScreenKit.clickable(ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), colors.card, 12.0f),
                        openLogs, true), UiAlignment.CENTER_START);
                new DispatchLambda5(16, logs).invoke(composer, 0);
                ScreenKit.end((ComposerBase) composer);
                // The duplicate-file check's card (SettingsScreenKt.SettingsScreen: 检测引用重复 |
                // 检测名称重复), each opening its check's page.
                Action openReferences = () -> {
                    body.settingKeyState.setValue("duplicateFileReferences");
                    return Unit.INSTANCE;
                };
                Action openNames = () -> {
                    body.settingKeyState.setValue("duplicateFileNames");
                    return Unit.INSTANCE;
                };
                // SettingsScreen draws the duplicate-check card from the two navigation actions.
                // The end after it closes the scrolling column.
                SettingsScreenKt.SettingsScreen(openReferences, openNames, composer, 0);
                ScreenKit.end((ComposerBase) composer);
                composer.endReplaceGroup();
                break;
            }
            case "appLogs": {
                composer.startReplaceGroup(1108);
                // Entries are read on every pass from a new store. Nothing here is remembered, so
                // the list follows whatever the store holds.
                List entries = (List) new ExceptionLogStore(context).logsState.getValue();
                ScreenKit.column((ComposerBase) composer, ComposeRuntime.padding(ScreenKit.scrolling((ComposerBase) composer, list), 0.0f, 8.0f), 4.0f);
                if (entries.isEmpty()) {
                    composer.startReplaceGroup(1108001);
                    new DispatchLambda5(18, null).invoke(composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1108002);
                    for (Object entry : entries) {
                        AppLogSource log = (AppLogSource) entry;
                        // A movable group keyed by the entry object keeps each row's slots with
                        // its entry when entries are added or removed.
                        composer.startMovableGroup(1108003, log);
                        Action open = () -> {
                            // progressState is written before the route changes, so appLogDetail
                            // finds the entry on its very first pass.
                            body.progressState.setValue(log);
                            body.settingKeyState.setValue("appLogDetail");
                            return Unit.INSTANCE;
                        };
                        ScreenKit.box((ComposerBase) composer, ScreenKit.clickable(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), open, true), UiAlignment.CENTER_START);
                        new ContentLambda2(pagePadding, 19, log).invoke(composer, 0);
                        ScreenKit.end((ComposerBase) composer);
                        composer.endMovableGroup();
                    }
                    composer.endReplaceGroup();
                }
                ScreenKit.end((ComposerBase) composer);
                composer.endReplaceGroup();
                break;
            }
            case "appLogDetail": {
                composer.startReplaceGroup(1109);
                Object log = body.progressState.getValue();
                ScreenKit.column((ComposerBase) composer, ScreenKit.scrolling((ComposerBase) composer, list), 0.0f);
                // progressState is shared, so its value is type-checked. Anything other than an
                // AppLogSource is passed as null.
                new DispatchLambda5(18, log instanceof AppLogSource ? log : null).invoke(composer, 0);
                ScreenKit.end((ComposerBase) composer);
                composer.endReplaceGroup();
                break;
            }
            case "duplicateFileReferences": {
                // The two duplicate routes use different group keys. Switching between them drops
                // the remembered states in duplicates, which starts a fresh scan for the new
                // target.
                composer.startReplaceGroup(1113);
                duplicates(body, list, spacing, SearchTarget.References, composer);
                composer.endReplaceGroup();
                break;
            }
            case "duplicateFileNames": {
                composer.startReplaceGroup(1114);
                duplicates(body, list, spacing, SearchTarget.Names, composer);
                composer.endReplaceGroup();
                break;
            }
            case "account": {
                composer.startReplaceGroup(1111);
                // signedIn is seeded once from the auth state. After that it changes only through
                // this page's actions, not by following auth on its own.
                AuthManager auth = AuthManager.Companion.getInstance(context);
                ObservableState signedIn = ScreenKit.rememberState(composer, ((UserSettings) auth.state.getValue()).isLoggedIn());
                // The same action serves both PrivacyContent callbacks and returns to the root
                // list.
                Function0 toList = () -> {
                    body.settingKeyState.setValue("root");
                    return Unit.INSTANCE;
                };
                // The outer box fills the page padding, and the signed-in branch and the
                // signed-out branch each draw inside it.
                ScreenKit.box((ComposerBase) composer, list, UiAlignment.TOP_START);
                if (Boolean.TRUE.equals(signedIn.getValue())) {
                    composer.startReplaceGroup(1111001);
                    // ActionDispatcher2 0: signedIn false, AuthManager.logout, the callback (nothing more here), 已退出登录.
                    Action logout = new ActionDispatcher2(auth, (Action) () -> Unit.INSTANCE, context, signedIn, 0);
                    AppColors colors = ScreenKit.colors((ComposerBase) composer);
                    ScreenKit.column((ComposerBase) composer, ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 0.0f, 14.0f), 12.0f);
                    // The signed-in user (the account the 账号 entry reads, ReaderUtils.getCurrentAccount: the user's id).
                    ScreenKit.box((ComposerBase) composer, ScreenKit.card(ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 16.0f, 0.0f),
                            colors.card, 12.0f), UiAlignment.CENTER_START);
                    ScreenKit.text((ComposerBase) composer, ReaderUtils.getCurrentAccount(context).getAccount(), ComposeRuntime.padding(ScreenKit.BASE, 20.0f, 16.0f),
                            colors.primaryText, 15.0f, WeightValues.medium, 1);
                    ScreenKit.end((ComposerBase) composer);
                    // The logout card is clickable as a whole, with 12 of vertical padding around
                    // it. SettingsDialogHandler 7 draws its label.
                    ScreenKit.box((ComposerBase) composer, ComposeRuntime.padding(ScreenKit.clickable(ScreenKit.card(ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 16.0f, 0.0f),
                            colors.card, 12.0f), logout, true), 0.0f, 12.0f), UiAlignment.CENTER);
                    new SettingsDialogHandler(7).invoke(ROW_SCOPE, composer, 0);
                    ScreenKit.end((ComposerBase) composer);
                    ScreenKit.end((ComposerBase) composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1111002);
                    PrivacyDialogKt.PrivacyContent(toList, toList, composer, 0);
                    composer.endReplaceGroup();
                }
                ScreenKit.end((ComposerBase) composer);
                composer.endReplaceGroup();
                break;
            }
            // Every route without its own case, including contact, draws the contact card here.
            default: {
                composer.startReplaceGroup(1110);
                AppColors colors = ScreenKit.colors((ComposerBase) composer);
                // mailState starts false for each visit to this page, so the mail dialog is never
                // open when the page first appears.
                ObservableState mailState = ScreenKit.rememberState(composer, Boolean.FALSE);
                ScreenKit.column((ComposerBase) composer, ComposeRuntime.padding(list, 16.0f, 14.0f), 0.0f);
                ScreenKit.box((ComposerBase) composer, ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), colors.card, 12.0f), UiAlignment.CENTER_START);
                new ContentLambda10(colors.card, colors.primaryText, context, colors.divider, mailState, 0).invoke(composer, 0);
                ScreenKit.end((ComposerBase) composer);
                ScreenKit.end((ComposerBase) composer);
                // 邮箱反馈 copies the address and sets mailState (ActionRunner 14): the mail dialog, its
                // title and hint (DispatchLambda3 25, 26), 取消 (SettingsDialogHandler 20) and 打开邮箱
                // (SettingsDialogHandler 19), which closes it and writes a mail (ActionRunner 13).
                if (Boolean.TRUE.equals(mailState.getValue())) {
                    composer.startReplaceGroup(1110001);
                    // dismiss serves the 取消 button, the dialog's own dismiss request, and
                    // openMail's closing step.
                    Action dismiss = () -> {
                        mailState.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    };
                    ActionRunner openMail = new ActionRunner(dismiss, 13, context);
                    // The dialog content is a card-backed column holding the title, the hint, and
                    // a row of two clickable boxes. The ends close the two boxes first, then the
                    // row, then the column.
                    Function2 mailDialog = (c, f) -> {
                        ComposerBase dialog = (ComposerBase) c;
                        ScreenKit.column(dialog, ComposeRuntime.padding(ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f),
                                colors.surfaceColor, 16.0f), 24.0f, 20.0f), 12.0f);
                        new DispatchLambda3(25).invoke(c, 0);
                        new DispatchLambda3(26).invoke(c, 0);
                        ScreenKit.row(dialog, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 8.0f);
                        ScreenKit.fill(dialog);
                        ScreenKit.box(dialog, ComposeRuntime.padding(ScreenKit.clickable(ScreenKit.BASE, dismiss, true), 12.0f, 8.0f), UiAlignment.CENTER);
                        new SettingsDialogHandler(20).invoke(ROW_SCOPE, c, 0);
                        ScreenKit.end(dialog);
                        ScreenKit.box(dialog, ComposeRuntime.padding(ScreenKit.clickable(ScreenKit.BASE, openMail, true), 12.0f, 8.0f), UiAlignment.CENTER);
                        new SettingsDialogHandler(19).invoke(ROW_SCOPE, c, 0);
                        ScreenKit.end(dialog);
                        ScreenKit.end(dialog);
                        ScreenKit.end(dialog);
                        return Unit.INSTANCE;
                    };
                    // The dialog is shown only while mailState is true. Its dismiss request clears
                    // mailState, which removes it on the next pass.
                    Images.dialog(dismiss, null, mailDialog, composer, 0, 2);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1110002);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                break;
            }
        }
    }
}
