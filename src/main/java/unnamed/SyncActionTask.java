/*
 * Runs one of thirteen actions, chosen by the state number fixed at construction. They cover a
 * sign-in request, book author edits, theme menus and deletion, speech provider choice, and the
 * WebDAV test, merge and configuration save. The six Object fields are shared slots whose meaning
 * changes per case, and each constructor fills them in its own argument order. A caller must
 * therefore pair a constructor with a state whose casts match the stored types. Most branches
 * either set MutableState values directly or launch a coroutine on the given scope, and return
 * Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class SyncActionTask implements Action {
    /**
     * Selects the branch in invoke: values 0 to 11 have their own case, and any other value, such
     * as the 12 set by one constructor, runs the default branch.
     */
    public final int state;
    /**
     * These slots hold different types per case; a cast in invoke that does not match what the
     * constructor stored throws ClassCastException.
     */
    public final Object context;
    public final Object scope;
    public final Object flagState;
    public final Object callback;
    public final Object loadingState;
    public final Object resultState;

    /**
     * Fixes state to 6, whose branch reads scope as the coroutine scope and callback as the
     * database, matching this assignment.
     */
    public SyncActionTask(CoroutineScope2 scope, BookDatabase database, Context context, MutableState flagState, MutableState loadingState, MutableState resultState) {
        this.state = 6;
        this.scope = scope;
        this.callback = database;
        this.context = context;
        this.flagState = flagState;
        this.loadingState = loadingState;
        this.resultState = resultState;
    }

    /**
     * Fixes state to 12, which no case names, so invoke runs the default branch that saves the
     * WebDAV configuration.
     */
    public SyncActionTask(ReaderSettingsSource settings, Context context, Action onSaved, MutableState flagState, MutableState loadingState, MutableState resultState){
        this.state = 12;
        this.scope = settings;
        this.context = context;
        this.callback = onSaved;
        this.flagState = flagState;
        this.loadingState = loadingState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.state) {
            case 0: {
                Context appContext = (Context) this.context;
                CoroutineScope2 scope = (CoroutineScope2) this.scope;
                MutableState enabledState = (MutableState) this.flagState;
                ProviderConfig config = (ProviderConfig) this.callback;
                MutableState requestingState = (MutableState) this.loadingState;
                MutableState errorState = (MutableState) this.resultState;

                // With the flag off, the config goes to a LoginCoroutine. With it on, a request is
                // sent only when none is already in flight, so repeated taps while requesting do
                // nothing.
                if (!((Boolean) enabledState.getValue()).booleanValue()) {
                    LoginCoroutine coroutine = new LoginCoroutine(config, null, 0);
                    Launch.launch(scope, null, coroutine, 3);
                } else {
                    if (!((Boolean) requestingState.getValue()).booleanValue()) {
                        // Clears the previous error and marks a request in flight before sending;
                        // this mark also blocks the inner branch on the next call.
                        errorState.setValue(null);
                        requestingState.setValue(Boolean.TRUE);
                        WxApiHolder wxApi = WxApiHolder.INSTANCE;
                        // getClass() acts as a null check on the context before it is used.
                        appContext.getClass();

                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "readerzen_wechat_login";

                        IWXAPI api = wxApi.getApi(appContext);

                        boolean sent = api.sendReq(req);
                        StringBuilder sb = new StringBuilder();
                        // Logs the package name, whether the target app is installed and whether
                        // sendReq accepted the request.
                        sb.append("requestLogin package=").append(appContext.getPackageName())
                                .append(", appId=YOUR_WECHAT_APP_ID, installed=")
                                .append(api.isWXAppInstalled())
                                .append(", sent=").append(sent);
                        Log.d("ReaderZenWeChat", sb.toString());

                        // A refused send clears the in-flight mark so the next tap can retry; a
                        // successful send leaves it set here.
                        if (!sent) {
                            requestingState.setValue(Boolean.FALSE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Context appContext = (Context) this.context;
                Action action = (Action) this.callback;
                CoroutineScope2 scope = (CoroutineScope2) this.scope;
                MutableState onComplete = (MutableState) this.flagState;
                MutableState onFailure = (MutableState) this.loadingState;
                AuthManager manager = (AuthManager) this.resultState;

                // Resets the boolean to false and the text to empty before launching, so values
                // from an earlier run are gone when the coroutine starts.
                onComplete.setValue(Boolean.FALSE);
                onFailure.setValue("");
                Launch.launch(scope, null, new SuspendTaskLambda2(manager, action, appContext, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                Action action = (Action) this.context;
                CoroutineScope2 scope = (CoroutineScope2) this.scope;
                LocalDataBackup backup = (LocalDataBackup) this.callback;
                MutableState error = (MutableState) this.flagState;
                MutableState dataLoading = (MutableState) this.loadingState;
                MutableState shareIntent = (MutableState) this.resultState;

                // The action runs synchronously before the CSV coroutine is launched.
                action.invoke();
                Launch.launch(scope, null,
                        new ShareCsvCoroutine(backup, error, dataLoading, shareIntent, null, 2), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                ValueCallback3 onFoldersSelected = (ValueCallback3) this.context;
                ArrayList<ShelfFolderOption> folders = (ArrayList) this.scope;
                ValueCallback3 onChaptersSelected = (ValueCallback3) this.resultState;
                ArrayList<ReaderChapter> chapters = (ArrayList) this.callback;
                MutableState folderDialogState = (MutableState) this.flagState;
                MutableState chapterDialogState = (MutableState) this.loadingState;

                // The folder dialog flag picks the branch. When true, folder ids are reported and
                // that dialog closed; otherwise chapter titles are reported and the chapter dialog
                // closed. Example: folders with ids a and b yield the list [a, b].
                if (((Boolean) folderDialogState.getValue()).booleanValue()) {
                    ArrayList<String> folderIds = new ArrayList<String>(
                            CollectionSizes.capacityFor(folders, 10)
                    );

                    for (ShelfFolderOption folder : folders) {
                        folderIds.add(folder.id);
                    }
                    onFoldersSelected.invoke(folderIds);
                    folderDialogState.setValue(Boolean.FALSE);
                } else {
                    ArrayList<String> chapterTitles = new ArrayList<String>(
                            CollectionSizes.capacityFor(chapters, 10)
                    );

                    for (ReaderChapter chapter : chapters) {
                        chapterTitles.add(chapter.title);
                    }
                    onChaptersSelected.invoke(chapterTitles);
                    chapterDialogState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String providerId = (String) this.context;
                String currentProviderId = (String) this.scope;
                ValueCallback3 onSelect = (ValueCallback3) this.callback;
                MutableState menuState = (MutableState) this.flagState;
                MutableState azureConfigState = (MutableState) this.loadingState;
                MutableState showConfigState = (MutableState) this.resultState;

                // The menu closes on every selection, and choosing the current provider again does
                // nothing more. Example: switching to "readerzen.azure" while the stored config's
                // subscriptionKey is blank also opens the configuration prompt; with a key set, it
                // only calls onSelect.
                menuState.setValue(Boolean.FALSE);
                if (!EqualityUtils.areEqual(providerId, currentProviderId)) {
                    onSelect.invoke(providerId);
                    if (EqualityUtils.areEqual(providerId, "readerzen.azure") &&
                            StringUtils.isBlank((((AzureSpeechConfig) azureConfigState.getValue()).subscriptionKey))) {
                        showConfigState.setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                String authorInput = (String) this.scope;
                BookDatabase database = (BookDatabase) this.flagState;
                Set<String> filePaths = (Set<String>) this.loadingState;
                ValueCallback3 onBooksChanged = (ValueCallback3) this.resultState;
                Action onDone = (Action) this.callback;
                Context appContext = (Context) this.context;

                // Trims the author once so every updated book gets the same value.
                String author = StringUtils.trim(authorInput).toString();
                SimpleDateFormat dateFormat = BookDatabase.DATE_FORMAT;
                // All records are loaded once and re-iterated for each path, so the Iterable must
                // allow repeated iteration; the linear search costs paths times records.
                Iterable<BookRecord> files = database.getFiles(null);

                for (String filePath : filePaths) {
                    // first stored book with this path
                    Iterator<BookRecord> iterator = files.iterator();
                    BookRecord match = null;
                    while (iterator.hasNext()) {
                        BookRecord candidate = iterator.next();
                        if (EqualityUtils.areEqual(candidate.filePath, filePath)) {
                            match = candidate;
                            break;
                        }
                    }

                    // Paths with no stored record are skipped without notice; a match is copied
                    // with the new author and saved.
                    if (match != null) {
                        BookRecord copy = BookRecord.copy(
                                match,
                                null,
                                author,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                0L,
                                0L,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                536870907
                        );

                        BookDatabase.saveFile(database, copy, false, 6);
                    }
                }

                // The records are reloaded after all saves, so the callback gets the list as
                // stored; then onDone runs and a toast confirms.
                onBooksChanged.invoke(BookListBuilder.getOrBuildItems(database.getFiles(null)));
                onDone.invoke();
                ToastUtils.show(appContext, StringResources.get("已设置作者"), Toast.LENGTH_SHORT);
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineScope2 scope = (CoroutineScope2) this.scope;
                BookDatabase bookDatabase = (BookDatabase) this.callback;
                Context appContext = (Context) this.context;
                MutableState flagState = (MutableState) this.flagState;
                MutableState loadingState = (MutableState) this.loadingState;
                MutableState resultState = (MutableState) this.resultState;

                TaskDispatcher defaultDispatcher = TaskDispatchers.defaultDispatcher;

                CoroutineTaskLambda task =
                        new CoroutineTaskLambda(bookDatabase, appContext, flagState, loadingState, resultState, null, 15);

                // Unlike the other launching cases, this one passes BackgroundDispatcher.INSTANCE
                // as the context for the task.
                Launch.launch(scope, BackgroundDispatcher.INSTANCE, task, 2);
                return Unit.INSTANCE;
            }
            case 7: {
                TaskState taskState = (TaskState) this.context;
                Reducer reducer = (Reducer) this.scope;
                TaskRegistry registry = (TaskRegistry) this.flagState;
                String name = (String) this.loadingState;
                Object arg = this.resultState;
                Object[] args = (Object[]) this.callback;

                // changed becomes true when the registry is a different instance or the name
                // differs by equality. Example: same registry with the name going from "a" to "b"
                // gives true, so a running job is disposed and the state reset. Same registry and
                // name keep the job, even though reducer and arguments are replaced.
                boolean changed = false;
                ActiveJob job;

                if (taskState.registry != registry) {
                    taskState.registry = registry;
                    changed = true;
                }

                if (!EqualityUtils.areEqual(taskState.name, name)) {
                    changed = true;
                    taskState.name = name;
                }

                taskState.reducer = reducer;
                taskState.arg = arg;
                taskState.args = args;

                // A non-null job is cast to HandlerScheduler; it is disposed and cleared before
                // reset runs.
                job = taskState.job;
                if (job != null && changed) {
                    HandlerScheduler scheduler = (HandlerScheduler) job;
                    scheduler.dispose();
                    taskState.job = null;
                    taskState.reset();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Context appContext = (Context) this.context;
                ValueCallback3 onShow = (ValueCallback3) this.scope;
                MutableState titleState = (MutableState) this.flagState;
                ValueCallback3 onModeSelected = (ValueCallback3) this.callback;
                MutableState optionsState = (MutableState) this.loadingState;
                MutableState modeState = (MutableState) this.resultState;

                // Reads the mode stored through the ImportParser; its ordinal chooses between
                // building an option list and storing the mode directly.
                ThemeMode mode = new ImportParser(appContext).load().mode;

                switch (mode.ordinal()) {
                    case 0:
                        titleState.setValue(StringResources.get("深色模式"));
                        Iterable modes = Launch.toList(new ThemeMode[]{
                                ThemeMode.Light,
                                ThemeMode.Dark,
                                ThemeMode.FollowSystem
                        });

                        // Each of the three modes becomes an entry pairing its label with a
                        // ThemeOptionLambda built from onModeSelected and that mode.
                        ArrayList<CacheResult> options = new ArrayList<CacheResult>(CollectionSizes.capacityFor(modes, 10));
                        for (Object item : modes) {
                            ThemeMode variant = (ThemeMode) item;
                            String darkModeLabel = ReaderUiHelpers.getDarkModeLabel(variant);
                            ThemeOptionLambda optionAction =
                                    new ThemeOptionLambda(onModeSelected, 2, variant);
                            options.add(new CacheResult(darkModeLabel, optionAction));
                        }
                        optionsState.setValue(options);
                        onShow.invoke(Boolean.TRUE);
                        return Unit.INSTANCE;

                    // Ordinals 1 and 2 skip the option list and only store the mode before
                    // showing.
                    case 1:
                    case 2:
                        modeState.setValue(mode);
                        onShow.invoke(Boolean.TRUE);
                        return Unit.INSTANCE;

                    default:
                        // Any other ordinal is reported, and the branch returns null rather than
                        // Unit.INSTANCE.
                        ErrorReporter.report();
                        return null;
                }
            }
            case 9: {
                ImportParser importParser = (ImportParser) this.context;
                ThemePackage packageRecord = (ThemePackage) this.scope;
                MutableState selectedThemeState = (MutableState) this.flagState;
                MutableState themesState = (MutableState) this.loadingState;
                MutableState selectionState = (MutableState) this.resultState;
                MutableState pendingDeleteState = (MutableState) this.callback;

                importParser.getClass();
                SharedPreferences prefs = importParser.preferences;
                String themeId = packageRecord.themeId;

                // built-in themes are never deleted
                if (!EqualityUtils.areEqual(themeId, "classic-mint") && !EqualityUtils.areEqual(themeId, "e-ink")) {
                    // Rewrites the custom theme list without every entry that has this id, then
                    // deletes the theme's file under ThemePackages/.
                    Iterable themes = importParser.customThemes();
                    ArrayList<ThemePackage> remaining = new ArrayList<ThemePackage>();

                    for (Object packagerecord : themes) {
                        ThemePackage themePackage = (ThemePackage) packagerecord;
                        if (!EqualityUtils.areEqual(themePackage.themeId, themeId)) {
                            remaining.add(themePackage);
                        }
                    }
                    importParser.saveCustomThemes(remaining);

                    File file = new File(importParser.context.getFilesDir(), MiscHelpers.concatStrings("ThemePackages/", themeId));
                    FileUtils.delete(file);

                    String s = prefs.getString("selected_theme_id", "classic-mint");

                    // Falls back to "classic-mint", the same default used for a missing key, when
                    // the stored value is null.
                    if (s == null) {
                        s = "classic-mint";
                    }

                    boolean wasSelected = s.equals(themeId);
                    // If the deleted theme was the selected one, the e-ink fallback is applied so
                    // the selection no longer names a removed theme.
                    if (wasSelected) {
                        ZentropyRenderModel fallback = (ZentropyRenderModel) ImportParser.eInkFallback.getValue();

                        importParser.applyTheme(fallback, false);
                    }
                }

                // Read again after any deletion, so the selected id placed in state reflects what
                // is stored now; this refresh also runs for the built-in ids that were left alone.
                String s = prefs.getString("selected_theme_id", "classic-mint");

                if (s == null) {
                    s = "classic-mint";
                }

                selectedThemeState.setValue(s);
                themesState.setValue(importParser.allThemes());
                // Clears the selection and the pending delete as the last step of the refresh.
                selectionState.setValue(ThemeSelection.EMPTY);
                pendingDeleteState.setValue(null);
                return Unit.INSTANCE;
            }
            case 10: {
                String mode = (String) this.context;
                WebDavSyncStore syncStore = (WebDavSyncStore) this.scope;
                ReaderSettingsSource settings = (ReaderSettingsSource) this.resultState;
                Action action = (Action) this.callback;
                MutableState syncStateHolder = (MutableState) this.flagState;
                MutableState pendingModeState = (MutableState) this.loadingState;

                boolean showDialog = true;

                // Only "merge" can run the action. Because && binds before ||, the test reads
                // (state non-null and in error) or no conflicts, and either one skips it. Example:
                // merge with a state not in error and two conflicts runs the action; any other
                // mode only clears the pending mode. A null mode throws on equals.
                if (mode.equals("merge")) {
                    WebDavSyncState syncState = (WebDavSyncState) syncStateHolder.getValue();
                    if (syncState != null && syncState.isError ||
                            syncStore.getConflicts(settings.webDavConfig()).isEmpty()) {
                        showDialog = false;
                    }
                } else {
                    showDialog = false;
                }

                // Cleared before the action runs, so the action sees no pending mode.
                pendingModeState.setValue(null);

                if (showDialog) {
                    action.invoke();
                }

                return Unit.INSTANCE;
            }
            case 11: {
                Context appContext = (Context) this.context;
                CoroutineScope2 scope = (CoroutineScope2) this.scope;
                MutableState urlState = (MutableState) this.flagState;
                MutableState usernameState = (MutableState) this.loadingState;
                MutableState passwordState = (MutableState) this.resultState;
                MutableState statusState = (MutableState) this.callback;

                Unit unit = Unit.INSTANCE;

                String url = (String) urlState.getValue();
                String username = (String) usernameState.getValue();
                String password = (String) passwordState.getValue();

                // Builds a config with 0L as its first value, using the untrimmed state values;
                // isConfigured decides between a toast and launching the check coroutine.
                WebDavConfig config = new WebDavConfig(
                        0L,
                        url,
                        username,
                        password
                );

                if (!config.isConfigured()) {
                    ToastUtils.show(appContext, "请填写WebDAV地址和用户", Toast.LENGTH_SHORT);
                } else {
                    MultiStepCoroutine task = new MultiStepCoroutine(appContext, statusState, config, null, 6);
                    Launch.launch(scope, null, task, 3);
                }

                return unit;
            }
            default: {
                ReaderSettingsSource settings = (ReaderSettingsSource) this.scope;
                Context appContext = (Context) this.context;
                Action onSaved = (Action) this.callback;
                MutableState urlState = (MutableState) this.flagState;
                MutableState usernameState = (MutableState) this.loadingState;
                StatsHolder passwordState = (MutableState) this.resultState;

                // Server and user are trimmed; the password is kept exactly as entered.
                String serverUrl = StringUtils.trim((String) urlState.getValue()).toString();
                String username = StringUtils.trim((String) usernameState.getValue()).toString();
                String password = (String) passwordState.getValue();

                // The last sync time is carried over from the current config and written back
                // unchanged.
                long lastSyncTime = settings.webDavConfig().lastSyncTime;

                serverUrl.getClass();
                username.getClass();
                password.getClass();

                // A blank server or user only shows a toast; nothing is saved and onSaved is not
                // called.
                if (StringUtils.isBlank(serverUrl) || StringUtils.isBlank(username)) {
                    ToastUtils.show(appContext, "请填写WebDAV地址和用户", Toast.LENGTH_SHORT);
                } else {
                    WebDavConfig webDav = settings.webDavConfig();
                    // changed stays 1 unless both the trimmed server and the trimmed user match
                    // the stored ones. Example: a stored user " ann " against a new "ann" compares
                    // equal, so no reset; a different server leaves it 1.
                    int changed = 1;

                    if (EqualityUtils.areEqual(StringUtils.trim(webDav.serverUrl).toString(),
                            StringUtils.trim(serverUrl).toString()) &&
                            EqualityUtils.areEqual(StringUtils.trim(webDav.username).toString(),
                                    StringUtils.trim(username).toString())) {
                        changed = 0;
                    }

                    SharedPreferences prefs = settings.prefs;
                    // webDav was fetched before this edit, so it still holds the previous server
                    // and user when the reset below builds its keys.
                    prefs.edit().putString("server_url", StringUtils.trim(serverUrl).toString())
                            .putString("username", StringUtils.trim(username).toString())
                            .putString("password", password)
                            .putLong("last_sync_time", lastSyncTime).apply();

                    // a different server or account invalidates all local sync data
                    if (changed != 0) {
                        // requireNonNull throws if settings carries no context.
                        WebDavTransferStore store = new WebDavTransferStore(Objects.requireNonNull(settings.context));

                        store.updateStates(new StateUpdater(17));

                        ProgressReporter reporter = new ProgressReporter(Objects.requireNonNull(settings.context));

                        // The pending summary is replaced and the reporter's preferences cleared
                        // while holding the shared lock, so both steps happen as one for any code
                        // taking the same lock.
                        synchronized (ProgressReporter.lock) {
                            MutableState3 summaryState = ProgressReporter.stateFlow;

                            WebDavPendingSummary summary = new WebDavPendingSummary();

                            summaryState.setValue(null, summary);

                            reporter.prefs.edit().clear().apply();
                        }

                        WebDavSyncStore syncStore = new WebDavSyncStore(Objects.requireNonNull(settings.context));

                        // Under the store's lock, the baseline and conflict entries keyed by the
                        // earlier config are removed and the change state is set to an empty
                        // value.
                        synchronized (WebDavSyncStore.lock) {
                            syncStore.prefs.edit()
                                    .remove("baselines_".concat(WebDavSyncStore.baselineKey(webDav)))
                                    .remove("conflicts_".concat(WebDavSyncStore.baselineKey(webDav)))
                                    .apply();

                            MutableState3 changesState = WebDavSyncStore.changes;

                            EmptyEntries emptyConflicts = EmptyEntries.EMPTY;

                            changesState.setValue(null, emptyConflicts);
                        }
                    }
                    // The toast and onSaved run whether or not a reset happened.
                    ToastUtils.show(appContext, "配置已保存", Toast.LENGTH_SHORT);

                    onSaved.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Generic constructors: each takes the seven values in its own order and stores state as
     * given; callers must choose the order whose types fit the case named by state.
     */
    public SyncActionTask(Context context, Object scope, MutableState flagState, Object callback, MutableState loadingState, MutableState resultState, int state) {
        this.state = state;
        this.context = context;
        this.scope = scope;
        this.flagState = flagState;
        this.callback = callback;
        this.loadingState = loadingState;
        this.resultState = resultState;
    }

    public SyncActionTask(Object context, Object scope, Object callback, MutableState flagState, MutableState loadingState, MutableState resultState, int state) {
        this.state = state;
        this.context = context;
        this.scope = scope;
        this.callback = callback;
        this.flagState = flagState;
        this.loadingState = loadingState;
        this.resultState = resultState;
    }

    /**
     * Here the Action goes to callback and the Context to context, the layout that case 5 and the
     * default branch read.
     */
    public SyncActionTask(Object scope, Object flagState, Object loadingState, Object resultState, Action callback, Context context, int state) {
        this.state = state;
        this.scope = scope;
        this.flagState = flagState;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.callback = callback;
        this.context = context;
    }

    public SyncActionTask(Object context, Object scope, Object resultState, Object callback, MutableState flagState, MutableState loadingState, int state) {
        this.state = state;
        this.context = context;
        this.scope = scope;
        this.resultState = resultState;
        this.callback = callback;
        this.flagState = flagState;
        this.loadingState = loadingState;
    }

    public SyncActionTask(Object context, Object scope, Object flagState, Object loadingState, Object resultState, Object callback, int state) {
        this.state = state;
        this.context = context;
        this.scope = scope;
        this.flagState = flagState;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.callback = callback;
    }
}
