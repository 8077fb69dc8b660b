/*
 * Clips drawing to a rectangle that matches the container along its scroll axis and reaches
 * MAX_ELEVATION dp past both edges across it. The two shared instances differ only in the axis.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * The clip of a scrollable container (Compose's scrollable clip shapes): content is clipped along
 * the scroll axis to the container's bounds, but across the axis the clip reaches 30 dp further
 * on both sides so that shadows of elevated items are not cut. VERTICAL_ALIGN is the clip of a
 * vertical container, HORIZONTAL_ALIGN of a horizontal one.
 */
public final class ScrollAlignment implements Modifier.DrawElement {
    /** The largest elevation whose shadow the clip leaves room for, in dp. */
    public static final float MAX_ELEVATION = 30f;
    public static final ScrollAlignment VERTICAL_ALIGN = new ScrollAlignment(true);
    public static final ScrollAlignment HORIZONTAL_ALIGN = new ScrollAlignment(false);

    public final boolean vertical;

    private ScrollAlignment(boolean vertical) {
        this.vertical = vertical;
    }

    /** The clip rectangle for a container of the given size. */
    public UpdateInfo clipBounds(Density density, int width, int height) {
        // The margin is rounded up to whole pixels: at density 2.75, 30 dp is 82.5 px, so 83, and
        // a vertical 400×800 container clips to (-83, 0, 483, 800).
        float inflate = (float) Math.ceil(density.toPx(MAX_ELEVATION));
        return vertical
                ? new UpdateInfo(-inflate, 0f, width + inflate, height)
                : new UpdateInfo(0f, -inflate, width, height + inflate);
    }

    @Override
    public void draw(Canvas canvas, Density density, int width, int height, Runnable drawContent) {
        UpdateInfo bounds = clipBounds(density, width, height);
        // The canvas is restored in finally, so the clip never outlives drawContent, even if it
        // throws.
        int save = canvas.save();
        canvas.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
        try {
            drawContent.run();
        } finally {
            canvas.restoreToCount(save);
        }
    }
}
