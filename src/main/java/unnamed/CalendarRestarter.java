/*
 * Holds ReadingCalendar's arguments so the composer can call it again on recomposition. invoke
 * passes them back in their original order with the composer it is given and ignores its second
 * argument.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Restart block of ReadingStatsKt.ReadingCalendar: re-runs it with the same arguments when its scope is
 * invalidated.
 */
public final class CalendarRestarter implements Function2 {
    public final LinkedHashMap daysByNumber;
    public final Map minutesByDay;
    public final LinkedHashMap topBooks;
    public final int daysInMonth;
    public final int firstWeekday;
    public final Callback1 onDayClick;
    public final int changed;

    public CalendarRestarter(LinkedHashMap daysByNumber, Map minutesByDay, LinkedHashMap topBooks, int daysInMonth, int firstWeekday, Callback1 onDayClick, int changed) {
        this.daysByNumber = daysByNumber;
        this.minutesByDay = minutesByDay;
        this.topBooks = topBooks;
        this.daysInMonth = daysInMonth;
        this.firstWeekday = firstWeekday;
        this.onDayClick = onDayClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The 1 bit is ORed into the stored changed flags before updateChangedFlags runs, so the
        // restarted call gets the same flags plus that bit.
        ReadingStatsKt.ReadingCalendar(this.daysByNumber, this.minutesByDay, this.topBooks, this.daysInMonth, this.firstWeekday, this.onDayClick, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
