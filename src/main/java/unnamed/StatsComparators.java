/*
 * Compares reading-stats values, with the variant fixing the kind of value and the order. Variant
 * 10 compares dates. Every other variant falls to the book-row comparison.
 */
package unnamed;

import java.util.Comparator;
import java.util.Date;

/**
 * Comparators of the reading stats, chosen by variant: 10 dates, oldest first; 11 and 12 book
 * rows (StatsBookUiModel), most minutes read first, then by title.
 */
public final class StatsComparators implements Comparator<Object> {
    public final int variant;

    public StatsComparators(int variant) {
        this.variant = variant;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (variant) {
            case 10:
                // Date.compareTo gives chronological order, oldest first. Passing anything other
                // than a Date throws ClassCastException.
                return ((Date) a).compareTo((Date) b);
            default: {
                StatsBookUiModel x = (StatsBookUiModel) a;
                StatsBookUiModel y = (StatsBookUiModel) b;
                // The arguments are swapped so that larger values come first. For example, rows
                // with 30 and 12 minutes sort as 30 then 12.
                int byMinutes = Double.compare(y.readMinutes, x.readMinutes);
                if (byMinutes != 0) return byMinutes;
                // Null titles compare as empty strings, so they sort before every other title. The
                // comparison is case-sensitive and goes by UTF-16 code units.
                String tx = x.title == null ? "" : x.title;
                String ty = y.title == null ? "" : y.title;
                return tx.compareTo(ty);
            }
        }
    }
}
