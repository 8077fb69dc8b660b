/*
 * Holds static helpers for the shelf screens, plus the shelf manager's composable. render reads
 * the book database while composing and builds folder, category, tag and target-book lists from
 * it. It wires callbacks that write to the database and then bump a remembered version, so the
 * lists are read again, and it hands everything to TagListScreen. clearRecord is the shared step
 * that rewrites the books' tag columns after a tag is renamed or deleted. colorFor and tagsOf are
 * small conversions.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shelf screen helpers (a merged static class): the app's assets, set at start-up; the cached
 * VisibilityOff icon vector; swatch colours; book tags; and the attribute-value normalisation the HTML
 * selector matcher uses.
 */
public abstract class ShelfScreen {
    /** The application's assets (default books, fonts); set by ReaderZenApplication.onCreate. */
    public static AssetManager assets;
    /** The Outlined.VisibilityOff icon vector, built on first use and kept. */
    public static ImageVectorBase visibilityOffIcon;

    /** Lower-cased (root locale) and trimmed. */
    /**
     * A shelf action's text item (ShelfActionLambda type 0): the text in the primary text colour,
     * medium weight, on one line; other types show it as a plain label (ActivityFinder.textLabel).
     */
    public static void textItem(String text, Modifier modifier, Composer composer, int changed) {
        // The colour is read from ScreenKit.colors on each run, so the item follows the current
        // theme. The text is drawn at size 15 with medium weight.
        ScreenKit.text(composer, text, modifier, ScreenKit.colors(composer).primaryText, 15.0f, WeightValues.medium, 1);
    }

    public static String normalize(String value) {
        return value.toLowerCase(Locale.ROOT).trim();
    }

    /** A quoted selector value keeps its spaces: only lower-cased. */
    public static String normalizeQuoted(String value) {
        // No trim, so a value such as " A b " comes back as " a b " with both spaces kept.
        return value.toLowerCase(Locale.ROOT);
    }

    /** Swatch colour of a "#RRGGBB" or "#AARRGGBB" option, as a packed colour; bad text gives black. */
    public static long colorFor(String hex) {
        int argb;
        try {
            // Color.parseColor accepts the hex forms and throws IllegalArgumentException on
            // anything else, and the catch falls back to black. A null hex fails on trim with an
            // uncaught NullPointerException. Example: "#FF0000" has no alpha digits, so it gets
            // full alpha.
            argb = Color.parseColor(hex.trim());
        } catch (IllegalArgumentException e) {
            argb = Color.BLACK;
        }
        // The Android int ARGB value is converted to the packed long colour form that the
        // composables take.
        return ColorLong.fromArgb(argb);
    }

    /** A book record's tags (comma separated in its tags column). */
    public static List tagsOf(BookRecord record) {
        // Delegates to ReaderUtils.extractTags; render relies on it when it counts how many books
        // carry each tag.
        return ReaderUtils.extractTags(record);
    }

