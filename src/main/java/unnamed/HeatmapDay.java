/*
 * Holds everything recorded about one day of the reading heatmap, set once in the constructor.
 */
package unnamed;

import java.util.List;

/**
 * One cell of the reading heatmap: the date key, day of month, weekday (0 = Monday), the month
 * label on the first of a month (else null), the heat level, whether it is today, the minutes
 * read and the books read that day.
 */
public final class HeatmapDay {
    public final String dateKey;
    public final int dayOfMonth;
    public final int weekday;
    /**
     * Null on days that do not start a month, unlike HeatmapCell's label, which is never null.
     */
    public final String monthLabel;
    public final int level;
    public final boolean isToday;
    public final int minutes;
    /**
     * A raw List stored as given, with no copy; its element type is not fixed by this class.
     */
    public final List books;

    public HeatmapDay(String dateKey, int dayOfMonth, int weekday, String monthLabel, int level, boolean isToday,
            int minutes, List books) {
        this.dateKey = dateKey;
        this.dayOfMonth = dayOfMonth;
        this.weekday = weekday;
        this.monthLabel = monthLabel;
        this.level = level;
        this.isToday = isToday;
        this.minutes = minutes;
        this.books = books;
    }
}
