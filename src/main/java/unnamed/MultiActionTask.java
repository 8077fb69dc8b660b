/*
 * Packs one UI action into an object: an opcode and five untyped argument slots fixed at
 * construction, with invoke switching on the opcode, casting each slot to the type its branch
 * expects and running it. The branches export, copy and delete notes, pick and move shelves, save
 * and copy themes, choose backgrounds and fonts, start an account restore and drive book-info
 * dialogs, mostly by writing mutable state holders and showing toasts. Callers must put each
 * argument in the slot its branch reads, since the constructors order their parameters differently
 * and a wrong type fails only as a ClassCastException inside invoke. Branches return
 * Unit.INSTANCE, except the unmatched-ordinal path of opcode 1, which returns null.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiActionTask implements Action {
    /**
     * Values 0 to 17 each have their own case in invoke; any other value runs the default branch.
     */
    public final int opcode;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Fixes opcode 6, the item upsert: the name goes to fourthArg, the index to secondArg and the
     * label to thirdArg, matching the casts in case 6.
     */
    public MultiActionTask(ItemCollector firstArg, String fourthArg, Integer secondArg, String thirdArg, Brush fifthArg) {
		this.opcode = 6;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Takes the slots in field order; the caller chooses the opcode and must supply the types its
     * case casts to.
     */
    public MultiActionTask(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int opcode) {
        this.opcode = opcode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Same as the general constructor but the third parameter is stored in fourthArg and the
     * fourth in thirdArg.
     */
    public MultiActionTask(Object firstArg, Object secondArg, String fourthArg, Object thirdArg, Object fifthArg, int opcode) {
        this.opcode = opcode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Fixes opcode 5, the background choice; the string tested for blankness is stored in
     * fourthArg.
     */
    public MultiActionTask(String fourthArg, Context firstArg, ValueCallback<BackgroundStyle> secondArg, BackgroundStyle thirdArg, MutableIntState fifthArg) {
		this.opcode = 5;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
    }

    @Override
    public final Object invoke() {
        int opcode = this.opcode;
        // The empty string is the fallback shelf name in case 7 and the fallback value in case 9.
        String selectedName = "";
        Object selectedValue = selectedName;
        // Stays null unless case 9 accepts a name; case 1 returns it, still null, when the style
        // ordinal is unmatched.
        Object resultValue = null;
        Unit unit = Unit.INSTANCE;
        Object fifthArg = this.fifthArg;
        Object fourthArg = this.fourthArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (opcode) {
            case 0:
                ((ActionRunner) firstArg).runAction((Action) secondArg, (ActionOptions) thirdArg, (String) fourthArg, (ResultCallback) fifthArg);
                return unit;
            case 1:
                {
                    TextStyle textStyle = (TextStyle) firstArg;
                    ValueCallback<String> callback = (ValueCallback<String>) secondArg;
                    String name = (String) fourthArg;
                    ValueCallback<Set<String>> callback2 = (ValueCallback<Set<String>>) thirdArg;
                    Set<String> selection = (Set<String>) fifthArg;
                    
                    // Ordinal 0 does nothing but still returns Unit; 1 passes the name to the
                    // first callback and 2 passes the selection set to the second; any other
                    // ordinal reports a missing branch and returns null.
                    int ordinal = textStyle.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                ErrorReporter.noWhenBranchMatched();
                                return resultValue;
                            }
                            callback2.invoke(selection);
                        } else {
                            callback.invoke(name);
                        }
                    }
                    resultValue = unit;
                    return resultValue;
                }
            case 2:
                {
                    Context context = (Context) firstArg;
                    ClipboardAccess clipboard = (ClipboardAccess) secondArg;
                    String name = (String) fourthArg;
                    List<NoteEntity> notes = (List<NoteEntity>) thirdArg;
                    MutableState<Boolean> mutableState = (MutableState<Boolean>) fifthArg;
                    
                    // The flag is cleared first, so it is false even when there are no notes to
                    // export.
                    mutableState.setValue(Boolean.FALSE);
                    if (notes.isEmpty()) {
                        ToastUtils.showToast(context, StringResources.localize("\u6682\u65e0\u7b14\u8bb0\u53ef\u5bfc\u51fa"), Toast.LENGTH_SHORT);
                    } else {
                        // A blank name falls back to a localized default heading, which is
                        // followed by a blank line.
                        String header = StringUtils.isBlank(name) ? StringResources.localize("\u9605\u8bfb\u7b14\u8bb0") : name;
                        StringBuilder builder = new StringBuilder();
                        builder.append(header);
                        builder.append("\n\n");
                        Iterator<NoteEntity> iterator = notes.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // Guards against the running index wrapping past Integer.MAX_VALUE
                            // into negative numbers, which would break the one-based numbering.
                            if (index < 0) {
                                CollectionUtils2.throwIndexOverflow();
                                throw null;
                            }
                            NoteEntity note = (NoteEntity) item;
                            builder.append(nextIndex);
                            builder.append(". ");
                            String chapterTitle = note.chapterTitle;
                            // A null or blank chapter title is replaced by a formatted label with
                            // a one-based chapter number, so chapter 0 is shown as 1.
                            if (chapterTitle != null) {
                                if (StringUtils.isBlank(chapterTitle)) {
                                    chapterTitle = null;
                                }
                                if (chapterTitle == null) {
                                    Map<String, String> stringMap = StringResources.strings;
                                    chapterTitle = StringResources.format("\u7b2c %@ \u7ae0", (note.chapter + 1L));
                                }
                            } else {
                                Map<String, String> stringMap = StringResources.strings;
                                chapterTitle = StringResources.format("\u7b2c %@ \u7ae0", (note.chapter + 1L));
                            }
                            builder.append(chapterTitle);
                            builder.append("\n");
                            String selectStr = note.selectStr;
                            // Selected text is added only when non-blank, placed between the two
                            // bracket characters and ended by a newline; null or blank text adds
                            // nothing.
                            if (selectStr != null) {
                                if (StringUtils.isBlank(selectStr)) {
                                    selectStr = null;
                                }
                                if (selectStr != null) {
                                    builder.append("\u300c");
                                    builder.append(selectStr);
                                    builder.append("\u300d\n");
                                }
                            }
                            String noteText = note.note;
                            if (noteText != null) {
                                if (StringUtils.isBlank(noteText)) {
                                    noteText = null;
                                }
                                if (noteText != null) {
                                    builder.append(noteText);
                                    builder.append("\n");
                                }
                            }
                            // Adds a blank line between entries but not after the last. With two
                            // notes: after the first, index 0 is below size minus one (1), so a
                            // separator is added; after the second, index 1 is not, so none is.
                            if (index < notes.size() - 1) {
                                builder.append("\n");
                            }
                            index = nextIndex;
                        }
                        String exported = builder.toString();
                        // The finished text replaces the clipboard content as one annotated
                        // string, and a confirmation toast follows.
                        AnnotatedText annotated = new AnnotatedText(exported);
                        ((ClipboardHelper) clipboard).setClipboardText(annotated);
                        ToastUtils.showToast(context, StringResources.localize("\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f"), Toast.LENGTH_SHORT);
                    }
                    return unit;
                }
            case 3:
                {
                    Context context = (Context) firstArg;
                    CoroutineScope2 scope = (CoroutineScope2) secondArg;
                    String name = (String) fourthArg;
                    List<NoteEntity> notes = (List<NoteEntity>) thirdArg;
                    MutableState<Boolean> mutableState = (MutableState<Boolean>) fifthArg;
                    
                    // Same clear-then-check order as case 2, but the export work is handed to a
                    // coroutine launched on the given scope with the context, resolved label and
                    // notes.
                    mutableState.setValue(Boolean.FALSE);
                    if (notes.isEmpty()) {
                        ToastUtils.showToast(context, StringResources.localize("\u6682\u65e0\u7b14\u8bb0\u53ef\u5bfc\u51fa"), Toast.LENGTH_SHORT);
                    } else {
                        String label = StringUtils.isBlank(name) ? StringResources.localize("\u9605\u8bfb\u7b14\u8bb0") : name;
                        CollectionUtils2.launch(scope, null, new SuspendTaskLambda2(context, label, notes, null, 19), 3);
                    }
                    return unit;
                }
            case 4:
                {
                    AuthManager authManager = (AuthManager) firstArg;
                    MutableState<Boolean> flagState = (MutableState<Boolean>) secondArg;
                    CoroutineScope2 scope = (CoroutineScope2) thirdArg;
                    Context context = (Context) fourthArg;
                    var targetState = (MutableState<ConfirmDialogUiState>) fifthArg;
                    
                    // A signed-out state only raises the flag; the restore coroutine is launched
                    // only when the settings report signed in.
                    if (!((UserSettings) authManager.state.getValue()).signedIn) {
                        ComposeScreens.setBooleanState(flagState, true);
                    } else {
                        CollectionUtils2.launch(scope, null, new EntitlementRestoreCoroutine(authManager, false, context, targetState, null), 3);
                    }
                    return unit;
                }
            case 5:
                {
                    String name = (String) fourthArg;
                    Context context = (Context) firstArg;
                    ValueCallback<BackgroundStyle> callback = (ValueCallback<BackgroundStyle>) secondArg;
                    BackgroundStyle background = (BackgroundStyle) thirdArg;
                    MutableIntState intState = (MutableIntState) fifthArg;
                    
                    // The toast blocks the choice only when the int state is 1 and the name is
                    // blank; otherwise, including a blank name with any other state value, the
                    // background goes to the callback.
                    if (intState.getIntValue() == 1 && StringUtils.isBlank(name)) {
                        ToastUtils.showToast(context, StringResources.localize("\u8bf7\u8bbe\u7f6e\u80cc\u666f\u56fe\u7247"), Toast.LENGTH_SHORT);
                    } else {
                        callback.invoke(background);
                    }
                    return unit;
                }
            case 6:
                {
                    ItemCollector collector = (ItemCollector) firstArg;
                    String name = (String) fourthArg;
                    Integer integer = (Integer) secondArg;
                    String label = (String) thirdArg;
                    Brush brush = (Brush) fifthArg;
                    
                    // Both calls throw NullPointerException for a null collector or label before
                    // the map is touched.
                    collector.getClass();
                    label.getClass();
                    // Upsert keyed by name: a new name is added as a new item, while an existing
                    // one is updated in place and so keeps its original position in the
                    // LinkedHashMap's insertion order.
                    LinkedHashMap<Object, SelectableItem<Object>> entries = collector.entries;
                    SelectableItem item = (SelectableItem) entries.get(name);
                    if (item == null) {
                        entries.put(name, new SelectableItem(name, integer, label, brush));
                    } else {
                        item.index = integer;
                        item.label = label;
                        item.brush = brush;
                    }
                    return unit;
                }
            case 7:
                {
                    ShelfPreferences prefs = (ShelfPreferences) firstArg;
                    MutableState<List<String>> listState = (MutableState<List<String>>) secondArg;
                    MutableState<List<ShelfEntity>> shelfState = (MutableState<List<ShelfEntity>>) thirdArg;
                    List<ShelfEntity> shelfList = (List<ShelfEntity>) fourthArg;
                    MutableState selectedValueState = (MutableState) fifthArg;
                    
                    // Takes the last name from the list state. When the list is empty or its last
                    // element is null, the selected shelf, saved preference and state value all
                    // fall back to the empty string. Example: for ["a","b"] the name is "b".
                    String name = (String) CollectionUtils.lastOrNull((List) listState.getValue());
                    if (name != null) {
                        selectedName = name;
                        selectedValue = selectedName;
                    }
                    // The shortened list is written back before the shelf is selected, and the id
                    // is persisted before the selected value state is set.
                    listState.setValue(CollectionUtils.withoutLast((List) listState.getValue()));
                    ReaderUtils.selectShelf(shelfState, selectedName, shelfList);
                    prefs.saveSelectedShelfId(selectedName);
                    selectedValueState.setValue(selectedValue);
                    return unit;
                }
            case 8:
                {
                    NoteEntity note = (NoteEntity) firstArg;
                    BookDatabase database = (BookDatabase) secondArg;
                    Context context = (Context) thirdArg;
                    MutableState<List<NoteEntity>> notesState = (MutableState<List<NoteEntity>>) fourthArg;
                    MutableState<NoteEntity> noteState = (MutableState<NoteEntity>) fifthArg;
                    
                    // Deletes by objectId, then reloads the whole note list from the database,
                    // clears the open note and confirms with a toast.
                    database.deleteNote(note.objectId);
                    notesState.setValue(database.getNotes());
                    noteState.setValue(null);
                    ToastUtils.showToast(context, StringResources.localize("\u5df2\u5220\u9664"), Toast.LENGTH_SHORT);
                    return unit;
                }
            case 9:
                {
                    List<String> list = (List<String>) firstArg;
                    Context context = (Context) secondArg;
                    String name = (String) fourthArg;
                    MutableState valueState = (MutableState) thirdArg;
                    MutableState<Set<String>> selectionState = (MutableState<Set<String>>) fifthArg;
                    
                    if (list.isEmpty()) {
                        ToastUtils.showToast(context, StringResources.localize("\u81f3\u5c11\u9009\u62e9\u4e00\u9879"), Toast.LENGTH_SHORT);
                    } else {
                        // A name carrying the builtin marker prefix is not used and the value
                        // becomes the empty string. Example: "__builtin_mark__:x" stores "" while
                        // "Shelf A" stores "Shelf A".
                        if (!TextReplacer.startsWith(name, "__builtin_mark__:", false)) {
                            resultValue = name;
                        }
                        valueState.setValue(resultValue != null ? resultValue : selectedValue);
                        Collection<String> moved = (Collection) (Set) selectionState.getValue();
                        // The target is read back from the state just written, so it equals the
                        // value chosen above.
                        String target = (String) valueState.getValue();
                        CharUtils.runShelfAction(context, ShelfUiState.Move, moved, target, null, 48);
                    }
                    return unit;
                }
            case 10:
                {
                    ActionHandler2 handler = (ActionHandler2) firstArg;
                    MutableState<Boolean> flagState = (MutableState<Boolean>) secondArg;
                    Context context = (Context) thirdArg;
                    var uiState1 = (MutableState<ReaderSettings>) fourthArg;
                    var uiState2 = (MutableState<List<FontFileEntry>>) fifthArg;
                    
                    if (ReaderUtils.readFlag(flagState)) {
                        handler.launch("image/*");
                    } else {
                        ReaderUtils.requestFeature(context, uiState1, uiState2, EntryPoint.Feature);
                    }
                    return unit;
                }
            case 11:
                {
                    BookDatabase database = (BookDatabase) firstArg;
                    HomeBookUiModel book = (HomeBookUiModel) secondArg;
                    Context context = (Context) thirdArg;
                    var statsState = (MutableState<List<StatisticsEntity>>) fourthArg;
                    MutableState<HomeBookUiModel> bookState = (MutableState<HomeBookUiModel>) fifthArg;
                    
                    // Deletes statistics matching both the book id and title; the returned count
                    // picks between the two toast messages, and the list is reloaded and the book
                    // state cleared either way.
                    int deletedCount = database.deleteStatisticsByKey(book.id, book.title);
                    statsState.setValue(BookDatabase.getAllStatistics(database));
                    ToastUtils.showToast(context, StringResources.localize(deletedCount > 0 ? "\u9605\u8bfb\u8bb0\u5f55\u5df2\u5220\u9664" : "\u6ca1\u6709\u627e\u5230\u53ef\u5220\u9664\u7684\u9605\u8bfb\u8bb0\u5f55"), Toast.LENGTH_SHORT);
                    bookState.setValue(null);
                    return unit;
                }
            case 12:
                {
                    ThemeSaveRequest request = (ThemeSaveRequest) firstArg;
                    Context context = (Context) secondArg;
                    ImportParser importer = (ImportParser) thirdArg;
                    var uiState = (MutableState<ThemeDialogUi>) fourthArg;
                    MutableState<ThemeDetail> themeState = (MutableState<ThemeDetail>) fifthArg;
                    
                    ThemePackage theme = request.theme;
                    // A blank theme name stops the save with a toast; otherwise the importer's
                    // save result is applied to both state holders before the confirmation toast.
                    if (StringUtils.isBlank(theme.name)) {
                        ToastUtils.showToast(context, "\u8bf7\u8f93\u5165\u4e3b\u9898\u540d\u79f0", Toast.LENGTH_SHORT);
                    } else {
                        ImportApplier.applySaveResult(importer, uiState, themeState, importer.save(theme));
                        ToastUtils.showToast(context, "\u5df2\u4fdd\u5b58", Toast.LENGTH_SHORT);
                    }
                    return unit;
                }
            case 13:
                {
                    ImportParser importer = (ImportParser) firstArg;
                    ThemeDetail detail = (ThemeDetail) secondArg;
                    Context context = (Context) thirdArg;
                    var uiState = (MutableState<ThemeDialogUi>) fourthArg;
                    MutableState<ThemeDetail> themeState = (MutableState<ThemeDetail>) fifthArg;
                    
                    ThemePackage theme = detail.theme;
                    importer.getClass();
                    theme.getClass();
                    String themeId = theme.themeId;
                    // The copy gets a new id from the source id, the "-copy-" infix and the
                    // current time in milliseconds, plus a title with a suffix appended to the
                    // source name.
                    String copyName = themeId + "-copy-" + System.currentTimeMillis();
                    String copyTitle = StringBuilderFloats.concat(theme.name, " \u526f\u672c");
                    ThemeDefaults defaults = ImportParser.eInkFallback;
                    ThemePackage copied = ThemePackage.copy(theme, 0, null, copyName, copyTitle, null, null, ZentropyDefaults.timestamp(), ZentropyDefaults.timestamp(), null, null, theme.light, theme.dark, false, 9011);
                    // Asset folders sit under the app files directory at ThemePackages/ plus the
                    // theme id; the destination folder uses the copy's new id.
                    java.io.File srcRoot = new java.io.File(importer.context.getFilesDir(), PathsKt.concat("ThemePackages/", themeId));
                    java.io.File dstRoot = new java.io.File(importer.context.getFilesDir(), PathsKt.concat("ThemePackages/", copied.themeId));
                    Iterator<String> iterator = ThemeJson.assetPaths(theme, true).iterator();
                    while (((FlatTable.EntryIterator) iterator).hasNext()) {
                        String relPath = (String) ((ElementSource) iterator).next();
                        // A path is copied only if isSafePath accepts it and the source is an
                        // existing regular file; other paths are skipped without error. Parent
                        // directories are created first so nested paths can be written.
                        if (ImportParser.isSafePath(relPath)) {
                            java.io.File srcFile = new java.io.File(srcRoot, relPath);
                            if (!srcFile.isFile()) {
                                srcFile = null;
                            }
                            if (srcFile == null) {
                                continue;
                            }
                            java.io.File dstFile = new java.io.File(dstRoot, relPath);
                            java.io.File parentFile = dstFile.getParentFile();
                            if (parentFile != null) {
                                parentFile.mkdirs();
                            }
                            FileUtils.copyFile(srcFile, dstFile);
                        }
                    }
                    // The copied package is saved only after its assets are in place.
                    ImportApplier.applySaveResult(importer, uiState, themeState, importer.save(copied));
                    ToastUtils.showToast(context, "\u5df2\u590d\u5236", Toast.LENGTH_SHORT);
                    return unit;
                }
            case 14:
                {
                    Context context = (Context) firstArg;
                    ClipboardAccess access = (ClipboardAccess) secondArg;
                    MutableState<String> textState = (MutableState<String>) thirdArg;
                    HomeBookUiModel book = (HomeBookUiModel) fourthArg;
                    MutableState<Boolean> flagState = (MutableState<Boolean>) fifthArg;
                    
                    // Reads the current text from the state and passes it with the book to the
                    // copy helper.
                    ColorUtils.copyBookInfo(context, access, book, flagState, ColorUtils.readText(textState));
                    return unit;
                }
            case 15:
                {
                    Context context = (Context) firstArg;
                    CoroutineScope2 scope = (CoroutineScope2) secondArg;
                    MutableState<String> textState = (MutableState<String>) thirdArg;
                    HomeBookUiModel book = (HomeBookUiModel) fourthArg;
                    MutableState<Boolean> flagState = (MutableState<Boolean>) fifthArg;
                    
                    ColorUtils.exportBookInfo(context, scope, book, flagState, ColorUtils.readText(textState));
                    return unit;
                }
            case 16:
                // Passes all five slots to resetDialogs in slot order.
                ColorUtils.resetDialogs((MutableState<String>) firstArg, (MutableState<Boolean>) secondArg, (MutableState<Boolean>) thirdArg, (MutableState<Boolean>) fourthArg, (MutableState<String>) fifthArg);
                return unit;
            case 17:
                {
                    NoteEntity note = (NoteEntity) firstArg;
                    ClipboardAccess access = (ClipboardAccess) secondArg;
                    Context context = (Context) thirdArg;
                    MutableState<Boolean> flagState = (MutableState<Boolean>) fourthArg;
                    MutableState<NoteEntity> noteState = (MutableState<NoteEntity>) fifthArg;
                    
                    // Copies only non-blank selected text; a null note or blank selection copies
                    // nothing and shows no toast.
                    if (note != null) {
                        String selectStr = note.selectStr;
                        if (selectStr != null) {
                            if (StringUtils.isBlank(selectStr)) {
                                selectStr = null;
                            }
                            if (selectStr != null) {
                                AnnotatedText annotated = new AnnotatedText(selectStr);
                                ((ClipboardHelper) access).setClipboardText(annotated);
                                ToastUtils.showToast(context, StringResources.localize("\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f"), Toast.LENGTH_SHORT);
                            }
                        }
                    }
                    // Both states are cleared whatever happened above, even when the note is null.
                    flagState.setValue(null);
                    noteState.setValue(null);
                    return unit;
                }
            default:
                {
                    // Reached for any opcode outside 0 to 17. Non-blank selected text goes into
                    // the text state and raises the first flag; the second flag and the note state
                    // are always cleared.
                    NoteEntity note = (NoteEntity) firstArg;
                    MutableState<String> textState = (MutableState<String>) secondArg;
                    MutableState<Boolean> flagState1 = (MutableState<Boolean>) thirdArg;
                    MutableState<Boolean> flagState2 = (MutableState<Boolean>) fourthArg;
                    MutableState<NoteEntity> noteState = (MutableState<NoteEntity>) fifthArg;
                    
                    if (note != null) {
                        String selectStr = note.selectStr;
                        if (selectStr != null) {
                            if (StringUtils.isBlank(selectStr)) {
                                selectStr = null;
                            }
                            if (selectStr != null) {
                                textState.setValue(selectStr);
                                ColorUtils.setFlag(flagState1, true);
                            }
                        }
                    }
                    flagState2.setValue(null);
                    noteState.setValue(null);
                    return unit;
                }
        }
    }
}
