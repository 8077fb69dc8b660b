package unnamed;

import java.util.List;

/**
 * Content lambda run with a LayoutScope receiver. It always emits a title-bar block built from the
 * paddings, initial year-month, day count, cover date, year-month change callback and minimum
 * date. When showTitleBar is true, it also emits a second block that adds the dock items, date
 * text, maximum date, quick-jump callback and cover-date state. Each block is wrapped in a
 * ComposableLambda3 with its own fixed key and passed to LayoutScope.emit, and invoke always
 * returns Unit.
 */
public final class ContentLambda4 implements ValueCallback3 {
    public final boolean showTitleBar;
    public final long contentPadding;
    public final long bottomPadding;
    public final FontOption initialYearMonth;
    public final long totalDays;
    public final long coverDateValue;
    public final ValueCallback3 onCalYearMonthChange;
    public final long minDate;
    public final List dockItems;
    public final String dateStr;
    public final long maxDate;
    public final ValueCallback3 quickJump;
    /**
     * Passed only to the second block, so it has no effect when showTitleBar is false.
     */
    public final MutableState coverDates;

    public ContentLambda4(boolean showTitleBar, long contentPadding, long bottomPadding, FontOption initialYearMonth,
                          long totalDays, long coverDateValue, ValueCallback3 onCalYearMonthChange, long minDate,
                          List dockItems, String dateStr, long maxDate, ValueCallback3 quickJump,
                          MutableState coverDates) {
        this.showTitleBar = showTitleBar;
        this.contentPadding = contentPadding;
        this.bottomPadding = bottomPadding;
        this.initialYearMonth = initialYearMonth;
        this.totalDays = totalDays;
        this.coverDateValue = coverDateValue;
        this.onCalYearMonthChange = onCalYearMonthChange;
        this.minDate = minDate;
        this.dockItems = dockItems;
        this.dateStr = dateStr;
        this.maxDate = maxDate;
        this.quickJump = quickJump;
        this.coverDates = coverDates;
    }

    @Override
    public final Object invoke(Object receiver) {

        LayoutScope scope = (LayoutScope) receiver;
        TitleBarComposable titleBar = new TitleBarComposable(this.contentPadding, this.bottomPadding,
                this.initialYearMonth,
                this.totalDays,
                this.coverDateValue,
                this.onCalYearMonthChange,
                this.minDate);
        // The two blocks use different fixed keys in ComposableLambda3 and are emitted in this
        // order, title bar first.
        LayoutScope.emit(scope, null, new ComposableLambda3(-2081986952,
                true, titleBar), 3);

        // When false, only the first block is emitted and dockItems, dateStr, maxDate, quickJump
        // and coverDates go unused.
        if (this.showTitleBar) {
            TitleBarExtraComposable extra = new TitleBarExtraComposable(this.contentPadding,
                    this.bottomPadding, this.dockItems, this.initialYearMonth, this.dateStr,
                    this.totalDays, this.coverDateValue, this.maxDate, this.quickJump, this.minDate,
                    this.coverDates);
            LayoutScope.emit(scope, null,
                    new ComposableLambda3(760634493,
                            true, extra), 3);
        }

        return Unit.INSTANCE;
    }
}
