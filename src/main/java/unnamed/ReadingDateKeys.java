/*
 * Only forwards to StatisticsKeys.dateKey, so both names always give the same key for the same
 * entry.
 */
package unnamed;

/** The day key of a reading-statistics row under the stats screen's name (StatisticsKeys.dateKey). */
public final class ReadingDateKeys {
    private ReadingDateKeys() {
    }

    public static String dateKey(StatisticsEntity entry) {
        return StatisticsKeys.dateKey(entry);
    }
}
