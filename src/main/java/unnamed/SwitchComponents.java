/*
 * Draws a switch as a fixed-size spacer with a draw element, and makes it clickable only while it
 * is enabled and has a callback. The thumb's position comes from a Slide remembered in the
 * composition. Each call tells the Slide the current checked value, and the Slide animates a state
 * from where the thumb is towards 0 or 1 with a ValueAnimator. Because the composable reads that
 * state, each animation frame recomposes it and builds a new Track with the new position, which
 * paints the pill and the thumb. Colours are resolved on every call, from the given SwitchColors
 * or from the theme.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The Switch composable (material): a 52 x 32 dp pill track with a round thumb at its start
 * (off) or end (on); a tap calls onCheckedChange with the other state (while enabled). The thumb
 * slides between the ends over 150 ms on the host's frame clock. Arguments: checked,
 * onCheckedChange, modifier, enabled, colors (SwitchColors; null takes the theme's accent for
 * the checked track), then the composer, change flags and the defaults mask (bit 4 modifier,
 * 16 enabled, 32 colors). SwitchControl.render and ToggleSwitch.show are the same composable.
 */
public final class SwitchComponents {
    static final float WIDTH = 52.0f;
    static final float HEIGHT = 32.0f;

    private SwitchComponents() {
    }

    public static void Switch(boolean checked, ValueCallback3 onCheckedChange, Modifier modifier, boolean enabled,
            SwitchColors colors, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1580463220);
        // A set mask bit and a null modifier both fall back to the identity modifier.
        Modifier m = (defaults & 4) != 0 || modifier == null ? IdentityModifier.Instance : modifier;
        // With bit 16 set, the switch is enabled whatever enabled holds.
        boolean on = (defaults & 16) != 0 || enabled;
        SwitchColors resolved = (defaults & 32) != 0 || colors == null ? defaultColors(composer) : colors;
        Slide slide = Slide.remember(composer, checked);
        // Called on every composition; it starts an animation only when checked differs from the
        // last target.
        slide.moveTo(checked);
        float position = slide.value();
        Modifier sized = SizeModifiers.size(m, WIDTH, HEIGHT);
        if (on && onCheckedChange != null) {
            // The lambda captures this composition's checked, so a tap always asks for the
            // opposite of what is shown now.
            Action toggle = () -> onCheckedChange.invoke(!checked);
            sized = ClickModifiers.clickable(sized, true, null, toggle, 0);
        }
        // Both colours are chosen here from the enabled and checked flags, so a colour change or
        // the slide's next frame yields a Track unequal to the last.
        LayoutBuilder.spacer(composer, sized.then(new Track(position, resolved.trackColor(on, checked),
                resolved.thumbColor(on, checked))));
        composer.endReplaceGroup();
    }

    /** The switch colours with the theme's accent as the checked track. */
    static SwitchColors defaultColors(Composer composer) {
        Object colors = composer.consume(LocalAppColors.local);
        // Without AppColors provided, the accent and outline come from ThemeHolder's colours.
        long accent = colors instanceof AppColors ? ((AppColors) colors).accent : ThemeHolder.colors.accent;
        long outline = colors instanceof AppColors ? ((AppColors) colors).A : ThemeHolder.colors.A;
        // The unchecked thumb is the outline colour and the unchecked track is that outline at 12%
        // alpha.
        return new SwitchColors(ColorLong.WHITE, accent, outline, ColorLong.withAlpha(0.12f, outline),
                ColorLong.fromInt(0xFFBDBDBD));
    }

    /** Draws the track and the thumb at position (0 off .. 1 on). */
    static final class Track implements Modifier.DrawElement {
        final float position;
        final long trackColor;
        final long thumbColor;

        Track(float position, long trackColor, long thumbColor) {
            this.position = position;
            this.trackColor = trackColor;
            this.thumbColor = thumbColor;
        }

        @Override
        public void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Half the height as corner radius makes both ends of the track fully round.
            float radius = height / 2.0f;
            paint.setColor(ColorLong.toArgb(trackColor));
            canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
            // The thumb grows from 16 dp (off) to 24 dp (on), inset 4 dp from the track's ends.
            float thumbRadius = density.toPx(8.0f + 4.0f * position);
            // The thumb's centre sits 16 dp in from each end, so on a 52 dp track it travels from
            // 16 dp to 36 dp.
            float inset = density.toPx(4.0f) + density.toPx(12.0f);
            float cx = inset + (width - 2 * inset) * position;
            paint.setColor(ColorLong.toArgb(thumbColor));
            // The centre's vertical position is radius, the middle of the track.
            canvas.drawCircle(cx, radius, thumbRadius, paint);
            // Any content is drawn after the track and thumb, on top of them.
            drawContent.run();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Track)) {
                return false;
            }
            Track that = (Track) other;
            return position == that.position && trackColor == that.trackColor && thumbColor == that.thumbColor;
        }

        @Override
        public int hashCode() {
            // Built from the same three fields that equals compares.
            return (Float.hashCode(position) * 31 + Long.hashCode(trackColor)) * 31 + Long.hashCode(thumbColor);
        }
    }

    /** The thumb's remembered position, animated towards the checked state on the frame clock. */
    static final class Slide implements Composer.RememberObserver {
        final ObservableState state;
        boolean target;
        ValueAnimator animator;

        Slide(boolean checked) {
            this.target = checked;
            // On the first composition the thumb sits at its end at once, without animating.
            this.state = StateFactory.mutableStateOf(checked ? 1.0f : 0.0f);
        }

        static Slide remember(Composer composer, boolean checked) {
            Object remembered = composer.rememberedValue();
            // A slot holding anything other than a Slide, as on the first composition, gets a new
            // Slide stored in it.
            if (!(remembered instanceof Slide)) {
                remembered = new Slide(checked);
                composer.updateRememberedValue(remembered);
            }
            return (Slide) remembered;
        }

        float value() {
            return ((Number) state.getValue()).floatValue();
        }

        void moveTo(boolean checked) {
            // Recomposing with the same checked value leaves a running animation alone.
            if (checked == target) {
                return;
            }
            target = checked;
            if (animator != null) {
                // The old animator is stopped so that only one animator writes the state.
                animator.cancel();
            }
            // Starting from the current value lets a reversal mid-slide continue from where the
            // thumb is: turning off at 0.6 animates from 0.6 to 0 over the full 150 ms.
            ValueAnimator next = ValueAnimator.ofFloat(value(), checked ? 1.0f : 0.0f);
            next.setDuration(150);
            // Each frame writes the animated value into state, which the composable reads through
            // value().
            next.addUpdateListener(a -> state.setValue(a.getAnimatedValue()));
            animator = next;
            next.start();
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            // A forgotten slide stops its animator, so nothing keeps writing a state that has left
            // the composition.
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        }
    }
}
