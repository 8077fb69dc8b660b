/*
 * Bundles fifteen unrelated coroutine bodies into one suspend lambda class, with variant choosing
 * the body; any variant outside 0 to 13 runs the last one. invoke calls create for a fresh
 * instance bound to the given continuation and then runs invokeSuspend with Unit, so each call
 * starts from clean state. For variants 0 to 4 the receiver becomes the coroutine scope passed to
 * create. For 5 to 14 the receiver is a second captured value copied from the instance create is
 * called on, and the scope is dropped. Bodies 0, 2, 3, 4 and 5 catch their own failures and turn
 * them into a default, null, or a Failure inside Result.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class SuspendTaskLambda4 extends BaseSuspendTask implements Function2 {
    /**
     * Selects the body in create, invoke and invokeSuspend; create carries it into the copy,
     * except that its default branch stores 14.
     */
    public final int variant;
    /**
     * Mutable because create assigns it after construction for variants 0 to 4. For those variants
     * it holds the coroutine scope; for the others it holds a captured input.
     */
    public Object receiver;
    public final Object captured;

    /**
     * Used for variants 5 to 14, where both inputs are known up front.
     */
    public SuspendTaskLambda4(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.receiver = obj;
        this.captured = obj2;
    }

    /**
     * Leaves receiver null; create fills it with the coroutine scope right after building the
     * copy.
     */
    public SuspendTaskLambda4(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.captured = obj;
    }

    /**
     * Builds the instance that actually runs, casting captured to the type its variant expects, so
     * a wrongly typed value fails here with ClassCastException rather than inside the body.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.variant;
        Object obj2 = this.captured;
        switch (i) {
            case 0:
                SuspendTaskLambda4 suspendTaskLambda4 = new SuspendTaskLambda4((LocalDataBackup) obj2, continuation, 0);
                suspendTaskLambda4.receiver = obj;
                return suspendTaskLambda4;
            case 1:
                SuspendTaskLambda4 suspendTaskLambda42 = new SuspendTaskLambda4((JobSlot) obj2, continuation, 1);
                suspendTaskLambda42.receiver = obj;
                return suspendTaskLambda42;
            case 2:
                SuspendTaskLambda4 suspendTaskLambda43 = new SuspendTaskLambda4((DefaultBookInstaller) obj2, continuation, 2);
                suspendTaskLambda43.receiver = obj;
                return suspendTaskLambda43;
            case 3:
                SuspendTaskLambda4 suspendTaskLambda44 = new SuspendTaskLambda4((String) obj2, continuation, 3);
                suspendTaskLambda44.receiver = obj;
                return suspendTaskLambda44;
            case 4:
                SuspendTaskLambda4 suspendTaskLambda45 = new SuspendTaskLambda4((File) obj2, continuation, 4);
                suspendTaskLambda45.receiver = obj;
                return suspendTaskLambda45;
            case 5:
                // From here on, the scope argument obj is not stored; the copy takes receiver from
                // this instance instead.
                return new SuspendTaskLambda4((File) this.receiver, (String) obj2, continuation, 5);
            case 6:
                return new SuspendTaskLambda4((Context) this.receiver, (BookRepository) obj2, continuation, 6);
            case 7:
                return new SuspendTaskLambda4((BookRepository) this.receiver, (String) obj2, continuation, 7);
            case 8:
                return new SuspendTaskLambda4((PrefsHolder) this.receiver, (MutableState2) obj2, continuation, 8);
            case 9:
                return new SuspendTaskLambda4((Context) this.receiver, (MutableState2) obj2, continuation, 9);
            case 10:
                return new SuspendTaskLambda4((Function1) this.receiver, (MutableState2) obj2, continuation, 10);
            case 11:
                return new SuspendTaskLambda4((ShelfRepository) this.receiver, (Uri) obj2, continuation, 11);
            case 12:
                return new SuspendTaskLambda4((List) this.receiver, (MutableState2) obj2, continuation, 12);
            case 13:
                return new SuspendTaskLambda4((ShelfRefresher) this.receiver, (MutableState2) obj2, continuation, 13);
            default:
                return new SuspendTaskLambda4((List) this.receiver, (BookRepository) obj2, continuation, 14);
        }
    }

    /**
     * Variants 0 to 7 and 11 return whatever invokeSuspend returns; 8, 9, 10, 12, 13 and the
     * default discard it and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((SuspendTaskLambda4) create(coroutineScope2, continuation)).invokeSuspend(unit);
            case 1:
                return ((SuspendTaskLambda4) create(coroutineScope2, continuation)).invokeSuspend(unit);
            case 2:
                return ((SuspendTaskLambda4) create(coroutineScope2, continuation)).invokeSuspend(unit);
            case 3:
                return ((SuspendTaskLambda4) create(coroutineScope2, continuation)).invokeSuspend(unit);
            case 4:
                return ((SuspendTaskLambda4) create(coroutineScope2, continuation)).invokeSuspend(unit);
            case 5:
                return ((SuspendTaskLambda4) create(coroutineScope2, continuation)).invokeSuspend(unit);
            case 6:
                return ((SuspendTaskLambda4) create(coroutineScope2, continuation)).invokeSuspend(unit);
            case 7:
                return ((SuspendTaskLambda4) create(coroutineScope2, continuation)).invokeSuspend(unit);
            case 8:
                ((SuspendTaskLambda4) create(coroutineScope2, continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                ((SuspendTaskLambda4) create(coroutineScope2, continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                ((SuspendTaskLambda4) create(coroutineScope2, continuation)).invokeSuspend(unit);
                return unit;
            case 11:
                return ((SuspendTaskLambda4) create(coroutineScope2, continuation)).invokeSuspend(unit);
            case 12:
                ((SuspendTaskLambda4) create(coroutineScope2, continuation)).invokeSuspend(unit);
                return unit;
            case 13:
                ((SuspendTaskLambda4) create(coroutineScope2, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendTaskLambda4) create(coroutineScope2, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        Object createFailure2;
        Object decodePdfTextPages;
        Object createFailure4;
        Object pickPreferredCoverSource;
        int i = this.variant;
        boolean z = true;
        Object obj3 = null;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.captured;
        switch (i) {
            // Runs an automatic backup, then counts the files in a backup JSON built from an empty
            // set and loads the backup summaries. The count and summaries come back as a pair
            // inside Result; any throwable from these steps becomes a Failure inside Result
            // instead of propagating.
            case 0:
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.receiver;
                ResultUtils.throwOnFailure(obj);
                LocalDataBackup localDataBackup = (LocalDataBackup) obj4;
                Object backupResult;
                try {
                    localDataBackup.autoBackup();
                    int countFiles = LocalDataBackup.countFiles(localDataBackup.store.buildBackupJson(EmptySet.INSTANCE));
                    Integer num = new Integer(countFiles);
                    ArrayList loadBackupSummaries = localDataBackup.loadBackupSummaries();
                    backupResult = new Pair2(num, loadBackupSummaries);
                } catch (Throwable th) {
                    backupResult = new Failure(th);
                }
                return new Result(backupResult);
            case 1:
                ResultUtils.throwOnFailure(obj);
                CoroutineScope2 coroutineScope22 = (CoroutineScope2) this.receiver;
                JobSlot sessionHolder = (JobSlot) obj4;
                // Takes the job currently in the slot and leaves the slot empty. The new coroutine
                // is then handed that previous job, which may be null, together with the slot
                // itself.
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) sessionHolder.activeJob.getAndSet(null);
                AtomicReference atomicReference = sessionHolder.activeJob;
                kotlinx.coroutines.Job launchedJob = Launch.launch(coroutineScope22, null, new SuspendTaskLambda(job, sessionHolder, null, 15), 3);
                // Publishes the new job only if no other job was stored meanwhile
                while (!atomicReference.compareAndSet(null, launchedJob)) {
                    // Reached after a failed compareAndSet, meaning the slot was non-null at that
                    // moment. If it is still non-null, false is returned and launchedJob is never
                    // stored; if it was emptied again meanwhile, the loop retries.
                    if (atomicReference.get() != null) {
                        z = false;
                        break;
                    }
                }
                // true means launchedJob is now the job held in the slot.
                return Boolean.valueOf(z);
            case 2:
                CoroutineScope2 coroutineScope23 = (CoroutineScope2) this.receiver;
                ResultUtils.throwOnFailure(obj);
                DefaultBookInstaller defaultBookInstaller = (DefaultBookInstaller) obj4;
                Object obj5;
                try {
                    obj5 = defaultBookInstaller.installDefaultBooks();
                } catch (Throwable th2) {
                    obj5 = new Failure(th2);
                }
                // Both a thrown error and a Failure returned by installDefaultBooks itself are
                // reported as Boolean.FALSE; any other result is returned as is.
                if (obj5 instanceof Failure) {
                    obj5 = Boolean.FALSE;
                }
                return obj5;
            // Loads a bitmap from a data URI or an http(s) URL; any other string, and any
            // throwable along the way, yields null.
            case 3:
                CoroutineScope2 coroutineScope24 = (CoroutineScope2) this.receiver;
                ResultUtils.throwOnFailure(obj);
                String str = (String) obj4;
                try {
                    if (StringPredicatesKt.startsWith(str, "data:image", false)) {
                        // Decodes the Base64 text after the first comma using the default flags.
                        // Invalid Base64 throws, and the outer catch turns that into null;
                        // decodeByteArray itself returns null for bytes it cannot decode.
                        byte[] decode = Base64.decode(StringExt.substringAfter(str, ",", ""), 0);
                        createFailure4 = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    } else if (StringPredicatesKt.startsWith(str, "http", false)) {
                        URLConnection openConnection = new URL(str).openConnection();
                        openConnection.getClass();
                        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                        // 12000 ms, that is 12 seconds, for both connecting and reading; a timeout
                        // throws and ends in null.
                        httpURLConnection.setConnectTimeout(12000);
                        httpURLConnection.setReadTimeout(12000);
                        httpURLConnection.setInstanceFollowRedirects(true);
                        httpURLConnection.setRequestProperty("User-Agent", "Mozilla/5.0 (iPhone; CPU iPhone OS 15_0 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/15.0 Mobile/15E148 Safari/604.1");
                        httpURLConnection.setRequestProperty("Referer", "https://cn.bing.com/");
                        InputStream inputStream = httpURLConnection.getInputStream();
                        // The stream is closed on both paths: through closeFinally with the
                        // throwable before rethrowing, or with null after a successful decode.
                        try {
                            createFailure4 = BitmapFactory.decodeStream(inputStream);
                        } catch (Throwable th3) {
                            Closer.closeFinally(inputStream, th3);
                            throw th3;
                        }
                        Closer.closeFinally(inputStream, null);
                    } else {
                        createFailure4 = null;
                    }
                } catch (Throwable th4) {
                    createFailure4 = new Failure(th4);
                }
                // Any Failure collapses to null, the same value an unsupported string produces.
                if (!(createFailure4 instanceof Failure)) {
                    obj3 = createFailure4;
                }
                return obj3;
            // Reads the page count and the outline of the PDF file. Both come back as a pair
            // inside Result, and any throwable becomes a Failure inside Result.
            case 4:
                CoroutineScope2 coroutineScope25 = (CoroutineScope2) this.receiver;
                ResultUtils.throwOnFailure(obj);
                File file = (File) obj4;
                Object pdfResult;
                try {
                    int countPdfPages = PdfRenderUtil.countPdfPages(file);
                    Integer num2 = new Integer(countPdfPages);
                    List readPdfOutline = PdfRenderUtil.readPdfOutline(file);
                    pdfResult = new Pair2(num2, readPdfOutline);
                } catch (Throwable th5) {
                    pdfResult = new Failure(th5);
                }
                return new Result(pdfResult);
            // Full-text search of a PDF for the trimmed query. It returns at most 80 SearchHit
            // entries, one per matching page, or an empty list for short queries and for any
            // failure inside the try below.
            case 5:
                ResultUtils.throwOnFailure(obj);
                File file2 = (File) this.receiver;
                String charSequence = StringExt.trim((String) obj4).toString();
                // A query under two characters after trimming, for example " a ", returns an empty
                // list without opening the file.
                if (charSequence.length() < 2) {
                    return EmptyList.INSTANCE;
                }
                // This check sits outside the try below, so whatever fail does is not converted
                // into an empty list here.
                if (!file2.exists() || !file2.isFile()) {
                    IllegalStateKt.fail("PDF 文件不存在");
                    return null;
                }
                try {
                    PdfGraphicsState document = PdfGraphicsState.load(file2);
                    try {
                        // The page total comes from the Count entry of the page tree dictionary
                        // and defaults to 0; a total of 0 or less skips the loop and gives an
                        // empty list.
                        int pageCount = document.getCatalog().getPages().dictionary.getInt(AttributeKey.COUNT, null, 0);
                        TextStripper textStripper = new TextStripper();
                        // Requests text sorted by position on the page; one stripper serves every
                        // page by moving its page range.
                        textStripper.sortByPosition = true;
                        MutableListBuilder hits = Launch.newListBuilder();
                        for (int i2 = 0; i2 < pageCount; i2++) {
                            // The stripper numbers pages from 1 while i2 starts at 0, so i3 is the
                            // 1-based number of the same page.
                            int i3 = i2 + 1;
                            try {
                                textStripper.startPage = i3;
                                textStripper.endPage = i3;
                                pickPreferredCoverSource = textStripper.getText(document);
                            } catch (Throwable th6) {
                                pickPreferredCoverSource = new Failure(th6);
                            }
                            // A page whose text cannot be extracted is searched as an empty
                            // string, so it yields no hit but does not stop the search.
                            if (pickPreferredCoverSource instanceof Failure) {
                                pickPreferredCoverSource = "";
                            }
                            String str2 = (String) pickPreferredCoverSource;
                            str2.getClass();
                            int i4 = 0;
                            if (!StringExt.isBlank(charSequence)) {
                                Locale locale = Locale.getDefault();
                                locale.getClass();
                                String lowerCase = str2.toLowerCase(locale);
                                lowerCase.getClass();
                                Locale locale2 = Locale.getDefault();
                                locale2.getClass();
                                String lowerCase2 = charSequence.toLowerCase(locale2);
                                lowerCase2.getClass();
                                int i5 = 0;
                                // Counts case-insensitive occurrences of the query on this page
                                while (i5 < lowerCase.length() && (i5 = StringExt.indexOf(lowerCase, lowerCase2, i5, false, 4)) >= 0) {
                                    i4++;
                                    // The scan resumes after the whole match, so matches never
                                    // overlap: page text "aaaa" with query "aa" matches at 0 and 2
                                    // and counts 2. The floor of 1 prevents a zero-length step.
                                    i5 += lowerCase2.length() >= 1 ? lowerCase2.length() : 1;
                                }
                            }
                            if (i4 > 0) {
                                // A hit stores a snippet built from the page text and query, the
                                // 0-based page index i2, and the match count.
                                hits.add(new SearchHit(ReaderUiHelpers.buildSnippet(str2, charSequence), i2, i4));
                            }
                            // Each page adds at most one hit, so the list holds exactly 80 entries
                            // when this triggers, and later pages go unsearched.
                            if (hits.size() >= 80) {
                                break;
                            }
                        }
                        decodePdfTextPages = Launch.buildList(hits);
                    } catch (Throwable th7) {
                        Closer.closeFinally(document, th7);
                        throw th7;
                    }
                    document.close();
                } catch (Throwable th8) {
                    decodePdfTextPages = new Failure(th8);
                }
                return (List) (!(decodePdfTextPages instanceof Failure) ? decodePdfTextPages : EmptyList.INSTANCE);
            case 6:
                ResultUtils.throwOnFailure(obj);
                // Builds a Buffer2 from the receiver context and the repository, runs compute on
                // it, and boxes the int result.
                return new Integer(Buffer2.compute(new Buffer2((Context) this.receiver, (BookRepository) obj4)));
            // Picks a book record: the one with the requested objectID if it qualifies, otherwise
            // the most recently opened or created one, or null when nothing is left to compare.
            case 7:
                ResultUtils.throwOnFailure(obj);
                BookRepository bookRepository = (BookRepository) this.receiver;
                SimpleDateFormat simpleDateFormat = BookRepository.DATE_FORMAT;
                List files = bookRepository.getFiles(null);
                String str3 = (String) obj4;
                // A null id skips the lookup and goes straight to the fallback.
                if (str3 != null) {
                    Iterator it = files.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it.next();
                        BookRecord bookInfo = (BookRecord) obj2;
                        // A record qualifies only when its objectID matches, isRemove is not 1,
                        // its type is in SUPPORTED_TYPES, and its filePath is non-null and
                        // non-blank. The first such record in list order wins; if none is found,
                        // obj2 is null and the fallback runs.
                        if (EqualityUtils.areEqual(bookInfo.objectID, str3) && bookInfo.isRemove != 1L && DateFormats.SUPPORTED_TYPES.contains(DateFormats.typeOf(bookInfo))) {
                            String str4 = bookInfo.filePath;
                            if (str4 != null && !StringExt.isBlank(str4)) {
                                break;
                            }
                        }
                    }
                    createFailure2 = (BookRecord) obj2;
                } else {
                    createFailure2 = null;
                }
                if (createFailure2 == null) {
                    // Falls back to the book with the latest read or added date
                    LineSequence sequence = CollectionsKt.asSequence(files);
                    ValueConverter valueConverter = new ValueConverter(7);
                    IteratorAdapter iteratorAdapter = new IteratorAdapter(new SequenceIterator(sequence, true, valueConverter));
                    Object next = null;
                    // Only the elements yielded by the SequenceIterator built with
                    // ValueConverter(7) are compared. If none is yielded the result is null, and a
                    // single element is returned without reading its dates.
                    if (iteratorAdapter.hasNext()) {
                        next = iteratorAdapter.next();
                        if (iteratorAdapter.hasNext()) {
                            BookRecord bookInfo2 = (BookRecord) next;
                            Date date = bookInfo2.lastOpenDate;
                            long time2;
                            // A record's time is its lastOpenDate, else its createDate, else 0;
                            // for example, a record opened at 50 loses to one never opened but
                            // created at 100.
                            if (date != null) {
                                time2 = date.getTime();
                            } else {
                                Date date2 = bookInfo2.createDate;
                                time2 = date2 != null ? date2.getTime() : 0L;
                            }
                            do {
                                Object next2 = iteratorAdapter.next();
                                BookRecord bookInfo3 = (BookRecord) next2;
                                Date date3 = bookInfo3.lastOpenDate;
                                long time4;
                                if (date3 != null) {
                                    time4 = date3.getTime();
                                } else {
                                    Date date4 = bookInfo3.createDate;
                                    time4 = date4 != null ? date4.getTime() : 0L;
                                }
                                // The strict comparison keeps the earlier record when times are
                                // equal.
                                if (time2 < time4) {
                                    next = next2;
                                    time2 = time4;
                                }
                            } while (iteratorAdapter.hasNext());
                        }
                    }
                    createFailure2 = (BookRecord) next;
                }
                return (BookRecord) createFailure2;
            case 8:
                PrefsHolder prefsHolder = (PrefsHolder) this.receiver;
                ResultUtils.throwOnFailure(obj);
                MutableState2 mutableState2 = (MutableState2) obj4;
                SimpleDateFormat simpleDateFormat2 = DateFormats.DEFAULT_FORMAT;
                // Writes the guide flag only when the state is true and the flag is still unset,
                // so it is set once; apply saves it asynchronously.
                if (((Boolean) mutableState2.getValue()).booleanValue() && !prefsHolder.prefs.getBoolean("appHadShowGuide2", false)) {
                    prefsHolder.prefs.edit().putBoolean("appHadShowGuide2", true).apply();
                }
                return unit;
            case 9:
                ResultUtils.throwOnFailure(obj);
                MutableState2 mutableState22 = (MutableState2) obj4;
                SimpleDateFormat simpleDateFormat3 = DateFormats.DEFAULT_FORMAT;
                // Calls reportIfAgreed with the receiver context only while the state holds true;
                // a null context throws NullPointerException first.
                if (((Boolean) mutableState22.getValue()).booleanValue()) {
                    kotlinx.coroutines.CoroutineScope coroutineScopeHolder = DeviceReporter.scope;
                    Context context = (Context) this.receiver;
                    context.getClass();
                    DeviceReporter.reportIfAgreed(context);
                }
                return unit;
            case 10:
                ResultUtils.throwOnFailure(obj);
                Function1 function1 = (Function1) this.receiver;
                MutableState2 mutableState24 = (MutableState2) obj4;
                List list = BlurConstants.VALUES;
                Boolean value2 = (Boolean) mutableState24.getValue();
                // Unboxing throws NullPointerException if the state holds null, before the
                // callback runs.
                value2.booleanValue();
                function1.invoke(value2);
                return unit;
            case 11:
                ResultUtils.throwOnFailure(obj);
                // Imports from the Uri through the receiver repository and returns whatever
                // importFromUri returns.
                return ((ShelfRepository) this.receiver).importFromUri((Uri) obj4);
            case 12:
                ResultUtils.throwOnFailure(obj);
                // Prunes the map in the state down to keys that appear as ids in the receiver
                // list, keeping the map's iteration order: ids a and b with map {a=1, c=2} leave
                // {a=1}.
                Iterable<LineInfo> iterable = (List) this.receiver;
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                for (LineInfo lineInfo : iterable) {
                    linkedHashSet.add(lineInfo.id);
                }
                MutableState2 mutableState23 = (MutableState2) obj4;
                Map map = (Map) mutableState23.getValue();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (linkedHashSet.contains((String) entry.getKey())) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                // A new map is stored on every run, even when no key was removed.
                mutableState23.setValue(linkedHashMap);
                return unit;
            case 13:
                ResultUtils.throwOnFailure(obj);
                // Refreshes the shelf only while the settings held in the state are enabled.
                if (((ScreenSettings) ((MutableState2) obj4).getValue()).enabled) {
                    ShelfRefresher.refresh((ShelfRefresher) this.receiver);
                }
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                Iterable<Bookmark> bookmarks = (List) this.receiver;
                BookRepository repository = (BookRepository) obj4;
                // Calls hasNote for each bookmark id in list order; the returned values are not
                // kept.
                for (Bookmark bookmark : bookmarks) {
                    repository.hasNote(bookmark.id);
                }
                return unit;
        }
    }
}
