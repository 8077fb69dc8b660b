/*
 * Carries everything ReaderScreenHelper.finishReading needs apart from the position, all captured
 * at construction. d and invoke are one entry point: each call unpacks the four position arguments
 * and passes them on together with the captured fields.
 */
package unnamed;

import android.content.Context;

/**
 * The reader's exit callback, given the position to save (chapter, page, text at the position,
 * progress percent): closes the reader through ReaderScreenHelper.finishReading. Variant 0 is the
 * reader's own, 1 the one the preview's loading screen gets; both close the same way.
 */
public final class ReaderBodyAction implements IndexedItemContent {
    public final HomeBookUiModel book;
    public final boolean previewOnly;
    public final ReaderOptions options;
    public final Context context;
    public final NoArgAction onExit;
    public final TypedMutableState finishingState;
    public final TypedMutableState positionReadyState;
    public final BookDatabase database;
    public final ReadingSessionTracker tracker;
    public final int variant;

    public ReaderBodyAction(HomeBookUiModel book, boolean previewOnly, ReaderOptions options, Context context, NoArgAction onExit,
            TypedMutableState finishingState, TypedMutableState positionReadyState, BookDatabase database, ReadingSessionTracker tracker, int variant) {
        this.book = book;
        this.previewOnly = previewOnly;
        this.options = options;
        this.context = context;
        this.onExit = onExit;
        this.finishingState = finishingState;
        this.positionReadyState = positionReadyState;
        this.database = database;
        this.tracker = tracker;
        this.variant = variant;
    }

    /** The IndexedItemContent form the reader and its loading screen call (they hold it as IndexedItemContent). */
    @Override
    public final Object d(Object chapter, Object page, Object readText, Object progress) {
        // Delegates unchanged, so both call forms end in the same finishReading call.
        return invoke(chapter, page, readText, progress);
    }

    @Override
    public final Object invoke(Object chapter, Object page, Object readText, Object progress) {
        // The arguments arrive untyped. chapter and page must be Numbers and are narrowed to int,
        // readText must be a String, and progress is narrowed to float. So a Long chapter 3
        // becomes 3 and a Double progress 0.5 becomes 0.5f. A wrong type throws
        // ClassCastException, and a null chapter, page or progress throws NullPointerException,
        // before finishReading runs.
        ReaderScreenHelper.finishReading(this.book, this.previewOnly, this.options, this.context, this.onExit,
                this.finishingState, this.positionReadyState, this.database, this.tracker,
                ((Number) chapter).intValue(), ((Number) page).intValue(), (String) readText,
                ((Number) progress).floatValue());
        // invoke always returns Unit.INSTANCE, whatever the call above did.
        return Unit.INSTANCE;
    }
}
