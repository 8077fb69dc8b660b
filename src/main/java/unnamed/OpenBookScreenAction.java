package unnamed;

import android.content.Context;

import com.dalbevex.readerzen.ui.home.BookEditActivity;
import com.dalbevex.readerzen.ui.home.BookStatsActivity;
import com.dalbevex.readerzen.ui.reader.ReaderActivity;

/**
 * Opens a screen for a book from the home screen.
 * <p>
 * Kind 0 opens the book stats screen, any other kind opens the book edit screen.
 * The reading time is updated before navigating.
 *
 * @property context         Context for starting intents
 * @property book            Selected book's UI model
 * @property host            Database passed to the reading time update
 * @property state           Session tracker for reading time tracking
 * @property callbacks       Options passed to the reading time update
 *
 * @see HomeBookUiModel
 * @see ReadingSessionTracker
 */
public final class OpenBookScreenAction implements ValueCallback3 {
    public final Context context;
    public final HomeBookUiModel book;
    public final BookDatabase host;
    public final ReadingSessionTracker state;
    public final ReaderOptions callbacks;
    public final int kind;

    /**
     * kind 0 opens the stats screen, and any other value opens the edit screen.
     */
    public OpenBookScreenAction(Context context, HomeBookUiModel homeBookUiModel, BookDatabase bookDatabase, ReadingSessionTracker readingSessionTracker, ReaderOptions readerOptions, int i) {
        this.kind = i;
        this.context = context;
        this.book = homeBookUiModel;
        this.host = bookDatabase;
        this.state = readingSessionTracker;
        this.callbacks = readerOptions;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches update the reading time before calling startActivity, with the same final
        // false argument.
        switch (this.kind) {
            case 0:
                ReaderScreenHelper.updateReadingTime(this.host, this.book, this.state, this.callbacks, false);
                Context context = this.context;
                int i = BookStatsActivity.defaultValue;
                // The stats intent takes an extra true flag, while the edit intent's flag tells
                // whether the reader opened it.
                this.context.startActivity(StatsIntents.createBookStatsIntent(context, this.book.id, true));
                return Unit.INSTANCE;
            default:
                ReaderScreenHelper.updateReadingTime(this.host, this.book, this.state, this.callbacks, false);
                Context context2 = this.context;
                int i2 = BookEditActivity.defaultValue;
                this.context.startActivity(ComparisonUtil.createBookEditIntent(context2, this.book.id).putExtra("from_reader", context2 instanceof ReaderActivity));
                return Unit.INSTANCE;
        }
    }
}
