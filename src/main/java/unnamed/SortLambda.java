/*
 * Argument order sets the direction: comparing b with a sorts newest first, and comparing a with b
 * sorts oldest first.
 */
package unnamed;

import java.util.Comparator;
import java.util.Date;
import java.util.Map;

/**
 * The orders of a book's reading history, chosen by variant: 16 month keys ("yyyy-MM") newest
 * first; 17 dates oldest first; 18 reading records by their day key, newest first; 19 day entries
 * (day key to minutes) newest first.
 */
public final class SortLambda implements Comparator<Object> {
    public final int variant;

    public SortLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (variant) {
            case 16:
                // Keys of equal length with zero-padded digits compare as strings in time order.
                return ((String) b).compareTo((String) a);
            case 17:
                return ((Date) a).compareTo((Date) b);
            case 18:
                return StatisticsKeys.dateKey((StatisticsEntity) b).compareTo(StatisticsKeys.dateKey((StatisticsEntity) a));
            // Every variant other than 16, 17 and 18 treats its arguments as map entries with
            // String keys.
            default:
                return ((String) ((Map.Entry) b).getKey()).compareTo((String) ((Map.Entry) a).getKey());
        }
    }
}
