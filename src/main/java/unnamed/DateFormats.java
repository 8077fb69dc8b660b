/*
 * Static helpers around opening and deleting books. openBook sends PDFs straight to their reader
 * and gives every other type a background load whose result reaches the text reader through a
 * saved opening token; start adds the flag a non-Activity context needs. Deleting takes separate
 * steps: deleteBookFiles removes a file inside app storage, removeBookEntry drops the book from
 * the shown list and from any pending open request, and reloadShelf rebuilds the shelf list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalbevex.readerzen.ui.reader.PdfReaderActivity;
import com.dalbevex.readerzen.ui.reader.ReaderActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Helpers of the home screen: the date formats it shows, the book types the reader opens, opening
 * a book in its reader, and the bookkeeping around deleting books (their files, the shelf entry,
 * reloading the shelf).
 */
public final class DateFormats {
    /** A day, as the reading calendar shows it. */
    public static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /** A moment, as records and logs show it. */
    public static final SimpleDateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /** The file types (lower-case extensions) the readers open. */
    public static final Set<String> SUPPORTED_TYPES =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("txt", "epub", "pdf")));

    private DateFormats() {
    }

    /** The book's type: the lower-case extension of its file path ("" when it has none). */
    public static String typeOf(BookRecord bookInfo) {
        return extensionOf(bookInfo.filePath);
    }

    private static String extensionOf(String path) {
        if (path == null) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        // Only a dot after the last slash counts: "/a/Novel.TXT" gives "txt", "/a.b/file" gives ""
        // because its dot is in a directory, and "/a/b." gives "".
        return dot > slash ? path.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
    }

    /** Opens the book in the PDF reader or the text reader, by its file type. */
    public static void openBook(Context context, Book book) {
        // A stored fileType wins over the path; only a null or empty one lets the extension
        // decide, so a book typed "PDF" opens as a PDF whatever its path says.
        String type = book.fileType != null && !book.fileType.isEmpty()
                ? book.fileType.toLowerCase(Locale.ROOT) : extensionOf(book.filePath);
        Intent intent;
        // Everything that is not "pdf", including epub, txt and unknown types, takes the text
        // reader path.
        if ("pdf".equals(type)) {
            intent = new Intent(context, PdfReaderActivity.class);
            intent.putExtra("pdf_reader_book_id", book.id);
        } else {
            // As AppTaskCoroutine's opening case: the quick load runs off the main thread, the
            // reader gets it under an opening token and parses the rest itself.
            android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
            // The load runs on a new thread, so openBook returns at once; the reader starts later,
            // posted to the main looper, or not at all if the load fails.
            new Thread(() -> {
                BookResult opened;
                try {
                    opened = AppTaskSupportKt.loadCachedBook(context, book);
                } catch (Exception error) {
                    // A failure without a message falls back to a fixed text; the toast is posted
                    // to the main thread so that it shows on the UI thread.
                    String message = error.getMessage() != null ? error.getMessage() : StringResources.get("\u6253\u5f00\u4e66\u7c4d\u5931\u8d25");
                    main.post(() -> UiHelpers.showToast(context, message, 0));
                    return;
                }
                // The loaded result is stored under a token, and only the token goes into the
                // intent, so the book object itself does not pass through the Intent.
                String token = OpeningTokenRegistry.INSTANCE.saveToken(opened);
                main.post(() -> start(context, ReaderActivity.createIntent(context, opened.book.id).putExtra("reader_opening_token", token)));
            }, "BookOpening").start();
            return;
        }
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Before a book opens: the running reading segment is closed and the session saved. */
    public static void beforeOpenBook(ReadingSessionTracker tracker, BookRepository repository,
            MutableState2 selection, MutableState2 selectionMode) {
        // The pause comes before persist so that the segment closed at this moment is part of what
        // gets saved.
        tracker.pauseAt(System.currentTimeMillis());
        tracker.persist();
        // Opening a book ends any selection on the shelf.
        setSelectionMode(selectionMode, false);
        selection.setValue(Collections.emptySet());
    }

    public static void setSelectionMode(MutableState2 selectionMode, boolean enabled) {
        selectionMode.setValue(enabled);
    }

    /**
     * Deletes a book's file, but only one the app keeps in its own storage (under filesDir); files
     * the user keeps elsewhere are left alone.
     */
    public static void deleteBookFiles(File filesDir, BookRecord bookInfo) {
        String path = bookInfo.filePath;
        if (path == null || path.trim().isEmpty()) {
            return;
        }
        File file = new File(path);
        try {
            // The trailing separator keeps sibling folders out: with root "/data/files/",
            // "/data/files2/x" does not match; canonical paths also resolve ".." and links before
            // the check.
            String root = filesDir.getCanonicalPath() + File.separator;
            // isFile keeps directories, and paths that no longer exist, from being deleted.
            if (file.getCanonicalPath().startsWith(root) && file.isFile()) {
                file.delete();
            }
        } catch (IOException ignored) {
            // A path that cannot be resolved is not one of ours to delete.
        }
    }

    /**
     * Takes a deleted book off the shelf list: out of the shown entries, and out of the pending
     * open request (source and password) when that request was for this book.
     */
    public static void removeBookEntry(String title, ShelfPreferences preferences, List entries,
            MutableState2 source, MutableState2 password, Book book) {
        if (entries != null) {
            try {
                // remove matches by equals and takes out only the first equal entry.
                entries.remove(book);
            } catch (UnsupportedOperationException ignored) {
                // A read-only snapshot is rebuilt by the reload that follows.
            }
        }
        Object pending = source.getValue();
        // The pending request may hold either the book's id or the book itself, so both are
        // compared, and the source and its password are cleared together.
        if (EqualityUtils.areEqual(pending, book.id) || EqualityUtils.areEqual(pending, book)) {
            source.setValue(null);
            password.setValue(null);
        }
    }

    /**
     * Reloads the shelf from the repository: the loading flag is up while it runs, the books land
     * in shelf, and a failure's message in error (cleared on success).
     */
    public static void reloadShelf(BookRepository repository, Context context, CoroutineScope2 scope,
            MutableState2 loading, MutableState2 error, MutableState2 result, MutableState2 path,
            MutableState2 shelf, SettingsStore provider, MutableState2 folder, MutableState2 selection,
            MutableState2 sort, MutableState2 filter, MutableState2 query, MutableState2 page,
            MutableState2 expanded, boolean keepPosition) {
        // loading goes up before the read and comes down in finally, so it drops on both success
        // and failure.
        loading.setValue(true);
        try {
            List books = repository.getFiles(null);
            // The shelf stream holds the shelf's items in the shelf's order, its folders in theirs (ThemedContent.loadBooks).
            ShelfPreferences order = new ShelfPreferences(context);
            // The books are sorted by the saved sort field and order, turned into shelf items, and
            // then put into folder order before they replace shelf's value.
            shelf.setValue(ThemedContent.inFolderOrder(BookListBuilder.getOrBuildItems(ThemedContent.sorted(books,
                    ThemedContent.sortField(order), ThemedContent.sortOrder(order))), context));
            error.setValue(null);
            if (!keepPosition) {
                page.setValue(0);
            }
        } catch (RuntimeException e) {
            // Only runtime failures are caught; their message, which may be null, goes to error,
            // and shelf keeps its previous value.
            error.setValue(e.getMessage());
        } finally {
            loading.setValue(false);
        }
    }
}
