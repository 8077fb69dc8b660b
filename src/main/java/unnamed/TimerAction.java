package unnamed;

/**
 * The reader's position callback (chapter, page, read text, progress), called as the reader
 * moves: once the restored position is ready, it saves the new position and progress for the
 * book on the I/O dispatcher of the screen's scope. Before that it saves nothing, so a
 * half-loaded reader never overwrites the saved position (finishReading follows the same rule).
 */
public final class TimerAction implements ae1 {
    public final vj0 scope;
    public final dy2 positionReadyState;
    public final BookDatabase database;
    public final HomeBookUiModel book;
    public final ReaderOptions options;

    public TimerAction(vj0 scope, dy2 positionReadyState, BookDatabase database, HomeBookUiModel book,
            ReaderOptions options) {
        this.scope = scope;
        this.positionReadyState = positionReadyState;
        this.database = database;
        this.book = book;
        this.options = options;
    }

    @Override
    public final Object d(Object chapter, Object page, Object readText, Object progress) {
        if ((Boolean) positionReadyState.getValue()) {
            SaveTask task = new SaveTask(this, ((Number) chapter).intValue(), ((Number) page).intValue(),
                    (String) readText, ((Number) progress).floatValue(), null);
            CollectionUtils2.launch(scope, fr0.q, task, 2);
        }
        return Unit.INSTANCE;
    }

    /** The coroutine that writes one position (ReaderScreenHelper.saveProgress). */
    static final class SaveTask extends CoroutineLambda implements Function2 {
        final TimerAction owner;
        final int chapter;
        final int page;
        final String readText;
        final float progress;
        int label;

        SaveTask(TimerAction owner, int chapter, int page, String readText, float progress, Continuation continuation) {
            super(2, continuation);
            this.owner = owner;
            this.chapter = chapter;
            this.page = page;
            this.readText = readText;
            this.progress = progress;
        }

        @Override
        public final Continuation create(Object scope, Continuation continuation) {
            return new SaveTask(owner, chapter, page, readText, progress, continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // kotlinx's launch passes its own completion; it is wrapped as the program's.
            Continuation completion = continuation instanceof Continuation ? (Continuation) continuation
                    : new Effects.Cont((kotlin.coroutines.Continuation) continuation);
            return ((SaveTask) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            if (label != 0) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultChecks.throwOnFailure(result);
            ReaderScreenHelper.saveProgress(owner.database, owner.book, owner.options, chapter, page, readText,
                    progress);
            return Unit.INSTANCE;
        }
    }
}