    /**
     * After a shelf mark (tag) is deleted: each book whose tags column names it drops the tag, or
     * has it renamed to replacement when one is given (inferred from the delete-mark callback).
     */
    public static void clearRecord(BookDatabase bookDatabase, String name, String replacement) {
        android.database.sqlite.SQLiteDatabase db = bookDatabase.getWritableDb();
        // The LIKE '%name%' filter is only a coarse prefilter: "art" also matches rows tagged
        // "party". A % or _ inside name widens it further. The exact comparison below decides
        // which rows change.
        android.database.Cursor cursor = db.query("File", new String[]{"objectID", "tags"}, "tags LIKE ?",
                new String[]{"%" + name + "%"}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String tags = cursor.getString(1);
                StringBuilder kept = new StringBuilder();
                boolean found = false;
                // A null tags column is read as no tags. Each entry is trimmed, and empty entries
                // between commas are dropped from the rebuilt list.
                for (String tag : tags == null ? new String[0] : tags.split(",")) {
                    String t = tag.trim();
                    if (t.isEmpty()) {
                        continue;
                    }
                    // Example: with tags "a, b ,a", name "a" and replacement "c", the result is
                    // "c,b,c". With a blank or null replacement, the result is "b".
                    if (t.equals(name)) {
                        found = true;
                        if (replacement == null || replacement.trim().isEmpty()) {
                            continue;
                        }
                        t = replacement.trim();
                    }
                    if (kept.length() > 0) {
                        kept.append(',');
                    }
                    kept.append(t);
                }
                // Rows where name only matched as a substring keep their column and updatedAt
                // untouched; only rows with an exact match are written.
                if (found) {
                    android.content.ContentValues values = new android.content.ContentValues();
                    values.put("tags", kept.toString());
                    values.put("updatedAt", System.currentTimeMillis());
                    db.update("File", values, "objectID = ?", new String[]{id});
                }
            }
        } finally {
            // The cursor is closed in finally, even when an update throws partway through the
            // rows.
            cursor.close();
        }
    }

    /**
     * The shelf manager's screen (ShelfManagerActivity): the first commit's TagListScreen (and the
     * BookListScreen it holds) in the mode's panel: Move shows the move-books panel
     * (TextStyle.MoveBook), EditTags the edit-tags panel (EditBookTags), Browse the plain list. Its
     * values are the ones its parameters name: the shelf's folders (File rows of type "0") as
     * ShelfFolderOption, the tags (the Mark table, with how many books carry each) as ReaderChapter,
     * the target books (targetIds), the shelf's current group (selectedShelfId) and the chosen
     * tags (selectedTags, the draft); its callbacks add, rename, pin, dissolve and delete folders,
     * rename and delete tags, move the target books and hand the tags to SaveTagsAction.
     */
    public static void render(ShelfUiState mode, List targetIds, String selectedShelfId, java.util.Set selectedTags,
            boolean returnTagDraft, Action onBack, UiComposer composer, int changed) {
        // Opens the restart group that ScreenKit.restart closes at the end of the method. Both the
        // run path and the skip path must reach that call.
        composer.startRestartGroup(-1562284013);
        // The body runs only when ScreenKit.shouldRun finds a reason to run, given changed and the
        // listed arguments. Otherwise the previous output is kept through skipToGroupEnd.
        if (ScreenKit.shouldRun(composer, changed, mode, targetIds, selectedShelfId, selectedTags, returnTagDraft, onBack)) {
            AppColors colors = ScreenKit.colors(composer);
            android.content.Context context = (android.content.Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            boolean isPro = ModifierEnvGuardKt.rememberIsPro(composer);
            // Every read below and every callback built here uses this one database object. The
            // callbacks capture it for later taps.
            BookDatabase database = new BookDatabase(context);
            // The shelf's settings: bind_category_sort (the category sort fixed) is read here and written by the sort
            // sheet's 确认 (DispatchTask2 29, which also tells the shelf and reads the page again).
            SettingsStore settings = new SettingsStore(context);
            // The slots are remembered by position. The loop must create all 17 in the same order
            // on every run, or the slots would pick up each other's values.
            ObservableState[] states = new ObservableState[17];
            for (int i = 0; i < states.length; i++) {
                // 0, 1 sort flags; 2 version; 3 editing; 4 draft tags; 5, 9 inputs; 16 the picked shelf; the rest dialogs
                Object initial = i < 2 || i == 3 ? Boolean.FALSE : i == 2 ? (Object) 0 : i == 4
                        ? new java.util.LinkedHashSet(selectedTags) : i == 5 || i == 9 ? "" : null;
                states[i] = ScreenKit.rememberState(composer, initial);
            }
            // Remembered once: two event channels, a colour scheme and a coroutine scope. They are
            // read below as held[0] to held[3].
            Object[] held = (Object[]) ThemedContent.remember(composer, () -> new Object[] {new EventChannelHolder(),
                    new EventChannelHolder(), new DefaultColorScheme(0, 2), Delay.rememberScope(composer)});
            // A one-slot array remembered across runs acts as a once-only guard. The pager's
            // opening job is launched on the first run and never again.
            Object[] launched = (Object[]) ThemedContent.remember(composer, () -> new Object[1]);
            if (launched[0] == null) {
                // The pager opens on the page the mode and the current shelf name (SuspendTaskLambda2 18):
                // tags for EditTags or a tag shelf, else the folders.
                launched[0] = CollectionLaunchHelpers.launch((CoroutineScope2) held[3], null, new SuspendTaskLambda2(mode, selectedShelfId, held[2], null, 18), 3);
            }
            // The value is discarded. The read is there so that a version change made by reload
            // reaches this body, which then reads the database again.
            states[2].getValue();
            // Increments the version by one. Every callback below that writes to the database
            // calls it afterwards, so the lists are rebuilt from the new rows.
            Action reload = () -> {
                states[2].setValue((Integer) states[2].getValue() + 1);
                return Unit.INSTANCE;
            };
            ArrayList folders = new ArrayList();
            java.util.Map<String, BookRecord> byId = new java.util.HashMap<>();
            List files = database.getFiles(null);
            for (Object file : files) {
                // If two files share an objectID, the later one in the list wins in byId.
                byId.put(((BookRecord) file).objectID, (BookRecord) file);
            }
            for (Object file : files) {
                BookRecord record = (BookRecord) file;
                if (!"0".equals(record.fileType)) continue;
                int level = 0;
                // level counts a folder's ancestors by walking parentId through byId. Example: C
                // under B under A gives A 0, B 1 and C 2. The cap of 16 stops the walk even if
                // parents form a loop.
                for (BookRecord up = byId.get(record.parentId); up != null && level < 16; up = byId.get(up.parentId)) level++;
                // A blank parentId becomes null. fileSort is parsed as a double and stays null
                // when missing. Any non-zero isTop or isLock counts as true.
                folders.add(new ShelfFolderOption(record.objectID, record.displayName, database.countDescendants(record.objectID),
                        StringUtils.isNullOrBlank(record.parentId) ? null : record.parentId, level,
                        record.fileSort == null ? null : NumberParser.parseDouble(record.fileSort), record.isTop != 0,
                        record.isLock != 0));
            }
            // While the category sort is fixed (bind_category_sort) the folders keep their stored order, the first
            // commit's folder order: pinned first (ItemComparator 21), then fileSort high to low (SortComparator2 12),
            // more books first (13), by name (11). Otherwise they stay in the shelf's file order.
            boolean fixedSort = settings.loadReaderOptions().bindCategorySort;
            if (fixedSort) {
                folders.sort(new SortComparator2(11, new SortComparator2(13, new SortComparator2(12,
                        new ItemComparator(21)))));
            }
            // The category sort list (BookListScreen's 分类排序) shows the folders as CategoryItem rows, in their order.
            ArrayList categories = new ArrayList();
            for (Object folder : folders) {
                ShelfFolderOption option = (ShelfFolderOption) folder;
                // The position is the list size before the add, so the rows are numbered 0, 1, 2
                // in the folders' current order.
                categories.add(new CategoryItem(option.id, option.name, option.itemCount, categories.size()));
            }
            ArrayList tags = new ArrayList();
            for (Object mark : database.getMarks()) {
                MarkEntity entity = (MarkEntity) mark;
                // Marks with blank names are left out. The other names are trimmed, both for
                // counting and for display.
                if (entity.name == null || entity.name.trim().isEmpty()) continue;
                int count = 0;
                // A book counts when its extracted tags contain the trimmed name exactly. Example:
                // a mark " sci " on three books tagged "sci" shows count 3. Each mark scans all
                // files.
                for (Object file : files) {
                    if (tagsOf((BookRecord) file).contains(entity.name.trim())) count++;
                }
                tags.add(new ReaderChapter(entity.objectID, entity.name.trim(), count, null));
            }
            List books = new ArrayList();
            for (Object id : targetIds) {
                // Ids with no matching record are dropped. The rest keep the order of targetIds.
                if (byId.get(id) != null) books.add(byId.get(id));
            }
            // EditTags: the chosen tags go to SaveTagsAction (Pro only), which stores them for the
            // target books (or returns them as the draft) and then goes back.
            SaveTagsAction saveTags = new SaveTagsAction(isPro, context, returnTagDraft, new ShelfEditor(context), onBack,
                    targetIds, database);
            // EditTags: going back hands a changed draft to SaveTagsAction.
            Action exit = mode != ShelfUiState.EditTags ? onBack : () -> {
                if (((java.util.Set) states[4].getValue()).equals(selectedTags)) onBack.invoke();
                else saveTags.invoke(states[4].getValue());
                return Unit.INSTANCE;
            };
            // A new tag (the tag field's +标签: an "orphan:" tag, no stored mark yet) is stored as a mark
            // (BookDatabase.addMark) unless one has its name; the list reads again.
            ValueCallback3 addTag = name -> {
                // The name is compared exactly, without trimming, against the tag list built on
                // this run. A repeat call before reload sees the same list.
                boolean stored = false;
                for (Object tag : tags) {
                    stored |= ((ReaderChapter) tag).name.equals(name);
                }
                if (!stored) {
                    database.addMark((String) name);
                    reload.invoke();
                }
                return Unit.INSTANCE;
            };
            // A tapped tag (BookListScreen hands it with the chosen tags) is switched in the draft; a new
            // one is stored and switched on.
            ValueCallback3 toggleTag = pair -> {
                // The pair's set is copied so the set handed in is never changed. Toggling: with
                // draft {a}, tapping a gives {} and tapping b gives {a,b}.
                java.util.LinkedHashSet next = new java.util.LinkedHashSet((java.util.Set) ((kotlin.Pair) pair).getFirst());
                Object picked = ((kotlin.Pair) pair).getSecond();
                String tag = ListSection.labelOf(picked);
                // A picked orphan is stored first through addTag. add then switches it on; if it
                // was already in the draft, add changes nothing.
                if (picked instanceof ReaderChapter && ((ReaderChapter) picked).id.startsWith("orphan:")) {
                    addTag.invoke(tag);
                    next.add(tag);
                } else if (!next.remove(tag)) next.add(tag);
                states[4].setValue(next);
                return Unit.INSTANCE;
            };
            ValueCallback3 moveBooks = target -> {
                // The target may be a folder option or a raw id string; both end up as one folder
                // id.
                String folderId = target instanceof ShelfFolderOption ? ((ShelfFolderOption) target).id : (String) target;
                for (Object book : books) {
                    BookRecord record = (BookRecord) book;
                    // A record whose own id equals the target is skipped, so a folder picked as
                    // its own destination stays where it is. Every other book is saved as a copy
                    // with folderId passed in.
                    if (!record.objectID.equals(folderId)) {
                        BookDatabase.saveFile(database, BookRecord.copy$default(record, null, null, null, null, null, null,
                                null, null, 0L, 0L, 0L, 0L, null, null, folderId, null, 0L, 0L, null, null, 0L, null, null,
                                536608767), false, 6);
                    }
                }
                // As the first commit's move (BackgroundSetupAction 1) tells the shelf: changed, and a clear of its selection when more than one moved.
                new ShelfEditor(context).prefs.edit().putString("shelf", null).putStringSet("tags", null).putBoolean("clear", books.size() > 1)
                        .putBoolean("changed", true).apply();
                // onBack runs after all saves, and it runs even when no target book was found and
                // nothing was saved.
                onBack.invoke();
                return Unit.INSTANCE;
            };
            // Browsing, a picked folder or tag (its "__builtin_mark__:" id) becomes the shelf's current
            // shelf (DispatchLambda4 12: saved, handed to the shelf as changed) and the manager closes.
            // A new tag from the tag page's field (its "__builtin_mark__:orphan:" id) is stored, not picked.
            ValueCallback3 browse = new DispatchLambda4(mode, new ShelfPreferences(context), new ShelfEditor(context), onBack,
                    states[16], 12);
            ValueCallback3 pick = mode != ShelfUiState.Browse ? moveBooks : value -> {
                String orphan = "__builtin_mark__:orphan:";
                // Example: the value "__builtin_mark__:orphan:novel" calls addTag("novel") and
                // does not close the manager. Any other value goes to browse.
                return String.valueOf(value).startsWith(orphan) ? addTag.invoke(String.valueOf(value).substring(orphan.length()))
                        : browse.invoke(value);
            };
            ValueCallback3 addFolder = value -> {
                // Example: " Novels " is trimmed to "Novels" and refused when siblingNames already
                // lists "Novels". A blank entry only shows the toast and creates nothing.
                String name = String.valueOf(value).trim();
                if (name.isEmpty()) {
                    ToastUtils.show(context, StringResources.translate("请输入分类名称"), Toast.LENGTH_SHORT);
                } else if (ShelfFolders.siblingNames(database, null, null).contains(name)) {
                    ToastUtils.show(context, StringResources.translate("分类已存在"), Toast.LENGTH_SHORT);
                } else {
                    database.createFolder(name, null, false);
                    reload.invoke();
                }
                return Unit.INSTANCE;
            };
            Function2 renameFolder = (id, name) -> {
                BookRecord record = database.findFile((String) id);
                // A missing record or a blank name leaves the folder unchanged, and reload is
                // skipped too.
                if (record != null && !String.valueOf(name).trim().isEmpty()) {
                    BookDatabase.saveFile(database, BookRecord.copy$default(record, null, null, null, null,
                            String.valueOf(name).trim(), null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L,
                            null, null, 0L, null, null, 536870847), false, 6);
                    reload.invoke();
                }
                return Unit.INSTANCE;
            };
            ValueCallback3 pinFolder = option -> {
                BookRecord record = database.findFile(((ShelfFolderOption) option).id);
                if (record != null) {
                    // The pin flag flips on each call: 1 becomes 0 and 0 becomes 1. Any other
                    // non-zero value also becomes 0.
                    BookDatabase.saveFile(database, BookRecord.copy$default(record, null, null, null, null, null, null,
                            null, null, 0L, 0L, 0L, record.isTop != 0 ? 0L : 1L, null, null, null, null, 0L, 0L, null, null,
                            0L, null, null, 536838143), false, 6);
                    reload.invoke();
                }
                return Unit.INSTANCE;
            };
            ContentFunction2 renameTag = (id, oldName, name) -> {
                String next = String.valueOf(name).trim();
                // A blank new name changes nothing. The mark is saved first, with the trimmed name
                // and the current Date.
                if (!next.isEmpty()) {
                    for (Object mark : database.getMarks()) {
                        MarkEntity entity = (MarkEntity) mark;
                        if (EqualityUtils.areEqual(entity.objectID, id)) {
                            database.saveMark(new MarkEntity(entity.objectID, entity.extraJson, entity.createDate, next,
                                    entity.other, entity.fileMarks, new java.util.Date()), true);
                        }
                    }
                    // The books are updated afterwards: every exact oldName in their tag columns
                    // becomes the new name.
                    clearRecord(database, (String) oldName, next);
                    reload.invoke();
                }
                return Unit.INSTANCE;
            };
            BiAction deleteTag = (id, name) -> {
                // The mark row is deleted, then clearRecord drops the tag from every book that
                // names it. A null replacement means a plain removal.
                database.deleteWhere("mark", "Mark", "objectID = ?", new String[] {(String) id});
                clearRecord(database, (String) name, null);
                reload.invoke();
                return Unit.INSTANCE;
            };
            ValueCallback3 dissolveFolder = option -> {
                // Only deleteFile on the folder's own id is called here; the rows under it are
                // left to what deleteFile does.
                database.deleteFile(((ShelfFolderOption) option).id);
                reload.invoke();
                return Unit.INSTANCE;
            };
            ValueCallback3 deleteFolder = option -> {
                // Each id that deleteFileTree returns is then deleted from the File table by
                // objectID.
                for (Object id : database.deleteFileTree(((ShelfFolderOption) option).id)) {
                    database.deleteWhere("file", "File", "objectID = ?", new String[] {String.valueOf(id)});
                }
                reload.invoke();
                return Unit.INSTANCE;
            };
            // Returns the descendant count as the lambda's result, so the screen can ask for it on
            // demand.
            ValueCallback3 countFolder = id -> database.countDescendants((String) id);
            // 完成 stores the shown order: the first row gets the highest fileSort, as the folder order reads it high to low.
            ValueCallback3 sortFolders = list -> {
                int index = 0;
                for (Object option : (List) list) {
                    BookRecord record = database.findFile(((CategoryItem) option).id);
                    if (record != null) {
                        // Example: for three rows, the first gets fileSort "3", the second "2" and
                        // the third "1". A row whose record is gone still uses up its index.
                        BookDatabase.saveFile(database, BookRecord.copy$default(record, null, null, null, null, null, null,
                                null, String.valueOf(((List) list).size() - index), 0L, 0L, 0L, 0L, null, null, null, null,
                                0L, 0L, null, null, 0L, null, null, 536870399), false, 6);
                    }
                    index++;
                }
                reload.invoke();
                return Unit.INSTANCE;
            };
            // Tags are numbered upward instead: the first row gets "0" in the mark's other field,
            // the next "1". Each row scans every mark.
            ValueCallback3 sortTags = list -> {
                int index = 0;
                for (Object chapter : (List) list) {
                    for (Object mark : database.getMarks()) {
                        MarkEntity entity = (MarkEntity) mark;
                        if (EqualityUtils.areEqual(entity.objectID, ((ReaderChapter) chapter).id)) {
                            database.saveMark(new MarkEntity(entity.objectID, entity.extraJson, entity.createDate,
                                    entity.name, String.valueOf(index), entity.fileMarks, new java.util.Date()), true);
                        }
                    }
                    index++;
                }
                reload.invoke();
                return Unit.INSTANCE;
            };
            // The mode picks the panel. Browse gets TextStyle.None, which shows the plain list.
            TextStyle panel = mode == ShelfUiState.Move ? TextStyle.MoveBook
                    : mode == ShelfUiState.EditTags ? TextStyle.EditBookTags : TextStyle.None;
            // Browsing, the title names the page the pager opens on (SuspendTaskLambda2 18): the tags for a
            // tag shelf, else the folders.
            String title = StringResources.localize(mode == ShelfUiState.Move ? "移动到分类"
                    : mode == ShelfUiState.EditTags ? "编辑标签"
                    : selectedShelfId != null && selectedShelfId.startsWith("__builtin_mark__:") ? "标签" : "分类");
            // Hardware back goes through exit too, so in EditTags a changed draft is saved whether
            // the user presses back or taps the back control.
            KeyEventUtils.BackPressHandler(0, 0, exit, composer, true);
            // Every argument is positional, and several neighbours share a type, such as the
            // ObservableState slots and the ValueCallback3 callbacks. Any reordering has to match
            // TagListScreen's parameter order exactly.
            TagListScreen screen = new TagListScreen((EventChannelHolder) held[0], exit, (EventChannelHolder) held[1],
                    colors.background(), colors.accent, colors.secondaryText, states[0], states[1], sortFolders, categories,
                    sortTags, tags, colors.card, colors.primaryText, states[6], states[7], (DefaultColorScheme) held[2],
                    title, Boolean.TRUE.equals(states[3].getValue()), panel,
                    group -> {
                        // Flips the editing flag in slot 3. A null value counts as false, so the
                        // first tap turns editing on.
                        states[3].setValue(!Boolean.TRUE.equals(states[3].getValue()));
                        return Unit.INSTANCE;
                    }, selectedShelfId,
                    chosen -> {
                        // The chosen tags are copied into a new LinkedHashSet, so the draft keeps
                        // their order and never shares the caller's collection.
                        states[4].setValue(new java.util.LinkedHashSet((java.util.Collection) chosen));
                        return Unit.INSTANCE;
                    }, (java.util.Set) states[4].getValue(), (CoroutineScope2) held[3], colors.accent, books, folders,
                    fixedSort, onBack, addFolder,
                    option -> {
                        states[10].setValue(option);
                        return Unit.INSTANCE;
                    },
                    option -> {
                        states[12].setValue(option);
                        return Unit.INSTANCE;
                    }, pinFolder, pick, false, tags,
                    toggleTag, exit, false, states[5], states[10],
                    states[11], states[12], states[9], states[13], states[14], renameFolder, renameTag, deleteTag,
                    new DispatchTask2(settings, new ShelfFilterPrefs(context), states[2], 29), dissolveFolder, states[15],
                    deleteFolder, countFolder);
            // The screen runs as a keyed composable lambda, with an empty ContentDrawScope as its
            // receiver.
            ComposeRuntime.composableLambda(-1562284019, screen, composer).invoke(new ContentDrawScope(null, null), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda calls render again with the same arguments. changed is or-ed with 1
        // and passed through Bits.updateChangedFlags, as in the other restart blocks.
        ScreenKit.restart(composer, (c, f) -> {
            render(mode, targetIds, selectedShelfId, selectedTags, returnTagDraft, onBack, (UiComposer) c,
                    Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
