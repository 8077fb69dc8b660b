/*
 * Passes a calendar day's summary to the page callback when the day is clicked.
 */
package unnamed;

/**
 * The click of a day cell in the reading-stats calendar (ReaderGridContent): hands the day's
 * summary to onPageClick. A day without a summary is not clickable; should it be invoked anyway,
 * nothing is passed on.
 */
public final class DayClickAction implements Action {
    public final StatsSummary summary;
    public final ValueCallback3 onPageClick;

    public DayClickAction(StatsSummary summary, ValueCallback3 onPageClick) {
        this.summary = summary;
        this.onPageClick = onPageClick;
    }

    @Override
    public Object invoke() {
        // The null check makes a click on an empty day do nothing rather than pass null; the
        // result is Unit either way.
        if (this.summary != null) {
            this.onPageClick.invoke(this.summary);
        }
        return Unit.INSTANCE;
    }
}
