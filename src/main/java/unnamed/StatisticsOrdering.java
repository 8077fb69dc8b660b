/*
 * Turns a statistics record into a sortable key that is always a Long in milliseconds, whichever
 * source it came from. Keys from different records therefore always compare with each other.
 */
package unnamed;

/**
 * Order of reading-statistics records: the sort key is the time the record was last touched
 * (its update time, else its file date, else its creation day "yyyy-MM-dd" read as a date).
 */
public final class StatisticsOrdering {
    private StatisticsOrdering() {
    }

    public static Comparable sortKeyOf(StatisticsEntity entity) {
        if (entity.updatedAt != null) {
            return entity.updatedAt.getTime();
        }
        if (entity.fileDate != null) {
            return entity.fileDate.getTime();
        }
        String day = entity.createDayStr;
        if (day != null) {
            try {
                // The day string is parsed as local midnight of that day. A record keyed this way
                // sorts before any record of the same day that has a real timestamp.
                return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).parse(day).getTime();
            } catch (java.text.ParseException e) {
                // falls through: an unreadable day sorts as oldest
            }
        }
        // Zero is returned both for a missing day and for one that fails to parse.
        return 0L;
    }
}
