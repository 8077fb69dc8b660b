/*
 * A hand-built coroutine body. invoke makes a fresh copy bound to the caller's completion and runs
 * that copy's invokeSuspend, which calls loadEditableChapter once and finishes with Unit. The copy
 * carries over the context, the callbacks, the database and the chapter state, and every start
 * begins at label 0.
 */
package unnamed;

import android.content.Context;

/**
 * The effect of the chapter editor (CharUtils, keyed on the book and the chapter) that loads the
 * chapter to edit into chapter: ChapterCacheCoroutine.loadEditableChapter with the book store
 * (as its BookRepository), the book's id, the parser and the chapter index; onMissing runs when
 * the chapter does not exist. Rule 2: CharUtils named it ChapterCacheCoroutine, which the Kotlin
 * files hold as the object with the chapter load and save functions this block calls.
 */
public final class ChapterLoadEffect extends SuspendBlock implements Action2 {
    public final Context context;
    public final Action onMissing;
    public final BookDatabase database;
    public final String bookId;
    public final TxtBookParser loader;
    public final int chapterIndex;
    public final MutableState chapter;
    private int label;

    public ChapterLoadEffect(Context context, Action onMissing, BookDatabase database, String bookId, TxtBookParser loader,
            int chapterIndex, MutableState chapter, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.onMissing = onMissing;
        this.database = database;
        this.bookId = bookId;
        this.loader = loader;
        this.chapterIndex = chapterIndex;
        this.chapter = chapter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance is needed for each start, because label holds the progress of a single
        // run.
        return new ChapterLoadEffect(context, onMissing, database, bookId, loader, chapterIndex, chapter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation copy = create(scope, VisibilityEffect.wrap(completion));
        Object outcome = ((ChapterLoadEffect) copy).invokeSuspend(Unit.INSTANCE);
        // When completion is an Effects.Cont or not a Continuation at all, this class's suspension
        // marker is swapped for Kotlin's, so such a caller receives the marker it recognises; any
        // other result passes through unchanged.
        boolean foreign = completion instanceof Effects.Cont || !(completion instanceof Continuation);
        return foreign && outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : outcome;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // label 0 marks the first entry. It is moved to 1 before the call, so a resumption after
        // suspending skips the load and goes straight to returning Unit.
        if (label == 0) {
            label = 1;
            // The database is wrapped in a new BookRepository for each call, and onMissing is
            // passed on as a plain Kotlin function.
            Object loaded = ChapterCacheCoroutine.INSTANCE.loadEditableChapter(context,
                    (kotlin.jvm.functions.Function0) onMissing, new BookRepository(database), bookId, loader, chapterIndex,
                    chapter, this);
            if (loaded == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
