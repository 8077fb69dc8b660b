/*
 * Each position callback builds a fresh BookRepository over the shared database and launches its
 * own ShelfLoader, but only while the ready state holds true.
 */
package unnamed;

/**
 * The reader's position callback (chapter, page, read text, progress), called as the reader
 * moves: once the restored position is ready, it saves the new position and progress for the
 * book on the I/O dispatcher of the screen's scope. Before that it saves nothing, so a
 * half-loaded reader never overwrites the saved position (finishReading follows the same rule).
 * The coroutine that writes it is the first commit's ShelfLoader.
 */
public final class TimerAction implements IndexedItemContent {
    public final CoroutineScopeHandle scope;
    public final TypedMutableState positionReadyState;
    public final BookDatabase database;
    public final HomeBookUiModel book;
    public final ReaderOptions options;

    public TimerAction(CoroutineScopeHandle scope, TypedMutableState positionReadyState, BookDatabase database, HomeBookUiModel book,
            ReaderOptions options) {
        this.scope = scope;
        this.positionReadyState = positionReadyState;
        this.database = database;
        this.book = book;
        this.options = options;
    }

    @Override
    public final Object d(Object chapter, Object page, Object readText, Object progress) {
        // When the ready flag is false, the callback still returns Unit, so the reader sees no
        // difference and nothing is written.
        if ((Boolean) positionReadyState.getValue()) {
            // The arguments arrive untyped. Chapter, page and progress may be any Number and are
            // narrowed to int and float; readText must be a String.
            ShelfLoader task = new ShelfLoader(((Number) chapter).intValue(), ((Number) page).intValue(),
                    (String) readText, ((Number) progress).floatValue(), new BookRepository(database), book, options, null);
            CollectionUtils2.launch(scope, DispatcherWrapper.IO, task, 2);
        }
        return Unit.INSTANCE;
    }
}
