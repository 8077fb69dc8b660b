/*
 * Builds each indicator the same way: it resolves defaults and colours, picks a size, and emits a
 * spacer whose modifier chain ends in an Indicator that paints when drawn. The circular and
 * indeterminate-bar paths open restart groups and remember a Phase whose animator writes a 0..1
 * value into a state. Reading that state during composition makes each frame recompose with a
 * fresh Indicator. determinate opens only a replace group and reads its fraction once per
 * composition.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

/**
 * Progress indicators (material circular and linear ones): a node sized by the modifier (40 dp
 * circle, 240 x 4 dp bar when the modifier sets no size) that draws the indicator on the canvas.
 * The indeterminate ones run on the host's frame clock: a remembered ValueAnimator that repeats
 * forever writes the phase into a state, and the indicator's restart group recomposes with it.
 * Arguments follow the compiled material signatures: color, stroke width (dp), track colour,
 * stroke cap (0 butt, 1 round, 2 square), gap (dp); a zero or unspecified colour takes the theme's
 * primary (track: transparent for circles, the primary at 24 % for bars); defaults is the bit
 * mask of arguments left at their default. circular, show and Circular are one composable;
 * indeterminate is the running bar; determinate and linear draw a fraction read from a lambda.
 */
public final class ProgressIndicators {
    static final float CIRCLE_SIZE = 40.0f;
    static final float STROKE = 4.0f;
    static final float BAR_WIDTH = 240.0f;
    static final float BAR_HEIGHT = 4.0f;

