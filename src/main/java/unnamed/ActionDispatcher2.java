/*
 * Bundles many small UI and sync actions into one Action type: `kind` chooses a branch of
 * `invoke`, and the four untyped slots carry whatever that branch casts them to. Each constructor
 * fixes both the kind (or accepts it) and which argument lands in which slot, so a caller must
 * pair a constructor with a kind whose branch expects those types, or the casts throw
 * `ClassCastException`. Most branches write to `MutableValue` states, show toasts, persist
 * preferences or launch tasks on a `TaskScope`, and return `UnitValue.INSTANCE`. The default
 * branch runs a whole WebDAV backup: it uploads data, books and covers, publishes a manifest twice
 * and returns a `SyncResult`. Every throwable raised inside `invoke` leaves through `sneakyThrow`
 * without being wrapped.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import com.dalbevex.readerzen.ui.home.CoverDownloadActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionDispatcher2 implements Action {
    /**
     * Branch selector read once per `invoke`: values 0 to 23 have their own branch or helper, and
     * any other value falls through to the WebDAV sync in the default branch.
     */
    public final int kind;
    /**
     * The four slots are declared as Object, so their types are only known per branch; the same
     * slot holds a `List` for kind 12, an `AuthManager` for kind 11 and a `WebDavSyncManager` for
     * the default branch.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    /**
     * Fixes kind 12 (export notes): the `Action` goes in `second`, the note list in `first`, the
     * context in `third` and the dialog flag in `fourth`, matching the casts in
     * `handleExportNotes`.
     */
    public ActionDispatcher2(Action hasNotes, List notes, Context context, MutableValue showExportDialog) {
        kind = 12;
        this.second = hasNotes;
        this.first = notes;
        this.third = context;
        this.fourth = showExportDialog;
    }

    /**
     * Kind 11. When the current settings report no login, it sets the `fourth` state to TRUE and
     * stores true in `second` through `StateUtils`. Otherwise it only raises the `third` flag. No
     * branch calls into `AuthManager` beyond reading its state.
     */
    private Object handleAccountToggle() {
        AuthManager authManager = (AuthManager) this.first;
        MutableValue isLoggedIn = (MutableValue) this.fourth;
        MutableValue autoLoginAfterTrial = (MutableValue) this.second;
        MutableValue isToggleInProgress = (MutableValue) this.third;
        // The state value is read at invoke time, not when the action was built, so a login that
        // happened in between changes which branch runs.
        if (!((UserSettings) authManager.state.getValue()).isLoggedIn()) {
            isLoggedIn.setValue(Boolean.TRUE);
            StateUtils.setBoolean(autoLoginAfterTrial, true);
        } else {
            isToggleInProgress.setValue(Boolean.TRUE);
        }
        // Like most branches, this returns the shared unit instance instead of null, so callers
        // always get a non-null result.
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 12. The dialog opens only when the `hasNotes` check passes and the list holds at least
     * one note; an empty list shows a toast instead. A false check does nothing at all.
     */
    private Object handleExportNotes() {
        Action hasNotes = (Action) this.second;
        List notes = (List) this.first;
        Context context = (Context) this.third;
        MutableValue showExportDialog = (MutableValue) this.fourth;
        // The invoke result is unboxed, so an `Action` that returns null here throws
        // `NullPointerException` rather than counting as false.
        if ((Boolean) hasNotes.invoke()) {
            if (notes.isEmpty()) {
                ToastUtils.show(context, StringResources.getString("\u6682\u65e0\u7b14\u8bb0\u53ef\u5bfc\u51fa"), Toast.LENGTH_SHORT);
            } else {
                showExportDialog.setValue(Boolean.TRUE);
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 13. Both text states and the provider are read at the moment of the click, so the
     * handler always receives the latest typed values, not the values that existed when this
     * object was created.
     */
    private Object handleTextSubmit() {
        TextSubmitHandler handler = (TextSubmitHandler) this.first;
        MutableValue firstText = (MutableValue) this.fourth;
        MutableValue secondText = (MutableValue) this.second;
        ValueProvider provider = (ValueProvider) this.third;
        handler.submit((String) firstText.getValue(), (String) secondText.getValue(), provider.currentValue());
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 14. The dialog flag is cleared before the callback runs, so the dialog is already
     * marked hidden even if `onConfirm` throws.
     */
    private Object handleConfirmAndClose() {
        BiCallback onConfirm = (BiCallback) this.first;
        MutableValue dialogVisible = (MutableValue) this.fourth;
        MutableValue firstValue = (MutableValue) this.second;
        MutableValue secondValue = (MutableValue) this.third;
        dialogVisible.setValue(Boolean.FALSE);
        // The two string values are read after the dialog is hidden, but they come from separate
        // states that this step leaves unchanged.
        onConfirm.invoke((String) firstValue.getValue(), (String) secondValue.getValue());
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 15. An empty list returns at once and starts no task. Otherwise the list, processor and
     * state go to a `SuspendTaskLambda2` with tag 25, launched on the scope.
     */
    private Object handleProcessList() {
        List items = (List) this.first;
        TaskScope scope = (TaskScope) this.second;
        ItemProcessor processor = (ItemProcessor) this.third;
        MutableValue state = (MutableValue) this.fourth;
        if (items.isEmpty()) {
            return UnitValue.INSTANCE;
        }
        // The same null and 3 arguments go to every `AppHelpers.launch` call in this class; only
        // the lambda and its tag vary.
        AppHelpers.launch(scope, null, new SuspendTaskLambda2(items, processor, state, null, 25), 3);
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 16. While a selection is active, a click goes to the selection callback and the item is
     * not passed anywhere. Only outside selection mode does `onItemClick` receive the item.
     */
    private Object handleItemClick() {
        SelectionState selection = (SelectionState) this.first;
        Action onSelectionClick = (Action) this.second;
        Callback onItemClick = (Callback) this.third;
        ItemModel item = (ItemModel) this.fourth;
        if (selection.isActive()) {
            onSelectionClick.invoke();
        } else {
            onItemClick.invoke(item);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 17. In order, it stores the chosen rule entity, raises the loading flag and clears the
     * pending entry. All three writes happen with no checks, so choosing the same entity again
     * repeats them.
     */
    private Object handleRoleSelect() {
        TxtRuleEntity role = (TxtRuleEntity) this.first;
        MutableValue selectedRole = (MutableValue) this.fourth;
        MutableValue loadingCharacters = (MutableValue) this.second;
        MutableValue pendingRole = (MutableValue) this.third;
        selectedRole.setValue(role);
        loadingCharacters.setValue(Boolean.TRUE);
        pendingRole.setValue(null);
        return UnitValue.INSTANCE;
    }

    private Object handlePickImage() {
        HomeBookUiModel book = (HomeBookUiModel) this.first;
        ImagePickerLauncher picker = (ImagePickerLauncher) this.second;
        MutableValue selectedBook = (MutableValue) this.fourth;
        MutableValue imageDialog = (MutableValue) this.third;
        selectedBook.setValue(book);
        imageDialog.setValue(null);
        picker.open("image/*");
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 19, built by the four-argument Context constructor. It reloads the current account from
     * the context, then switches the tab to Settings and the section key to "account".
     */
    private Object handleOpenAccountSettings() {
        Context context = (Context) this.third;
        MutableValue account = (MutableValue) this.fourth;
        MutableValue selectedTab = (MutableValue) this.first;
        MutableValue settingsSection = (MutableValue) this.second;
        account.setValue(ReaderUtils.getCurrentAccount(context));
        selectedTab.setValue(TabType.Settings);
        settingsSection.setValue("account");
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 20. Reads the clipboard's first item as text, decodes it as a theme package and either
     * applies it or shows the error message. Decoding failures never escape this method.
     */
    private Object handleImportFromClipboard() {
        Context context = (Context) this.third;
        ThemeCodec codec = (ThemeCodec) this.first;
        MutableValue themeState = (MutableValue) this.fourth;
        MutableValue selectionState = (MutableValue) this.second;
        // "clipboard" is the value of `Context.CLIPBOARD_SERVICE`. The cast assumes the service
        // exists on the device.
        Object systemService = context.getSystemService("clipboard");
        ClipData primaryClip = ((ClipboardManager) systemService).getPrimaryClip();
        ClipData.Item item;
        CharSequence sequence;
        String text;
        // The text is null if there is no primary clip, if its first item is null, or if
        // `coerceToText` returns null. The short-circuit assignments stop at the first missing
        // link.
        if (primaryClip != null && (item = primaryClip.getItemAt(0)) != null
                && (sequence = item.coerceToText(context)) != null) {
            text = sequence.toString();
        } else {
            text = null;
        }
        Object result;
        try {
            // A missing clipboard text is decoded as an empty string instead of null. Any
            // throwable from `decode`, checked or not, is captured as a `FailureResult` value.
            result = codec.decode(text == null ? "" : text);
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        // Success and failure are exclusive: a non-failure result is cast to `ThemePackage`,
        // applied to both states and confirmed with a toast.
        if (!(result instanceof FailureResult)) {
            ImportApplier.applyImported(codec, themeState, selectionState, (ThemePackage) result);
            ToastUtils.show(context, "\u5bfc\u5165\u6210\u529f", Toast.LENGTH_SHORT);
        }
        // `exceptionOrNull` gives back the captured error, if any. A null message falls back to a
        // fixed toast string, so the user always sees some text.
        Throwable error = ResultHelpers.exceptionOrNull(result);
        if (error != null) {
            String message = error.getMessage();
            ToastUtils.show(context, message == null ? "\u4e3b\u9898\u7801\u89e3\u6790\u5931\u8d25" : message, Toast.LENGTH_SHORT);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 21. Copies the palette with its colour spec changed only in `isDark`, which is flipped,
     * then builds an import plan from the package, options and that copy, and hands it to
     * `onApply`. The stored palette itself is left as it was.
     */
    private Object handleToggleDarkColors() {
        Callback onApply = (Callback) this.first;
        ThemePackage themePackage = (ThemePackage) this.second;
        ImportOptions importOptions = (ImportOptions) this.third;
        ColorPalette themeData = (ColorPalette) this.fourth;
        ColorSpec colors = themeData.colors;
        // The flipped flag is computed from the current `colors.isDark`, so true becomes false and
        // false becomes true on each invocation.
        onApply.invoke(ImportApplier.createImportPlan(themePackage, importOptions,
                ColorPalette.copy(themeData, null, null,
                ColorSpec.copy(colors, false, null, null, null, null, null, null, null, null, 0.0F, !colors.isDark, 1023), 3)));
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 22. Starts the cover download with the book id from the `first` slot and the title from
     * the currently selected book, then clears the dialog state.
     */
    private Object handleCoverDownload() {
        Context context = (Context) this.third;
        HomeBookUiModel book = (HomeBookUiModel) this.first;
        MutableValue selectedBook = (MutableValue) this.fourth;
        MutableValue dialogState = (MutableValue) this.second;
        int mode = CoverDownloadActivity.launchMode;
        // The selected book state must hold a non-null `HomeBookUiModel` when this runs; a null
        // value throws `NullPointerException` before the dialog is cleared.
        AppHelpers.startCoverDownload(context, book.bookId, ((HomeBookUiModel) selectedBook.getValue()).title);
        dialogState.setValue(null);
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 23. It acts only when the selected item equals the item held here: it clears both the
     * selection and the secondary state and records the item's key. A non-matching selection
     * leaves all three states untouched.
     */
    private Object handleDeselect() {
        ItemState item = (ItemState) this.first;
        MutableValue selected = (MutableValue) this.fourth;
        MutableValue secondary = (MutableValue) this.second;
        MutableValue keyState = (MutableValue) this.third;
        if (Equality.areEqual((ItemState) selected.getValue(), item)) {
            selected.setValue(null);
            secondary.setValue(null);
            keyState.setValue(item.key);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Picks the branch by `kind` and casts the slots to the types that branch needs. Cases 11 to
     * 23 delegate to the private helpers above, and every unlisted value runs the WebDAV sync.
     */
    @Override
    public final Object invoke() {
        // Checked exceptions from the called code are rethrown unchanged.
        try {
            switch (this.kind) {
                // Logout. The `fourth` flag is set to FALSE before the logout call, then the
                // callback runs and a toast follows. The literal 0 duration equals
                // `Toast.LENGTH_SHORT`.
                case 0: {
                    AuthManager authManager = (AuthManager) first;
                    Action onLoggedOut = (Action) second;
                    Context context = (Context) third;
                    ((MutableValue) fourth).setValue(Boolean.FALSE);
                    authManager.logout();
                    onLoggedOut.invoke();
                    ToastUtils.show(context, StringResources.getString("\u5df2\u9000\u51fa\u767b\u5f55"), 0);
                    return UnitValue.INSTANCE;
                }
                // Passes the remaining three slots to the batch runner unchanged; any progress or
                // error handling is up to `run`.
                case 1:
                    ((BatchTaskRunner) first).run((Action) second, (TaskHost) third, (TaskProgress) fourth);
                    return UnitValue.INSTANCE;
                // Launches a `SuspendTaskLambda2` with tag 7 that receives the sheet, context and
                // syncing flag. The branch returns as soon as the task is launched, not when it
                // finishes.
                case 2: {
                    TaskScope scope = (TaskScope) first;
                    BottomSheetController sheet = (BottomSheetController) second;
                    Context context = (Context) third;
                    MutableValue isSyncingWebDav = (MutableValue) fourth;
                    AppHelpers.launch(scope, null, new SuspendTaskLambda2(sheet, context, isSyncingWebDav, null, 7), 3);
                    return UnitValue.INSTANCE;
                }
                // Marks editing as active, then opens the tag editor in `EditTags` mode with a
                // one-element list holding this tag and the current selected set. The argument 8
                // is passed as given.
                case 3: {
                    Context context = (Context) third;
                    String tag = (String) first;
                    MutableValue editingState = (MutableValue) fourth;
                    MutableValue selectedTagsState = (MutableValue) second;
                    editingState.setValue(Boolean.TRUE);
                    List tags = AppHelpers.listOf(tag);
                    Set selectedTags = (Set) selectedTagsState.getValue();
                    TagEditor.open(context, TagMode.EditTags, tags, null, selectedTags, 8);
                    return UnitValue.INSTANCE;
                }
                // Dispatches on the link type string. Unknown types do nothing. A null type throws
                // `NullPointerException`, because a switch on a null String does.
                case 4: {
                    LinkItem item = (LinkItem) first;
                    Context context = (Context) third;
                    MutableValue tipState = (MutableValue) fourth;
                    MutableValue copiedState = (MutableValue) second;
                    switch (item.type) {
                        // Copies a fixed address to the clipboard under the label "email" and
                        // raises the copied flag. `item.value` is not used for mail links.
                        case "mail": {
                            ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
                            clipboard.setPrimaryClip(ClipData.newPlainText("email", "contact@mail.example"));
                            copiedState.setValue(Boolean.TRUE);
                            break;
                        }
                        case "url": {
                            // The value is trimmed before the blank check, so a link made only of
                            // spaces opens nothing.
                            String url = StringHelpers.trim(item.value).toString();
                            if (!StringHelpers.isBlank(url)) {
                                try {
                                    Uri uri = Uri.parse(url);
                                    // Any throwable from parsing or starting the view activity is
                                    // dropped, so a link that cannot open fails silently without a
                                    // toast.
                                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                                } catch (Throwable ignored) {
                                    // no activity could open the link
                                }
                            }
                            break;
                        }
                        // Stores the whole item in the tip state; showing it is up to whatever
                        // observes that state.
                        case "tip":
                            tipState.setValue(item);
                            break;
                        default:
                            break;
                    }
                    return UnitValue.INSTANCE;
                }
                // Clears one book's cache. A blank path shows an error toast and deletes nothing.
                // Otherwise it deletes that book's cache folder under the app files directory,
                // shows a toast and passes the full reloaded book list to `onCleared`.
                case 5: {
                    String path = (String) first;
                    Context context = (Context) third;
                    Callback onCleared = (Callback) second;
                    BookDatabase database = (BookDatabase) fourth;
                    if (StringHelpers.isBlank(path)) {
                        ToastUtils.show(context,
                                StringResources.getString("\u6587\u4ef6\u8def\u5f84\u4e3a\u7a7a\uff0c\u65e0\u6cd5\u6e05\u9664\u7f13\u5b58"),
                                Toast.LENGTH_SHORT);
                    } else {
                        // `requireNonNull` makes a null files directory fail fast with
                        // `NullPointerException` instead of building a locator on null.
                        FileHelpers.deleteRecursively(new BookCacheLocator(Objects.requireNonNull(context.getFilesDir())).cacheDirFor(path));
                        ToastUtils.show(context, StringResources.getString("\u6e05\u9664\u5b8c\u6bd5"), Toast.LENGTH_SHORT);
                        SimpleDateFormat dateFormat = BookDatabase.dateFormat;
                        // The book list is read again after deletion, so the callback receives the
                        // current database contents, not a cached copy.
                        onCleared.invoke(database.getBooks(null));
                    }
                    return UnitValue.INSTANCE;
                }
                // Restarts the range animation only when the start or end value differs from the
                // stored bounds. With stored bounds 0.0 to 1.0, a call with 0.0 and 1.0 changes
                // nothing, while 0.0 and 0.5 builds a new animation.
                case 6: {
                    Float start = (Float) first;
                    RangeAnimationState state = (RangeAnimationState) second;
                    Float end = (Float) third;
                    RangeSpec spec = (RangeSpec) fourth;
                    // `Float.equals` compares boxed values, so a null stored bound never equals
                    // the new value and always causes a restart.
                    if (!start.equals(state.from) || !end.equals(state.to)) {
                        state.from = start;
                        state.to = end;
                        Easing easing = AnimationDefaults.defaultEasing;
                        state.animation = new RangeAnimation(spec, easing, start, end, null);
                        // Marking the tracker dirty and resetting the completed and started flags
                        // together lets observers see a fresh, running animation rather than a
                        // finished one.
                        state.tracker.dirty.setValue(Boolean.TRUE);
                        state.completed = false;
                        state.started = true;
                    }
                    return UnitValue.INSTANCE;
                }
                // Replaces all three animation fields of the sheet in one step; nothing is checked
                // or started here.
                case 7: {
                    BottomSheetController sheet = (BottomSheetController) first;
                    sheet.expandedAnimation = (SheetAnimation) second;
                    sheet.collapsedAnimation = (SheetAnimation) third;
                    sheet.animationSpec = (SheetAnimation) fourth;
                    return UnitValue.INSTANCE;
                }
                // If the sheet is fully expanded and has a partially expanded anchor, it launches
                // a show task for the provider config and a hide task with tag 0, then returns
                // without attaching anything for `afterHidden`.
                case 8: {
                    BottomSheetController sheet = (BottomSheetController) first;
                    TaskScope scope = (TaskScope) third;
                    ProviderConfig providerConfig = (ProviderConfig) fourth;
                    Action afterHidden = (Action) second;
                    // The anchor check matters: without a partially expanded anchor, an expanded
                    // sheet takes the plain hide path below.
                    if ((SheetPosition) sheet.anchoredState.state.getValue() == SheetPosition.Expanded) {
                        AnchorMap anchors = sheet.anchoredState.anchors();
                        SheetPosition partial = SheetPosition.PartiallyExpanded;
                        if (anchors.map.containsKey(partial)) {
                            AppHelpers.launch(scope, null, new ShowSheetLambda(providerConfig, null, 1), 3);
                            AppHelpers.launch(scope, null, new HideSheetLambda(sheet, null, 0), 3);
                            return UnitValue.INSTANCE;
                        }
                    }
                    // In every other state, it launches a hide task with tag 1 and attaches a
                    // `CompletionCallback` built around `afterHidden` to that job's completion, so
                    // the callback follows the hide task.
                    AppHelpers.launch(scope, null, new HideSheetLambda(sheet, null, 1), 3)
                            .invokeOnCompletion((kotlin.jvm.functions.Function1) new CompletionCallback(2, afterHidden));
                    return UnitValue.INSTANCE;
                }
                // Updates the in-memory background first, then persists it under the "background"
                // key with `apply`, which writes to disk asynchronously, and finally clears the
                // dialog state.
                case 9: {
                    String background = (String) first;
                    SharedPreferences preferences = (SharedPreferences) second;
                    MutableValue backgroundState = (MutableValue) fourth;
                    MutableValue dialogState = (MutableValue) third;
                    backgroundState.setValue(background);
                    preferences.edit().putString("background", background).apply();
                    dialogState.setValue(null);
                    return UnitValue.INSTANCE;
                }
                // Stores the scroll direction, then persists it as a boolean under
                // "pdf_direction": true only for Vertical, false for any other direction. Then it
                // returns the panel to the Overview screen.
                case 10: {
                    ScrollDirection direction = (ScrollDirection) first;
                    PreferenceHolder holder = (PreferenceHolder) second;
                    MutableValue pdfMode = (MutableValue) fourth;
                    MutableValue panelState = (MutableValue) third;
                    pdfMode.setValue(direction);
                    holder.preferences.edit().putBoolean("pdf_direction", direction == ScrollDirection.Vertical).apply();
                    panelState.setValue(ScreenType.Overview);
                    return UnitValue.INSTANCE;
                }
                case 11:
                    return handleAccountToggle();
                case 12:
                    return handleExportNotes();
                case 13:
                    return handleTextSubmit();
                case 14:
                    return handleConfirmAndClose();
                case 15:
                    return handleProcessList();
                case 16:
                    return handleItemClick();
                case 17:
                    return handleRoleSelect();
                case 18:
                    return handlePickImage();
                case 19:
                    return handleOpenAccountSettings();
                case 20:
                    return handleImportFromClipboard();
                case 21:
                    return handleToggleDarkColors();
                case 22:
                    return handleCoverDownload();
                case 23:
                    return handleDeselect();
                // WebDAV backup. It builds local book and cover entries, compares them and the
                // exported data with the remote manifest, and returns early when nothing changed.
                // Otherwise it uploads data, publishes a manifest, uploads missing objects within
                // a limit, publishes again and records the results.
                default: {
                    WebDavSyncManager manager = (WebDavSyncManager) first;
                    RemoteObjectIndex objectIndex = manager.objectIndex;
                    WebDavConfig config = (WebDavConfig) second;
                    // A null upload limit means no limit; it becomes `Integer.MAX_VALUE` below.
                    Integer uploadLimit = (Integer) third;
                    Callback progressCallback = (Callback) fourth;
                    RestoreListener restoreListener = manager.progressReporter;
                    BackupDataExporter dataExporter = manager.dataExporter;
                    BookDatabase database = manager.database;
                    UploadedObjectStore uploadedStore = manager.uploadedStore;
                    WebDavTransferStore transferStore = manager.transferStore;
                    // An unconfigured service skips the whole block and reaches `Errors.fail` at
                    // the end of this branch.
                    if (config.isConfigured()) {
                        ValueResetter.clear(manager.statusState);
                        Context appContext = manager.context;
                        WebDavRequest request = new WebDavRequest(appContext, config, false);
                        WebDavClient client = new WebDavClient(config, request);
                        // Each run writes to its own snapshot folder, named from the current time
                        // through the manager's backup name format.
                        String snapshotRoot = "snapshots/".concat("backup_" + WebDavSyncManager.BACKUP_NAME_FORMAT.format(new Date()));
                        // The remote manifest is null when `readRemoteManifest` finds none; every
                        // later remote lookup checks for that null.
                        WebDavBackupInfo remoteInfo = SnapshotUtils.readRemoteManifest(client);
                        JSONObject remoteManifest;
                        if (remoteInfo != null) {
                            remoteManifest = remoteInfo.json;
                        } else {
                            remoteManifest = null;
                        }
                        // Ids are lower-cased with `Locale.ROOT` so the comparisons are
                        // case-insensitive and independent of the device locale. Every later
                        // lookup in this set lower-cases the same way.
                        LinkedHashSet<String> uploadedIds = new LinkedHashSet<>();
                        for (UploadedObject uploaded : (Iterable<UploadedObject>) uploadedStore.getUploaded(config)) {
                            uploadedIds.add(uploaded.objectId.toLowerCase(Locale.ROOT));
                        }
                        // Books whose source is "default" form the excluded id set. Their files
                        // are never candidates, and the same set is passed to the cover and data
                        // exports.
                        ArrayList<Object> defaultBooks = new ArrayList<>();
                        for (Object book : (Iterable<?>) database.getBooks(null)) {
                            if (Equality.areEqual(((BookRecord) book).source, "default")) {
                                defaultBooks.add(book);
                            }
                        }
                        ArrayList<Object> defaultIds = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(defaultBooks, 10));
                        for (Object book : defaultBooks) {
                            defaultIds.add(((BookRecord) book).id);
                        }
                        Set excludedIds = CollectionUtils.toSet(defaultIds);
                        // Reads the book list a second time and keeps books whose format is not
                        // "0". Subtracting the excluded ids then gives the upload candidates.
                        ArrayList<Object> formattedBooks = new ArrayList<>();
                        for (Object book : (Iterable<?>) database.getBooks(null)) {
                            if (!Equality.areEqual(((BookRecord) book).format, "0")) {
                                formattedBooks.add(book);
                            }
                        }
                        ArrayList<Object> candidates = new ArrayList<>();
                        for (Object book : formattedBooks) {
                            if (!excludedIds.contains(((BookRecord) book).id)) {
                                candidates.add(book);
                            }
                        }
                        // Keeps only candidates whose `filePath` is non-blank and names an
                        // existing regular file. Others are skipped without a message, so they get
                        // no entry, no step and no transfer record.
                        ArrayList<CacheResult> localBooks = new ArrayList<>();
                        for (Object candidate : candidates) {
                            BookRecord record = (BookRecord) candidate;
                            String path = record.filePath;
                            File file;
                            if (path != null) {
                                if (StringHelpers.isBlank(path)) {
                                    path = null;
                                }
                                if (path != null) {
                                    file = new File(path);
                                } else {
                                    file = null;
                                }
                            } else {
                                file = null;
                            }
                            CacheResult localBook;
                            if (file != null && file.exists() && file.isFile()) {
                                localBook = new CacheResult(record, file);
                            } else {
                                localBook = null;
                            }
                            if (localBook != null) {
                                localBooks.add(localBook);
                            }
                        }
                        ArrayList coverFiles = dataExporter.getUserCoverFiles(excludedIds);
                        // One progress step per local book and per cover, plus two: one for the
                        // data upload and one at the very end. With 3 books and 4 covers,
                        // `totalSteps` is 9, and `counter.done` reaches 9 when the run completes.
                        int stepsBeforeCovers = localBooks.size() + 2;
                        int totalSteps = coverFiles.size() + stepsBeforeCovers;
                        ProgressCounter counter = new ProgressCounter();
                        int remainingUploads = uploadLimit != null ? uploadLimit.intValue() : Integer.MAX_VALUE;
                        ArrayList<BookEntry> bookEntries = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(localBooks, 10));
                        for (CacheResult localBook : localBooks) {
                            BookRecord record = (BookRecord) localBook.first;
                            File bookFile = (File) localBook.second;
                            // The extension helper's result wins. When it is blank, the record
                            // format is used, and a null or blank format becomes "book". So a file
                            // with no usable extension and a null format is named with "book".
                            String extension = FileHelpers.extension(bookFile);
                            if (StringHelpers.isBlank(extension)) {
                                extension = null;
                            }
                            if (extension == null) {
                                extension = record.format;
                                if (extension == null) {
                                    extension = "";
                                }
                                if (StringHelpers.isBlank(extension)) {
                                    extension = "book";
                                }
                            }
                            long length = bookFile.length();
                            // The SHA-256 and the length identify the file content. Both go into
                            // the remote name and into the manifest comparison below.
                            String sha256 = SnapshotUtils.sha256OfFile(bookFile);
                            String fileName = SnapshotUtils.buildFileName(bookFile, extension, sha256, "book");
                            String remotePath = "objects/books/".concat(fileName);
                            JSONArray remoteBooks;
                            JSONObject remoteBook;
                            // A book counts as already remote when the manifest's books array has
                            // an entry that `LambdaBookMatch` (tag 1) accepts for this record,
                            // length and hash.
                            if (remoteManifest != null && (remoteBooks = remoteManifest.optJSONArray("books")) != null) {
                                remoteBook = SnapshotUtils.findFirst(remoteBooks, new LambdaBookMatch(record, length, sha256, 1));
                            } else {
                                remoteBook = null;
                            }
                            String objectId = record.id;
                            if (remoteBook != null) {
                                // `optString` returns an empty string, not null, for a missing
                                // key. So whenever a remote entry matched, its remotePath value
                                // replaces the default objects path.
                                String knownPath = remoteBook.optString("remotePath");
                                if (knownPath != null) {
                                    remotePath = knownPath;
                                }
                            }
                            String name = bookFile.getName();
                            // The last argument is `needsUpload`: true only when no remote entry
                            // matched.
                            bookEntries.add(new BookEntry(objectId, fileName, remotePath, name, length, sha256, bookFile, remoteBook == null));
                        }
                        // Covers follow the same matching, with the "covers" array,
                        // `LambdaBookMatch` tag 2 and a fallback name built from the running index
                        // ("cover_0", "cover_1", and so on).
                        ArrayList<WebDavFileEntry> coverEntries = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(coverFiles, 10));
                        int coverIndex = 0;
                        for (Object item : coverFiles) {
                            File file = (File) item;
                            long length = file.length();
                            String sha256 = SnapshotUtils.sha256OfFile(file);
                            String fileName = SnapshotUtils.buildFileName(file, FileHelpers.extension(file), sha256, "cover_" + coverIndex);
                            String remotePath = "objects/covers/".concat(fileName);
                            JSONArray remoteCovers;
                            JSONObject remoteCover;
                            if (remoteManifest != null && (remoteCovers = remoteManifest.optJSONArray("covers")) != null) {
                                remoteCover = SnapshotUtils.findFirst(remoteCovers, new LambdaBookMatch(file, length, sha256, 2));
                            } else {
                                remoteCover = null;
                            }
                            if (remoteCover != null) {
                                String knownPath = remoteCover.optString("remotePath");
                                if (knownPath != null) {
                                    remotePath = knownPath;
                                }
                            }
                            String name = file.getName();
                            coverEntries.add(new WebDavFileEntry(fileName, remotePath, name, length, sha256, file, remoteCover == null));
                            coverIndex++;
                        }
                        // The exported data skips the excluded ids, and its cover paths are
                        // rewritten to the remote paths just computed.
                        String dataJson = SnapshotUtils.rewriteManifestPaths(dataExporter.exportData(excludedIds), coverEntries);
                        if (remoteManifest != null) {
                            // When a remote manifest exists, the remote data file is fetched from
                            // its `dataPath` (falling back to the default path), and
                            // `replaceSnapshotEntry` combines it with the local export before
                            // hashing.
                            dataJson = AppPreferenceStore.replaceSnapshotEntry(dataJson,
                                    client.get("ZenReader/v1/" + remoteManifest.optString("dataPath", "data/readerzen.json")).body);
                        }
                        JSONObject data = new JSONObject(dataJson);
                        // Size is the UTF-8 byte count, not the character count. A string of 10
                        // Chinese characters is 30 bytes.
                        long dataSize = SnapshotUtils.utf8Bytes(dataJson).length;
                        String dataSha256 = SnapshotUtils.computeManifestHash(dataJson);
                        boolean dataChanged;
                        // Data is unchanged only if both size and hash match. The -1 default for a
                        // missing `dataSize` never equals a real size, so a manifest without it
                        // always counts as changed.
                        if (remoteManifest != null && remoteManifest.optLong("dataSize", -1L) == dataSize
                                && Equality.areEqual(remoteManifest.optString("dataSha256"), dataSha256)) {
                            dataChanged = false;
                        } else {
                            dataChanged = true;
                        }
                        String dataPath = snapshotRoot.concat("/readerzen.json");
                        SyncStatus synced = SyncStatus.SYNCED;
                        if (!dataChanged) {
                            // Nothing to upload when the data is unchanged and no book or cover is missing remotely.
                            boolean pending = false;
                            for (BookEntry entry : bookEntries) {
                                if (entry.needsUpload && !uploadedIds.contains(entry.objectId.toLowerCase(Locale.ROOT))) {
                                    pending = true;
                                    break;
                                }
                            }
                            if (!pending) {
                                for (WebDavFileEntry cover : coverEntries) {
                                    if (cover.needsUpload) {
                                        pending = true;
                                        break;
                                    }
                                }
                            }
                            // Early exit: this path uploads nothing and writes no manifest. Books
                            // already present remotely are recorded as uploaded, every entry is
                            // marked SYNCED, and the book index is refreshed from the remote
                            // array.
                            if (!pending) {
                                for (BookEntry entry : bookEntries) {
                                    String lowerId = entry.objectId.toLowerCase(Locale.ROOT);
                                    // Only entries that matched remotely (`needsUpload` false) are
                                    // recorded here. Pending entries cannot exist on this path.
                                    if (!uploadedIds.contains(lowerId) && !entry.needsUpload) {
                                        uploadedStore.markUploaded(config, entry.objectId, entry.sha256);
                                    }
                                }
                                restoreListener.update(new RestoreProgress(0, 0, 2));
                                LinkedHashSet<String> objectIds = new LinkedHashSet<>();
                                for (BookEntry entry : bookEntries) {
                                    objectIds.add(entry.objectId);
                                }
                                transferStore.update(new TransferUpdate(10, objectIds));
                                ArrayList<Object> records = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(bookEntries, 10));
                                for (BookEntry entry : bookEntries) {
                                    records.add(SnapshotUtils.createBookFile(entry, synced, ""));
                                }
                                transferStore.putAll(records);
                                manager.syncBookIndex(config, remoteManifest != null ? remoteManifest.optJSONArray("books") : null);
                                // Progress is reported once with the counter still at zero, so
                                // this path never reports the full step count.
                                WebDavSyncManager.notifyProgress(totalSteps, progressCallback, counter, "\u6ca1\u6709\u53d8\u5316");
                                JSONArray files = data.optJSONArray("files");
                                int fileCount = files != null ? files.length() : 0;
                                JSONArray notes = data.optJSONArray("notes");
                                int noteCount = notes != null ? notes.length() : 0;
                                JSONArray statistics = data.optJSONArray("statistics");
                                int statisticsCount = statistics != null ? statistics.length() : 0;
                                // Zero uploads, `dataChanged` false, no unsynced objects and not
                                // stopped. Only the file, note and statistics counts come from the
                                // exported data.
                                return new SyncResult(0, 0, fileCount, noteCount, statisticsCount, false, 0, false);
                            }
                        }
                        // Counts books that need an upload and are not yet recorded as uploaded,
                        // plus covers that need an upload, for the restore listener before any
                        // transfer starts.
                        int pendingBooks = 0;
                        for (BookEntry entry : bookEntries) {
                            if (entry.needsUpload && !uploadedIds.contains(entry.objectId.toLowerCase(Locale.ROOT))) {
                                pendingBooks++;
                            }
                        }
                        int pendingCovers = 0;
                        for (WebDavFileEntry cover : coverEntries) {
                            if (cover.needsUpload) {
                                pendingCovers++;
                            }
                        }
                        restoreListener.update(new RestoreProgress(pendingBooks, pendingCovers, 2));
                        WebDavSyncManager.notifyProgress(totalSteps, progressCallback, counter, "\u6b63\u5728\u51c6\u5907WebDAV\u76ee\u5f55");
                        // All three folders are ensured before any write, because the data and
                        // object uploads below target them.
                        client.ensureDirectories("ZenReader/v1/".concat(snapshotRoot), "ZenReader/v1/objects/books", "ZenReader/v1/objects/covers");
                        WebDavSyncManager.notifyProgress(totalSteps, progressCallback, counter, "\u6b63\u5728\u4e0a\u4f20\u6570\u636e");
                        // The data file is written into the new snapshot folder before any book or
                        // cover. Finishing it accounts for the first of the two extra progress
                        // steps.
                        client.putText("ZenReader/v1/".concat(dataPath), dataJson);
                        counter.done++;
                        JSONArray booksJson = new JSONArray();
                        for (BookEntry entry : bookEntries) {
                            String objectId = entry.objectId;
                            JSONObject bookJson = null;
                            // An already uploaded book reuses its remote manifest entry, found by
                            // an exact objectID match. Otherwise a new entry is built whose
                            // `available` flag is false only while the book still needs an upload.
                            if (uploadedIds.contains(objectId.toLowerCase(Locale.ROOT)) && remoteManifest != null) {
                                JSONArray remoteBooks = remoteManifest.optJSONArray("books");
                                if (remoteBooks != null) {
                                    int length = remoteBooks.length();
                                    for (int index = 0; index < length; index++) {
                                        JSONObject candidate = remoteBooks.optJSONObject(index);
                                        if (candidate != null && Equality.areEqual(candidate.optString("objectID"), objectId)) {
                                            bookJson = candidate;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (bookJson == null) {
                                boolean available = !entry.needsUpload;
                                bookJson = new JSONObject().put("objectID", objectId).put("remoteName", entry.remoteName)
                                        .put("remotePath", entry.remotePath).put("originalName", entry.originalName).put("size", entry.size)
                                        .put("sha256", entry.sha256).put("available", available);
                            }
                            // `booksJson` gets exactly one entry per book entry, in the same
                            // order. The upload loop and the final status pass both rely on the
                            // index matching.
                            booksJson.put(bookJson);
                        }
                        JSONArray coversJson = new JSONArray();
                        for (WebDavFileEntry cover : coverEntries) {
                            boolean available = !cover.needsUpload;
                            JSONObject coverJson = new JSONObject().put("remoteName", cover.remoteName).put("remotePath", cover.remotePath)
                                    .put("originalName", cover.originalName).put("size", cover.size).put("sha256", cover.sha256)
                                    .put("available", available);
                            coversJson.put(coverJson);
                        }
                        JSONObject manifest = new JSONObject().put("formatVersion", 3).put("app", "readerZen")
                                .put("createdAt", System.currentTimeMillis())
                                .put("createdAtText", WebDavSyncManager.DISPLAY_FORMAT.format(new Date())).put("snapshotRoot", snapshotRoot)
                                .put("dataPath", dataPath).put("dataSize", dataSize).put("dataSha256", dataSha256).put("books", booksJson)
                                .put("covers", coversJson);
                        // Adds this manifest to the remote snapshot list and keeps the newest 20.
                        // With 20 earlier snapshots, the oldest is dropped.
                        List previousSnapshots = SnapshotUtils.parseSnapshots(remoteManifest);
                        List snapshots = CollectionUtils.takeLast(20, SnapshotUtils.appendSnapshot(previousSnapshots, manifest));
                        manifest.put("snapshots", SnapshotUtils.toJsonArray(snapshots));
                        WebDavSyncManager.notifyProgress(totalSteps, progressCallback, counter, "\u6b63\u5728\u53d1\u5e03\u4e66\u67b6\u6570\u636e");
                        String manifestPath = StringBuilders.appendAll(new StringBuilder("ZenReader/v1/"), snapshotRoot, "/manifest.json");
                        String manifestText = manifest.toString(2);
                        // The first publish lists pending objects as unavailable and passes the
                        // remote manifest's version. The version it returns is the one the final
                        // publish must match.
                        ManifestVersion remoteVersion = remoteInfo != null ? remoteInfo.version : null;
                        client.putText(manifestPath, manifestText);
                        ManifestVersion publishedVersion = client.publishManifest(manifestText, remoteVersion);
                        int unavailableBooks = SnapshotUtils.countUnavailable(booksJson);
                        int unavailableCovers = SnapshotUtils.countUnavailable(coversJson);
                        restoreListener.update(new RestoreProgress(unavailableBooks, unavailableCovers, 2));
                        SyncStatus pendingUpload = SyncStatus.PENDING_UPLOAD;
                        // Initial transfer state: a book is PENDING_UPLOAD only if it needs an
                        // upload and is not already recorded as uploaded. Every other book is
                        // SYNCED.
                        ArrayList<Object> records = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(bookEntries, 10));
                        for (BookEntry entry : bookEntries) {
                            SyncStatus status = pendingUpload;
                            if (entry.needsUpload) {
                                if (uploadedIds.contains(entry.objectId.toLowerCase(Locale.ROOT))) {
                                    status = synced;
                                }
                            } else {
                                status = synced;
                            }
                            records.add(SnapshotUtils.createBookFile(entry, status, ""));
                        }
                        transferStore.putAll(records);
                        LinkedHashSet<String> objectIds = new LinkedHashSet<>();
                        for (BookEntry entry : bookEntries) {
                            objectIds.add(entry.objectId);
                        }
                        transferStore.update(new TransferUpdate(10, objectIds));
                        boolean stopped = false;
                        int uploadedBooks = 0;
                        int bookIndex = 0;
                        // Upload loop. Once `stopped` is set, the remaining books and all covers
                        // only advance the counter. `bookIndex` advances on every path, so it
                        // stays aligned with `booksJson`.
                        for (BookEntry entry : bookEntries) {
                            if (stopped) {
                                counter.done++;
                            } else {
                                String originalName = entry.originalName;
                                if (entry.needsUpload) {
                                    if (!uploadedIds.contains(entry.objectId.toLowerCase(Locale.ROOT))) {
                                        // The limit is checked before each real upload. With a
                                        // limit of 2 and three pending books, two upload and the
                                        // third sets `stopped`.
                                        if (remainingUploads <= 0) {
                                            counter.done++;
                                            stopped = true;
                                        } else {
                                            WebDavSyncManager.notifyProgress(totalSteps, progressCallback, counter, "\u6b63\u5728\u4e0a\u4f20\uff1a".concat(originalName));
                                            transferStore.update(new TransferUpdate(11, SnapshotUtils.createBookFile(entry, SyncStatus.UPLOADING, "")));
                                            try {
                                                client.upload(entry.file, "ZenReader/v1/" + entry.remotePath);
                                                // After a successful upload, the book's manifest
                                                // entry is marked available. Its transfer status
                                                // goes back to pending, and the final status is
                                                // decided after the commit.
                                                JSONObject bookJson = booksJson.optJSONObject(bookIndex);
                                                if (bookJson != null) {
                                                    bookJson.put("available", true);
                                                }
                                                transferStore.update(new TransferUpdate(11, SnapshotUtils.createBookFile(entry, pendingUpload, "")));
                                                uploadedBooks++;
                                                remainingUploads--;
                                            } catch (UploadException uploadError) {
                                                String message = uploadError.getMessage();
                                                if (message == null) {
                                                    message = "";
                                                }
                                                transferStore.update(new TransferUpdate(11, SnapshotUtils.createBookFile(entry, pendingUpload, message)));
                                                if (!uploadError.recoverable) {
                                                    throw uploadError;
                                                }
                                                stopped = true;
                                            } catch (Throwable error) {
                                                String message = error.getMessage();
                                                String errorText = message == null ? "" : message;
                                                transferStore.update(new TransferUpdate(11, SnapshotUtils.createBookFile(entry, SyncStatus.ERROR_UPLOAD, errorText)));
                                                throw error;
                                            }
                                            counter.done++;
                                        }
                                    } else {
                                        WebDavSyncManager.notifyProgress(totalSteps, progressCallback, counter, "\u6587\u4ef6\u672a\u53d8\u5316\uff1a".concat(originalName));
                                        counter.done++;
                                    }
                                } else {
                                    WebDavSyncManager.notifyProgress(totalSteps, progressCallback, counter, "\u6587\u4ef6\u672a\u53d8\u5316\uff1a".concat(originalName));
                                    counter.done++;
                                }
                            }
                            bookIndex++;
                        }
                        int uploadedCovers = 0;
                        int coverPosition = 0;
                        // Covers use the same limit and stop rules as books, but they write no
                        // transfer records. A non-`UploadException` failure propagates unrecorded.
                        for (WebDavFileEntry cover : coverEntries) {
                            if (stopped) {
                                counter.done++;
                            } else {
                                String originalName = cover.originalName;
                                if (cover.needsUpload) {
                                    if (remainingUploads <= 0) {
                                        counter.done++;
                                        stopped = true;
                                    } else {
                                        WebDavSyncManager.notifyProgress(totalSteps, progressCallback, counter, "\u6b63\u5728\u4e0a\u4f20\uff1a".concat(originalName));
                                        try {
                                            client.upload(cover.file, "ZenReader/v1/" + cover.remotePath);
                                            JSONObject coverJson = coversJson.optJSONObject(coverPosition);
                                            if (coverJson != null) {
                                                coverJson.put("available", true);
                                            }
                                            uploadedCovers++;
                                            remainingUploads--;
                                        } catch (UploadException uploadError) {
                                            if (!uploadError.recoverable) {
                                                throw uploadError;
                                            }
                                            stopped = true;
                                        }
                                        counter.done++;
                                    }
                                } else {
                                    WebDavSyncManager.notifyProgress(totalSteps, progressCallback, counter, "\u56fe\u7247\u672a\u53d8\u5316\uff1a".concat(originalName));
                                    counter.done++;
                                }
                            }
                            coverPosition++;
                        }
                        // The second publish writes the manifest with the updated availability
                        // flags and passes the version from the first publish, so a remote change
                        // in between raises `ConflictException`.
                        WebDavSyncManager.notifyProgress(totalSteps, progressCallback, counter, "\u6b63\u5728\u63d0\u4ea4\u540c\u6b65\u6570\u636e");
                        try {
                            String finalManifest = manifest.toString(2);
                            client.putText(manifestPath, finalManifest);
                            client.publishManifest(finalManifest, publishedVersion);
                        } catch (ConflictException conflict) {
                            // Remember the objects already uploaded before the manifest could be committed.
                            PathCollector uploadedPaths = new PathCollector();
                            // On conflict, the remote paths of every object marked available while
                            // needing an upload are added to the object index before the exception
                            // is rethrown. Only objects uploaded in this run qualify.
                            int index = 0;
                            for (BookEntry entry : bookEntries) {
                                if (entry.needsUpload) {
                                    JSONObject bookJson = booksJson.optJSONObject(index);
                                    if (bookJson != null && bookJson.optBoolean("available", false)) {
                                        uploadedPaths.add(entry.remotePath);
                                    }
                                }
                                index++;
                            }
                            index = 0;
                            for (WebDavFileEntry cover : coverEntries) {
                                if (cover.needsUpload) {
                                    JSONObject coverJson = coversJson.optJSONObject(index);
                                    if (coverJson != null && coverJson.optBoolean("available", false)) {
                                        uploadedPaths.add(cover.remotePath);
                                    }
                                }
                                index++;
                            }
                            RemoteObjectIndex.addAll(objectIndex, config, ListUtils.toImmutable(uploadedPaths));
                            throw conflict;
                        }
                        // After a successful publish, the object index receives the union of the
                        // keys from the previous and the new manifest, or only the new keys when
                        // there was no remote manifest.
                        Set previousKeys;
                        if (remoteManifest != null) {
                            previousKeys = SnapshotUtils.collectObjectKeys(remoteManifest);
                        } else {
                            previousKeys = null;
                        }
                        RemoteObjectIndex.addAll(objectIndex, config,
                                SetUtils.plus(previousKeys == null ? EmptyValues.SET : previousKeys, SnapshotUtils.collectObjectKeys(manifest)));
                        ArrayList<Object> finalRecords = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(bookEntries, 10));
                        int position = 0;
                        // Final status: an id already recorded as uploaded is SYNCED. Any other
                        // book is SYNCED only if its manifest entry ended up available, and stays
                        // PENDING_UPLOAD if not.
                        for (BookEntry entry : bookEntries) {
                            SyncStatus status;
                            if (!uploadedIds.contains(entry.objectId.toLowerCase(Locale.ROOT))) {
                                JSONObject bookJson = booksJson.optJSONObject(position);
                                if (bookJson == null || !bookJson.optBoolean("available", false)) {
                                    status = pendingUpload;
                                } else {
                                    status = synced;
                                }
                            } else {
                                status = synced;
                            }
                            finalRecords.add(SnapshotUtils.createBookFile(entry, status, ""));
                            position++;
                        }
                        transferStore.putAll(finalRecords);
                        manager.syncBookIndex(config, booksJson);
                        int remainingBooks = SnapshotUtils.countUnavailable(booksJson);
                        int remainingCovers = SnapshotUtils.countUnavailable(coversJson);
                        restoreListener.update(new RestoreProgress(remainingBooks, remainingCovers, 2));
                        for (BookEntry entry : bookEntries) {
                            String objectId = entry.objectId;
                            String sha256 = entry.sha256;
                            // Only books not yet recorded are checked, using an exact objectID
                            // match against the just-published array.
                            if (!uploadedIds.contains(objectId.toLowerCase(Locale.ROOT))) {
                                int length = booksJson.length();
                                JSONObject match = null;
                                for (int index = 0; index < length; index++) {
                                    JSONObject candidate = booksJson.optJSONObject(index);
                                    if (candidate != null && Equality.areEqual(candidate.optString("objectID"), objectId)) {
                                        match = candidate;
                                        break;
                                    }
                                }
                                // A book is recorded as uploaded only when its manifest entry
                                // is available and carries the same SHA-256 as the local file.
                                if (match != null && match.optBoolean("available", false)
                                        && Equality.areEqual(match.optString("sha256"), sha256)) {
                                    uploadedStore.markUploaded(config, objectId, sha256);
                                }
                            }
                        }
                        // When pruning is enabled, old snapshots are cleaned up remotely and
                        // locally. Otherwise only the snapshot index is written.
                        if (SyncOptions.pruneEnabled(config)) {
                            WebDavSyncManager.cleanupSnapshots(client, remoteManifest, snapshots);
                            manager.pruneLocalSnapshots(client, config, snapshots);
                        } else {
                            WebDavSyncManager.writeSnapshotIndex(client, remoteManifest, snapshots);
                        }
                        // The second extra step, counted only after publishing and cleanup
                        // succeed.
                        counter.done++;
                        WebDavSyncManager.notifyProgress(totalSteps, progressCallback, counter, "\u540c\u6b65\u5b8c\u6210");
                        // Unsynced books are read back from the shared transfer status map. A book
                        // needing an upload with no record there counts as unsynced.
                        int unsyncedBooks = 0;
                        for (BookEntry entry : bookEntries) {
                            if (entry.needsUpload) {
                                TransferRecord record = (TransferRecord) ((Map) WebDavTransferStore.statusMap.getValue()).get(entry.objectId);
                                if ((record != null ? record.status : null) != synced) {
                                    unsyncedBooks++;
                                }
                            }
                        }
                        int unsyncedCovers = 0;
                        // `coversJson` has one object per cover entry, so each index below
                        // `coverEntries.size()` has an object to read.
                        for (int index = 0; index < coverEntries.size(); index++) {
                            if (!coversJson.optJSONObject(index).optBoolean("available", false)) {
                                unsyncedCovers++;
                            }
                        }
                        int unsynced = unsyncedBooks + unsyncedCovers;
                        JSONArray files = data.optJSONArray("files");
                        int fileCount = files != null ? files.length() : 0;
                        JSONArray notes = data.optJSONArray("notes");
                        int noteCount = notes != null ? notes.length() : 0;
                        JSONArray statistics = data.optJSONArray("statistics");
                        int statisticsCount;
                        if (statistics != null) {
                            statisticsCount = statistics.length();
                        } else {
                            statisticsCount = 0;
                        }
                        // Reports the upload counts, the data counts, whether the data changed,
                        // how many objects remain unsynced and whether the limit or a recoverable
                        // error stopped the uploads.
                        return new SyncResult(uploadedBooks, uploadedCovers, fileCount, noteCount, statisticsCount, dataChanged, unsynced, stopped);
                    }
                    // Reached only when the service is not configured. The null return applies
                    // only if `Errors.fail` returns normally.
                    Errors.fail("\u8bf7\u5148\u914d\u7f6eWebDAV\u670d\u52a1");
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from any branch leaves here unwrapped, including checked ones that
            // `invoke` does not declare.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General layout: `first` and `second` take the two plain values, `fourth` takes `state` and
     * `third` takes `otherState`. The caller supplies the kind.
     */
    public ActionDispatcher2(int kind, MutableValue state, MutableValue otherState, Object firstValue, Object secondValue) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        fourth = state;
        third = otherState;
    }

    /**
     * Fixes kind 19, with the slot layout that `handleOpenAccountSettings` casts.
     */
    public ActionDispatcher2(Context context, MutableValue account, MutableValue selectedTab, MutableValue settingsSection) {
        kind = 19;
        this.third = context;
        this.fourth = account;
        this.first = selectedTab;
        this.second = settingsSection;
    }

    /**
     * The context goes in `third`, the value in `first`, the state in `fourth` and the other state
     * in `second`. This is the layout cast by kinds 3, 4, 20 and 22.
     */
    public ActionDispatcher2(Context context, Object value, MutableValue state, MutableValue otherState, int kind) {
        this.kind = kind;
        third = context;
        first = value;
        fourth = state;
        second = otherState;
    }

    /**
     * The value goes in `first`, then the three states in `fourth`, `second` and `third`. This is
     * the layout cast by kinds 17 and 23.
     */
    public ActionDispatcher2(Object value, MutableValue state, MutableValue secondState, MutableValue thirdState, int kind) {
        this.kind = kind;
        first = value;
        fourth = state;
        second = secondState;
        third = thirdState;
    }

    /**
     * Stores all four values in slot order with no rearranging.
     */
    public ActionDispatcher2(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, int kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
        fourth = fourthValue;
    }

    /**
     * The boolean only gives this overload a distinct signature and is not stored. The arguments
     * map to `first`, `third`, `fourth` and `second` in that order.
     */
    public ActionDispatcher2(Object firstValue, Object thirdValue, Object fourthValue, Object secondValue, int kind, boolean marker) {
        this.kind = kind;
        first = firstValue;
        third = thirdValue;
        fourth = fourthValue;
        second = secondValue;
    }

    /**
     * Fixes kind 5 (clear book cache) with the path, context, callback and database in the slots
     * that branch reads.
     */
    public ActionDispatcher2(String path, Context context, Callback onCleared, BookDatabase database) {
        kind = 5;
        this.first = path;
        this.third = context;
        this.second = onCleared;
        this.fourth = database;
    }

    /**
     * Because of generic erasure, the cast to `T` is not checked at run time, so the original
     * throwable, checked or not, is thrown as is. The declared `RuntimeException` return type only
     * lets callers write `throw sneakyThrow(...)`.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
