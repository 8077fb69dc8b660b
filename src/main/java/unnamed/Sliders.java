/*
 * Draws and drives a horizontal slider: the composable works out the value's fraction of the range
 * and the ARGB colours during composition, and captures them in a drawBehind block that paints the
 * track and thumb. A separate pointer handler, DragToValue, maps touch x back to a value with the
 * same thumb-radius insets that draw uses, so the thumb sits under the finger. The composable only
 * reports values through onValueChange; the caller must pass the new value back in to move the
 * thumb.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The slider composable (Material's Slider as the reader's controls use it): a 32 dp high track
 * across the modifier's width; touching or dragging it sets the value at the touch point (within
 * range) through onValueChange; the active part of the track and the thumb are drawn in color, the
 * rest of the track in inactiveColor (color at 24% when unspecified, 0). label is what the slider
 * stands for (its caption for accessibility).
 */
public final class Sliders {
    private Sliders() {
    }

    public static void slider(float value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, ValueRange range,
            long color, String label, Object interactionSource, Object steps, long inactiveColor, Composer composer,
            int changed, int defaults) {
        float span = range.end - range.start;
        // Example: range 0..10 with value 12.5 gives 1.25, clamped to 1; an empty range (span 0)
        // gives 0, which avoids a division by zero.
        float fraction = span == 0f ? 0f : Math.max(0f, Math.min(1f, (value - range.start) / span));
        // Bit 0x100 in defaults, or an inactiveColor of 0, selects color at 24% alpha.
        long trackColor = (defaults & 0x100) != 0 || inactiveColor == 0L ? ColorLong.withAlpha(0.24f, color) : inactiveColor;
        int activeArgb = ColorLong.toArgb(color);
        int inactiveArgb = ColorLong.toArgb(trackColor);
        Modifier sized = Sizing.height(modifier, 32.0f);
        Modifier input = Pointer.pointerInput(sized, onValueChange, new DragToValue(onValueChange, range));
        // The block captures fraction and the colours computed above, so a new value redraws only
        // through a new composition of this call.
        Modifier drawn = DrawModifiers.drawBehind(input, (kotlin.jvm.functions.Function1<ComposeIcons.DrawScope, Object>) scope -> {
            draw(scope, fraction, activeArgb, inactiveArgb);
            return Unit.INSTANCE;
        });
        Boxes.box(drawn, composer, 0);
    }

    static void draw(ComposeIcons.DrawScope scope, float fraction, int activeArgb, int inactiveArgb) {
        Canvas canvas = scope.canvas;
        float density = scope.density.getDensity();
        // The thumb radius and the track thickness are in dp, scaled to pixels by the draw scope's
        // density.
        float thumbRadius = 10f * density;
        float trackHeight = 4f * density;
        float centerY = scope.height / 2f;
        float left = thumbRadius;
        // The track is inset by the thumb radius at both ends, so a full thumb fits; right never
        // drops below left, so a track narrower than two radii shrinks to a point.
        float right = Math.max(left, scope.width - thumbRadius);
        // Example: width 220 px at density 1 gives left 10 and right 210; a fraction of 0.25 puts
        // the thumb at 60.
        float thumbX = left + (right - left) * fraction;
        // A new Paint is made on each draw, so no paint state carries over between frames.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(trackHeight);
        paint.setColor(inactiveArgb);
        // The inactive line is drawn over the whole track first and the active line is painted
        // over its left part, so the join shows no gap.
        canvas.drawLine(left, centerY, right, centerY, paint);
        paint.setColor(activeArgb);
        canvas.drawLine(left, centerY, thumbX, centerY, paint);
        // A fill style makes the thumb a solid disc of radius thumbRadius, drawn last so it sits
        // over the track.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(thumbX, centerY, thumbRadius, paint);
    }

    /** Sets the value at the pointer while it is down on the slider (a tap or a drag). */
    static final class DragToValue implements PointerInputEventHandler {
        final kotlin.jvm.functions.Function1 onValueChange;
        final ValueRange range;

        DragToValue(kotlin.jvm.functions.Function1 onValueChange, ValueRange range) {
            this.onValueChange = onValueChange;
            this.range = range;
        }

        @Override
        public Object invoke(ScopedHandle scope, Continuation continuation) {
            return new PointerInputNode.EventLoop() {
                // -1 means no pointer is being followed, so the first change of the next event is
                // taken.
                private long pointer = -1L;

                @Override
                protected void onEvent(PointerInputNode node, PointerEvent event) {
                    if (event.changes.isEmpty()) {
                        return;
                    }
                    PointerChange change = pointer >= 0 ? event.find(pointer) : (PointerChange) event.changes.get(0);
                    if (change == null) {
                        // When the followed pointer is gone from the event, tracking resets and
                        // nothing is reported.
                        pointer = -1L;
                        return;
                    }
                    // Each move while pressed reports a value, and a release only resets tracking;
                    // no finish callback is called.
                    if (!change.pressed) {
                        pointer = -1L;
                        return;
                    }
                    pointer = change.id;
                    int width = LayoutNodes.width(node.boundsSize);
                    float thumbRadius = 10f * node.getDensity();
                    // These insets match draw's left..right; usable is at least 1 px, so a very
                    // narrow slider does not divide by zero.
                    float usable = Math.max(1f, width - 2f * thumbRadius);
                    float x = Float.intBitsToFloat((int) (change.position >> 32));
                    // Example: width 220 px, radius 10 px, so usable is 200; x 110 gives (110 -
                    // 10) / 200 = 0.5, the middle of the range, and x 5 is clamped to 0.
                    float fraction = Math.max(0f, Math.min(1f, (x - thumbRadius) / usable));
                    // The change is consumed before the callback, so other handlers do not also
                    // act on this pointer.
                    change.consume();
                    onValueChange.invoke(range.start + (range.end - range.start) * fraction);
                }
            }.start(scope);
        }
    }
}
