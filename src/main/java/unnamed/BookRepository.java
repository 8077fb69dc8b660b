/*
 * Most members hand a call straight to one BookDatabase member, and several pairs of names reach
 * the same call: findFile and findBook, getFiles and getBooks, saveFile, update and
 * saveFile$default. Beyond that it does two things. Every constructor records the app's files
 * directory in the static filesDir, which the static chapterList needs to build a TxtBookParser.
 * readingRecordsOf turns the statistics rows into ReadingRecord values.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Another name for BookDatabase (the books, notes and reading statistics store), as the reader,
 * the book editor and the Kotlin tasks use it under their own member names. BookDatabase is
 * final, so this holds one and forwards each call to the matching BookDatabase member.
 */
public final class BookRepository {
    /**
     * The same formatter object as BookDatabase.DATE_FORMAT, not a copy.
     */
    public static final SimpleDateFormat DATE_FORMAT = BookDatabase.DATE_FORMAT;
    public final BookDatabase database;

    /**
     * The app's files dir, under which TxtBookParser keeps the parsed books; remembered from the
     * last repository built so BookInfoMapper.toListItems can read a record's chapters.
     */
    public static volatile java.io.File filesDir;

    public BookRepository(Context context) {
        this.database = new BookDatabase(context);
        // Static and shared by every instance: each new repository overwrites it, so the value
        // from the repository built last is the one chapterList uses.
        filesDir = this.database.appContext.getFilesDir();
    }

    public BookRepository(BookDatabase database) {
        this.database = database;
        filesDir = database.appContext.getFilesDir();
    }

    /** The stored record of a shelf book, or null when it is no longer in the database. */
    public final BookRecord loadBookRecord(HomeBookUiModel book) {
        return this.database.findFile(book.id);
    }

    /** The chapters of a shelf book, from its parsed-book cache (parsed first if not cached). */
    public final List loadChapterList(HomeBookUiModel book) {
        return chapterList(book.filePath, book.title, false);
    }

    /** The chapters of a shelf book, parsed again from its file (the cache is rebuilt). */
    public final List reloadChapterList(HomeBookUiModel book) {
        return chapterList(book.filePath, book.title, true);
    }

    /** Parsing is serialized per file path, as the other parse calls do. */
    static List chapterList(String filePath, String title, boolean forceReparse) {
        // A new parser on each call, rooted at filesDir, which a constructor must have set before
        // any chapter list is asked for.
        TxtBookParser parser = new TxtBookParser(filesDir);
        BookSource parsed;
        // Two calls for the same path wait on the object KeyedLocks.lockFor returns for it, while
        // parses of different paths can run side by side.
        synchronized (KeyedLocks.lockFor(filePath)) {
            parsed = parser.parseBook(filePath, title, forceReparse, null, null);
        }
        // Only the chapter list leaves this method; the rest of the parsed source is dropped.
        return parsed.chapters;
    }

    /** The database helper that holds the book-file cache (store.syncState). */
    public final ReaderDatabaseHelper getStore() {
        return this.database.database;
    }

    public final BookRecord findFile(String objectId) {
        return this.database.findFile(objectId);
    }

    public final BookRecord findBook(String objectId) {
        // Same lookup as findFile.
        return this.database.findFile(objectId);
    }

    /** Every book record (null limit) or the first limit ones. */
    public final List getFiles(Integer limit) {
        return this.database.getFiles(limit);
    }

    public final List getBooks(Integer limit) {
        // Same query as getFiles, including the null-means-all limit.
        return this.database.getFiles(limit);
    }

    public static void saveFile(BookRepository repository, BookRecord record, boolean refreshWidget, int defaults) {
        // refreshWidget and the defaults mask go to BookDatabase.saveFile unchanged.
        BookDatabase.saveFile(repository.database, record, refreshWidget, defaults);
    }

    /** Stores the changed record of a book (saveFile under the editors' name). */
    public static void update(BookRepository repository, BookRecord record, boolean refreshWidget, int defaults) {
        saveFile(repository, record, refreshWidget, defaults);
    }

    public static void saveFile$default(BookRepository repository, BookRecord record, boolean refreshWidget, int defaults) {
        // Identical to saveFile.
        BookDatabase.saveFile(repository.database, record, refreshWidget, defaults);
    }

    /** Stores the reading position (chapter, page offset, anchor text) and percent of a book. */
    public static boolean saveProgress(BookRepository repository, String bookId, Integer chapter, int page,
            String anchorText, float progress) {
        // The result is whatever BookDatabase.updateFileProgress reports.
        return BookDatabase.updateFileProgress(repository.database, bookId, chapter, page, anchorText, progress);
    }

    /** Adds minutes of reading on a day ("yyyy-MM-dd") to the book's statistics. */
    public final void addRecord(BookRecord book, String date, Integer minutes) {
        this.database.addReadingRecord(book, date, minutes);
    }

    /** Deletes a book or folder and everything under it; returns the deleted records. */
    public final List deleteFileTree(String objectId) {
        return this.database.deleteFileTree(objectId);
    }

    public final void deleteFile(String objectId) {
        this.database.deleteFile(objectId);
    }

    /**
     * Every day's reading of every book as ReadingRecords (book id, "yyyy-MM-dd" day, minutes read),
     * newest day first, as the statistics table holds them.
     */
    public static ImmutableSnapshotList readingRecordsOf(BookRepository repository) {
        // Keeps the order in which getAllStatistics returns the rows.
        java.util.ArrayList records = new java.util.ArrayList();
        for (Object item : BookDatabase.getAllStatistics(repository.database)) {
            StatisticsEntity stat = (StatisticsEntity) item;
            // The book id comes from the row's fileStastics field and the day from createDayStr.
            records.add(new ReadingRecord(stat.fileStastics, stat.createDayStr, stat.readMinutes));
        }
        // Wrapped once the whole list is built, so callers see the finished list.
        return new ImmutableSnapshotList(records);
    }

    /** True when the book has at least one note. */
    public final boolean hasNote(String objectId) {
        // Builds the book's full note list just to test whether it is empty.
        return !this.database.getNotesForFile(objectId).isEmpty();
    }
}
