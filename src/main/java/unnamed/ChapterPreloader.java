/*
 * Loads a list of chapter indices through a TxtChapterCache built on one file and returns the
 * chapters that loaded, as CacheResult pairs of index and content in input order. Two variants
 * share the class. The constructor taking the file first sets variant 0, which reuses one cache
 * and retries each chapter. The one taking the list first sets variant 1, which builds a cache per
 * chapter and tries once. create copies the fields into a new task bound to the completion, and
 * invoke chains create with invokeSuspend.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class ChapterPreloader extends BaseSuspendTask implements Function2 {
    public final ArrayList chapterIndices;
    public final File cacheFile;
    /**
     * Set by create; neither variant reads it in invokeSuspend.
     */
    public Object input;
    public final BookSource source;
    public final int variant;

    public ChapterPreloader(File file, ArrayList arrayList, BookSource bookSource, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.cacheFile = file;
        this.chapterIndices = arrayList;
        this.source = bookSource;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        // Each branch picks the constructor that reproduces this task's variant, since variant is
        // fixed by which constructor runs.
        switch (variant) {
            case 0:
                ChapterPreloader chapterPreloader = new ChapterPreloader(this.cacheFile, this.chapterIndices, this.source, completion);
                chapterPreloader.input = input;
                return chapterPreloader;
            default:
                ChapterPreloader chapterPreloader2 = new ChapterPreloader(this.chapterIndices, this.cacheFile, this.source, completion);
                chapterPreloader2.input = input;
                return chapterPreloader2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                return ((ChapterPreloader) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ChapterPreloader) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0:
                ChaptersState.throwOnFailure(obj);
                // One cache instance serves every chapter in this variant.
                TxtChapterCache txtChapterCache = new TxtChapterCache(this.cacheFile);
                ArrayList arrayList2 = this.chapterIndices;
                BookSource bookSource = this.source;
                ArrayList arrayList3 = new ArrayList();
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    int intValue = ((Number) it.next()).intValue();
                    // th keeps the latest exception across attempts for the failure log; an
                    // attempt that returns null without throwing also fails but leaves th as it
                    // was.
                    Throwable th = null;
                    CacheResult cacheResult = null;
                    // Up to three attempts, waiting a little longer after each failure
                    for (int i = 0; ; i++) {
                        // Reached after the third failed attempt: the chapter is logged and
                        // skipped, so the result list can be shorter than the input.
                        if (i >= 3) {
                            Log.e("ReaderScrollPreload", "chapter preload failed: chapter=" + intValue, th);
                            break;
                        }
                        Object fail;
                        try {
                            fail = txtChapterCache.loadChapter(bookSource, intValue);
                        } catch (Throwable th2) {
                            // A thrown error is wrapped rather than propagated, so one bad chapter
                            // does not stop the others.
                            fail = new FailureResult(th2);
                        }
                        Throwable exception = Result.exceptionOrNull(fail);
                        if (exception != null) {
                            th = exception;
                        }
                        ChapterContent chapter = (ChapterContent) ((fail instanceof FailureResult) ? null : fail);
                        if (chapter != null) {
                            cacheResult = new CacheResult(new Integer(intValue), chapter);
                            break;
                        }
                        // Waits 150 ms after the first failure and 300 ms after the second; after
                        // the third, the loop exits at the check above without sleeping.
                        if (i < 2) {
                            try {
                                Thread.sleep((i + 1) * 150L);
                            } catch (InterruptedException e) {
                                // An interrupt during the wait is rethrown as the
                                // InterruptedException itself, which ends the whole preload.
                                throw sneakyThrow(e);
                            }
                        }
                    }
                    if (cacheResult != null) {
                        arrayList3.add(cacheResult);
                    }
                }
                return arrayList3;
            default:
                ChaptersState.throwOnFailure(obj);
                ArrayList arrayList4 = this.chapterIndices;
                File file = this.cacheFile;
                BookSource bookSource2 = this.source;
                ArrayList arrayList5 = new ArrayList();
                Iterator it2 = arrayList4.iterator();
                while (it2.hasNext()) {
                    int intValue2 = ((Number) it2.next()).intValue();
                    Object fail2;
                    try {
                        // A new cache per chapter; a failure while building it or loading drops
                        // that chapter silently, with no retry and no log.
                        fail2 = new CacheResult(new Integer(intValue2), new TxtChapterCache(file).loadChapter(bookSource2, intValue2));
                    } catch (Throwable th3) {
                        fail2 = new FailureResult(th3);
                    }
                    CacheResult cacheResult = fail2 instanceof FailureResult ? null : (CacheResult) fail2;
                    if (cacheResult != null) {
                        arrayList5.add(cacheResult);
                    }
                }
                return arrayList5;
        }
    }

    public ChapterPreloader(ArrayList arrayList, File file, BookSource bookSource, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.chapterIndices = arrayList;
        this.cacheFile = file;
        this.source = bookSource;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
