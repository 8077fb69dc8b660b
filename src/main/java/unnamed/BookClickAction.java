/*
 * A zero-argument action that captures a callback and a stats book. invoke takes the same branch
 * for every variant: it passes the book to the callback and returns the Unit instance. The variant
 * therefore only records where the action was built.
 */
package unnamed;

/**
 * A stats book row's click: hands the row's book to the callback. Variant 0 is the stats list row,
 * variant 1 the chart legend entry.
 */
public final class BookClickAction implements Action {
    public final kotlin.jvm.functions.Function1 callback;
    public final StatsBookUiModel book;
    public final int variant;

    public BookClickAction(kotlin.jvm.functions.Function1 callback, StatsBookUiModel book, int variant) {
        this.callback = callback;
        this.book = book;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            case 1:
            default:
                this.callback.invoke(this.book);
                return UnitValue.INSTANCE;
        }
    }
}
