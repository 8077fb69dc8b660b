/*
 * One class, two roles chosen by the restart flag. In the content form, invoke(composer, flags)
 * wraps the three-argument invoke in a full-width column. In the restart form it calls
 * ReadingStatsKt.BookListCard again. The three-argument invoke emits the header with filterLabel's
 * text. It then finds the longest reading time, adds the empty hint inside a replace group, and
 * emits one progress row per book in a movable group keyed by its id.
 */
package unnamed;

import java.util.List;

/**
 * The stats book list card. The four-value form is the card's column content: a header naming the
 * current filter (its sort icon opens the filter menu), then one progress row per book (暂无阅读记录 without any), each bar
 * scaled to the longest reading time (at least 1 minute); a row's click passes its book on. The
 * five-value form is BookListCard's restart block.
 */
public final class BookListCardLambda implements Action2, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final List books;
    private final BookFilter filter;
    private final Callback0 onFilterClick;
    private final Callback1 onBookClick;
    private final int changed;
    private final boolean restart;

    public BookListCardLambda(BookFilter filter, Callback0 onFilterClick, List books, Callback1 onBookClick) {
        this.books = books;
        this.filter = filter;
        this.onFilterClick = onFilterClick;
        this.onBookClick = onBookClick;
        this.changed = 0;
        this.restart = false;
    }

    public BookListCardLambda(List books, BookFilter filter, Callback0 onFilterClick, Callback1 onBookClick, int changed) {
        this.books = books;
        this.filter = filter;
        this.onFilterClick = onFilterClick;
        this.onBookClick = onBookClick;
        this.changed = changed;
        this.restart = true;
    }

    /**
     * Finished, Reading and Deleted each get their own localized label; every other filter falls
     * to the default label.
     */
    static String filterLabel(BookFilter filter) {
        switch (filter) {
            case Finished:
                return StringResources.localize("\u5df2\u8bfb\u5b8c");
            case Reading:
                return StringResources.localize("\u9605\u8bfb\u4e2d");
            case Deleted:
                return StringResources.localize("\u5df2\u5220\u9664");
            default:
                return StringResources.localize("\u6240\u6709\u8bb0\u5f55");
        }
    }

    /**
     * The restart block: runs BookListCard again. As the card's content (the card calls it with the
     * composer and flags) it lays the column content out in a full-width column.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // Content form: the three-argument invoke is called with a null scope, and this call's
        // composer and flags are passed on as they are.
        if (!restart) {
            SectionCardLambda.column((Composer) composer, SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0f),
                    () -> invoke(null, composer, ignored));
            return Unit.INSTANCE;
        }
        ReadingStatsKt.BookListCard(books, filter, onFilterClick, onBookClick, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /** The card content, in the card's column scope. */
    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int flags = (Integer) changedObject;
        if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ReadingStatsKt.BookListHeader(filterLabel(filter), onFilterClick, composer, 0);
        // Every row gets this maximum. Starting at 1.0 keeps it at one minute or more: books at
        // 0.5 and 0.2 minutes give 1.0, while books at 30 and 12 minutes give 30.
        double maxMinutes = 1.0;
        for (Object item : books) {
            maxMinutes = Math.max(maxMinutes, ((StatsBookUiModel) item).readMinutes);
        }
        // No book in the period or filter: the first commit's 暂无阅读记录 line under the header.
        composer.startReplaceGroup(books.isEmpty() ? -1314571703 : -1314571704);
        if (books.isEmpty()) {
            ReadingStatsKt.EmptyRecordsHint(0, composer);
        }
        // Closes the replace group opened above, on both paths.
        composer.end(false);
        for (Object item : books) {
            StatsBookUiModel book = (StatsBookUiModel) item;
            // Keying by book.id lets each row's state follow its book when the list is reordered.
            composer.startMovableGroup(-1314571702, book.id);
            // Each click captures its own book, so a row always reports the book it shows.
            Action click = () -> onBookClick.invoke(book);
            ReadingStatsKt.BookProgressRow(book, maxMinutes, click, composer, 0);
            composer.endMovableGroup();
        }
        return Unit.INSTANCE;
    }
}
