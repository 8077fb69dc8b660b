/*
 * A plain immutable record of one month's reading totals. id is set to the same string as month,
 * so a selection of ids and a list of months match one to one.
 */
package unnamed;

import java.util.List;

/**
 * One month of a book's reading record: the month key (yyyy-MM), the minutes read in it, the
 * number of days read, the longest day's minutes (at least 1) and the day entries (BookmarkRow).
 * id is the month key, which selection sets hold. GroupItem is another name for it (it extends it).
 */
public class GroupSummary {
    public final String month;
    /**
     * Always equal to month, since the constructor assigns both from the same argument.
     */
    public final String id;
    public final int minutes;
    public final int dayCount;
    public final int peakMinutes;
    public final List days;

    public GroupSummary(String month, int minutes, int dayCount, int peakMinutes, List days) {
        this.month = month;
        this.id = month;
        this.minutes = minutes;
        this.dayCount = dayCount;
        this.peakMinutes = peakMinutes;
        this.days = days;
    }
}
