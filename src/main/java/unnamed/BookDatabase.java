/*
 * Keeps the reader's library in SQLite through one shared helper: books and folders in File,
 * reading statistics in Stastics, plus notes, marks, text rules, covers and sync tombstones.
 * Writes to Note, Stastics and non-local File rows first pass isNotTombstoned, which refuses any
 * write whose updatedAt is not later than a recorded deletion. The delete paths call addTombstone,
 * so later writes carrying older data stay out. The full file list is cached in the helper's
 * taskQueue; getFileCache builds and publishes it, and file writes and deletes mark the touched
 * ids stale there. Many writes end by redrawing the recent-reading home-screen widgets, and
 * progressLock serialises the two progress writers.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalbevex.readerzen.widget.RecentReadingWidgetProvider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class BookDatabase {
    /**
     * Formats and parses the day keys stored in createDayStr, which are a four-digit year, a month
     * and a day joined by hyphens. recordReading keys today's statistics row with it, and
     * addReadingRecord rejects any date it cannot parse. The default locale decides the digits it
     * writes.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * The same instance as DATE_FORMAT, not a copy, so a setting changed on one, such as time zone
     * or leniency, applies to both.
     */
    public static final SimpleDateFormat dateFormat = DATE_FORMAT;

    // Guards the read-modify-write of a book's place and percent (setProgress, updateFileProgress), so
    // neither writes back a place the other just replaced. Taken with no other lock held; the widget
    // refresh runs after it is released.
    private static final Object progressLock = new Object();

    /**
     * The application context lives as long as the process, so this object can be held long-term;
     * the widget lookups after writes use it.
     */
    public final Context appContext;
    /**
     * The process-wide helper shared by every BookDatabase. Its taskQueue holds the cached file
     * list that getFiles serves, and file writes and deletes invalidate entries in it by objectID.
     */
    public final ReaderDatabaseHelper database;

    public BookDatabase(Context context) {
        super();

        this.appContext = context.getApplicationContext();
        // The first BookDatabase creates the shared helper and later ones reuse it. The unlocked
        // read skips the lock once the helper exists. The second read inside the lock stops two
        // threads that both saw null from each building their own helper.
        ReaderDatabaseHelperCompanion lock = ReaderDatabaseHelper.Companion;
        ReaderDatabaseHelper helper = ReaderDatabaseHelper.INSTANCE;
        if (helper == null) {
            synchronized (lock) {
                helper = ReaderDatabaseHelper.INSTANCE;
                if (helper == null) {
                    // The helper is built from the context as given, while appContext above holds
                    // the application context.
                    helper = new ReaderDatabaseHelper(context);
                    ReaderDatabaseHelper.INSTANCE = helper;
                }
            }
        }
        this.database = helper;
    }

    /**
     * Looks up the deletion marker for one entity and returns null when there is none or when its
     * deletedAt column is null. Both isNotTombstoned and addTombstone start here, so the id
     * normalisation must stay the same in all three places.
     */
    public static SyncTombstoneEntity findTombstone(SQLiteDatabase db, String entityType, String targetObjectId) {
        String[] selectionArgs = new String[2];
        selectionArgs[0] = entityType;
        // Ids are stored lowercased, so ABC and abc share one tombstone.
        selectionArgs[1] = targetObjectId.toLowerCase(Locale.ROOT);
        Cursor cursor = db.query("SyncTombstone", null, "entityType = ? AND targetObjectID = ?", selectionArgs, null,
                null, null, "1");

        SyncTombstoneEntity record;
        try {
            record = null;
            // The limit of 1 in the query gives at most one row; no match leaves record null.
            if (cursor.moveToFirst()) {
                Long deletedAt = ComparisonUtil.getLongOrNull(cursor, "deletedAt");
                if (deletedAt != null) {
                    record = new SyncTombstoneEntity(entityType, targetObjectId.toLowerCase(Locale.ROOT),
                            new Date(deletedAt));
                }
            }
        } catch (Throwable err) {
            try {
                throw err;
            } finally {
                CloseUtils.closeQuietly(cursor, err);
            }
        }
        cursor.close();
        return record;
    }

    // Bit 0x20 of defaults means readWordCount was not given.
    public static void recordReading(BookDatabase bookDatabase, BookRecord book, long readSeconds, float progress,
                                     long readWordCount, int defaults) {
        // Adds one reading session to today's statistics row for the book, and creates that row on
        // the book's first session of the day. Both guards below let the call through when words
        // were read, even with no time. Example: readSeconds 90 and no words adds 1.5 minutes;
        // readSeconds 0 and no words writes nothing.
        Date now = new Date();
        if ((defaults & 0x20) != 0) {
            readWordCount = 0L;
        }
        // isDisplay is used only for a newly created row; an existing row keeps its own value.
        Long isDisplay = 1L;
        if (readSeconds < 0L && readWordCount <= 0L)
            return;

        // Floating-point division keeps part minutes, so 30 seconds adds 0.5 rather than 0.
        double readMinutes = readSeconds / 60.0;
        if (readMinutes <= 0.0 && readWordCount <= 0L)
            return;

        String dateStr = BookDatabase.DATE_FORMAT.format(now);
        // The lookup of today's row and the write of the new totals commit together in one
        // transaction on the helper's writable database, which saveStatistic also uses.
        SQLiteDatabase db = bookDatabase.getWritableDb();
        db.beginTransaction();
        try {
            StatisticsEntity existing = findStatistic(db, book.objectID, dateStr);
            // Progress is clamped to 0..100 and kept as text with two decimals. Example: 42.5
            // becomes 42.50 and 130 becomes 100.00.
            Object[] progressArgs = new Object[]{MathUtils.clamp(progress, 0.0F, 100.0F)};
            String progressStr = String.format("%.2f", Arrays.copyOf(progressArgs, progressArgs.length));
            // A negative word count adds nothing.
            long words = readWordCount < 0L ? 0L : readWordCount;

            // An existing row gets this session's minutes and words added to its totals and takes
            // the book's current name and progress. A new row gets a random id, today's day key
            // and only this session's numbers.
            StatisticsEntity entry = (existing != null)
                    ? StatisticsEntity.copy$default(
                        existing,
                        book.createDate,
                        book.displayName,
                        progressStr,
                        existing.readMinutes + readMinutes,
                        existing.readWordCount + words,
                        book.objectID,
                        null,
                        1031
                ) : new StatisticsEntity(
                    UUID.randomUUID().toString(),
                    dateStr,
                    book.createDate,
                    isDisplay,
                    book.displayName,
                    progressStr,
                    readMinutes,
                    words,
                    book.objectID,
                    null,
                    1026
            );

            // saveStatistic returns -1 when a tombstone blocks the row or replace fails. The
            // transaction is then ended without being marked successful, so nothing commits.
            // saveStatistic's widget redraw runs while this transaction is still open.
            long result = bookDatabase.saveStatistic(entry, false);
            if (result >= 0L) {
                db.setTransactionSuccessful();
            }
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Builds a BookRecord from the row the cursor is on, so the caller must move the cursor to a
     * row first. A null objectID becomes an empty string. Date columns are read as nullable longs
     * before DateMapper turns them into dates.
     */
    public static BookRecord fileFromCursor(Cursor cursor) {
        String objectID = ComparisonUtil.getString(cursor, "objectID");
        return new BookRecord(
                objectID == null ? "" : objectID,
                ComparisonUtil.getString(cursor, "extraJSON"),
                ComparisonUtil.getString(cursor, "author"),
                ComparisonUtil.getString(cursor, "cover"),
                DateMapper.toDate(ComparisonUtil.getLongOrNull(cursor, "createDate")),
                DateMapper.toDate(ComparisonUtil.getLongOrNull(cursor, "deleteDate")),
                ComparisonUtil.getString(cursor, "displayName"),
                ComparisonUtil.getString(cursor, "filePath"),
                ComparisonUtil.getString(cursor, "fileSize"),
                ComparisonUtil.getString(cursor, "fileSort"),
                ComparisonUtil.getString(cursor, "fileType"),
                ComparisonUtil.getString(cursor, "fromType"),
                ComparisonUtil.getLong(cursor, "isLock"),
                ComparisonUtil.getLong(cursor, "isReadOver"),
                ComparisonUtil.getLong(cursor, "isRemove"),
                ComparisonUtil.getLong(cursor, "isTop"),
                DateMapper.toDate(ComparisonUtil.getLongOrNull(cursor, "lastOpenDate")),
                ComparisonUtil.getString(cursor, "netCover"),
                ComparisonUtil.getString(cursor, "parentId"),
                ComparisonUtil.getLong(cursor, "picModel"),
                ComparisonUtil.getString(cursor, "pinYinName"),
                ComparisonUtil.getString(cursor, "progress"),
                ComparisonUtil.getLong(cursor, "readChapter"),
                ComparisonUtil.getLong(cursor, "readPage"),
                ComparisonUtil.getString(cursor, "readText"),
                ComparisonUtil.getString(cursor, "remark"),
                ComparisonUtil.getLong(cursor, "score"),
                ComparisonUtil.getString(cursor, "tags"),
                DateMapper.toDate(ComparisonUtil.getLongOrNull(cursor, "updatedAt"))
        );
    }

    /**
     * Stores a new reading place and percent for a book and returns false when no row has that id.
     * The read and the rewrite both happen under progressLock, so setProgress cannot write between
     * them.
     */
    public static boolean updateFileProgress(BookDatabase bookDatabase, String fileId, Integer readChapter,
                                             int readPage, String readText, float progress) {
        Date now = new Date();
        synchronized (progressLock) {
            BookRecord book = bookDatabase.findFile(fileId);
            if (book == null) {
                return false;
            }
            float normalized = MathUtils.clamp(progress, 0.0F, 100.0F);
            // readChapter is unboxed for this comparison, so it must not be null. A negative
            // chapter or page is stored as 0.
            long chapter = readChapter >= 0L ? readChapter : 0L;
            long page = readPage >= 0L ? readPage : 0L;
            // A null readText keeps the stored text instead of clearing it.
            String text = readText != null ? readText : book.readText;
            Object[] progressArgs = new Object[]{normalized};
            String progressStr = String.format("%.2f", Arrays.copyOf(progressArgs, progressArgs.length));
            // The finished flag becomes 1 once the clamped percent reaches 100, and the current
            // time is passed along with the new place. Example: progress 100 gives flag 1 and text
            // 100.00; 99.99 gives flag 0 and 99.99.
            BookRecord nextRecord = BookRecord.copy$default(
                    book,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0L,
                    normalized >= 100.0F ? 1L : 0L,
                    0L,
                    0L,
                    now,
                    null,
                    null,
                    progressStr,
                    chapter,
                    page,
                    text,
                    null,
                    0L,
                    null,
                    null,
                    505339903
            );
            // Defaults 2 sets only bit 2, so updatedAt is stamped and the false argument decides
            // the redraw, which means none happens inside the lock.
            saveFile(bookDatabase, nextRecord, false, 2);
        }
        refreshWidgets(bookDatabase);
        return true;
    }

    // Bit 2 of defaults: keep updatedAt unset, so it gets stamped now; bit 4: refresh widgets.
    public static void saveFile(BookDatabase bookDatabase, BookRecord file, boolean refreshWidget, int defaults) {
        // Example: defaults 6 has bit 4 set, so widgets redraw even when refreshWidget is false.
        // Defaults 2 leaves the choice to refreshWidget. Any defaults with bit 2 clear saves the
        // record exactly as given, with its own updatedAt.
        boolean refresh = true;
        boolean keepUpdatedAt = (defaults & 2) == 0;
        if ((defaults & 4) == 0) {
            refresh = refreshWidget;
        }
        BookRecord record;
        if (keepUpdatedAt) {
            record = file;
        } else {
            // The copy carries the current time. That is the value isNotTombstoned compares with a
            // tombstone's deletedAt, so a stamped save comes after any earlier deletion.
            record = BookRecord.copy$default(file, null, null, null, null, null, null, null, null, 0L, 0L, 0L, 0L,
                    null, null, null, null, 0L, 0L, null, null, 0L, null, new Date(), 268435455);
        }
        String objectID = record.objectID;
        // Local files skip the tombstone check. Any other record is dropped without notice when a
        // tombstone at or after its updatedAt exists. Example: a tombstone at 1000 ms and
        // updatedAt 2000 ms removes the tombstone and saves; updatedAt 1000 ms returns here.
        if (!isLocalFile(record) && !bookDatabase.isNotTombstoned("file", objectID, record.updatedAt)) {
            return;
        }
        // Updating first and inserting only when no row matched lets one call serve both new and
        // existing records. insert returns -1 on failure, and then the cache invalidation below is
        // skipped.
        int updated = bookDatabase.getWritableDb().update("File", DateMapper.fileToValues(record), "objectID = ?",
                new String[]{objectID});
        if ((updated > 0 ? updated : bookDatabase.getWritableDb().insert("File", null,
                DateMapper.fileToValues(record))) >= 0L) {
            // Marks this id stale in the cached file list so the next read through getFiles
            // reflects the write.
            bookDatabase.database.taskQueue.invalidate(Launch.singletonList(objectID));
        }
        if (refresh) {
            refreshWidgets(bookDatabase);
        }
    }

    /**
     * Redraws every placed recent-reading widget; when none is placed, nothing is called. Several
     * methods below repeat this lookup inline instead of calling it.
     */
    private static void refreshWidgets(BookDatabase bookDatabase) {
        Context appCtx = bookDatabase.appContext.getApplicationContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(appCtx);
        ComponentName provider = new ComponentName(appCtx, RecentReadingWidgetProvider.class);
        int[] ids = manager.getAppWidgetIds(provider);
        if (ids.length != 0) {
            ReaderUiUtils.updateRecentReadingWidgets(appCtx, manager, ids);
        }
    }

    /**
     * Records a deletion time for an entity, or moves it forward, in the database the caller
     * passes, usually inside the caller's transaction. Types outside BackupCategories.TYPES and
     * blank ids are ignored without any write.
     */
    public static void addTombstone(SQLiteDatabase db, String entityType, String targetObjectId, Date deletedAt) {
        if (!BackupCategories.TYPES.contains(entityType) || StringUtils.isBlank(targetObjectId))
            return;

        // The id is lowercased to match the key used by findTombstone and isNotTombstoned.
        String key = targetObjectId.toLowerCase(Locale.ROOT);
        SyncTombstoneEntity old = findTombstone(db, entityType, key);
        // A stored tombstone with a later deletedAt is kept, so a deletion time never moves
        // backwards; equal times are rewritten. Example: stored 2000 ms and new 1500 ms leaves
        // 2000.
        if (old != null && old.deletedAt.compareTo(deletedAt) > 0)
            return;

        ContentValues values = new ContentValues();
        values.put("entityType", entityType);
        values.put("targetObjectID", key);
        values.put("deletedAt", Long.valueOf(deletedAt.getTime()));
        // SQLite's replace inserts the row and first removes any row it would conflict with under
        // the table's unique constraints.
        db.replace("SyncTombstone", null, values);
    }

    // Breadth-first walk over the folder tree below objectId.
    public static ArrayList collectDescendants(String objectId, List files) {
        // Groups every record under its parentId, with null treated as the empty string, so each
        // folder's children come from one lookup instead of a rescan of the list.
        LinkedHashMap childrenMap = new LinkedHashMap<>();
        Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            String parentID = ((BookRecord) item).parentId;
            if (parentID == null) {
                parentID = "";
            }
            Object children = childrenMap.get(parentID);
            if (children == null) {
                children = new ArrayList<>();
                childrenMap.put(parentID, children);
            }
            ((List) children).add(item);
        }

        ArrayList result = new ArrayList<>();
        TaskQueue queue = new TaskQueue();
        Set visited = new LinkedHashSet<>();
        // The start id is queued, but only its children and their descendants are added to the
        // result.
        queue.addLast(objectId);
        while (!queue.isEmpty()) {
            String parentID = (String) queue.removeFirst();
            // The visited set stops a parent id from being expanded twice, so a folder loop in the
            // data ends instead of cycling.
            if (visited.add(parentID)) {
                Iterable children = (List) childrenMap.get(parentID);
                if (children == null) {
                    children = EmptyItems.INSTANCE;
                }
                // Every child is returned, but only folders, fileType 0, are queued for further
                // walking. Example: folder A holding book b and folder C, with C holding book d,
                // gives b, C, d when b comes before C in the input.
                for (Object child : children) {
                    BookRecord record = (BookRecord) child;
                    result.add(record);
                    if (EqualityUtils.areEqual(record.fileType, "0")) {
                        queue.addLast(record.objectID);
                    }
                }
            }
        }
        return result;
    }

    /**
     * True for a non-folder whose fromType is default or local. Folders never count as local, so
     * their saves and deletes always go through tombstones, while local files are saved and
     * deleted without any.
     */
    public static boolean isLocalFile(BookRecord file) {
        String fileType = file.fileType;
        String fromType = file.fromType;
        return !EqualityUtils.areEqual(fileType, "0")
                && (EqualityUtils.areEqual(fromType, "default") || EqualityUtils.areEqual(fromType, "local"));
    }

    /**
     * Reads every statistics row, newest day first and, within a day, the most recently updated
     * first.
     */
    public static EntityList getAllStatistics(BookDatabase bookDatabase) {
        Cursor cursor = bookDatabase.getReadableDb()
                .query("Stastics", null, null, null, null, null, "createDayStr DESC, updatedAt DESC", null);

        EntityList stats;
        try {
            EntityList builder = Launch.newEntityList();
            while (cursor.moveToNext()) {
                String objectID = ComparisonUtil.getString(cursor, "objectID");
                if (objectID == null)
                    objectID = "";
                String extraJson = ComparisonUtil.getString(cursor, "extraJSON");
                String createDayStr = ComparisonUtil.getString(cursor, "createDayStr");
                Date fileDate = DateMapper.toDate(ComparisonUtil.getLongOrNull(cursor, "fileDate"));
                Long isDisplay = ComparisonUtil.getLongOrNull(cursor, "isDisplay");
                String name = ComparisonUtil.getString(cursor, "name");
                String progress = ComparisonUtil.getString(cursor, "progress");
                // readMinutes is read as a double so part minutes survive; a null column becomes
                // 0.0.
                int readMinutesIndex = cursor.getColumnIndexOrThrow("readMinutes");
                double readMinutes = cursor.isNull(readMinutesIndex) ? 0.0 : cursor.getDouble(readMinutesIndex);

                StatisticsEntity record = new StatisticsEntity(
                        objectID,
                        extraJson,
                        createDayStr,
                        fileDate,
                        isDisplay,
                        name,
                        progress,
                        readMinutes,
                        ComparisonUtil.getLong(cursor, "readWordCount"),
                        ComparisonUtil.getString(cursor, "fileStastics"),
                        DateMapper.toDate(ComparisonUtil.getLongOrNull(cursor, "updatedAt"))
                );
                builder.add(record);
            }
            stats = Launch.toUnmodifiable(builder);
        } catch (Throwable err) {
            try {
                throw err;
            } finally {
                CloseUtils.closeQuietly(cursor, err);
            }
        }
        cursor.close();
        return stats;
    }

    /**
     * Returns the most recently updated statistics row for one file key on one day, or null. It
     * takes the database as a parameter so recordReading can run it inside its own transaction.
     */
    public static StatisticsEntity findStatistic(SQLiteDatabase db, String fileId, String dateStr) {
        Cursor cursor = db.query(
                "Stastics",
                null,
                "fileStastics = ? AND createDayStr = ?",
                new String[]{fileId, dateStr},
                null,
                null,
                "updatedAt DESC",
                "1"
        );

        StatisticsEntity record;
        try {
            if (!cursor.moveToFirst()) {
                record = null;
            } else {
                String objectID = ComparisonUtil.getString(cursor, "objectID");
                if (objectID == null)
                    objectID = "";
                String extraJson = ComparisonUtil.getString(cursor, "extraJSON");
                String createDayStr = ComparisonUtil.getString(cursor, "createDayStr");
                Date fileDate = DateMapper.toDate(ComparisonUtil.getLongOrNull(cursor, "fileDate"));
                Long isDisplay = ComparisonUtil.getLongOrNull(cursor, "isDisplay");
                String name = ComparisonUtil.getString(cursor, "name");
                String progress = ComparisonUtil.getString(cursor, "progress");
                int readMinutesIndex = cursor.getColumnIndexOrThrow("readMinutes");
                double readMinutes = cursor.isNull(readMinutesIndex) ? 0.0 : cursor.getDouble(readMinutesIndex);
                long readWordCount = ComparisonUtil.getLong(cursor, "readWordCount");
                String fileStastics = ComparisonUtil.getString(cursor, "fileStastics");
                Date updatedAt = DateMapper.toDate(ComparisonUtil.getLongOrNull(cursor, "updatedAt"));
                record = new StatisticsEntity(objectID, extraJson, createDayStr, fileDate, isDisplay, name, progress,
                        readMinutes, readWordCount, fileStastics, updatedAt);
            }
        } catch (Throwable err) {
            try {
                throw err;
            } finally {
                CloseUtils.closeQuietly(cursor, err);
            }
        }
        cursor.close();
        return record;
    }

    public final SQLiteDatabase getReadableDb() {
        SQLiteDatabase db = this.database.getReadableDatabase();
        return db;
    }

    /**
     * Replaces whatever statistics the book has on the given day with one row holding readMinutes;
     * a date that cannot be parsed makes the call do nothing.
     */
    public final void addReadingRecord(BookRecord book, String date, int readMinutes) {
        Date newDate = null;
        try {
            // parse throws on text it cannot read, and the catch leaves newDate null.
            // SimpleDateFormat is lenient by default, so out-of-range fields can still parse,
            // while the string itself is what gets stored.
            newDate = DATE_FORMAT.parse(date);
        } catch (Throwable ignored) { }

        if (newDate == null)
            return;

        String fileId = book.objectID;
        String name = book.displayName;
        if (name == null)
            name = "";
        // The day's old rows are deleted and tombstoned first. The new row gets a fresh id and a
        // later updatedAt, so those tombstones do not block it. A book id starting legacy: deletes
        // by its trimmed name instead.
        this.deleteStatisticsByKeyAndDay(fileId, name, date);

        // Negative minutes are stored as 0.0, the word count is always 0, and progress is the
        // book's stored value.
        double minutes = readMinutes;
        StatisticsEntity statistic = new StatisticsEntity(
                UUID.randomUUID().toString(),
                date,
                book.createDate,
                1L,
                book.displayName,
                book.progress,
                minutes < 0.0 ? 0.0 : minutes,
                0L,
                book.objectID,
                null,
                1282
        );
        this.saveStatistic(statistic, false);
    }

    /**
     * Rewrites one book's lock flag; a missing id does nothing. Defaults 6 stamps updatedAt and
     * redraws widgets despite the false argument.
     */
    public final void setLocked(String fileId, boolean locked) {
        BookRecord book = this.findFile(fileId);
        if (book == null)
            return;

        BookRecord nextRecord = BookRecord.copy$default(
                book,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                locked ? 1L : 0L,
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
                536866815
        );
        saveFile(this, nextRecord, false, 6);
    }

    /**
     * Sets a book's percent without a new reading place and returns false when the id is unknown.
     */
    public final boolean setProgress(String fileId, float progress) {
        synchronized (progressLock) {
            BookRecord book = this.findFile(fileId);
            if (book == null)
                return false;

            float percent = MathUtils.clamp(progress, 0.0F, 100.0F);
            Object[] args = new Object[]{percent};
            String progressStr = String.format("%.2f", Arrays.copyOf(args, args.length));

            boolean finished = percent >= 100.0F;
            // Setting 0 or less clears the place: chapter and page become 0 and the text empty. A
            // higher percent keeps the stored place. Example: 0 stores 0, 0, empty text and 0.00;
            // 50 keeps the place and stores 50.00.
            long chapter = percent <= 0.0F ? 0L : book.readChapter;
            long page = percent <= 0.0F ? 0L : book.readPage;
            String text = percent <= 0.0F ? "" : book.readText;

            BookRecord nextRecord = BookRecord.copy$default(
                    book,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0L,
                    finished ? 1L : 0L,
                    0L,
                    0L,
                    new Date(),
                    null,
                    null,
                    progressStr,
                    chapter,
                    page,
                    text,
                    null,
                    0L,
                    null,
                    null,
                    505339903
            );
            saveFile(this, nextRecord, false, 2);
        }
        refreshWidgets(this);
        return true;
    }

    /**
     * Replaces a book's tags with the cleaned list joined by commas; a missing id does nothing.
     */
    public final void setTags(String fileId, List<String> tags) {
        BookRecord book = this.findFile(fileId);
        if (book == null)
            return;

        ArrayList<String> trimmed = new ArrayList<>(IterableUtils.sizeOrDefault(tags, 10));
        Iterator<String> iterator = tags.iterator();
        while (iterator.hasNext()) {
            // Tags are trimmed before blanks are dropped, so a tag made only of spaces is removed.
            trimmed.add(StringUtils.trim(iterator.next()).toString());
        }
        ArrayList<String> filtered = new ArrayList<>();
        for (String tag : trimmed) {
            if (!StringUtils.isBlank(tag)) {
                filtered.add(tag);
            }
        }

        // Duplicates collapse through the set before joining. Example: " a", "b ", "" and "a" give
        // a and b once each.
        String joinedTags = CollectionUtils.joinToString(
                CollectionUtils.toList(CollectionUtils.toMutableSet(filtered)), ",", null, null, null, 62);
        BookRecord nextRecord = BookRecord.copy$default(
                book,
                null,
                null,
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
                joinedTags,
                null,
                402653183
        );

        saveFile(this, nextRecord, false, 6);
    }

    /**
     * Pins or unpins a book. queryFiles sorts pinned rows first, so pinning moves the book ahead
     * of unpinned ones in the file list.
     */
    public final void setTop(String fileId, boolean top) {
        BookRecord book = this.findFile(fileId);
        if (book == null)
            return;

        BookRecord nextRecord = BookRecord.copy$default(
                book,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0L,
                0L,
                0L,
                top ? 1L : 0L,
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
                536838143
        );

        saveFile(this, nextRecord, false, 6);
    }

    /**
     * Writes a mark with replace and no tombstone check, unlike notes and statistics. With
     * overwrite false a copy carrying the current time is stored; with true the mark goes in as
     * given. Returns the row id, or -1.
     */
    public final long saveMark(MarkEntity mark, boolean overwrite) {
        SQLiteDatabase db = this.getWritableDb();
        MarkEntity record = overwrite ? mark : MarkEntity.copy$default(
                mark,
                null,
                null,
                new Date(),
                63
        );
        ContentValues values = new ContentValues();
        values.put("objectID", record.objectID);
        values.put("extraJSON", record.extraJSON);
        Long createsec = DateMapper.toMillis(record.createDate);
        values.put("createDate", createsec);
        values.put("name", record.name);
        values.put("other", record.other);
        values.put("fileMarks", record.fileMarks);
        Long updSec = DateMapper.toMillis(record.updatedAt);
        values.put("updatedAt", updSec);
        return db.replace("Mark", null, values);
    }

    /**
     * Follows the same stamping rule as saveMark, but a note blocked by a tombstone at or after
     * its updatedAt returns -1 without touching the table.
     */
    public final long saveNote(NoteEntity note, boolean overwrite) {
        NoteEntity record = overwrite ? note : NoteEntity.copy$default(note, null, new Date(), 65535);
        Date updatedAt = record.updatedAt;
        String objectID = record.objectID;
        if (!this.isNotTombstoned("note", objectID, updatedAt))
            return -1L;
        SQLiteDatabase db = this.getWritableDb();
        ContentValues values = new ContentValues();
        values.put("objectID", objectID);
        values.put("extraJSON", record.extraJSON);
        values.put("chapter", Long.valueOf(record.chapter));
        values.put("chapterTitle", record.chapterTitle);
        values.put("color", record.color);
        Long createsec = DateMapper.toMillis(record.createDate);
        values.put("createDate", createsec);
        values.put("leftStr", record.leftStr);
        values.put("lineType", Long.valueOf(record.lineType));
        values.put("name", record.name);
        values.put("note", record.note);
        values.put("noteFont", Long.valueOf(record.noteFont));
        values.put("noteType", Long.valueOf(record.noteType));
        values.put("rightStr", record.rightStr);
        values.put("selectStr", record.selectStr);
        values.put("startIndex", Long.valueOf(record.startIndex));
        values.put("file", record.file);
        values.put(
                "updatedAt",
                DateMapper.toMillis(updatedAt)
        );
        return db.replace("Note", null, values);
    }

    /**
     * Stamps the row unless overwrite is set, checks the statistics tombstone, writes with
     * replace, then redraws widgets whatever replace returned; -1 means blocked or failed.
     */
    public final long saveStatistic(StatisticsEntity statistic, boolean overwrite) {
        StatisticsEntity record = overwrite ? statistic : StatisticsEntity.copy$default(statistic, null, null, null,
                0.0, 0L, null, new Date(), 1023);
        if (!this.isNotTombstoned("statistics", record.objectID, record.updatedAt))
            return -1L;
        long result = this.getWritableDb().replace("Stastics", null, DateMapper.statisticsToValues(record));
        Context appCtx = this.appContext.getApplicationContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(appCtx);
        ComponentName provider = new ComponentName(appCtx, RecentReadingWidgetProvider.class);
        int[] ids = manager.getAppWidgetIds(provider);

        if (ids.length == 0)
            return result;
        ReaderUiUtils.updateRecentReadingWidgets(appCtx, manager, ids);

        return result;
    }

    /**
     * Rebuilds the rule with the current time unless overwrite is set; no tombstone check applies.
     */
    public final long saveTxtRule(TxtRuleEntity rule, boolean overwrite) {
        SQLiteDatabase db = this.getWritableDb();

        TxtRuleEntity record = !overwrite
                ? new TxtRuleEntity(
                    rule.objectID,
                    rule.extraJSON,
                    rule.remark,
                    rule.rule,
                    new Date()
            )
                : rule;

        ContentValues values = new ContentValues();
        values.put("objectID", record.objectID);
        values.put("extraJSON", record.extraJSON);
        values.put("remark", record.remark);
        values.put("rule", record.rule);
        values.put("updatedAt", DateMapper.toMillis(record.updatedAt));
        return db.replace("TxtRule", null, values);
    }

    public final SQLiteDatabase getWritableDb() {
        SQLiteDatabase db = this.database.getWritableDatabase();
        return db;
    }

    /**
     * Decides whether a write may go ahead. With no tombstone, it may. With a tombstone older than
     * updatedAt, the tombstone is deleted and the write goes ahead, so the entity counts as alive
     * again. Otherwise it may not, and that includes a null updatedAt and equal times.
     */
    public final boolean isNotTombstoned(String entityType, String targetObjectId, Date updatedAt) {
        SQLiteDatabase db = this.getWritableDb();
        SyncTombstoneEntity tombstone = BookDatabase.findTombstone(db, entityType, targetObjectId);

        if (tombstone == null)
            return true;

        Long updatedTime = updatedAt != null ? updatedAt.getTime() : null;
        long deletedTime = tombstone.deletedAt.getTime();

        if (updatedTime != null && deletedTime < updatedTime) {
            String[] selectionArgs = new String[2];
            selectionArgs[0] = entityType;
            selectionArgs[1] = targetObjectId.toLowerCase(Locale.ROOT);
            db.delete("SyncTombstone", "entityType = ? AND targetObjectID = ?", selectionArgs);
            return true;
        }
        return false;
    }

    /**
     * Creates a folder, fileType 0 and fromType local, under parentId with a random id, and stores
     * the creation millis as text. Being a folder, it goes through saveFile's tombstone check.
     * Defaults 2 leaves the widget redraw to refreshWidget.
     */
    public final BookRecord createFolder(String displayName, String parentId, boolean refreshWidget) {
        Date now = new Date();

        String objectID = UUID.randomUUID().toString();
        String createTime = String.valueOf(now.getTime());

        BookRecord record = new BookRecord(
                objectID,
                null,
                null,
                now,
                displayName,
                null,
                null,
                createTime,
                "0",
                "local",
                now,
                parentId,
                534442414
        );

        saveFile(this, record, refreshWidget, 2);
        return record;
    }

    /**
     * Saves a new mark under a random id, with the current time as createDate and only the name
     * filled in.
     */
    public final void addMark(String name) {
        Date now = new Date();
        MarkEntity mark = new MarkEntity(
                UUID.randomUUID().toString(),
                null,
                now,
                name,
                null,
                null,
                null
        );
        this.saveMark(mark, false);
    }

    /**
     * Deletes a folder and everything below it, and returns the non-folder records removed. An id
     * that is not a folder returns an empty list and deletes nothing.
     */
    public final List deleteFileTree(String fileId) {
        List allFiles = this.getFiles(null);
        BookRecord root = null;
        Iterator iterator = allFiles.iterator();
        while (iterator.hasNext()) {
            BookRecord file = (BookRecord) iterator.next();
            if (EqualityUtils.areEqual(file.objectID, fileId) && EqualityUtils.areEqual(file.fileType, "0")) {
                root = file;
                break;
            }
        }

        if (root == null) {
            return EmptyItems.INSTANCE;
        }
        // localDeleted holds every non-folder descendant, whatever its fromType.
        ArrayList subtree = collectDescendants(fileId, allFiles);
        ArrayList localDeleted = new ArrayList<>();
        for (Object item : subtree) {
            if (!EqualityUtils.areEqual(((BookRecord) item).fileType, "0")) {
                localDeleted.add(item);
            }
        }

        SQLiteDatabase db = this.getWritableDb();
        db.beginTransaction();

        try {
            // The root is appended and ids are de-duplicated, so no record is tombstoned or
            // deleted twice.
            List withRoot = CollectionUtils.plus(subtree, root);
            HashSet seenIds = new HashSet<>();
            ArrayList target = new ArrayList<>();
            for (Object item : withRoot) {
                if (seenIds.add(((BookRecord) item).objectID)) {
                    target.add(item);
                }
            }

            for (Object item : target) {
                BookRecord record = (BookRecord) item;
                String fId = record.objectID;
                // Only non-local records get a tombstone; folders always do.
                if (!isLocalFile(record)) {
                    BookDatabase.addTombstone(db, "file", fId, new Date());
                }
                db.delete("File", "objectID = ?", new String[]{fId});
            }
            db.setTransactionSuccessful();
        } finally {
            // The ids are marked stale in the cache whether or not the transaction committed.
            db.endTransaction();
            List withRoot = CollectionUtils.plus(subtree, root);
            ArrayList removedIds = new ArrayList<>(IterableUtils.sizeOrDefault(withRoot, 10));
            for (Object item : withRoot) {
                removedIds.add(((BookRecord) item).objectID);
            }
            this.database.taskQueue.invalidate(removedIds);
        }

        Context appCtx = this.appContext.getApplicationContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(appCtx);
        ComponentName provider = new ComponentName(appCtx, RecentReadingWidgetProvider.class);
        int[] ids = manager.getAppWidgetIds(provider);

        if (ids.length == 0)
            return localDeleted;

        ReaderUiUtils.updateRecentReadingWidgets(appCtx, manager, ids);
        return localDeleted;
    }

    /**
     * Deletes through deleteWhere, so the note is tombstoned, and reports whether any row went.
     */
    public final boolean deleteNote(String noteId) {
        int deleted = this.deleteWhere("note", "Note", "objectID = ?", new String[]{noteId});

        return deleted > 0;
    }

    // Deletes the matching rows and leaves a sync tombstone for each of them.
    public final int deleteWhere(String entityType, String table, String where, String[] args) {
        // entityType names the tombstone kind and table names the SQL table. where and args are
        // applied unchanged to the id query and to the delete, so both select the same rows inside
        // one transaction.
        SQLiteDatabase db = this.getWritableDb();
        List affectedIds = EmptyItems.INSTANCE;
        boolean invalidate = false;
        int deleted;
        db.beginTransaction();
        try {
            // Ids are read before deleting because the delete itself reports only a count.
            Cursor cursor = db.query(table, new String[]{"objectID"}, where, args, null, null, null);
            EntityList idList;
            try {
                EntityList builder = Launch.newEntityList();
                while (cursor.moveToNext()) {
                    String objectId = ComparisonUtil.getString(cursor, "objectID");
                    if (objectId != null) {
                        builder.add(objectId);
                    }
                }
                idList = Launch.toUnmodifiable(builder);
                affectedIds = idList;
            } catch (Throwable err) {
                try {
                    throw err;
                } finally {
                    CloseUtils.closeQuietly(cursor, err);
                }
            }
            cursor.close();

            // All tombstones of this call share one timestamp. Rows with a null objectID are
            // deleted without a tombstone, and an entityType outside BackupCategories.TYPES gets
            // none at all.
            Date deletedAt = new Date();
            ListIterator iterator = idList.listIterator(0);
            while (iterator.hasNext()) {
                BookDatabase.addTombstone(db, entityType, (String) iterator.next(), deletedAt);
            }

            deleted = db.delete(table, where, args);
            // Only File rows feed the cached file list, so only they cause an invalidation, and
            // only when something was removed.
            if (deleted > 0 && table.equals("File")) {
                invalidate = true;
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            if (invalidate) {
                this.database.taskQueue.invalidate(affectedIds);
            }

            // Widgets are redrawn in finally, so this also happens after a failed delete.
            Context ctx = this.appContext.getApplicationContext();
            AppWidgetManager manager = AppWidgetManager.getInstance(ctx);
            ComponentName provider = new ComponentName(ctx, RecentReadingWidgetProvider.class);
            int[] widgetIds = manager.getAppWidgetIds(provider);
            if (widgetIds.length != 0) {
                ReaderUiUtils.updateRecentReadingWidgets(ctx, manager, widgetIds);
            }
        }
        return deleted;
    }

    /**
     * Deletes all statistics rows for one key and returns the count. A key starting legacy:
     * matches rows without a file key whose name equals the trimmed name; a blank name deletes
     * nothing and returns 0. Any other key must equal fileStastics exactly.
     */
    public final int deleteStatisticsByKey(String fileId, String name) {
        String trimmedName = StringUtils.trim(name).toString();

        if (StringChecks.startsWith(fileId, "legacy:", false)) {
            if (StringUtils.isBlank(trimmedName))
                return 0;

            String selection = "(fileStastics IS NULL OR fileStastics = '') AND name = ?";
            String[] selectionArgs = new String[]{ trimmedName };
            return this.deleteWhere("statistics", "Stastics", selection, selectionArgs);
        } else {
            return this.deleteWhere("statistics", "Stastics", "fileStastics = ?", new String[] { fileId });
        }
    }

    /**
     * Uses the same key rules but only for one day, which must equal createDayStr exactly as
     * stored.
     */
    public final void deleteStatisticsByKeyAndDay(String fileId, String name, String dateStr) {
        String trimmedName = StringUtils.trim(name).toString();

        if (StringChecks.startsWith(fileId, "legacy:", false)) {
            if (StringUtils.isBlank(trimmedName))
                return;

            String selection = "(fileStastics IS NULL OR fileStastics = '') AND name = ? AND createDayStr = ?";
            String[] selectionArgs = new String[] { trimmedName, dateStr };
            this.deleteWhere("statistics", "Stastics", selection, selectionArgs);
        } else {
            this.deleteWhere("statistics", "Stastics", "fileStastics = ? AND createDayStr = ?", new String[] { fileId, dateStr });
        }
    }

    // Removes a folder and moves its direct children up to the folder's parent.
    public final void deleteFile(String fileId) {
        // Direct children move to the folder's own parent, or to an empty parentId when the folder
        // had none, and deeper levels move with them unchanged. collectDescendants treats null and
        // empty parents alike. A non-folder id does nothing.
        List allFiles = this.getFiles(null);

        BookRecord parent = null;
        for (Object item : allFiles) {
            BookRecord file = (BookRecord) item;
            if (EqualityUtils.areEqual(file.objectID, fileId) && EqualityUtils.areEqual(file.fileType, "0")) {
                parent = file;
                break;
            }
        }

        if (parent == null)
            return;

        String parentId = parent.parentId != null ? parent.parentId : "";

        ArrayList children = new ArrayList<>();
        for (Object item : allFiles) {
            if (EqualityUtils.areEqual(((BookRecord) item).parentId, fileId)) {
                children.add(item);
            }
        }

        // Each child is saved on its own before the transaction below, so the moves commit one by
        // one, and defaults 6 redraws widgets after each one.
        int size = children.size();
        for (int i = 0; i < size; i++) {
            saveFile(
                    this,
                    BookRecord.copy$default(
                            (BookRecord) children.get(i),
                            null,
                            null,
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
                            parentId,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            536608767
                    ),
                    false,
                    6
            );
        }

        SQLiteDatabase db = this.getWritableDb();
        db.beginTransaction();
        try {
            // Folders are never local files, so the folder always gets a tombstone here.
            addTombstone(db, "file", fileId, new Date());
            db.delete("File", "objectID = ?", new String[]{fileId});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            this.database.taskQueue.invalidate(
                    Launch.singletonList(fileId)
            );
        }
    }

    /**
     * Counts the non-folder records anywhere below fileId, leaving folders out. Example: a folder
     * holding two books and a subfolder with one book returns 3.
     */
    public final int countDescendants(String fileId) {
        ArrayList descendants = collectDescendants(fileId, this.getFiles(null));
        if (descendants.isEmpty())
            return 0;

        int count = 0;
        for (Object item : descendants) {
            if (!EqualityUtils.areEqual(((BookRecord) item).fileType, "0") && ++count < 0)
                Launch.throwIndexOverflow();
        }
        return count;
    }

    /**
     * Moves the statistics filed under source onto the target book, day by day, and returns how
     * many source rows were moved, which is 0 when none match.
     */
    public final int mergeStatistics(StatisticsKey source, BookRecord target) {
        String sourceKey = source.key;
        EntityList allStats = getAllStatistics(this);
        ArrayList list = new ArrayList<>();
        ListIterator sourceIterator = allStats.listIterator(0);
        while (sourceIterator.hasNext()) {
            Object item = sourceIterator.next();
            StatisticsEntity s = (StatisticsEntity) item;
            boolean matches;
            if (StringChecks.startsWith(sourceKey, "legacy:", false)) {
                // Legacy entries carry no file key and are matched by their trimmed name.
                String fileKey = s.fileStastics;
                if (fileKey == null || StringUtils.isBlank(fileKey)) {
                    String name = s.name;
                    matches = EqualityUtils.areEqual(name != null ? StringUtils.trim(name).toString() : null,
                            StringUtils.trim(source.name).toString());
                } else {
                    matches = false;
                }
            } else {
                matches = EqualityUtils.areEqual(s.fileStastics, sourceKey);
            }
            if (matches) {
                list.add(item);
            }
        }

        if (list.isEmpty()) {
            return 0;
        }
        // Target rows are indexed by non-blank day so each source row can find the target's row
        // for the same day.
        EntityList targetStats = getAllStatistics(this);
        ArrayList targetList = new ArrayList<>();
        ListIterator targetIterator = targetStats.listIterator(0);
        while (targetIterator.hasNext()) {
            Object item = targetIterator.next();
            if (EqualityUtils.areEqual(((StatisticsEntity) item).fileStastics, target.objectID)) {
                targetList.add(item);
            }
        }
        ArrayList dayPairs = new ArrayList<>();
        for (Object item : targetList) {
            StatisticsEntity s = (StatisticsEntity) item;
            String day = s.createDayStr;
            CacheResult pair;
            if (day != null) {
                if (StringUtils.isBlank(day)) {
                    day = null;
                }
                pair = day != null ? new CacheResult(day, s) : null;
            } else {
                pair = null;
            }
            if (pair != null) {
                dayPairs.add(pair);
            }
        }

        // The mutable copy is updated as rows merge, so several source rows on one day all add
        // into one target row. Example: a target row of 10 minutes plus source rows of 5 and 3
        // minutes on that day ends at 18.
        Map targetByDay = MapUtils.toMap(dayPairs);
        LinkedHashMap mutableTargetByDay = new LinkedHashMap(targetByDay);

        String finalizedProgress;
        // A finished target writes 100 as progress. Otherwise the target's own progress is used,
        // or -1 when it has none.
        if (target.isReadOver == 1L) {
            finalizedProgress = "100";
        } else {
            finalizedProgress = target.progress;
            if (finalizedProgress == null) {
                finalizedProgress = "-1";
            }
        }
        SQLiteDatabase db = this.getWritableDb();
        db.beginTransaction();

        try {
            for (Object item : list) {
                StatisticsEntity s = (StatisticsEntity) item;
                // A row whose day key is blank is filed under today's date.
                String key = StatisticsKeys.of(s);
                String id = s.objectID;
                if (StringUtils.isBlank(key))
                    key = null;
                if (key == null) {
                    key = DATE_FORMAT.format(new Date());
                }
                StatisticsEntity existing = (StatisticsEntity) mutableTargetByDay.get(key);
                if (existing != null) {
                    // Adds the source row's minutes and words into the target's row for that day
                    // and rewrites it with the target's date, name and progress.
                    StatisticsEntity merged = StatisticsEntity.copy$default(
                            existing,
                            target.createDate,
                            target.displayName,
                            finalizedProgress,
                            existing.readMinutes + s.readMinutes,
                            existing.readWordCount + s.readWordCount,
                            target.objectID,
                            new Date(),
                            23
                    );

                    db.replace("Stastics", null, DateMapper.statisticsToValues(merged));
                    mutableTargetByDay.put(key, merged);
                } else {
                    // A day the target lacks gets a new row that keeps the source's isDisplay, or
                    // 1 when that is null.
                    Long isDisplay = s.isDisplay;
                    StatisticsEntity created = new StatisticsEntity(
                            UUID.randomUUID().toString(),
                            key,
                            target.createDate,
                            Long.valueOf(isDisplay != null ? isDisplay.longValue() : 1L),
                            target.displayName,
                            finalizedProgress,
                            s.readMinutes,
                            s.readWordCount,
                            target.objectID,
                            new Date(),
                            2
                    );

                    db.replace("Stastics", null, DateMapper.statisticsToValues(created));
                    mutableTargetByDay.put(key, created);
                }

                // Each source row is tombstoned and deleted in the same transaction as its merge,
                // so a failure rolls back both the merge and the delete.
                BookDatabase.addTombstone(db, "statistics", id, new Date());
                db.delete("Stastics", "objectID = ?", new String[]{id});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        Context appCtx = this.appContext.getApplicationContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(appCtx);
        ComponentName provider = new ComponentName(appCtx, RecentReadingWidgetProvider.class);
        int[] ids = manager.getAppWidgetIds(provider);
        if (ids.length != 0) {
            ReaderUiUtils.updateRecentReadingWidgets(appCtx, manager, ids);
        }
        // The count is of matched source rows, not of target rows written.
        return list.size();
    }

    /**
     * Deletes one file or folder row by id and returns it, or null when there is none. Children of
     * a folder are left in place.
     */
    public final BookRecord removeFile(String fileId) {
        BookRecord file = this.findFile(fileId);
        if (file == null)
            return null;

        SQLiteDatabase db = this.getWritableDb();
        db.beginTransaction();
        try {
            if (!isLocalFile(file))
                addTombstone(db, "file", fileId, new Date());
            db.delete("File", "objectID = ?", new String[]{fileId});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The id is marked stale whether or not the delete committed.
            this.database.taskQueue.invalidate(Launch.singletonList(fileId));
        }

        Context appCtx = this.appContext.getApplicationContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(appCtx);
        ComponentName provider = new ComponentName(appCtx, RecentReadingWidgetProvider.class);
        int[] ids = manager.getAppWidgetIds(provider);

        if (ids.length == 0)
            return file;
        ReaderUiUtils.updateRecentReadingWidgets(appCtx, manager, ids);
        return file;
    }

    /**
     * Reads all covers ordered by objectID, with a null id read as an empty string.
     */
    public final EntityList getCovers() throws IOException {
        Cursor cursor = this.getReadableDb().query("Cover", null, null, null, null, null, "objectID ASC");

        EntityList covers;
        try {
            EntityList builder = Launch.newEntityList();

            while (cursor.moveToNext()) {
                String objectID = ComparisonUtil.getString(cursor, "objectID");
                if (objectID == null)
                    objectID = "";

                CoverEntity record = new CoverEntity(
                        objectID,
                        ComparisonUtil.getString(cursor, "extraJSON"),
                        ComparisonUtil.getString(cursor, "image"),
                        ComparisonUtil.getString(cursor, "name"),
                        DateMapper.toDate(
                                ComparisonUtil.getLongOrNull(cursor, "updatedAt")
                        )
                );
                builder.add(record);
            }
            covers = Launch.toUnmodifiable(builder);
        } catch (Throwable err) {
            try {
                throw err;
            } finally {
                CloseUtils.closeQuietly(cursor, err);
            }
        }
        cursor.close();
        return covers;
    }

    public final List getFiles(Integer limit) {
        if (limit == null) {
            // With no limit the whole cached list is returned, and getFileCache builds it first
            // when needed.
            return (List) this.getFileCache().value;
        }
        ResultCache cache = this.database.taskQueue;
        VersionedSnapshot snapshot;
        synchronized (cache.lock) {
            snapshot = (VersionedSnapshot) cache.snapshot;
        }
        if (snapshot != null) {
            int count = limit;
            Object files = snapshot.value;
            // A negative limit returns the whole cached list.
            if (count < 0) {
                return (List) files;
            }
            // Example: limit 5 returns the first five entries in the cached list's order.
            return CollectionUtils.take((Iterable) files, limit);
        }
        // With no snapshot, a limited read goes straight to the table and leaves the cache empty.
        // SQLite treats a negative LIMIT as none, so -1 returns every row on this path too.
        return this.queryFiles(limit);
    }

    /**
     * Reads all marks, newest createDate first.
     */
    public final EntityList getMarks() {
        Cursor cursor = this.getReadableDb().query("Mark", null, null, null, null, null, "createDate DESC");

        EntityList marks;
        try {
            EntityList builder = Launch.newEntityList();

            while (cursor.moveToNext()) {
                String objectID = ComparisonUtil.getString(cursor, "objectID");
                if (objectID == null) {
                    objectID = "";
                }

                MarkEntity record = new MarkEntity(
                        objectID,
                        ComparisonUtil.getString(cursor, "extraJSON"),
                        DateMapper.toDate(ComparisonUtil.getLongOrNull(cursor, "createDate")),
                        ComparisonUtil.getString(cursor, "name"),
                        ComparisonUtil.getString(cursor, "other"),
                        ComparisonUtil.getString(cursor, "fileMarks"),
                        DateMapper.toDate(ComparisonUtil.getLongOrNull(cursor, "updatedAt"))
                );
                builder.add(record);
            }

            marks = Launch.toUnmodifiable(builder);
        } catch (Throwable err) {
            try {
                throw err;
            } finally {
                CloseUtils.closeQuietly(cursor, err);
            }
        }
        cursor.close();
        return marks;
    }

    /**
     * Reads all notes, newest createDate first; each row is mapped the same way as in
     * getNotesForFile.
     */
    public final EntityList getNotes() {
        Cursor cursor = this.getReadableDb().query("Note", null, null, null, null, null, "createDate DESC");

        EntityList notes;
        try {
            EntityList builder = Launch.newEntityList();

            while (cursor.moveToNext()) {
                String objectID = ComparisonUtil.getString(cursor, "objectID");
                if (objectID == null) {
                    objectID = "";
                }

                NoteEntity item = new NoteEntity(
                        objectID,
                        ComparisonUtil.getString(cursor, "extraJSON"),
                        ComparisonUtil.getLong(cursor, "chapter"),
                        ComparisonUtil.getString(cursor, "chapterTitle"),
                        ComparisonUtil.getString(cursor, "color"),
                        DateMapper.toDate(ComparisonUtil.getLongOrNull(cursor, "createDate")),
                        ComparisonUtil.getString(cursor, "leftStr"),
                        ComparisonUtil.getLong(cursor, "lineType"),
                        ComparisonUtil.getString(cursor, "name"),
                        ComparisonUtil.getString(cursor, "note"),
                        ComparisonUtil.getLong(cursor, "noteFont"),
                        ComparisonUtil.getLong(cursor, "noteType"),
                        ComparisonUtil.getString(cursor, "rightStr"),
                        ComparisonUtil.getString(cursor, "selectStr"),
                        ComparisonUtil.getLong(cursor, "startIndex"),
                        ComparisonUtil.getString(cursor, "file"),
                        DateMapper.toDate(ComparisonUtil.getLongOrNull(cursor, "updatedAt"))
                );
                builder.add(item);
            }

            notes = Launch.toUnmodifiable(builder);
        } catch (Throwable err) {
            try {
                throw err;
            } finally {
                CloseUtils.closeQuietly(cursor, err);
            }
        }
        cursor.close();
        return notes;
    }

    /**
     * Reads the tombstones, latest deletion first.
     */
    public final EntityList getTombstones() throws IOException {
        Cursor cursor = this.getReadableDb().query("SyncTombstone", null, null, null, null, null, "deletedAt DESC");

        EntityList tombstones;
        try {
            EntityList builder = Launch.newEntityList();

            while (cursor.moveToNext()) {
                String entityType = ComparisonUtil.getString(cursor, "entityType");
                String targetObjectId = "";
                if (entityType == null)
                    entityType = "";
                String storedTarget = ComparisonUtil.getString(cursor, "targetObjectID");
                if (storedTarget != null)
                    targetObjectId = storedTarget;

                Long deletedAt = ComparisonUtil.getLongOrNull(cursor, "deletedAt");
                if (deletedAt != null) {
                    // Rows without a deletedAt, with a type addTombstone would reject, or with a
                    // blank id are skipped.
                    if (BackupCategories.TYPES.contains(entityType) && !StringUtils.isBlank(targetObjectId)) {
                        builder.add(new SyncTombstoneEntity(entityType, targetObjectId, new Date(deletedAt)));
                    }
                }
            }
            tombstones = Launch.toUnmodifiable(builder);
        } catch (Throwable err) {
            try {
                throw err;
            } finally {
                CloseUtils.closeQuietly(cursor, err);
            }
        }
        cursor.close();
        return tombstones;
    }

    /**
     * Reads all text rules ordered by objectID into a plain ArrayList, unlike the other readers.
     */
    public final ArrayList getTxtRules() {
        Cursor cursor = this.getReadableDb().query("TxtRule", null, null, null, null, null, "objectID ASC");

        ArrayList rules;
        try {
            rules = new ArrayList<>();

            while (cursor.moveToNext()) {
                String objectID = ComparisonUtil.getString(cursor, "objectID");
                if (objectID == null)
                    objectID = "";

                TxtRuleEntity rec = new TxtRuleEntity(
                        objectID,
                        ComparisonUtil.getString(cursor, "extraJSON"),
                        ComparisonUtil.getString(cursor, "remark"),
                        ComparisonUtil.getString(cursor, "rule"),
                        DateMapper.toDate(
                                ComparisonUtil.getLongOrNull(cursor, "updatedAt")
                        )
                );
                rules.add(rec);
            }
        } catch (Throwable err) {
            try {
                throw err;
            } finally {
                CloseUtils.closeQuietly(cursor, err);
            }
        }
        cursor.close();
        return rules;
    }

    /**
     * A null or blank id returns null without a query; otherwise it returns the single matching
     * row or null.
     */
    public final BookRecord findFile(String objectId) {
        if (objectId == null || StringUtils.isBlank(objectId))
            return null;

        Cursor cursor = this.getReadableDb().query("File", null, "objectID = ?", new String[]{objectId}, null, null,
                null, "1");

        BookRecord file;
        try {
            file = cursor.moveToFirst() ? BookDatabase.fileFromCursor(cursor) : null;
        } catch (Throwable err) {
            try {
                throw err;
            } finally {
                CloseUtils.closeQuietly(cursor, err);
            }
        }
        cursor.close();
        return file;
    }

    // Returns the cached file list, loading it once under the cache's load lock.
    public final VersionedSnapshot getFileCache() {
        // cache.lock guards the snapshot, version and pending fields and is held only briefly.
        // cache.loadLock lets one thread build at a time, and readers of an already published
        // snapshot never wait on it.
        ResultCache cache = this.database.taskQueue;
        QueryRecordSearch updater = new QueryRecordSearch(2, this);
        VersionedSnapshot current;
        synchronized (cache.lock) {
            current = (VersionedSnapshot) cache.snapshot;
        }
        if (current != null) {
            return current;
        }
        synchronized (cache.loadLock) {
            while (true) {
                VersionedSnapshot cached;
                synchronized (cache.lock) {
                    cached = (VersionedSnapshot) cache.snapshot;
                }
                // Another thread may have published a snapshot while this one waited for loadLock.
                if (cached != null) {
                    return cached;
                }
                long version;
                Object pendingFiles;
                Set pendingIds;
                synchronized (cache.lock) {
                    version = cache.version;
                    pendingFiles = cache.pendingFiles;
                    LinkedHashSet ids = (LinkedHashSet) cache.pendingIds;
                    // pendingIds is copied so the builder works on a fixed set even if more ids
                    // are added while it runs.
                    pendingIds = ids != null ? CollectionUtils.toSet(ids) : null;
                }
                // When both pending files and ids are present, the updater applies the ids to the
                // earlier list; otherwise the whole table is queried.
                Object files = pendingFiles != null && pendingIds != null
                        ? updater.invoke(pendingFiles, pendingIds)
                        : this.queryFiles(null);
                VersionedSnapshot loaded;
                synchronized (cache.lock) {
                    long currentVersion = cache.version;
                    // A changed version means the cache moved on while the list was being built,
                    // so this result is dropped and the loop builds again.
                    if (version != currentVersion) {
                        continue;
                    }
                    loaded = new VersionedSnapshot(currentVersion, files);
                    // Publishing clears the pending state because the new snapshot was built from
                    // it.
                    cache.snapshot = loaded;
                    cache.pendingFiles = null;
                    cache.pendingIds = null;
                }
                return loaded;
            }
        }
    }

    /**
     * Reads files with pinned rows first (a null isTop counts as 0), then the most recently
     * opened, then the newest created, and objectID breaks any remaining tie. A null limit reads
     * every row.
     */
    public final EntityList queryFiles(Integer limit) {
        String limitStr = limit != null ? limit.toString() : null;

        Cursor cursor = this.getReadableDb().query("File", null, null, null, null, null,
                "COALESCE(isTop, 0) DESC, lastOpenDate DESC, createDate DESC, objectID ASC", limitStr);
        EntityList files;
        try {
            EntityList list = Launch.newEntityList();

            while (cursor.moveToNext()) {
                list.add(fileFromCursor(cursor));
            }
            files = Launch.toUnmodifiable(list);
        } catch (Throwable err) {
            try {
                throw err;
            } finally {
                CloseUtils.closeQuietly(cursor, err);
            }
        }
        cursor.close();
        return files;
    }

    /**
     * Reads the notes whose file column equals fileId, newest createDate first.
     */
    public final EntityList getNotesForFile(String fileId) {
        Cursor cursor = this.getReadableDb().query("Note", null, "file = ?", new String[]{fileId}, null, null,
                "createDate DESC");

        EntityList notes;
        try {
            EntityList builder = Launch.newEntityList();

            while (cursor.moveToNext()) {
                String objectID = ComparisonUtil.getString(cursor, "objectID");
                if (objectID == null) {
                    objectID = "";
                }

                NoteEntity item = new NoteEntity(
                        objectID,
                        ComparisonUtil.getString(cursor, "extraJSON"),
                        ComparisonUtil.getLong(cursor, "chapter"),
                        ComparisonUtil.getString(cursor, "chapterTitle"),
                        ComparisonUtil.getString(cursor, "color"),
                        DateMapper.toDate(ComparisonUtil.getLongOrNull(cursor, "createDate")),
                        ComparisonUtil.getString(cursor, "leftStr"),
                        ComparisonUtil.getLong(cursor, "lineType"),
                        ComparisonUtil.getString(cursor, "name"),
                        ComparisonUtil.getString(cursor, "note"),
                        ComparisonUtil.getLong(cursor, "noteFont"),
                        ComparisonUtil.getLong(cursor, "noteType"),
                        ComparisonUtil.getString(cursor, "rightStr"),
                        ComparisonUtil.getString(cursor, "selectStr"),
                        ComparisonUtil.getLong(cursor, "startIndex"),
                        ComparisonUtil.getString(cursor, "file"),
                        DateMapper.toDate(ComparisonUtil.getLongOrNull(cursor, "updatedAt"))
                );
                builder.add(item);
            }

            notes = Launch.toUnmodifiable(builder);
        } catch (Throwable err) {
            try {
                throw err;
            } finally {
                CloseUtils.closeQuietly(cursor, err);
            }
        }
        cursor.close();
        return notes;
    }

    /*
     * The callers' names for the operations above.
     */
    public static void updateReadingStats(BookDatabase bookDatabase, BookRecord book, long readSeconds, float progress,
                                          long readWordCount, int defaults) {
        // Forwards unchanged to recordReading, with the same meaning for the defaults bit.
        recordReading(bookDatabase, book, readSeconds, progress, readWordCount, defaults);
    }

    public static boolean updateProgress(BookDatabase bookDatabase, String fileId, Integer readChapter,
                                         int readPage, String readText, float progress) {
        // Forwards unchanged to updateFileProgress, so the same lock and the null rule for
        // readChapter apply.
        return updateFileProgress(bookDatabase, fileId, readChapter, readPage, readText, progress);
    }

    public static void saveFile$default(BookDatabase bookDatabase, BookRecord file, boolean refreshWidget, int defaults) {
        // Forwards to saveFile, with the same bit rules for defaults.
        saveFile(bookDatabase, file, refreshWidget, defaults);
    }

    public final List getBooks(Integer limit) {
        // Same result as getFiles, cache included.
        return getFiles(limit);
    }

    public final BookRecord findBook(String objectId) {
        // Same result as findFile; a blank id returns null.
        return findFile(objectId);
    }

    /** A new folder (createFolder) named displayName under parentId. */
    public final BookRecord createLocalFile(String displayName, String parentId, boolean refreshWidget) {
        return createFolder(displayName, parentId, refreshWidget);
    }
}
