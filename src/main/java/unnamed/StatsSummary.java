/*
 * Holds one day's reading summary, and its title is always the same as its date key.
 */
package unnamed;

import java.util.List;

/**
 * Reading of one day: its key ("yyyy-MM-dd"), day of month, weekday (0 Monday .. 6 Sunday),
 * minutes read (rounded up) and the books read (StatsBookUiModel rows). title is the day's
 * heading.
 */
public final class StatsSummary {
    public final String dateKey;
    public final int dayOfMonth;
    public final int weekday;
    public final int minutes;
    public final List books;
    public final String title;

    /**
     * No title is passed in. It is always derived from dateKey, so changing the key also changes
     * the heading.
     */
    public StatsSummary(String dateKey, int dayOfMonth, int weekday, int minutes, List books) {
        this.dateKey = dateKey;
        this.dayOfMonth = dayOfMonth;
        this.weekday = weekday;
        this.minutes = minutes;
        this.books = books;
        this.title = dateKey;
    }
}
