/*
 * Immutable snapshot for a statistics dashboard. It holds the date text, metric and book lists,
 * weekly minute and day lists, three per-day maps for the month, the month's length and
 * first-weekday index, and the heatmap days. It provides field-wise equality, a 31-based hash over
 * all eleven fields in declaration order, and a toString that names each field.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StatsDashboardUiModel {
    public final String dateText;
    public final List metrics;
    public final List books;
    public final List weeklyMinutes;
    public final List weeklyDays;
    public final LinkedHashMap monthDayMinutes;
    public final Map monthDayBooks;
    public final LinkedHashMap monthDayDetails;
    public final int monthDays;
    public final int monthFirstWeekdayIndex;
    public final List heatmapDays;

    public StatsDashboardUiModel(
        String dateText,
        List metrics,
        List books,
        List weeklyMinutes,
        List weeklyDays,
        LinkedHashMap monthDayMinutes,
        Map monthDayBooks,
        LinkedHashMap monthDayDetails,
        int monthDays,
        int monthFirstWeekdayIndex,
        EntityList entityList
    ) {
        this.dateText = dateText;
        this.metrics = metrics;
        this.books = books;
        this.weeklyMinutes = weeklyMinutes;
        this.weeklyDays = weeklyDays;
        this.monthDayMinutes = monthDayMinutes;
        this.monthDayBooks = monthDayBooks;
        this.monthDayDetails = monthDayDetails;
        this.monthDays = monthDays;
        this.monthFirstWeekdayIndex = monthFirstWeekdayIndex;
        // The EntityList argument is stored as the heatmapDays list, so EntityList has to be a
        // List type.
        this.heatmapDays = entityList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StatsDashboardUiModel) {
            StatsDashboardUiModel obj2 = (StatsDashboardUiModel) obj;
            // Every field must match. dateText and heatmapDays go through CommonUtils.areEqual,
            // while the other collections call their own equals, so a null in one of those throws.
            if (CommonUtils.areEqual(this.dateText, obj2.dateText) && this.metrics.equals(obj2.metrics) && this.books.equals(obj2.books) && this.weeklyMinutes.equals(obj2.weeklyMinutes) && this.weeklyDays.equals(obj2.weeklyDays) && this.monthDayMinutes.equals(obj2.monthDayMinutes) && this.monthDayBooks.equals(obj2.monthDayBooks) && this.monthDayDetails.equals(obj2.monthDayDetails) && this.monthDays == obj2.monthDays && this.monthFirstWeekdayIndex == obj2.monthFirstWeekdayIndex && CommonUtils.areEqual(this.heatmapDays, obj2.heatmapDays)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int f0;

        // dateText must be non-null here. The hash starts at dateText's hash times 31 and folds
        // the four lists through combineListHash. Each map then gives (hash + acc) * 31, so acc 10
        // with map hash 5 gives 465. The two ints follow through combineHash, and heatmapDays'
        // hash is added last without multiplying.
        int hashCode = this.dateText.hashCode() * 31;
        int i = 31;
        hashCode = PathsKt.combineListHash(hashCode, i, metrics);
        int i3 = 31;
        hashCode = PathsKt.combineListHash(hashCode, i3, books);
        hashCode = PathsKt.combineListHash(hashCode, i3, weeklyMinutes);
        hashCode = PathsKt.combineListHash(hashCode, i3, weeklyDays);
        f0 = (monthDayMinutes.hashCode() + hashCode) * 31;
        f0 = (monthDayBooks.hashCode() + f0) * 31;
        f0 = (monthDayDetails.hashCode() + f0) * 31;
        f0 = LogBuilderKt.combineHash(monthDays, f0, 31);
        f0 = LogBuilderKt.combineHash(monthFirstWeekdayIndex, f0, 31);
        return heatmapDays.hashCode() + f0;
    }

    @Override
    public final String toString() {
        String str = "StatsDashboardUiModel(dateText=" + dateText + ", metrics=" + metrics + ", books=" + books + ", weeklyMinutes=" + weeklyMinutes + ", weeklyDays=" + weeklyDays + ", monthDayMinutes=" + monthDayMinutes + ", monthDayBooks=" + monthDayBooks + ", monthDayDetails=" + monthDayDetails + ", monthDays=" + monthDays + ", monthFirstWeekdayIndex=" + monthFirstWeekdayIndex + ", heatmapDays=" + heatmapDays + ")";
        return str;
    }
}