    private ProgressIndicators() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, ComposerBase composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1012283624);
        // In this defaults mask, bit 1 is the modifier, 2 the colour, 4 the stroke width, 8 the
        // track colour and 16 the cap; a set bit means the passed value is ignored. For example,
        // defaults = 6 keeps the modifier but takes the theme colour and a 4 dp stroke.
        Modifier m = (defaults & 1) != 0 || modifier == null ? IdentityModifier.Instance : modifier;
        float stroke = (defaults & 4) != 0 ? STROKE : strokeWidth;
        long arc = colorOr(composer, (defaults & 2) != 0 ? 0L : color, false);
        // A zero or defaulted track stays 0, which the draw step reads as no track circle at all.
        long track = (defaults & 8) != 0 || trackColor == 0L ? 0L : trackColor;
        int cap = (defaults & 16) != 0 ? 0 : strokeCap;
        // One turn takes 1333 ms. Reading the phase here ties this group to every animation frame.
        float phase = Phase.remember(composer, 1333L).value();
        emit(composer, SizeModifiers.size(m, CIRCLE_SIZE), new Indicator(true, -1.0f, phase, arc, track, stroke, cap));
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun passes m, already resolved, with the original defaults and changed | 1, so
            // it is forced and resolves the same values again.
            scope.block = (c, f) -> {
                circular(m, color, strokeWidth, trackColor, strokeCap, gapSize, (Composer) c, changed | 1, defaults);
                return Unit.INSTANCE;
            };
        }
    }

    public static void show(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, ComposerBase composer, int changed, int defaults) {
        circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    public static void Circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, ComposerBase composer, int changed, int defaults) {
        circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    /** The indeterminate bar (no defaults mask: a zero colour means the default). */
    public static void indeterminate(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            ComposerBase composer, int changed) {
        composer = composer.startRestartGroup(-476865359);
        Modifier m = modifier == null ? IdentityModifier.Instance : modifier;
        long bar = colorOr(composer, color, false);
        // Unlike circular, a missing track here falls back to the primary at 24 % rather than to
        // no track.
        long track = trackColor == 0L || trackColor == Color3.UNSPECIFIED ? colorOr(composer, 0L, true) : trackColor;
        // One sweep of the bar takes 1750 ms.
        float phase = Phase.remember(composer, 1750L).value();
        emit(composer, SizeModifiers.size(m, BAR_WIDTH, BAR_HEIGHT), new Indicator(false, -1.0f, phase, bar, track, 0.0f, strokeCap));
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, f) -> {
                indeterminate(m, color, trackColor, strokeCap, gapSize, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** A bar filled to the fraction that progress (a lambda giving a float) returns. */
    public static void determinate(Object progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, ComposerBase composer, int changed, int defaults) {
        // No restart scope is set up here, so nothing reruns this method on its own. A state read
        // inside the progress lambda invalidates the caller's scope instead.
        composer.startReplaceGroup(-339970038);
        // Here bit 1 belongs to progress, so the mask shifts: 2 is the modifier, 4 the colour, 8
        // the track and 16 the cap.
        Modifier m = (defaults & 2) != 0 || modifier == null ? IdentityModifier.Instance : modifier;
        long bar = colorOr(composer, (defaults & 4) != 0 ? 0L : color, false);
        long track = (defaults & 8) != 0 || trackColor == 0L ? colorOr(composer, 0L, true) : trackColor;
        // Out-of-range values are clamped, so 1.3 draws a full bar and -0.2 an empty one. Because
        // the result is never below 0, Indicator never treats a determinate bar as indeterminate.
        float fraction = Math.max(0.0f, Math.min(1.0f, fractionOf(progress)));
        emit(composer, SizeModifiers.size(m, BAR_WIDTH, BAR_HEIGHT),
                new Indicator(false, fraction, 0.0f, bar, track, 0.0f, (defaults & 16) != 0 ? 0 : strokeCap));
        composer.endReplaceGroup();
    }

    public static void linear(Object progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, ComposerBase composer, int changed, int defaults) {
        determinate(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed,
                defaults);
    }

    static float fractionOf(Object progress) {
        // progress may be the lambda or a plain value; anything that is not a Number, such as
        // null, gives 0.
        Object value = progress instanceof kotlin.jvm.functions.Function0
                ? ((kotlin.jvm.functions.Function0<?>) progress).invoke() : progress;
        return value instanceof Number ? ((Number) value).floatValue() : 0.0f;
    }

    /** The colour given, else the theme's primary (at 24 % for a track). */
    static long colorOr(ComposerBase composer, long color, boolean track) {
        // Both 0 and Color3.UNSPECIFIED count as no colour given.
        if (color != 0L && color != Color3.UNSPECIFIED) {
            return color;
        }
        Object colors = composer.consume(LocalAppColors.local);
        // When the composition local holds no AppColorScheme, a fixed colour is used as the
        // primary.
        long primary = colors instanceof AppColorScheme ? ((AppColorScheme) colors).primary : ColorLong.fromInt(0xFF4A7BD0);
        return track ? ColorLong.withAlpha(0.24f, primary) : primary;
    }

    static void emit(ComposerBase composer, Modifier sized, Indicator indicator) {
        // The indicator is chained after the size, so it paints within the sized bounds.
        LayoutBuilder.spacer(composer, sized.then(indicator));
    }

    /**
     * Draws one indicator. For a circle the arc starts at the top; fraction < 0 means
     * indeterminate: the arc's head and tail chase each other while the whole turns with phase
     * (0..1 per cycle). A bar fills from the start, or (indeterminate) a segment runs across it.
     */
    static final class Indicator implements Modifier.DrawElement {
        final boolean circle;
        final float fraction;
        final float phase;
        final long color;
        final long track;
        final float stroke;
        final int cap;

        Indicator(boolean circle, float fraction, float phase, long color, long track, float stroke, int cap) {
            this.circle = circle;
            this.fraction = fraction;
            this.phase = phase;
            this.color = color;
            this.track = track;
            this.stroke = stroke;
            this.cap = cap;
        }

        @Override
        public void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent) {
            // A new anti-aliased Paint is made on every draw.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Any cap value other than 1 or 2 draws a butt cap.
            paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            if (circle) {
                float strokePx = density.toPx(stroke);
                // The oval is inset by half the stroke so the stroke, centred on the path, stays
                // inside the node. A 4 dp stroke at density 2 gives 8 px and a 4 px inset.
                float inset = strokePx / 2.0f;
                RectF oval = new RectF(inset, inset, width - inset, height - inset);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokePx);
                // A track whose ARGB value is 0 is not drawn.
                if (ColorLong.toArgb(track) != 0) {
                    paint.setColor(ColorLong.toArgb(track));
                    canvas.drawArc(oval, 0.0f, 360.0f, false, paint);
                }
                paint.setColor(ColorLong.toArgb(color));
                if (fraction >= 0.0f) {
                    // Canvas angles run clockwise from three o'clock, so -90 is the top; fraction
                    // 0.25 sweeps 90 degrees, ending at three o'clock.
                    canvas.drawArc(oval, -90.0f, fraction * 360.0f, false, paint);
                } else {
                    // The sweep grows to 270 degrees in the first half and shrinks in the second,
                    // while the start turns a full circle (plus the sweep's own travel).
                    float t = phase;
                    float sweep = 10.0f + 260.0f * (float) Math.sin(Math.PI * t);
                    // Tracing t = 0.5: sweep = 10 + 260 = 270 and start = -90 + 180 + 135 = 225.
                    // At t = 0 the arc is a 10 degree stub starting at the top.
                    float start = -90.0f + 360.0f * t + 270.0f * t;
                    canvas.drawArc(oval, start, sweep, false, paint);
                }
            } else {
                paint.setStyle(Paint.Style.FILL);
                // The track fills the whole bar first, then the colour is painted over it.
                paint.setColor(ColorLong.toArgb(track));
                canvas.drawRect(0.0f, 0.0f, width, height, paint);
                paint.setColor(ColorLong.toArgb(color));
                if (fraction >= 0.0f) {
                    // A width of 200 px and fraction 0.3 fill 0..60 px.
                    canvas.drawRect(0.0f, 0.0f, width * fraction, height, paint);
                } else {
                    // A segment of 40 % of the width sweeps from off the start to past the end.
                    float head = (1.4f * phase) * width;
                    // With width 100 and phase 0.5, head is 70 and tail 30, so 30..70 is painted.
                    // At phase 0 the head is 0 and nothing shows; near phase 1 both ends are
                    // clamped to the width.
                    float tail = head - 0.4f * width;
                    canvas.drawRect(Math.max(0.0f, tail), 0.0f, Math.min(width, head), height, paint);
                }
            }
            drawContent.run();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Indicator)) {
                return false;
            }
            Indicator that = (Indicator) other;
            // Every drawn field takes part, so a new phase or fraction makes an unequal element.
            return circle == that.circle && fraction == that.fraction && phase == that.phase && color == that.color
                    && track == that.track && stroke == that.stroke && cap == that.cap;
        }

        @Override
        public int hashCode() {
            int hash = Boolean.hashCode(circle) * 31 + Float.hashCode(fraction);
            hash = (hash * 31 + Float.hashCode(phase)) * 31 + Long.hashCode(color);
            // Uses the same seven fields as equals, so equal indicators hash alike.
            return ((hash * 31 + Long.hashCode(track)) * 31 + Float.hashCode(stroke)) * 31 + cap;
        }
    }

    /**
     * A remembered endless animation on the host's frame clock: it starts when remembered,
     * repeats 0..1 over the period, writes each frame's value into a state and stops when the
     * indicator leaves the composition.
     */
    static final class Phase implements Composer.RememberObserver {
        /**
         * Reads 0 until the animator's first frame.
         */
        final ObservableState state = StateFactory.mutableStateOf(0.0f);
        final long period;
        ValueAnimator animator;

        Phase(long period) {
            this.period = period;
        }

        static Phase remember(ComposerBase composer, long period) {
            // The remembered slot is reused only if it already holds a Phase, and an existing
            // Phase keeps its own period even when a different one is passed.
            Object remembered = composer.rememberedValue();
            if (!(remembered instanceof Phase)) {
                remembered = new Phase(period);
                composer.updateRememberedValue(remembered);
            }
            return (Phase) remembered;
        }

        float value() {
            return ((Number) state.getValue()).floatValue();
        }

        @Override
        public void onRemembered() {
            // A repeated onRemembered leaves the running animator in place.
            if (animator != null) {
                return;
            }
            ValueAnimator next = ValueAnimator.ofFloat(0.0f, 1.0f);
            next.setDuration(period);
            next.setRepeatCount(ValueAnimator.INFINITE);
            next.setInterpolator(new LinearInterpolator());
            // Each frame writes the animated value, 0..1, into the state, which is what value()
            // reads.
            next.addUpdateListener(a -> state.setValue(a.getAnimatedValue()));
            animator = next;
            next.start();
        }

        @Override
        public void onForgotten() {
            if (animator != null) {
                // Clearing the animator lets a later onRemembered start a fresh one.
                animator.cancel();
                animator = null;
            }
        }
    }
}
