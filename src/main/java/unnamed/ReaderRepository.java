/*
 * Wraps a BookRepository and adds one static loader. The loader either returns a resumed frame's
 * result or fetches the chapter list directly and, when a state is given, also publishes the list
 * there.
 */
package unnamed;

/**
 * The reader's chapter source: loads a book's chapter list from the BookRepository it wraps, in the
 * compiled-suspend form that ResumeContinuation re-enters (the resumed call hands back the list the
 * frame was resumed with).
 */
public final class ReaderRepository {
    public final BookRepository books;

    public ReaderRepository(BookRepository books) {
        this.books = books;
    }

    /**
     * Loads the chapter list of the book and, when a state is given, publishes it there; returns
     * the list.
     */
    public static Object loadChapters(ReaderRepository repository, HomeBookUiModel book, MutableState listState,
            kotlin.coroutines.Continuation continuation) {
        // The sign bit of label marks a resumed frame. The bit is cleared and the frame's stored
        // result is returned, with no reload and listState left untouched.
        if (continuation instanceof ResumeContinuation
                && (((ResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            ResumeContinuation frame = (ResumeContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        // A null book yields an empty list, which is still published.
        java.util.List chapters = book == null ? java.util.Collections.emptyList() : repository.books.loadChapterList(book);
        if (listState != null) {
            listState.setValue(chapters);
        }
        return chapters;
    }
}
