/*
 * Composable body that builds the month's cell list and weekday labels and works out the
 * image-background colour. It hands all of these, with the three day maps, to ReaderGridContent
 * inside a full-width constrained box. When the composer says the group can be skipped, it skips
 * to the group end and draws nothing new.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The body of the reading-calendar card of the stats screen (ReadingStatsKt.ReadingCalendar): the
 * month's grid, the first commit's ReaderGridContent, inside a box that hands it the width it may
 * take (BoxWithConstraints). Its cells are firstWeekday empty slots (Monday first) and then the
 * days 1 to daysInMonth, under the weekday labels 一 to 日 (as WeekChart's). The three maps are
 * the dashboard's, in ReadingCalendar's order: the minutes read per day (monthDayMinutes), the
 * book read most per day (monthDayBooks) and the day summaries (monthDayDetails), which a tap on
 * a day hands to onDayClick. Under an image background every cell takes one colour: the
 * stats screen's track colour over an image (highlightColor, mutedColor in a dark theme).
 */
public final class CalendarContent implements Function2 {
    public final int firstWeekday;
    public final int daysInMonth;
    public final LinkedHashMap daysByNumber;
    public final Map minutesByDay;
    public final LinkedHashMap topBooks;
    public final Callback1 onDayClick;

    public CalendarContent(int firstWeekday, int daysInMonth, LinkedHashMap daysByNumber, Map minutesByDay, LinkedHashMap topBooks, Callback1 onDayClick) {
        this.firstWeekday = firstWeekday;
        this.daysInMonth = daysInMonth;
        this.daysByNumber = daysByNumber;
        this.minutesByDay = minutesByDay;
        this.topBooks = topBooks;
        this.onDayClick = onDayClick;
    }

    @Override
    public Object invoke(Object c, Object flags) {
        UiComposer composer = (UiComposer) c;
        // The low two bits of flags decide whether the body must run; when shouldExecute returns
        // false the composer keeps the last result.
        if (!composer.shouldExecute(((Integer) flags) & 1, (((Integer) flags) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ArrayList cells = new ArrayList();
        // Example: with Monday first, a month starting on a Wednesday with 31 days has
        // firstWeekday 2. That gives two nulls, then the days 1 to 31, for 33 cells; the nulls are
        // the blank leading cells.
        for (int i = 0; i < firstWeekday; i++) {
            cells.add(null);
        }
        for (int day = 1; day <= daysInMonth; day++) {
            cells.add(day);
        }
        List labels = ListUtils.listOf(new String[]{StringResources.localize("\u4e00"), StringResources.localize("\u4e8c"), StringResources.localize("\u4e09"),
                StringResources.localize("\u56db"), StringResources.localize("\u4e94"), StringResources.localize("\u516d"), StringResources.localize("\u65e5")});
        ThemeSettings settings = (ThemeSettings) composer.consume(ThemeSettingsKt.LOCAL_THEME_SETTINGS);
        // No theme settings means no background style. Otherwise the selection's own background is
        // used, unless the selection follows the defaults.
        BackgroundSpec spec = settings == null ? null
                : settings.selection.followDefault ? settings.defaults.background : settings.selection.background;
        ThemeSettings.ThemeBackground style = spec == null ? null : new ThemeSettings.ThemeBackground(spec.type, spec.colorHex);
        long imageColor = ReadingStatsKt.isDarkTheme(composer) ? ReadingStatsKt.mutedColor : ReadingStatsKt.highlightColor;
        // A callback that is already a ValueCallback3 is passed as it is; any other is wrapped in
        // a lambda that forwards the day.
        ValueCallback3 click = onDayClick instanceof ValueCallback3 ? (ValueCallback3) onDayClick : day -> onDayClick.invoke(day);
        BoxComposables.boxWithConstraints(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F),
                new ReaderGridContent(cells, labels, daysByNumber, minutesByDay, topBooks, click, style, imageColor), composer);
        return Unit.INSTANCE;
    }
}
