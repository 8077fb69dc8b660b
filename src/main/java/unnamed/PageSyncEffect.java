/*
 * A restartable suspend block: invoke builds a fresh copy bound to the completion through create,
 * then start runs it once. The body never suspends, so a run logs one line and returns Unit. The
 * static helpers swap the program's suspend marker (CoroutineSingletons) for the Kotlin library's
 * and back. A caller on either side therefore sees a suspension in the marker it expects.
 */
package unnamed;

/**
 * The launched effect of the paged reader (PagedReaderKt.PagedReader) keyed on what the pages are
 * laid out from: the chapter's revision, the tag signature, the flip mode, whether the settings
 * panel is open and the column count. It captures no state to write, so it only reports the
 * layout it synced to (a debug log line). Inferred from the call site; a weak inference: the
 * site shows no target for the sync.
 */
public final class PageSyncEffect extends SuspendBlock implements Action2, Callback2 {
    /**
     * Captured at launch and copied into each instance by create, so every run logs the same
     * values.
     */
    public final TxtChapterContent currentChapter;
    public final ReaderConfig readerConfig;
    public final java.util.List tagTexts;
    public final String tagSignature;
    public final boolean settingsVisible;
    public final int columnCount;

    public PageSyncEffect(TxtChapterContent currentChapter, ReaderConfig readerConfig, java.util.List tagTexts, String tagSignature, boolean settingsVisible, int columnCount, Continuation continuation) {
        super(2, continuation);
        this.currentChapter = currentChapter;
        this.readerConfig = readerConfig;
        this.tagTexts = tagTexts;
        this.tagSignature = tagSignature;
        this.settingsVisible = settingsVisible;
        this.columnCount = columnCount;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PageSyncEffect(currentChapter, readerConfig, tagTexts, tagSignature, settingsVisible, columnCount, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // wrap runs before create, so the copy always holds a program Continuation, while start
        // still sees the raw completion to choose the marker it returns.
        return start(create(scope, wrap(completion)), completion);
    }

    /** kotlinx may hand its own continuation; it is wrapped under the program's name. */
    static Continuation wrap(Object completion) {
        // A completion already of the program's type passes through. Anything else is cast to a
        // Kotlin continuation and wrapped, and a non-null value that is neither throws
        // ClassCastException.
        return completion instanceof Continuation ? (Continuation) completion
                : new Effects.Cont((kotlin.coroutines.Continuation) completion);
    }

    /** Runs a fresh copy; kotlinx on the other side is told of a suspension in its own marker. */
    static Object start(Continuation copy, Object completion) {
        Object outcome = ((PageSyncEffect) copy).invokeSuspend(Unit.INSTANCE);
        // True for a wrapped Kotlin continuation or a raw one. Only then is the program's marker
        // swapped for Kotlin's; results other than the marker pass through unchanged.
        boolean foreign = completion instanceof Effects.Cont || !(completion instanceof Continuation);
        return foreign && outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : outcome;
    }

    /** The program's suspend marker for a Kotlin or kotlinx call that suspended. */
    static Object suspended(Object outcome) {
        // The reverse of start's swap: Kotlin's marker becomes the program's, and any other value,
        // Unit included, is returned as it is.
        return outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? CoroutineSingletons.COROUTINE_SUSPENDED : outcome;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in on resume is rethrown before anything is logged.
        ResultUtils.throwOnFailure(result);
        // Reads the captures only and writes nothing; a null currentChapter, readerConfig or
        // tagTexts throws NullPointerException here.
        android.util.Log.d("PagedReader", "sync chapter=" + currentChapter.chapterIndex
                + " revision=" + currentChapter.revision() + " mode=" + readerConfig.flipMode
                + " columns=" + columnCount + " tags=" + tagTexts.size() + "/" + tagSignature
                + " settings=" + settingsVisible);
        return Unit.INSTANCE;
    }
}
