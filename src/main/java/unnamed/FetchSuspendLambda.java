/*
 * Coroutine bodies for loading chapters of text books, with kind choosing the job. Kind 0 loads
 * one chapter by index from a cache directory the parser derives from the book's file path, and
 * returns it, or null when loading throws. Kind 1 parses the book from its path and title when
 * none was supplied, then passes it and the index to removeShortChapters and returns the outcome
 * boxed, wrapping any throwable as a failure. invoke builds a fresh instance through create and
 * runs invokeSuspend on it at once, so each call works on its own copy with the receiver set.
 */
package unnamed;

public final class FetchSuspendLambda extends ContinuationSuspendLambda implements AnyFunction2 {
    public Object receiver;
    public final int kind;
    public final BookSource book;
    public final TxtBookParser parser;
    public final HomeBookUiModel bookModel;
    public final int chapterIndex;

    /**
     * Both constructors take the same values and differ only in argument order, which is how
     * create tells the kinds apart: this one sets kind 1, the other kind 0.
     */
    public FetchSuspendLambda(BookSource bookSource, TxtBookParser txtBookParser, HomeBookUiModel homeBookUiModel, int i, ContinuationView continuation) {
        super(2, continuation);
        this.kind = 1;
        this.book = bookSource;
        this.parser = txtBookParser;
        this.bookModel = homeBookUiModel;
        this.chapterIndex = i;
    }

    public FetchSuspendLambda(TxtBookParser txtBookParser, HomeBookUiModel homeBookUiModel, BookSource bookSource, int i, ContinuationView continuation) {
        super(2, continuation);
        this.kind = 0;
        this.book = bookSource;
        this.parser = txtBookParser;
        this.bookModel = homeBookUiModel;
        this.chapterIndex = i;
    }

    @Override
    public final ContinuationView create(Object obj, ContinuationView continuation) {
        switch (this.kind) {
            case 0:
                FetchSuspendLambda fetchSuspendLambda = new FetchSuspendLambda(this.parser, this.bookModel, this.book, this.chapterIndex, continuation);
                fetchSuspendLambda.receiver = obj;
                return fetchSuspendLambda;
            default:
                FetchSuspendLambda fetchSuspendLambda2 = new FetchSuspendLambda(this.book, this.parser, this.bookModel, this.chapterIndex, continuation);
                fetchSuspendLambda2.receiver = obj;
                return fetchSuspendLambda2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        UnitType unit = UnitType.UNIT;
        switch (kind) {
            case 0:
                return ((FetchSuspendLambda) create((CoroutineScopeHandle) obj, (ContinuationView) obj2)).invokeSuspend(unit);
            default:
                return ((FetchSuspendLambda) create((CoroutineScopeHandle) obj, (ContinuationView) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        int kind = this.kind;
        int index = this.chapterIndex;
        HomeBookUiModel homeBookUiModel = this.bookModel;
        TxtBookParser txtBookParser = this.parser;
        switch (kind) {
            case 0: {
                CoroutineScopeHandle scope = (CoroutineScopeHandle) this.receiver;

                ResultFailureHelpers.throwOnFailure(obj);
                try {
                    result = new TxtChapterCache(txtBookParser.cacheDirFor(homeBookUiModel.filePath)).loadChapter(this.book, index);
                } catch (Throwable e) {
                    result = new ResultFailureValue(e);
                }
                // A caught failure becomes null here, so callers of kind 0 never see the exception
                // itself.
                return result instanceof ResultFailureValue ? null : result;
            }
            default: {
                CoroutineScopeHandle scope = (CoroutineScopeHandle) this.receiver;

                ResultFailureHelpers.throwOnFailure(obj);
                try {
                    BookSource currentBook = this.book;
                    if (currentBook == null) {
                        String filePath = homeBookUiModel.filePath;
                        String originalFileName = homeBookUiModel.title;
                        // Parsing runs while holding the object KeyedLocks returns for this file
                        // path.
                        synchronized (KeyedLocks.lockFor(filePath)) {
                            currentBook = txtBookParser.parseBook(filePath, originalFileName, false, null, null);
                        }
                    }
                    // Reached with either the supplied book or the freshly parsed one.
                    Object chapters = txtBookParser.removeShortChapters(currentBook, index);
                    return new BoxedResult(chapters);
                } catch (Throwable e) {
                    // Unlike kind 0, the failure stays inside the box instead of becoming null, so
                    // the caller can still reach the throwable.
                    return new BoxedResult(new ResultFailureValue(e));
                }
            }
        }
    }
}
