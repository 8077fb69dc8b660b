/*
 * Gathers the shelf screen's static steps, most of which either write a MutableState the screen
 * reads or show a short styled toast with a localized message. The import path clears the busy
 * flag, then either queues a password retry listing or reloads the shelf and shows the result
 * toast. Book rows go through BookDatabase: loadBook filters removed books, deleteBook either
 * flags a book for the recycle bin or drops the row and its files, and refreshBooks reloads books
 * and note ids under a loading flag. Smaller helpers derive file types, tags and 100-character
 * excerpts and delete file trees.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Shelf screen helpers (a merged static class of the main screen): setting-change toasts, state
 * flags, supported book types, tags and reading excerpts, import result messages.
 */
public abstract class ReaderUtils {
    /** Day keys of reading records, "yyyy-MM-dd". dateFormat is the same formatter. */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Both names point to one formatter instance, built once with the device's default locale when
     * the class loads.
     */
    public static final SimpleDateFormat dateFormat = DATE_FORMAT;

    /** Book formats the reader opens. */
    public static final Set supportedTypes = Collections.unmodifiableSet(new HashSet(
            Arrays.asList("txt", "epub", "pdf", "mobi", "azw", "azw3", "azw4")));

    /** Storage permissions the shelf asks for before a local import. */
    public static final String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Confirms a switched shelf setting: "已开启" or "已关闭". */
    public static void notifyToggleChanged(Context context, boolean enabled) {
        // The label is picked from the flag, localized, and shown as a short toast.
        ToastUtils.showStyledToast(context, StringResources.localize(enabled ? "已开启" : "已关闭"), Toast.LENGTH_SHORT);
    }

    /** Confirms a changed shelf option, as the label setting does. */
    public static void notifyOptionChanged(Context context) {
        ToastUtils.showStyledToast(context, StringResources.localize("已切换"), Toast.LENGTH_SHORT);
    }

