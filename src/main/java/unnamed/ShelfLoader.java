package unnamed;

/**
 * A coroutine body that saves reading progress with the captured values (the reader's position
 * callback TimerAction launches it; book and options are typed as the reader holds them); each
 * create call copies those values into a new instance for the given continuation.
 */
public final class ShelfLoader extends BaseSuspendTask implements Function2 {
    public final int $chapterIndex;
    public final int $bookIndex;
    public final String $readText;
    public final float $readUpdate;
    public final BookRepository $repo;
    public final HomeBookUiModel $book;
    public final ReaderOptions $options;

    public ShelfLoader(int i, int i2, String str, float f, BookRepository bookRepository, HomeBookUiModel book, ReaderOptions layoutSpec, TaskContinuation continuation) {
        super(2, continuation);
        this.$chapterIndex = i;
        this.$bookIndex = i2;
        this.$readText = str;
        this.$readUpdate = f;
        this.$repo = bookRepository;
        this.$book = book;
        this.$options = layoutSpec;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new ShelfLoader(this.$chapterIndex, this.$bookIndex, this.$readText, this.$readUpdate, this.$repo, this.$book, this.$options, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly on a fresh copy; because it never suspends, Unit is returned in
        // place of a suspension marker.
        ShelfLoader loader = (ShelfLoader) create((CoroutineScope2) obj, (TaskContinuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resumption before any progress is written.
        ResultUtils.throwOnFailure(obj);
        ReaderScreenHelper.saveProgress(this.$repo.database, this.$book, this.$options, this.$chapterIndex, this.$bookIndex, this.$readText, this.$readUpdate);
        return Unit.INSTANCE;
    }
}
