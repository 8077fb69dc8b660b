/*
 * A side effect of the reader. When the first content was a quick one, it parses the whole book on
 * a background thread and publishes the result to the reader's states on the main thread. invoke
 * returns at once after starting the worker. finish runs either posted to the main looper by the
 * worker, or directly when there is no book to parse.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The launched effect of ReaderScreenHelper.BookReaderContent (keyed on the book id, whether the
 * result came from the cache and whether the content is loaded; the files built it as an
 * AppTaskCoroutine, which is the app's Kotlin task class of other shapes). Inferred from the
 * states it is given: a book opened the quick way (cached: a cached manifest or a partial scan)
 * is parsed in full off the main thread (BookFileLoader's mode 0); the full book and its current
 * chapter then replace the source and content states, and the content-loaded and position-ready
 * flags are set. If the full parse fails, the quick content stays and both flags are set, so the
 * reader goes on with what it has.
 */
public final class BookContentLoadEffect implements AnyFunction2 {
    public final BookResult bookResult;
    public final HomeBookUiModel book;
    public final TypedMutableState contentLoadedState;
    public final Context context;
    public final TypedMutableState sourceState;
    public final TypedMutableState contentState;
    public final TypedMutableState positionReadyState;

    public BookContentLoadEffect(BookResult bookResult, HomeBookUiModel book, TypedMutableState contentLoadedState, Context context,
            TypedMutableState sourceState, TypedMutableState contentState, TypedMutableState positionReadyState, Object continuation) {
        this.bookResult = bookResult;
        this.book = book;
        this.contentLoadedState = contentLoadedState;
        this.context = context;
        this.sourceState = sourceState;
        this.contentState = contentState;
        this.positionReadyState = positionReadyState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        BookResult result = this.bookResult;
        // A reader given no result (the opening token was claimed by its first start: it was
        // recreated) parses its book the same way.
        if (result == null ? this.sourceState.getValue() != null : !result.cached || Boolean.TRUE.equals(this.contentLoadedState.getValue())) {
            return Unit.INSTANCE;
        }
        // Prefers the result's book. Otherwise the model is used only if it was built as a Book,
        // because the loader is given a Book.
        Book target = result != null && result.book != null ? result.book : (this.book instanceof Book ? (Book) this.book : null);
        if (target == null) {
            // No book to parse: the flags are still set, so the reader never waits on a load that
            // will not start.
            finish(null);
            return Unit.INSTANCE;
        }
        // The Handler is created on the calling thread but bound to the main looper, so the posted
        // finish writes the states on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        Thread worker = new Thread(() -> {
            Object loaded;
            try {
                // Mode 0 with a null third argument, run synchronously through invokeSuspend on
                // this worker thread.
                loaded = new BookFileLoader(this.context, target, null, 0).invokeSuspend(Unit.INSTANCE);
            } catch (Throwable t) {
                // Any Throwable, including an Error, becomes null, which finish treats as a failed
                // parse.
                loaded = null;
            }
            final Object full = loaded;
            // A result that is not a kotlin.Pair also counts as a failure. It is copied into a
            // final local because the lambda needs an effectively final value.
            main.post(() -> finish(full instanceof kotlin.Pair ? (kotlin.Pair) full : null));
        }, "BookContentLoad");
        worker.start();
        return Unit.INSTANCE;
    }

    private void finish(kotlin.Pair full) {
        // Source and content are replaced only on success, and before the flags, so anything
        // reacting to the flags already sees the full content.
        if (full != null) {
            this.sourceState.setValue(full.getFirst());
            this.contentState.setValue(full.getSecond());
        }
        this.contentLoadedState.setValue(Boolean.TRUE);
        this.positionReadyState.setValue(Boolean.TRUE);
    }
}
