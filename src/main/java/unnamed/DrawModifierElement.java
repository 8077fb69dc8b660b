/*
 * One draw element covers background, border and clip, chosen by kind. draw asks an Outline shape
 * for its path at the current size, or falls back to the bounds rectangle. It then fills before
 * the content, strokes after it, or clips around it. equals and hashCode cover kind, color, width
 * and shape, so an unchanged element compares equal.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * The drawing modifier elements, one class chosen by kind: 0 background (fills the shape behind
 * the content), 1 border (strokes the shape over the content, width in dp), 2 clip (content drawn
 * inside the shape). A shape that is not an Outline is drawn as the full rectangle. Colors are
 * the runtime's color longs (ARGB in the high 32 bits).
 */
public final class DrawModifierElement implements Modifier.DrawElement {
    /** A shape that can give its outline for a size. */
    public interface Outline {
        Path outline(float width, float height, Density density);
    }

    public final int kind;
    public final long color;
    public final float width;
    public final Object shape;
    /**
     * One paint per element, reconfigured on every draw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawModifierElement(int kind, long color, float width, Object shape) {
        this.kind = kind;
        this.color = color;
        this.width = width;
        this.shape = shape;
    }

    public static int argb(long color) {
        // Keeps the high 32 bits, where the colour long holds its ARGB int.
        return (int) (color >>> 32);
    }

    @Override
    public void draw(Canvas canvas, Density density, int w, int h, Runnable drawContent) {
        Path path = shape instanceof Outline ? ((Outline) shape).outline(w, h, density) : null;
        switch (kind) {
            case 0:
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(argb(color));
                if (path != null) {
                    canvas.drawPath(path, paint);
                } else {
                    canvas.drawRect(0, 0, w, h, paint);
                }
                // The background is drawn first, so the content covers it.
                drawContent.run();
                break;
            case 1: {
                drawContent.run();
                // At least 1 px; for example, 2 dp at density 2 gives 4 px.
                float stroke = Math.max(1, density.dpToPx(width));
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke);
                paint.setColor(argb(color));
                if (path != null) {
                    canvas.save();
                    canvas.clipPath(path);
                    // A stroke straddles the path, so after clipping to the shape only its inner
                    // half shows. Doubling the width keeps the visible part at stroke, for example
                    // 8 px drawn for 4 px seen.
                    paint.setStrokeWidth(stroke * 2);
                    canvas.drawPath(path, paint);
                    canvas.restore();
                } else {
                    // Inset by half the stroke so the stroke lies wholly inside the bounds; with
                    // stroke 4 the rectangle runs from 2 to w - 2.
                    canvas.drawRect(stroke / 2, stroke / 2, w - stroke / 2, h - stroke / 2, paint);
                }
                break;
            }
            default: {
                int saved = canvas.save();
                if (path != null) {
                    canvas.clipPath(path);
                } else {
                    canvas.clipRect(0, 0, w, h);
                }
                drawContent.run();
                // restoreToCount with the saved count undoes the clip even if drawContent left
                // extra saves.
                canvas.restoreToCount(saved);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DrawModifierElement)) {
            return false;
        }
        DrawModifierElement e = (DrawModifierElement) other;
        // Float.compare treats NaN as equal to itself, and 0.0 and -0.0 as different.
        return e.kind == kind && e.color == color && Float.compare(e.width, width) == 0
                && java.util.Objects.equals(e.shape, shape);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(kind, color, width, shape);
    }
}
