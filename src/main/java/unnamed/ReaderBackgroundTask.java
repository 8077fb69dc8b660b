/*
 * Runs one of fifteen background jobs for a book reader, chosen by the variant number: refreshing
 * statistics, saving a cover image, reporting a chapter list result, checking a picked date,
 * searching the library, exporting notes to CSV, updating reading time, loading custom fonts,
 * parsing a TXT book, syncing a scroll chapter and loading WebDAV settings. Each job reads its
 * inputs from the four captured fields, whose meaning depends on the variant. A run goes through
 * create, which builds a fresh instance with the same captured values, then invoke, which calls
 * invokeSuspend on that instance. Several jobs write their results back into the MutableState or
 * MutableIntState holders they were given, while others return a value to the caller.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * One class serves every job, with the variant deciding both how create rebuilds the instance and
 * which branch invokeSuspend runs; variant 14, like any value above 13, falls through to the
 * default branch in both switches.
 */
public final class ReaderBackgroundTask extends CoroutineLambda implements Function2 {
    /**
     * Fixed at construction and passed unchanged to each rebuilt instance, so a task keeps the
     * same job for its whole life.
     */
    public final int variant;
    public final Object first;
    /**
     * Not final because create assigns the coroutine scope here after construction for variants 1,
     * 5, 6, 9, 11 and 12; for the other variants it holds a captured input such as the database,
     * preferences or a chapter index.
     */
    public Object subject;
    public final Object second;
    public final Object third;

    /**
     * Used by variants 5 and 9: the two plain objects go to second and third, and the state holder
     * goes to first, not in argument order, and subject is left for create to fill in with the
     * scope.
     */
    public ReaderBackgroundTask(Object obj, Object obj2, MutableState mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.second = obj;
        this.third = obj2;
        this.first = mutableState;
    }

