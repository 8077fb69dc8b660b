package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The body of the reading-calendar card of the stats screen: the month as a grid of seven columns
 * (Monday first, the first day at firstWeekday), each day with its number, its reading minutes
 * (the cell tinted by them) and a dot when it has a top book. A tap on a day with stats calls
 * onDayClick with that day's summary.
 */
public final class CalendarContent implements Function2 {
    public final int firstWeekday;
    public final int daysInMonth;
    public final LinkedHashMap daysByNumber;
    public final Map minutesByDay;
    public final Map topBooks;
    public final Callback1 onDayClick;

    public CalendarContent(int firstWeekday, int daysInMonth, LinkedHashMap daysByNumber, Map minutesByDay, Map topBooks, Callback1 onDayClick) {
        this.firstWeekday = firstWeekday;
        this.daysInMonth = daysInMonth;
        this.daysByNumber = daysByNumber;
        this.minutesByDay = minutesByDay;
        this.topBooks = topBooks;
        this.onDayClick = onDayClick;
    }

    @Override
    public Object invoke(Object c, Object flags) {
        Composer composer = (Composer) c;
        if (!composer.shouldExecute(((Integer) flags) & 1, (((Integer) flags) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object content = composer.consume(LocalContentColor.local);
        long color = content instanceof Long ? (Long) content : ColorLong.BLACK;
        Modifier grid = SizeModifiers.height(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 44.0F * rows())
                .then(new Cells(this, ColorLong.toArgb(color))).then(new Taps(this));
        Modifier2 materialized = ModifierDraw.materialize(composer, grid);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        composer.endNode();
        return Unit.INSTANCE;
    }

    int rows() {
        return Math.max(1, (firstWeekday + daysInMonth + 6) / 7);
    }

    int minutesOf(int day) {
        Object minutes = minutesByDay.get(day);
        return minutes instanceof Number ? ((Number) minutes).intValue() : 0;
    }

    /** Draws the day cells. */
    static final class Cells implements Modifier.DrawElement {
        final CalendarContent calendar;
        final int color;

        Cells(CalendarContent calendar, int color) {
            this.calendar = calendar;
            this.color = color;
        }

        @Override
        public void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent) {
            drawContent.run();
            int max = 1;
            for (int day = 1; day <= calendar.daysInMonth; day++) max = Math.max(max, calendar.minutesOf(day));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(12f * density.getDensity() * density.getFontScale());
            float cw = width / 7f;
            float ch = height / (float) calendar.rows();
            float inset = 2f * density.getDensity();
            for (int day = 1; day <= calendar.daysInMonth; day++) {
                int cell = calendar.firstWeekday + day - 1;
                float left = cw * (cell % 7);
                float top = ch * (cell / 7);
                int minutes = calendar.minutesOf(day);
                paint.setColor(color);
                if (minutes > 0) {
                    paint.setAlpha(40 + 140 * minutes / max);
                    canvas.drawRoundRect(new RectF(left + inset, top + inset, left + cw - inset, top + ch - inset), 6f * density.getDensity(), 6f * density.getDensity(), paint);
                }
                paint.setAlpha(255);
                canvas.drawText(String.valueOf(day), left + cw / 2f, top + ch / 2f, paint);
                if (calendar.topBooks.containsKey(day)) {
                    canvas.drawCircle(left + cw / 2f, top + ch - 3f * inset, inset, paint);
                }
            }
        }
    }

    /** Sends a tap on a day that has stats to onDayClick. */
    static final class Taps implements Modifier.PointerElement {
        final CalendarContent calendar;

        Taps(CalendarContent calendar) {
            this.calendar = calendar;
        }

        @Override
        public boolean onTouch(MotionEvent event, float x, float y, int width, int height) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                int column = Math.max(0, Math.min(6, (int) (x / (width / 7f))));
                int row = Math.max(0, (int) (y / (height / (float) calendar.rows())));
                int day = row * 7 + column - calendar.firstWeekday + 1;
                Object summary = calendar.daysByNumber.get(day);
                if (summary != null) calendar.onDayClick.invoke(summary);
            }
            return true;
        }
    }
}
