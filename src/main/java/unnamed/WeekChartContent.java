/*
 * Builds a fixed-height chart node whose modifier chain draws the week bars (Bars) and handles
 * taps (Taps); both read the same days, labels and maxMinutes from this object. The column count
 * is the longer of the two lists, so a label without data draws an empty bar and cannot be tapped.
 * Colors come from the current content color, with opaque black when none is set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.List;

/**
 * The body of the reading-time card of the stats screen: one bar per weekday (height by minutes
 * against maxMinutes), the minutes above each bar and the day label under it. A tap on a bar's
 * column calls onDayClick with that day.
 */
public final class WeekChartContent implements Function2 {
    public final List days;
    public final Callback1 onDayClick;
    public final List dayLabels;
    public final int maxMinutes;

    public WeekChartContent(List days, Callback1 onDayClick, List dayLabels, int maxMinutes) {
        this.days = days;
        this.onDayClick = onDayClick;
        this.dayLabels = dayLabels;
        // Clamped to at least 1 so bar heights never divide by zero; a maximum of zero or below
        // behaves as 1.
        this.maxMinutes = Math.max(1, maxMinutes);
    }

    @Override
    public Object invoke(Object c, Object flags) {
        Composer composer = (Composer) c;
        // Skips the node update when the flags show no change and skipping is allowed.
        if (!composer.shouldExecute(((Integer) flags) & 1, (((Integer) flags) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object content = composer.consume(LocalContentColor.local);
        long color = content instanceof Long ? (Long) content : ColorLong.BLACK;
        Modifier chart = SizeModifiers.height(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 160.0F)
                .then(new Bars(this, ColorLong.toArgb(color))).then(new Taps(this));
        Modifier2 materialized = ModifierDraw.materialize(composer, chart);
        // A layout node is created on first composition and reused afterwards. Locals and the
        // modifier are set on it every time.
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

    int minutesAt(int index) {
        // Indexes past the data list read as 0 minutes.
        return index < days.size() ? ((StatsSummary) days.get(index)).minutes : 0;
    }

    int columns() {
        return Math.max(dayLabels.size(), days.size());
    }

    /** Draws the bars, values and labels. */
    static final class Bars implements Modifier.DrawElement {
        final WeekChartContent chart;
        final int color;

        Bars(WeekChartContent chart, int color) {
            this.chart = chart;
            this.color = color;
        }

        @Override
        public void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent) {
            drawContent.run();
            int n = chart.columns();
            if (n == 0) return;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(11f * density.getDensity() * density.getFontScale());
            // Reserves a band of 1.6 text heights at the top for the values and at the bottom for
            // the day labels.
            float label = paint.getTextSize() * 1.6f;
            float top = label;
            float bottom = height - label;
            float column = width / (float) n;
            // A bar is half a column wide, capped at 24 dp. Width 700 px with 7 columns gives 100
            // px columns, and bars of 50 px or 24 times the density, whichever is smaller.
            float barWidth = Math.min(column * 0.5f, 24f * density.getDensity());
            for (int i = 0; i < n; i++) {
                float cx = column * i + column / 2f;
                int minutes = chart.minutesAt(i);
                // Bar height is proportional and capped at full height. 30 of 60 minutes reaches
                // halfway between bottom and top, while 90 of 60 stops at the top.
                float barTop = bottom - (bottom - top) * Math.min(1f, minutes / (float) chart.maxMinutes);
                paint.setColor(color);
                paint.setAlpha(minutes > 0 ? 220 : 60);
                float r = barWidth / 2f;
                // Clamping the top to bottom minus 2 keeps a 2 px stub visible for empty days,
                // drawn faint at alpha 60.
                canvas.drawRoundRect(new RectF(cx - r, Math.min(barTop, bottom - 2f), cx + r, bottom), r, r, paint);
                paint.setAlpha(255);
                if (minutes > 0) canvas.drawText(String.valueOf(minutes), cx, barTop - paint.getTextSize() * 0.4f, paint);
                if (i < chart.dayLabels.size()) canvas.drawText(String.valueOf(chart.dayLabels.get(i)), cx, height - paint.getTextSize() * 0.4f, paint);
            }
        }
    }

    /** Sends a tap on a column to onDayClick. */
    static final class Taps implements Modifier.PointerElement {
        final WeekChartContent chart;

        Taps(WeekChartContent chart) {
            this.chart = chart;
        }

        @Override
        public boolean onTouch(MotionEvent event, float x, float y, int width, int height) {
            int n = chart.columns();
            if (n == 0) return false;
            // Only ACTION_UP fires a click, yet every event is consumed while there are columns.
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                // Maps x to its column and clamps the index into range. x 250 in a chart 700 wide
                // with 7 columns gives index 2.
                int index = Math.max(0, Math.min(n - 1, (int) (x / (width / (float) n))));
                // Columns beyond the day list, which only have a label, ignore taps.
                if (index < chart.days.size()) chart.onDayClick.invoke(chart.days.get(index));
            }
            return true;
        }
    }
}