    /**
     * A Pro-only feature was asked for without Pro: opens the membership (Pro purchase) guide for
     * the entry point, as ShelfScreens.openEntry does; the caller's two states stay as they are.
     */
    public static void requestFeature(Context context, Object firstState, Object secondState, EntryPoint entryPoint) {
        // FLAG_ACTIVITY_NEW_TASK lets the guide start from any context, including one that is not
        // an activity.
        context.startActivity(new android.content.Intent(context,
                com.dalbevex.readerzen.ui.settings.GuideProPurchaseActivity.class)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Closes the shelf's book-info editor after SaveEntryAction (saved or not): no book is being
     * edited any more. Inferred from the call site, whose other states (page, dialog, menu, detail,
     * tab and the reading tracker) are the screen it returns to and stay as they are.
     * DeferredAction2 calls it syncSessionStates, with the same values.
     */
    public static void dismissEditor(MutableState selectedBookState, MutableState pageState, MutableState dialogState,
            MutableState menuState, MutableState detailState, ReadingSessionTracker editorHost, MutableState tabState) {
        selectedBookState.setValue(null);
    }

    /**
     * The default text callback (ValueConverter variant 6, a String-to-Unit lambda that nothing
     * else handles): inferred from the shape, the text is only written to the debug log.
     */
    public static void handleText(String text) {
        // Written at debug level under the "ReaderUtils" tag, with no other effect.
        android.util.Log.d("ReaderUtils", text);
    }

    /**
     * Selects the shelf with the given id among the shelves: the state holds the matching shelf
     * (an empty list for the root, "", or an id no shelf has).
     */
    public static void selectShelf(MutableState shelfState, String shelfId, java.util.List shelves) {
        // A new list is built on every call, so the state always receives a fresh value even when
        // the selection is unchanged.
        java.util.ArrayList selected = new java.util.ArrayList();
        // A null or empty id or a null shelf list skips the search and stores the empty list.
        if (shelfId != null && !shelfId.isEmpty() && shelves != null) {
            for (Object item : shelves) {
                ShelfEntity shelf = (ShelfEntity) item;
                // The match is exact and case-sensitive, and every shelf with that id is added;
                // for example, shelves "a", "b", "b" with id "b" select both "b" shelves.
                if (shelfId.equals(shelf.id)) {
                    selected.add(shelf);
                }
            }
        }
        shelfState.setValue(selected);
    }

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static void setBusy(MutableState state, boolean busy) {
        state.setValue(busy);
    }

    /**
     * Like the two readers below, this expects the state to hold a Boolean; a null value makes the
     * unboxing throw NullPointerException.
     */
    public static boolean booleanValue(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static boolean readBoolean(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static boolean readFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    /** The record's format: its file type, else its path's extension, lower-cased. */
    public static String fileTypeOf(BookRecord record) {
        String type = record.fileType;
        // A stored type wins unless it is null or only whitespace; only then is the path
        // consulted.
        if (type == null || type.trim().isEmpty()) {
            String path = record.filePath == null ? "" : record.filePath;
            int dot = path.lastIndexOf('.');
            // The dot must follow the last '/', so a dot in a folder name is ignored:
            // "/a/my.dir/book" gives "", "/a/B.EPUB" gives "EPUB", and "x." gives "".
            type = dot >= 0 && dot > path.lastIndexOf('/') ? path.substring(dot + 1) : "";
        }
        // Trimming and lower-casing with Locale.ROOT make "EPUB " become "epub", matching the
        // entries in supportedTypes on any device locale.
        return type.trim().toLowerCase(Locale.ROOT);
    }

    /** The record's tags: its comma-separated tag text split, trimmed, blanks and repeats dropped. */
    public static List extractTags(BookRecord record) {
        // The LinkedHashSet keeps the first-seen order and drops exact repeats; for example, "sf,
        // fantasy ,sf,," gives [sf, fantasy], while "SF" and "sf" stay distinct.
        LinkedHashSet tags = new LinkedHashSet();
        // A null record or null tag text yields an empty list, never null.
        String text = record == null ? null : record.tags;
        if (text != null) {
            for (String tag : text.split(",")) {
                if (!tag.trim().isEmpty()) {
                    tags.add(tag.trim());
                }
            }
        }
        return new ArrayList(tags);
    }

    /** True when offset points inside text. */
    public static boolean isValidOffset(int offset, String text) {
        // Text must not be null; for empty text every offset is invalid.
        return offset >= 0 && offset < text.length();
    }

    public static boolean isValidOffset(Integer offset, String text) {
        // A null Integer returns false before any unboxing happens.
        return offset != null && isValidOffset(offset.intValue(), text);
    }

    /** Reading excerpt from offset: the next 100 characters with line breaks flattened, trimmed. */
    public static String textFrom(int offset, String text) {
        if (!isValidOffset(offset, text)) {
            return "";
        }
        // The end is clamped to the text length; with a text of 150 characters and offset 120,
        // only characters 120 to 149 are taken.
        String part = text.substring(offset, Math.min(text.length(), offset + 100));
        // Each '\n' and '\r' becomes its own space, so a CRLF pair leaves two spaces inside; trim
        // removes only leading and trailing whitespace.
        return part.replace('\n', ' ').replace('\r', ' ').trim();
    }

    /** Deletes a file or directory tree; failures are ignored. */
    public static void deleteFileSafely(File file) {
        try {
            // listFiles returns null for a plain file or an unreadable directory, which ends the
            // recursion; children go first because File.delete cannot remove a non-empty
            // directory.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFileSafely(child);
                }
            }
            // The boolean result is ignored, so a file that cannot be deleted simply remains, and
            // so do its parent directories.
            file.delete();
        } catch (SecurityException ignored) {
            // A file the app may not touch stays.
        }
    }

    public static void deleteQuietly(File file) {
        deleteFileSafely(file);
    }

    /**
     * Tells the user how an import went: how many books were added, or why none were.
     * nothingImported is true when no book was added.
     */
    public static void showImportResult(Context context, ImportResult result, boolean nothingImported) {
        String message;
        // The order of checks picks one message: a count when anything was added, otherwise
        // duplicates first, then unsupported formats, then password failures, then empty archives;
        // for example, one duplicate plus one unsupported file with nothing added shows "书籍已存在".
        if (!nothingImported) {
            // The size of the imported list fills the %@ placeholder.
            message = StringResources.format("已导入%@本书", String.valueOf(result.imported.size()));
        } else if (!result.duplicateNames.isEmpty()) {
            message = StringResources.localize("书籍已存在");
        } else if (!result.unsupportedFileNames.isEmpty() || !result.unsupportedArchiveNames.isEmpty()) {
            message = StringResources.localize("暂不支持该格式");
        } else if (!result.wrongPasswordNames.isEmpty() || !result.passwordRequiredNames.isEmpty()) {
            message = StringResources.localize("压缩包密码错误");
        } else if (!result.emptyArchiveNames.isEmpty()) {
            message = StringResources.localize("解压后未发现支持的书籍");
        } else {
            message = StringResources.localize("导入失败");
        }
        ToastUtils.showStyledToast(context, message, Toast.LENGTH_SHORT);
    }

    public static void reportImportResult(Context context, ImportResult result, boolean nothingImported) {
        showImportResult(context, result, nothingImported);
    }

    /**
     * Ends a direct import (ImportTaskCoroutine 0-2, PageLoadCoroutine's step on the main thread) as the
     * password import ends (ImportTaskCoroutine 3, OnSelectListener15): busy drops; when archives need a
     * password, the listing of just those entries (files' entries at the result's retry indices, named by the
     * result) is asked for: it becomes current (the password prompt shows it) or waits in the queue; else the
     * shelf is read again (DateFormats.reloadShelf, the fifth state the shelf) and the result is told.
     */
    public static void runImport(Context context, BookDatabase store, CoroutineScope2 scope, MutableState busy,
            MutableState password, MutableState error, MutableState queue, MutableState current, SettingsStore settings,
            MutableState s1, MutableState s2, MutableState s3, MutableState s4, MutableState s5, MutableState s6,
            MutableState s7, MutableState s8, MutableState s9, MutableState s10, MutableState s11, ImportResult result,
            FileListing files, boolean nothingImported) {
        // Busy is cleared before either branch, so the spinner stops whether a retry is pending or
        // not.
        busy.setValue(false);
        if (result.hasPasswordIssues()) {
            // Files must be a LocalFiles or an ArchiveListing; any other listing type makes the
            // cast throw ClassCastException.
            List entries = files instanceof LocalFiles ? ((LocalFiles) files).files : ((ArchiveListing) files).files;
            List retry = new ArrayList();
            for (Object index : result.passwordRetryItemIndices) {
                // The retry indices point into the original entries; for example, indices [0, 2]
                // over [a, b, c] give [a, c], and an index out of range throws.
                retry.add(entries.get(((Number) index).intValue()));
            }
            // The new listing keeps the original kind and shelf id, so the retried entries land on
            // the same shelf.
            FileListing listing = files instanceof LocalFiles
                    ? new LocalFiles(retry, ((LocalFiles) files).shelfId, result.passwordRetryNames, null)
                    : new ArchiveListing(retry, ((ArchiveListing) files).shelfId, result.passwordRetryNames, null);
            // Only one listing is current at a time; any further listing is appended to the end of
            // the queue.
            if (current.getValue() == null) {
                current.setValue(listing);
            } else {
                queue.setValue(CollectionUtils.plusElement((List) queue.getValue(), listing));
            }
            // In the password path the shelf is neither reloaded nor the result toast shown here.
            return;
        }
        // A new BookRepository wraps the store for each reload.
        DateFormats.reloadShelf(new BookRepository(store), context, scope, (MutableState2) s1, (MutableState2) s2,
                (MutableState2) s3, (MutableState2) s4, (MutableState2) s5, settings, (MutableState2) s6, (MutableState2) s7,
                (MutableState2) s8, (MutableState2) s9, (MutableState2) s10, (MutableState2) s11, null, false);
        showImportResult(context, result, nothingImported);
    }

    /** The signed-in account's current state (AuthManager's state), as the account settings show it. */
    public static UserSettings getCurrentAccount(Context context) {
        return (UserSettings) AuthManager.Companion.getInstance(context).state.getValue();
    }

    /**
     * The book stored under bookId (DispatchingLambda2 25, with the home menu's trash setting as
     * includeRemoved): its record, or null when there is none or it lies in the recycle bin while the
     * trash entry is off. Inferred from the call site's captures (menu settings, book store, context).
     */
    public static BookRecord loadBook(BookDatabase database, Context context, String bookId, boolean includeRemoved) {
        // isRemove holds zero for a live book; any other value marks it as lying in the recycle
        // bin.
        BookRecord record = database.findFile(bookId);
        // For example, a record with isRemove 1 and includeRemoved false returns null, while the
        // same record with includeRemoved true is returned.
        if (record == null || record.isRemove != 0L && !includeRemoved) {
            return null;
        }
        return record;
    }
    /**
     * Deletes one book of CategoryEditor's batch delete. With moveToRecycleBin the book is only
     * marked removed (isRemove 1, deleteDate now) and stays restorable from the recycle bin;
     * otherwise its row goes and the file the app keeps in its own storage is deleted with it.
     */
    public static void deleteBook(BookDatabase database, Context context, String bookId, Boolean moveToRecycleBin) {
        BookRecord record = database.findFile(bookId);
        if (record == null) {
            return;
        }
        // Only Boolean.TRUE selects the recycle bin; false and null both delete the book
        // permanently.
        if (Boolean.TRUE.equals(moveToRecycleBin)) {
            // In this branch the row is saved again rather than removed, so the book's files stay
            // on disk.
            BookDatabase.saveFile(database, BookRecord.copy$default(record, null, null, null, new java.util.Date(), null,
                    null, null, null, 0L, 0L, 1L, 0L, null, null, null, null, 0L, 0L, null, null, 0L, null, null,
                    536870911 & ~32 & ~16384), false, 6);
        } else {
            // Files are deleted only when removeFile returned a record, and that record tells
            // deleteBookFiles what to remove under the app's files directory.
            BookRecord removed = database.removeFile(bookId);
            if (removed != null) {
                DateFormats.deleteBookFiles(context.getFilesDir(), removed);
            }
        }
    }

    /**
     * Reloads the shelf from the book database (the bookshelf's refresh, and CategoryEditor's after
     * an edit): the loading flag is up while it runs, the books land in books and the ids of the
     * books with notes in noteIds. The other holders (favourites, recent books, sort mode and
     * auto-sort, pending backup and import payloads, data usage) and the settings are the screen's
     * and are handed over for the callers' later steps; keepPosition is not used by this reload.
     */
    public static void refreshBooks(BookDatabase database, android.content.Context context, CoroutineScope2 scope,
            MutableState books, MutableState favoriteIds, MutableState noteIds, MutableState recentBooks,
            MutableState loading, SettingsStore settings, MutableState sortMode, MutableState autoSort,
            MutableState fullBackupPayload, MutableState perBookPayload, MutableState importPaths,
            MutableState importTreeUri, MutableState dataUsageBytes, boolean keepPosition) {
        // The finally block clears loading even when a read throws; the exception still reaches
        // the caller.
        loading.setValue(Boolean.TRUE);
        try {
            // The fetched list replaces the previous one in a single write.
            books.setValue(database.getFiles(null));
            // A book with several notes contributes its id only once, in the order of its first
            // note.
            java.util.LinkedHashSet ids = new java.util.LinkedHashSet();
            for (Object note : database.getNotes()) {
                ids.add(((NoteEntity) note).bookId);
            }
            noteIds.setValue(ids);
        } finally {
            loading.setValue(Boolean.FALSE);
        }
    }

    /**
     * Marks a locked shelf entry as opened for this session: its id joins the set of opened ids
     * (a new set, so the state reports the change); shelfEntries is the shelf list the tap came
     * from, which keeps its order. Called only once the entry is unlocked or was never locked.
     */
    public static void markOpened(MutableValue openedIds, String id, List shelfEntries) {
        Set current = (Set) openedIds.getValue();
        // A missing set counts as empty; a copy is always made, so even an id that is already
        // present stores a new set object.
        LinkedHashSet opened = current == null ? new LinkedHashSet() : new LinkedHashSet(current);
        opened.add(id);
        openedIds.setValue(opened);
    }

    /**
     * Shows the passcode prompt for a locked shelf entry instead of opening it (inferred from
     * OpenShelfFolderAction): loading stops, the entry's id is kept as the one waiting to unlock,
     * the prompt becomes visible and its input is cleared; wrongPasscode tells the prompt to show
     * its error. Nothing is opened here: only a passcode that LockPreferences.checkPasscode
     * accepts leads to markOpened.
     */
    public static void promptUnlock(LockPreferences prefs, Context context, MutableValue shelfListState,
            MutableValue bookCountState, MutableValue loadingState, MutableValue errorState,
            MutableValue progressState, MutableValue visibleState, MutableValue messageState,
            String id, boolean wrongPasscode) {
        // The id, error flag and cleared input are all set before visible is raised, so the prompt
        // never appears with a previous entry's values.
        loadingState.setValue(Boolean.FALSE);
        errorState.setValue(Boolean.valueOf(wrongPasscode));
        progressState.setValue("");
        messageState.setValue(id);
        visibleState.setValue(Boolean.TRUE);
    }

    /**
     * Opens a shelf book that waited for its lock step (PasscodeLockAction's pending pick): it
     * opens in its reader as a shelf tap opens it (DateFormats.openBook). The other holders are
     * the home screen's opened ids and reader states, which this build's reader activity keeps
     * itself.
     */
    public static void openBook(Context context, java.util.Set openedIds, ExtrasHolder extras, ReadingSessionTracker tracker,
            BookDatabase database, MutableState s1, MutableState s2, MutableState s3, MutableState s4, MutableState s5,
            DialogHost dialogHost, MutableState s6, MutableState s7, MutableState s8, MutableState s9, MutableState s10,
            MutableState s11, MutableState s12, MutableState s13, MutableState s14, MutableState s15, MutableState screenState,
            MutableState routeState, HomeBookUiModel book) {
        // The home model is wrapped in a Book, with null as the second argument, before it is
        // handed to the shelf's opener.
        DateFormats.openBook(context, new Book(book, null));
    }
}
