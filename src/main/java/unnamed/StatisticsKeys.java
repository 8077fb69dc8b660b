/*
 * Derives the "yyyy-MM-dd" day a statistics row belongs to, trying three sources in a fixed order.
 * The row's stored day string wins. Otherwise its file date is formatted, and failing that its
 * update time. of is the same function under a second name, so both callers always agree on the
 * key.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The day a reading-statistics row is filed under, as "yyyy-MM-dd": the row's own day string
 * when it has one, else its file date, else its update time; blank when it has none of them.
 * of and dateKey are the same key (the database merges rows by it, the screens group by it).
 */
public final class StatisticsKeys {
    private StatisticsKeys() {
    }

    public static String dateKey(StatisticsEntity entry) {
        String day = entry.createDayStr;
        // A day string that is only whitespace counts as missing, so it falls through to the dates
        // instead of producing a blank key.
        if (day != null && !day.trim().isEmpty()) {
            return day.trim();
        }
        // The file date takes priority over the update time; a row with neither gets the empty
        // key.
        Date date = entry.fileDate != null ? entry.fileDate : entry.updatedAt;
        if (date == null) {
            return "";
        }
        // A new formatter per call: SimpleDateFormat is not safe to share across threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /**
     * This delegates and adds nothing, so changing dateKey changes both names at once.
     */
    public static String of(StatisticsEntity entry) {
        return dateKey(entry);
    }
}
