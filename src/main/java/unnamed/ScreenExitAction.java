/*
 * A Disposable whose dispose writes one debug log line, under the tag ReaderNav, with the book's
 * title, readChapter and readPage.
 */
package unnamed;

import android.util.Log;

/**
 * The onDispose of the reader screen's enter/leave effect (variant 14): logs that the reader
 * left the book, with the chapter and page it was read to.
 */
public final class ScreenExitAction implements Disposable {
    public final int variant;
    public final HomeBookUiModel book;

    public ScreenExitAction(int variant, HomeBookUiModel book) {
        this.variant = variant;
        this.book = book;
    }

    @Override
    public void dispose() {
        // The book is read when dispose runs, so the logged chapter and page are the values it
        // holds at that moment.
        Log.d("ReaderNav", "TxtReaderScreen leave book=" + book.title + ", readChapter=" + book.readChapter
                + ", readPage=" + book.readPage);
    }
}