    /**
     * Stores the three values in argument order and leaves subject empty; variants 1, 6, 11 and 12
     * use this form and then set subject to the scope.
     */
    public ReaderBackgroundTask(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Four-value form for variants whose first input lives in subject, such as a database,
     * preferences, a callback or a chapter index, followed by first, second and third in order.
     */
    public ReaderBackgroundTask(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.subject = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
    }

    /**
     * Cover-saving constructor that always sets variant 2; the database goes into subject and the
     * context into first, matching the order in which create passes them back.
     */
    public ReaderBackgroundTask(Context context, BookDatabase bookDatabase, String str, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.variant = 2;
        this.first = context;
        this.subject = bookDatabase;
        this.second = str;
        this.third = bitmap;
    }

    /**
     * Builds a new task for one run, casting each stored field back to the type its variant
     * expects and passing it in the order that variant's constructor uses; the obj argument is
     * kept only by the variants that need the coroutine scope during the run.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each case must put the fields in the same slots that invokeSuspend reads; for example,
        // variant 5 passes second and third first, because the MutableState constructor stores its
        // first two arguments in second and third.
        switch (variant) {
            case 0:
                return new ReaderBackgroundTask((BookDatabase) this.subject, (MutableState) first, (MutableState) second, (MutableState) third, continuation, 0);
            case 1: {
                ReaderBackgroundTask task = new ReaderBackgroundTask((ScopedHandle) first, (TaskCallback) second, (Navigator) third, continuation, 1);
                task.subject = obj;
                return task;
            }
            case 2:
                return new ReaderBackgroundTask((Context) first, (BookDatabase) this.subject, (String) second, (Bitmap) third, continuation);
            case 3:
                return new ReaderBackgroundTask((ChapterListState) this.subject, (ValueCallback3) first, (List) second, (Context) third, continuation, 3);
            case 4:
                return new ReaderBackgroundTask((ValueCallback3) this.subject, (MutableIntState) first, (MutableIntState) second, (MutableIntState) third, continuation, 4);
            case 5: {
                ReaderBackgroundTask task = new ReaderBackgroundTask((List) second, (Map) third, (MutableState) first, continuation, 5);
                task.subject = obj;
                return task;
            }
            case 6: {
                ReaderBackgroundTask task = new ReaderBackgroundTask((Context) first, (String) second, (List) third, continuation, 6);
                task.subject = obj;
                return task;
            }
            case 7:
                return new ReaderBackgroundTask((BookDatabase) this.subject, (HomeBookUiModel) first, (ReadingSessionTracker) second, (ReaderOptions) third, continuation, 7);
            case 8:
                return new ReaderBackgroundTask((ReaderPreferences) this.subject, (MutableState) first, (MutableState) second, (MutableState) third, continuation, 8);
            case 9: {
                ReaderBackgroundTask task = new ReaderBackgroundTask((HomeBookUiModel) second, (TxtBookParser) third, (MutableState) first, continuation, 9);
                task.subject = obj;
                return task;
            }
            case 10:
                return new ReaderBackgroundTask((Integer) this.subject, (MutableState) first, (MutableState) second, (MutableState) third, continuation, 10);
            case 11: {
                ReaderBackgroundTask task = new ReaderBackgroundTask((Context) first, (HomeBookUiModel) second, (List) third, continuation, 11);
                task.subject = obj;
                return task;
            }
            case 12: {
                ReaderBackgroundTask task = new ReaderBackgroundTask((TxtBookParser) first, (HomeBookUiModel) second, (String) third, continuation, 12);
                task.subject = obj;
                return task;
            }
            case 13:
                return new ReaderBackgroundTask((BookDatabase) this.subject, (HomeBookUiModel) first, (Context) second, (Bitmap) third, continuation, 13);
            default:
                return new ReaderBackgroundTask((ReaderSettingsSource) this.subject, (MutableState) first, (MutableState) second, (MutableState) third, continuation, 14);
        }
    }

    /**
     * Starts a run by creating a fresh instance and resuming it with Unit; variants 2, 5, 6, 9,
     * 11, 12 and 13 return what invokeSuspend produced, and the rest return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope2 scope = (CoroutineScope2) obj;
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            case 0: {
                ((ReaderBackgroundTask) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((ReaderBackgroundTask) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 2:
                return ((ReaderBackgroundTask) create(scope, continuation)).invokeSuspend(unit);
            case 3: {
                ((ReaderBackgroundTask) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((ReaderBackgroundTask) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 5:
                return ((ReaderBackgroundTask) create(scope, continuation)).invokeSuspend(unit);
            case 6:
                return ((ReaderBackgroundTask) create(scope, continuation)).invokeSuspend(unit);
            case 7: {
                ((ReaderBackgroundTask) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                ((ReaderBackgroundTask) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 9:
                return ((ReaderBackgroundTask) create(scope, continuation)).invokeSuspend(unit);
            case 10: {
                ((ReaderBackgroundTask) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 11:
                return ((ReaderBackgroundTask) create(scope, continuation)).invokeSuspend(unit);
            case 12:
                return ((ReaderBackgroundTask) create(scope, continuation)).invokeSuspend(unit);
            case 13:
                return ((ReaderBackgroundTask) create(scope, continuation)).invokeSuspend(unit);
            default: {
                ((ReaderBackgroundTask) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Does the actual work for the current variant; every branch first calls throwOnFailure so a
     * failed resume result is rethrown before any work starts.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable from a branch, including the checked IOException that FileOutputStream can
        // throw, is caught here and rethrown unchanged by sneakyThrow, so it is not wrapped.
        try {
            int variant = this.variant;
            boolean saved = true;
            switch (variant) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Hands the database and the three state holders to StatisticsRefresher, which
                    // fills them in.
                    StatisticsRefresher.refreshState((BookDatabase) this.subject, (MutableState) this.first, (MutableState) this.second, (MutableState) this.third);
                    return Unit.INSTANCE;
                case 1: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope2 scope = (CoroutineScope2) this.subject;
                    ScopedHandle handle;
                    // Launches two child coroutines in the run's own scope, both sharing the same
                    // ScopedHandle: one given the TaskCallback and one given the Navigator. They
                    // are started one after the other and do not wait on each other.
                    CollectionUtils2.launch(scope, null, new ProgressTask(handle = (ScopedHandle) this.first, (TaskCallback) this.second, null, 0), 1);
                    CollectionUtils2.launch(scope, null, new SuspendTaskLambda(handle, (Navigator) this.third, null, 14), 1);
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    File filesDir = ((Context) this.first).getFilesDir();
                    BookDatabase bookDatabase = (BookDatabase) this.subject;
                    String bookId = (String) this.second;
                    Bitmap bitmap = (Bitmap) this.third;
                    // When no record exists for the id, the branch returns false and writes no
                    // file, so no orphaned image is left behind.
                    BookRecord record = bookDatabase.findFile(bookId);
                    if (record == null) {
                        saved = false;
                    } else {
                        File coverDir = new File(filesDir, "book_covers");
                        coverDir.mkdirs();
                        // The file name is the current time to the millisecond plus .jpg, so each
                        // save gets a new file rather than overwriting the image that the record
                        // already points to.
                        String fileName = StringBuilderFloats.concat(new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()),
                                ".jpg");
                        File coverFile = new File(coverDir, fileName);
                        // The new image is written before the old cover is touched, so if
                        // compression throws, the exception leaves this branch and the record and
                        // its previous cover stay as they were.
                        FileOutputStream stream = new FileOutputStream(coverFile);
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseUtils.closeFinally(stream, e);
                            }
                        }
                        stream.close();
                        // The old cover is deleted only when the path is non-null, not blank, and
                        // points to an existing regular file; a blank path is treated the same as
                        // no cover.
                        String oldCoverPath = record.coverPath;
                        if (oldCoverPath != null) {
                            if (StringExt.isBlank(oldCoverPath)) {
                                oldCoverPath = null;
                            }
                            if (oldCoverPath != null) {
                                File oldCover = new File(oldCoverPath);
                                if (oldCover.exists() && oldCover.isFile()) {
                                    oldCover.delete();
                                }
                            }
                        }
                        // copy of the record with only the cover path replaced
                        BookDatabase.saveFile(bookDatabase, BookRecord.copy(record, null, null, null, null, null, null, null, null, 0L, 0L, 0L, 0L, null,
                                coverFile.getAbsolutePath(), null, null, 0L, 0L, null, null, 0L, null, null, 536739839),
                                false, 6);
                    }
                    // Autoboxed and returned through invoke, so the caller receives true once the
                    // record has been saved with the new path, and false when the id was not
                    // found.
                    return saved;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    ChapterListState chapterListState = (ChapterListState) this.subject;
                    // The list is passed to the callback only on success, but the message is shown
                    // as a toast either way, so failures still reach the user.
                    if (chapterListState.success) {
                        ((ValueCallback3) this.first).invoke((List) this.second);
                    }
                    ToastUtils.show((Context) this.third, chapterListState.message, Toast.LENGTH_SHORT);
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    MutableIntState yearState = (MutableIntState) this.first;
                    SimpleDateFormat simpleDateFormat = DateFormats.FORMAT;
                    int year = yearState.getIntValue();
                    MutableIntState monthState = (MutableIntState) this.second;
                    int month = monthState.getIntValue();
                    Calendar calendar = Calendar.getInstance();
                    // Sets year, month and day of month; Calendar months count from zero, so the
                    // picked month is reduced by one, and the day is set to 1 so getActualMaximum
                    // sees the right month.
                    calendar.set(1, year);
                    calendar.set(2, month - 1);
                    calendar.set(5, 1);
                    // Number of days in the picked month; for example, month 2 in a non-leap year
                    // gives 28 and month 4 gives 30.
                    int actualMaximum = calendar.getActualMaximum(5);
                    MutableIntState dayState = (MutableIntState) this.third;
                    // A day past the end of the month is clamped, for example 31 becomes 28, and
                    // the callback is not called on that pass; only a valid day reaches the
                    // callback.
                    if (dayState.getIntValue() > actualMaximum) {
                        dayState.setIntValue(actualMaximum);
                    } else {
                        ValueCallback3 callback = (ValueCallback3) this.subject;
                        // Year is zero-padded to four digits and month and day to two, using the
                        // US locale so the digits stay ASCII whatever the device language is.
                        callback.invoke(String.format(Locale.US, "%04d-%02d-%02d", Arrays.copyOf(new Object[]{Integer.valueOf(yearState.getIntValue()), Integer.valueOf(monthState.getIntValue()), Integer.valueOf(dayState.getIntValue())}, 3)));
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    CoroutineScope2 scope = (CoroutineScope2) this.subject;
                    ResultKt.throwOnFailure(result);
                    List books = (List) this.second;
                    Map folderNames = (Map) this.third;
                    MutableState queryState = (MutableState) this.first;
                    // The query is trimmed and lowercased with the default locale, and each field
                    // below is lowercased the same way, so matching ignores case, for example
                    // "Poe" matches "poe".
                    String queryText = (String) queryState.getValue();
                    String trimmed = StringExt.trim(queryText).toString();
                    Locale locale = Locale.getDefault();
                    String query = trimmed.toLowerCase(locale);
                    Object matches;
                    // An empty or all-space query returns an empty list instead of matching every
                    // book.
                    if (query.length() == 0) {
                        matches = EmptyList.INSTANCE;
                    } else {
                        EntityList list = CollectionUtils2.newList();
                        for (HomeBookUiModel book : (List<HomeBookUiModel>) books) {
                            // Checks for cancellation before each book, so cancelling the
                            // coroutine stops a long scan between books instead of letting it run
                            // to the end.
                            ComparisonUtil.ensureActive(scope.getCoroutineContext());
                            boolean folder = book.folder;
                            String remark = book.remark;
                            String author = book.author;
                            String title = book.title;
                            // Folders and removed entries are skipped, and a book is kept only if
                            // its title, author or remark contains the query; otherwise the loop
                            // moves on.
                            if (!folder && !book.removed) {
                                if (!StringExt.contains(title.toLowerCase(Locale.getDefault()), query, false)) {
                                    if (!StringExt.contains(author.toLowerCase(Locale.getDefault()), query, false)) {
                                        if (!StringExt.contains(remark.toLowerCase(Locale.getDefault()), query, false)) {
                                            continue;
                                        }
                                    }
                                }
                                // The shelf name comes from the parent id's entry in the map; a
                                // missing entry or a blank name falls back to a localized default
                                // shelf label.
                                String folderName = (String) folderNames.get(book.parentId);
                                if (folderName == null) {
                                    folderName = "";
                                }
                                if (StringExt.isBlank(folderName)) {
                                    folderName = StringResources.get("我的书架");
                                }
                                // Computed again after the filter so the subtitle below can tell
                                // which field produced the match.
                                boolean titleMatches = StringExt.contains(title.toLowerCase(Locale.getDefault()), query, false);
                                boolean authorMatches = StringExt.contains(author.toLowerCase(Locale.getDefault()), query, false);
                                boolean remarkMatches = StringExt.contains(remark.toLowerCase(Locale.getDefault()), query, false);
                                String status = book.status;
                                // A status equal to the first key is replaced by its localized
                                // text, and a status that contains the second key is replaced by
                                // that key's localized text; any other status is kept as it is.
                                if (EqualityUtils.equals(status, "待阅读")) {
                                    status = StringResources.get("待阅读");
                                } else if (StringPredicatesKt.containsText(status, "已读完", false)) {
                                    status = StringResources.get("已读完");
                                }
                                String fileSize = book.fileSize;
                                if (StringExt.isBlank(fileSize)) {
                                    fileSize = null;
                                }
                                // The summary joins status and file size with a dot separator; a
                                // blank file size is first turned into null.
                                String summary = CollectionUtils.joinToString$default(CollectionUtils2.asList(new String[]{status, fileSize}), " ･ ", null, null, null, 62);
                                // The title match wins and shows the plain summary; failing that,
                                // a non-blank matching author is added after the summary, then a
                                // non-blank matching remark is shown alone, else the summary. For
                                // example, the query "poe" matching only author "Poe" shows the
                                // summary followed by "Poe".
                                String subtitle = titleMatches ? summary : (!authorMatches || StringExt.isBlank(author)) ? (!remarkMatches || StringExt.isBlank(remark)) ? summary : remark : FloatHashing.join(summary, " ", author);
                                list.add(new SearchResult(book, folderName, subtitle));
                            }
                        }
                        // Results keep the order of the input list, because each match is appended
                        // as it is found.
                        matches = CollectionUtils2.toList(list);
                    }
                    return matches;
                }
                case 6: {
                    CoroutineScope2 scope = (CoroutineScope2) this.subject;
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) this.first;
                    String bookTitle = (String) this.second;
                    Iterable notes = (List) this.third;
                    Object exportResult;
                    // All failures, including file errors, are caught and wrapped in
                    // FailureResult, so the caller gets a Result holding either the written File
                    // or the error, rather than an exception.
                    try {
                        File exportDir = new File(context.getCacheDir(), "reader_note_exports");
                        exportDir.mkdirs();
                        // Runs of path-unsafe characters and whitespace collapse to one
                        // underscore, for example "A/B: C" becomes "A_B_C"; the name is then cut
                        // to 40 characters, and a blank result falls back to a localized default
                        // name.
                        Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|\\s]+");
                        String sanitized = pattern.matcher(bookTitle).replaceAll("_");
                        String baseName = StringExt.take(40, sanitized);
                        String fileName = (StringExt.isBlank(baseName) ? StringResources.get("阅读笔记") : baseName) + ".csv";
                        File exportFile = new File(exportDir, fileName);
                        // Set before writing, so on success the Result holds this File; the catch
                        // below replaces it with the failure.
                        exportResult = exportFile;
                        StringBuilder builder = new StringBuilder();
                        // The header row is six localized column names joined by commas, each
                        // passed through the NoopCallback formatter, in the same order as the data
                        // columns below.
                        builder.append(CollectionUtils.joinToString$default(CollectionUtils2.asListOf(new String[]{StringResources.get("章节"), StringResources.get("原文"),
                                StringResources.get("笔记"), StringResources.get("颜色"), StringResources.get("线型"),
                                StringResources.get("创建时间")}), ",", null, null, new NoopCallback(20), 30));
                        builder.append('\n');
                        for (NoteEntity note : (Iterable<NoteEntity>) notes) {
                            String chapterTitle = note.chapterTitle;
                            // The block exits early when the note has a non-blank chapter title;
                            // otherwise it falls through to build a numbered fallback.
                            resolveTitle: {
                                if (chapterTitle != null) {
                                    if (StringExt.isBlank(chapterTitle)) {
                                        chapterTitle = null;
                                    }
                                    if (chapterTitle != null) {
                                        break resolveTitle;
                                    }
                                }
                                Map resources = StringResources.resources;
                                // Chapter numbers are stored from zero, so one is added for
                                // display, for example chapter 0 is shown as chapter 1.
                                chapterTitle = StringResources.format("第 %@ 章", new Object[]{Long.valueOf(note.chapter + 1L)});
                            }
                            String selectStr = note.selectStr;
                            // Null text, note and color become empty strings so each row still has
                            // six fields.
                            String selectText = selectStr == null ? "" : selectStr;
                            String noteStr = note.note;
                            String noteText = noteStr == null ? "" : noteStr;
                            String color = note.color;
                            String colorText = color == null ? "" : color;
                            String lineType = String.valueOf(note.lineType);
                            Date createDate = note.createDate;
                            String createdText;
                            if (createDate != null) {
                                // A new formatter is made per note with the default locale; notes
                                // without a creation date get an empty last column.
                                createdText = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(createDate);
                            } else {
                                createdText = null;
                            }
                            builder.append(CollectionUtils.joinToString$default(CollectionUtils2.asListOf(new String[]{chapterTitle, selectText, noteText, colorText, lineType, createdText == null ? "" : createdText}), ",",
                                    null, null, new NoopCallback(21), 30));
                            builder.append('\n');
                        }
                        // The whole file is built in memory first and written in one call, so
                        // nothing is written when building a row throws.
                        FileUtils.writeText(exportFile, builder.toString(), TextCharsets.DEFAULT);
                    } catch (Throwable e) {
                        exportResult = new FailureResult(e);
                    }
                    return new Result(exportResult);
                }
                case 7:
                    ResultKt.throwOnFailure(result);
                    // Passes false as the last flag to updateReadingTime, together with the book,
                    // tracker and options.
                    ReaderScreenHelper.updateReadingTime((BookDatabase) this.subject, (HomeBookUiModel) this.first, (ReadingSessionTracker) this.second, (ReaderOptions) this.third, false);
                    return Unit.INSTANCE;
                case 8: {
                    MutableState fontsState = (MutableState) this.third;
                    ResultKt.throwOnFailure(result);
                    // Custom fonts are loaded only when the font type is Font or the second flag
                    // is set, and only while the list is still empty, so fonts already loaded are
                    // not read again.
                    if (((FontType) ((MutableState) this.first).getValue() == FontType.Font || (Boolean) ((MutableState) this.second).getValue())
                            && ((List) fontsState.getValue()).isEmpty()) {
                        fontsState.setValue(((ReaderPreferences) this.subject).loadCustomFonts());
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    CoroutineScope2 scope = (CoroutineScope2) this.subject;
                    ResultKt.throwOnFailure(result);
                    // waits until the shared lock is free before parsing
                    synchronized (LockRegistry.INSTANCE) {}
                    HomeBookUiModel book = (HomeBookUiModel) this.second;
                    // Logs the book id before parsing starts.
                    Log.d("ReaderNav", "TxtReaderScreen parser.prepare start book=" + book.id);
                    TxtBookParser parser = (TxtBookParser) this.third;
                    Object parsed;
                    try {
                        String filePath = book.filePath;
                        String title = book.title;
                        int readChapter = book.readChapter;
                        // Parsing takes a lock keyed by file path, so two parses of the same file
                        // cannot overlap, while different files can be parsed at once.
                        synchronized (KeyedLocks.lockFor(filePath)) {
                            // Passes false with no override title and the book's saved chapter;
                            // variant 12 passes true, an override title and no chapter instead.
                            parsed = parser.parseBook(filePath, title, false, null, readChapter);
                        }
                    } catch (Throwable e) {
                        parsed = new FailureResult(e);
                    }
                    MutableState errorState = (MutableState) this.first;
                    // On failure, the error message, or a localized default when the message is
                    // null, is stored in the error state, and the branch returns null in place of
                    // a parse result.
                    Throwable error = Result.exceptionOrNull(parsed);
                    if (error != null) {
                        String message;
                        errorState.setValue(new ReaderLoadError((message = error.getMessage()) == null
                                ? StringResources.get("TXT 解析失败") : message));
                        parsed = null;
                    }
                    // On success this is the parser's value itself, not wrapped in Result, unlike
                    // variant 12.
                    return parsed;
                }
                case 10: {
                    Integer chapterIndex = (Integer) this.subject;
                    ResultKt.throwOnFailure(result);
                    // The chapter is applied only in scroll flip mode, when the index is non-null,
                    // and when the map in the second state already holds an entry for it;
                    // otherwise the third state keeps its value.
                    if (((ReaderConfig) ((MutableState) this.first).getValue()).flipMode == FlipMode.Scroll && chapterIndex != null
                            && ((Map) ((MutableState) this.second).getValue()).get(chapterIndex) != null) {
                        ((MutableState) this.third).setValue(chapterIndex);
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    CoroutineScope2 scope = (CoroutineScope2) this.subject;
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) this.first;
                    HomeBookUiModel book = (HomeBookUiModel) this.second;
                    Iterable notes = (List) this.third;
                    Object exportResult;
                    try {
                        File exportDir = new File(context.getCacheDir(), "reader_note_exports");
                        exportDir.mkdirs();
                        String title = book.title;
                        // Works like variant 6, except that the name comes from the book title
                        // with a localized fallback for a blank title, and rows are formatted with
                        // FieldFormatter instead of NoopCallback.
                        String label = StringExt.isBlank(title) ? StringResources.get("阅读笔记") : title;
                        Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|\\s]+");
                        String sanitized = pattern.matcher(label).replaceAll("_");
                        String baseName = StringExt.take(40, sanitized);
                        String fileName = (StringExt.isBlank(baseName) ? StringResources.get("阅读笔记") : baseName) + ".csv";
                        File exportFile = new File(exportDir, fileName);
                        exportResult = exportFile;
                        StringBuilder builder = new StringBuilder();
                        builder.append(CollectionUtils.joinToString$default(CollectionUtils2.asListOf(new String[]{StringResources.get("章节"), StringResources.get("原文"),
                                StringResources.get("笔记"), StringResources.get("颜色"), StringResources.get("线型"),
                                StringResources.get("创建时间")}), ",", null, null, new FieldFormatter(21), 30));
                        builder.append('\n');
                        for (NoteEntity note : (Iterable<NoteEntity>) notes) {
                            String chapterTitle = note.chapterTitle;
                            resolveTitle: {
                                if (chapterTitle != null) {
                                    if (StringExt.isBlank(chapterTitle)) {
                                        chapterTitle = null;
                                    }
                                    if (chapterTitle != null) {
                                        break resolveTitle;
                                    }
                                }
                                Map resources = StringResources.resources;
                                chapterTitle = StringResources.format("第 %@ 章", new Object[]{Long.valueOf(note.chapter + 1L)});
                            }
                            String selectStr = note.selectStr;
                            String selectText = selectStr == null ? "" : selectStr;
                            String noteStr = note.note;
                            String noteText = noteStr == null ? "" : noteStr;
                            String color = note.color;
                            String colorText = color == null ? "" : color;
                            String lineType = String.valueOf(note.lineType);
                            Date createDate = note.createDate;
                            String createdText;
                            if (createDate != null) {
                                createdText = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(createDate);
                            } else {
                                createdText = null;
                            }
                            builder.append(CollectionUtils.joinToString$default(CollectionUtils2.asListOf(new String[]{chapterTitle, selectText, noteText, colorText, lineType, createdText == null ? "" : createdText}), ",",
                                    null, null, new FieldFormatter(22), 30));
                            builder.append('\n');
                        }
                        // Same all-or-nothing write as in variant 6; any failure ends up in the
                        // returned Result, not thrown.
                        FileUtils.writeText(exportFile, builder.toString(), TextCharsets.DEFAULT);
                    } catch (Throwable e) {
                        exportResult = new FailureResult(e);
                    }
                    return new Result(exportResult);
                }
                case 12: {
                    CoroutineScope2 scope = (CoroutineScope2) this.subject;
                    ResultKt.throwOnFailure(result);
                    TxtBookParser parser = (TxtBookParser) this.first;
                    HomeBookUiModel book = (HomeBookUiModel) this.second;
                    String overrideTitle = (String) this.third;
                    Object parsed;
                    try {
                        String filePath = book.filePath;
                        String title = book.title;
                        // Uses the same per-file lock as variant 9, so this parse and a
                        // reader-screen parse of the same file run one after the other.
                        synchronized (KeyedLocks.lockFor(filePath)) {
                            parsed = parser.parseBook(filePath, title, true, overrideTitle, null);
                        }
                    } catch (Throwable e) {
                        parsed = new FailureResult(e);
                    }
                    // Both success and failure are returned wrapped in Result, so the caller must
                    // unwrap the value.
                    return new Result(parsed);
                }
                case 13: {
                    ResultKt.throwOnFailure(result);
                    BookDatabase bookDatabase = (BookDatabase) this.subject;
                    // Looks the record up by the book's id; when none is found, the branch returns
                    // null and writes no image.
                    BookRecord record = bookDatabase.findFile(((HomeBookUiModel) this.first).id);
                    BookRecord updated;
                    if (record == null) {
                        updated = null;
                    } else {
                        File filesDir = ((Context) this.second).getFilesDir();
                        Bitmap bitmap = (Bitmap) this.third;
                        File coverDir = new File(filesDir, "book_covers");
                        coverDir.mkdirs();
                        // Same time-based naming and write-before-delete order as variant 2, so a
                        // failed write keeps the old cover.
                        String fileName = StringBuilderFloats.concat(new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()),
                                ".jpg");
                        File coverFile = new File(coverDir, fileName);
                        FileOutputStream stream = new FileOutputStream(coverFile);
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseUtils.closeFinally(stream, e);
                            }
                        }
                        stream.close();
                        String absolutePath = coverFile.getAbsolutePath();
                        // The old cover is removed through ColorUtils.deleteCoverFile after the
                        // new file is closed and before the record is saved.
                        ColorUtils.deleteCoverFile(record.coverPath);
                        // copy of the record with only the cover path replaced
                        updated = BookRecord.copy(record, null, null, null, null, null, null, null, null, 0L, 0L, 0L, 0L, null,
                                absolutePath, null, null, 0L, 0L, null, null, 0L, null, null, 536739839);
                        BookDatabase.saveFile(bookDatabase, updated, false, 6);
                    }
                    // Returns the saved copy with the new cover path, so the caller can use the
                    // updated record without reading it again.
                    return updated;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    // Loads the WebDAV settings once and copies the URL, username and password
                    // into the three state holders in that order.
                    WebDavConfig config = ((ReaderSettingsSource) this.subject).load();
                    ((MutableState) this.first).setValue(config.serverUrl);
                    ((MutableState) this.second).setValue(config.username);
                    ((MutableState) this.third).setValue(config.password);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The generic trick lets a checked throwable pass through a method that declares none;
            // the throw statement is only there to satisfy the compiler, because sneakyThrow
            // itself always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
