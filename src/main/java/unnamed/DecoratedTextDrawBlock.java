/*
 * invoke reads the latest layout from the shared state on every draw. It builds one stroke paint
 * (lineColor, lineWidth) for the underline styles and one fill paint (fillColor) for the box and
 * marker. It then walks the layout line by line, placing each decoration from that line's left,
 * right, top, bottom and baseline in the layout's own coordinates on the scope's canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;

/**
 * The draw-behind block of ReaderUiUtils.DecoratedText (a Function1 of the draw scope): it draws
 * the decoration of each line of the laid-out text (layoutResult, the state the text's layout
 * callback fills with its TextLineMetrics; nothing is drawn before the first layout) by style:
 * 0 a straight underline (lineWidth thick, gap2 below the baseline), 1 a wavy underline (period
 * wave, amplitude waveHeight), 2 a dashed underline (dash long, dashGap apart), 3 a filled
 * rounded box around the line (fillColor, corner radius, padX/padY around the glyphs; the caller
 * then draws the text in white), any other style a marker band over the lower third of the line
 * (fillColor). In high-contrast mode the caller passes a stronger colour and a thicker line.
 * Inferred from the values DecoratedText computes and passes (the 1, 2, 3 and 8 dp sizes, the
 * colours and the text layout).
 */
public final class DecoratedTextDrawBlock implements SingleArgFunction {
    public final long style;
    public final DensityConversions density;
    public final float padX;
    public final float padY;
    public final long lineColor;
    public final boolean highContrast;
    public final long fillColor;
    public final float waveHeight;
    public final float dash;
    public final float gap2;
    public final float lineWidth;
    public final TypedMutableState layoutResult;
    public final long fontSize;
    public final float period;
    public final float radius;

    public DecoratedTextDrawBlock(long style, DensityConversions density, float padX, float padY, long lineColor, boolean highContrast, long fillColor,
            float waveHeight, float dash, float gap2, float lineWidth, TypedMutableState layoutResult, long fontSize, float period,
            float radius) {
        this.style = style;
        this.density = density;
        this.padX = padX;
        this.padY = padY;
        this.lineColor = lineColor;
        this.highContrast = highContrast;
        this.fillColor = fillColor;
        this.waveHeight = waveHeight;
        this.dash = dash;
        this.gap2 = gap2;
        this.lineWidth = lineWidth;
        this.layoutResult = layoutResult;
        this.fontSize = fontSize;
        this.period = period;
        this.radius = radius;
    }

    private static int argb(long color) {
        return ColorUtils.toArgb(color);
    }

    @Override
    public final Object invoke(Object scopeArg) {
        CanvasLayoutDrawScope scope = (CanvasLayoutDrawScope) scopeArg;
        Object value = this.layoutResult.getValue();
        // Until the text's first layout the state holds something other than TextLineMetrics, so
        // the pass returns without drawing.
        if (!(value instanceof TextLineMetrics)) {
            return Unit.INSTANCE;
        }
        Layout layout = ((TextLineMetrics) value).layout;
        if (layout == null) {
            return Unit.INSTANCE;
        }
        Canvas canvas = scope.canvas;
        // The paints are built fresh on each draw pass, so colour or width changes show on the
        // next draw.
        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(this.lineWidth);
        stroke.setColor(argb(this.lineColor));
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setStyle(Paint.Style.FILL);
        fill.setColor(argb(this.fillColor));
        for (int line = 0; line < layout.getLineCount(); line++) {
            float left = layout.getLineLeft(line);
            float right = layout.getLineRight(line);
            // Lines with no width, such as blank ones, are skipped, so no decoration appears under
            // empty space.
            if (right <= left) {
                continue;
            }
            float top = layout.getLineTop(line);
            float bottom = layout.getLineBottom(line);
            // The underline styles share this y, gap2 below the baseline. The box and marker use
            // top and bottom instead.
            float y = layout.getLineBaseline(line) + this.gap2;
            // The style is a long narrowed to int. Values other than 0 to 3 fall to the marker
            // band.
            int kind = (int) this.style;
            switch (kind) {
                case 0:
                    canvas.drawLine(left, y, right, y, stroke);
                    break;
                case 1: {
                    Path wave = new Path();
                    // The half period is held at 1 px or more so the loop always advances.
                    // Example: period 20 across 0..25 draws arcs over 0–10 up, 10–20 down and
                    // 20–25 up, with the last one clipped at the line's end.
                    float half = Math.max(1.0f, this.period / 2.0f);
                    wave.moveTo(left, y);
                    boolean up = true;
                    for (float x = left; x < right; x += half) {
                        float end = Math.min(x + half, right);
                        wave.quadTo((x + end) / 2.0f, up ? y - this.waveHeight : y + this.waveHeight, end, y);
                        up = !up;
                    }
                    canvas.drawPath(wave, stroke);
                    break;
                }
                case 2: {
                    // Each step is the dash (at least 1) plus padX. Example: dash 8 and padX 4
                    // start dashes at 0, 12 and 24, and each is cut at the line's right edge.
                    float step = Math.max(1.0f, this.dash) + this.padX;
                    for (float x = left; x < right; x += step) {
                        canvas.drawLine(x, y, Math.min(x + this.dash, right), y, stroke);
                    }
                    break;
                }
                case 3:
                    // The box extends padX to each side and padY above and below the line's top
                    // and bottom.
                    canvas.drawRoundRect(new RectF(left - this.padX, top - this.padY, right + this.padX, bottom + this.padY),
                            this.radius, this.radius, fill);
                    break;
                default:
                    // The band covers the bottom third of the line box. Example: top 0 and bottom
                    // 30 fill from 20 to 30.
                    canvas.drawRect(left, bottom - (bottom - top) / 3.0f, right, bottom, fill);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
