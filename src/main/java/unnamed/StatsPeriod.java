/*
 * Value object for one statistics period: start and end dates, a label, and the month's day count
 * and first-weekday index. Equality, hash and text cover exactly those five fields.
 */
package unnamed;

import java.util.Date;

public final class StatsPeriod {
    public final Date start;
    public final Date end;
    public final String label;
    public final int monthDays;
    public final int monthFirstWeekdayIndex;

    public StatsPeriod(Date start, Date end, String label, int monthDays, int monthFirstWeekdayIndex) {
        this.start = start;
        this.end = end;
        this.label = label;
        this.monthDays = monthDays;
        this.monthFirstWeekdayIndex = monthFirstWeekdayIndex;
        // Set from the same arguments, so they always equal monthDays and monthFirstWeekdayIndex;
        // equals and hashCode read only the originals.
        this.daysInMonth = monthDays;
        this.firstWeekday = monthFirstWeekdayIndex;
    }

    /** monthDays and monthFirstWeekdayIndex under the calendar's names. */
    public final int daysInMonth;
    public final int firstWeekday;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StatsPeriod) {
                StatsPeriod statsPeriod = (StatsPeriod) obj;
                // start, end and label are dereferenced without checks, so a null in any of them
                // throws NullPointerException here and in hashCode.
                if (this.start.equals(statsPeriod.start) && this.end.equals(statsPeriod.end) && this.label.equals(statsPeriod.label) && this.monthDays == statsPeriod.monthDays && this.monthFirstWeekdayIndex == statsPeriod.monthFirstWeekdayIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds start, end, label, monthDays and monthFirstWeekdayIndex with multiplier 31. These
        // are the fields equals compares, so equal periods hash alike.
        return Integer.hashCode(this.monthFirstWeekdayIndex) + FloatHashing.hashInt(this.monthDays, MiscHelpers.hashString(this.label, (this.end.hashCode() + (this.start.hashCode() * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "StatsPeriod(start=" + this.start + ", end=" + this.end + ", label=" + this.label + ", monthDays=" + this.monthDays + ", monthFirstWeekdayIndex=" + this.monthFirstWeekdayIndex + ")";
    }
}
