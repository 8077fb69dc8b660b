/*
 * Draws each frame of the curl from PageTurner's touch state. drawMove picks the corner and maps
 * the finger to a touch point; computeFold then turns that into three paths and a reflection
 * matrix. Three clipped passes paint the turning page, the page beneath with a shadow, and the
 * mirrored back. startAnimation scrolls the finger to an end point where the page is either fully
 * turned or flat again, and onAnimationStop switches pages only when the turn was not cancelled.
 * drawMove draws the bitmaps that prepareBitmaps rendered for the current direction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.graphics.Shader;

/**
 * Curl page turn: the turning page lifts from its right corner (the bottom one, or the top one
 * when the drag starts in the top third; a drag in the middle folds the page straight) and folds
 * along the perpendicular bisector of the finger and that corner. The fold is bounded by two
 * quadratic curves; the page underneath shows in the lifted area with a shadow along the fold,
 * and the back of the turning page is its own image mirrored across the fold, paled. Turning to
 * the next page curls the current page away; turning back curls the previous page in from the
 * left (its lift shrinks as the drag goes right).
 */
public final class CurlDrawer extends PageTurnAnimator {
    private final Path folded = new Path();
    private final Path under = new Path();
    private final Path back = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint shadow = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix mirror = new Matrix();
    /**
     * Fold geometry rewritten by each computeFold call. c1 and c2 are the curve controls on the
     * corner's horizontal and right edges, s1 and s2 the curve starts, e1 and e2 the curve ends,
     * and v1 and v2 the curve midpoints.
     */
    private final PointF touch = new PointF(), c1 = new PointF(), c2 = new PointF(), s1 = new PointF(),
            s2 = new PointF(), e1 = new PointF(), e2 = new PointF(), v1 = new PointF(), v2 = new PointF();
    private float cornerX, cornerY;

    public CurlDrawer(PageTurner turner) {
        super(turner);
        // Scales each colour channel by 0.55 and adds 80, and scales alpha by 0.9. White 255
        // becomes about 220 and black becomes 80, so the back looks washed out.
        ColorMatrix pale = new ColorMatrix(new float[]{
                0.55f, 0, 0, 0, 80,
                0, 0.55f, 0, 0, 80,
                0, 0, 0.55f, 0, 80,
                0, 0, 0, 0.9f, 0});
        backPaint.setColorFilter(new ColorMatrixColorFilter(pale));
    }

    @Override
    public void setViewSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
    }

    @Override
    public void prepareBitmaps() {
        PageTurner turner = this.pageTurner;
        if (this.direction == PageDirection.NEXT) {
            turner.nextPage.renderTo(this.nextBitmap);
            turner.currentPage.renderTo(this.currentBitmap);
        } else if (this.direction == PageDirection.PREV) {
            turner.prevPage.renderTo(this.prevBitmap);
            turner.currentPage.renderTo(this.currentBitmap);
        }
    }

    /** The corner the page lifts from, by where the drag started. */
    private void pickCorner() {
        float startY = this.pageTurner.touchStartY;
        cornerX = this.viewWidth;
        // The corner is always on the right edge. A drag that starts above height / 3 lifts the
        // top corner; any other start lifts the bottom one.
        cornerY = startY < this.viewHeight / 3f ? 0f : this.viewHeight;
    }

    private boolean straightFold() {
        float startY = this.pageTurner.touchStartY;
        return startY >= this.viewHeight / 3f && startY <= this.viewHeight * 2f / 3f;
    }

    @Override
    public void startAnimation(int duration) {
        PageTurner turner = this.pageTurner;
        pickCorner();
        float x = turner.currentX, y = turner.currentY;
        float targetX;
        if (this.direction == PageDirection.PREV) {
            // For the previous page, touchPoint maps touchStartX to fully curled away and
            // touchStartX + width to flat, so a cancel returns to the start.
            targetX = this.cancelled ? turner.touchStartX : turner.touchStartX + this.viewWidth;
        } else {
            // The next page ends at -width, turned off the left, or at width, flat again, when
            // cancelled.
            targetX = this.cancelled ? this.viewWidth : -this.viewWidth;
        }
        // The end y stays one pixel inside the corner's edge, so cornerY - my, a divisor in
        // computeFold, is not zero at the end.
        float targetY = straightFold() ? y : (cornerY == 0f ? 1f : cornerY - 1f);
        startScroll((int) x, (int) y, (int) (targetX - x), (int) (targetY - y), duration);
    }

    @Override
    public void onAnimationStop() {
        if (!this.cancelled) {
            this.pageTurner.switchPage(this.direction);
        }
    }

    /** The finger position for the curl: for the previous page, mapped so a full drag flattens it. */
    private void touchPoint() {
        PageTurner turner = this.pageTurner;
        float x = turner.currentX;
        if (this.direction == PageDirection.PREV) {
            // The drag offset is clamped to 0..width and mapped to -width + 2 × offset. With width
            // 1000, a 250 px drag gives x = -500 and a full drag gives 1000.
            float offset = Math.max(0f, Math.min(this.viewWidth, turner.currentX - turner.touchStartX));
            x = -this.viewWidth + 2f * offset;
        }
        // A straight fold pins y 0.1 px off the corner's edge, which keeps cornerY - my non-zero
        // while the fold line stays nearly vertical.
        float y = straightFold() ? (cornerY == 0f ? 0.1f : cornerY - 0.1f) : turner.currentY;
        touch.set(Math.min(x, cornerX - 0.1f), y);
    }

    private static void cross(PointF a1, PointF a2, PointF b1, PointF b2, PointF out) {
        // Each line is taken as y = k x + b through its two points. Neither line may be vertical,
        // and they may not be parallel, since the x difference and k1 - k2 are divisors.
        float k1 = (a2.y - a1.y) / (a2.x - a1.x), b1c = (a1.x * a2.y - a2.x * a1.y) / (a1.x - a2.x);
        float k2 = (b2.y - b1.y) / (b2.x - b1.x), b2c = (b1.x * b2.y - b2.x * b1.y) / (b1.x - b2.x);
        out.x = (b2c - b1c) / (k1 - k2);
        out.y = k1 * out.x + b1c;
    }

    /** Works out the fold curves for the current touch point (bounded so the fold stays on the page). */
    private void computeFold() {
        for (int pass = 0; pass < 2; pass++) {
            float mx = (touch.x + cornerX) / 2f, my = (touch.y + cornerY) / 2f;
            // c1 is where the fold line, the perpendicular bisector of touch and corner, meets the
            // corner's horizontal edge; c2 is where it meets the right edge.
            c1.set(mx - (cornerY - my) * (cornerY - my) / (cornerX - mx), cornerY);
            c2.set(cornerX, my - (cornerX - mx) * (cornerX - mx) / (cornerY - my));
            // s1 lies beyond c1 by half of c1's distance from the corner; the curled edge starts
            // there.
            s1.set(c1.x - (cornerX - c1.x) / 2f, cornerY);
            // If s1 leaves the page, touch is pulled toward the corner along the same line and a
            // second pass recomputes. For example, width 1000, height 1500, bottom corner and
            // touch (10, 400) give s1.x about -659. Touch then becomes about (403, 837), with both
            // distances to the corner scaled by 0.603.
            if (pass == 0 && touch.x > 0 && touch.x < this.viewWidth && (s1.x < 0 || s1.x > this.viewWidth)) {
                if (s1.x < 0) s1.x = this.viewWidth - s1.x;
                float f1 = Math.abs(cornerX - touch.x);
                float f2 = this.viewWidth * f1 / s1.x;
                touch.x = Math.abs(cornerX - f2);
                float f3 = Math.abs(cornerX - touch.x) * Math.abs(cornerY - touch.y) / f1;
                touch.y = Math.abs(cornerY - f3);
                continue;
            }
            break;
        }
        s2.set(cornerX, c2.y - (cornerY - c2.y) / 2f);
        // e1 and e2 are where the lines from touch through c1 and through c2 cross the line from
        // s1 to s2; they are the far ends of the two curves.
        cross(touch, c1, s1, s2, e1);
        cross(touch, c2, s1, s2, e2);
        // v1 and v2 are each quadratic curve's point at t = 0.5, computed as (start + 2 × control
        // + end) / 4.
        v1.set((s1.x + 2 * c1.x + e1.x) / 4f, (2 * c1.y + s1.y + e1.y) / 4f);
        v2.set((s2.x + 2 * c2.x + e2.x) / 4f, (2 * c2.y + s2.y + e2.y) / 4f);

        folded.reset();
        folded.moveTo(s1.x, s1.y);
        folded.quadTo(c1.x, c1.y, e1.x, e1.y);
        folded.lineTo(touch.x, touch.y);
        folded.lineTo(e2.x, e2.y);
        folded.quadTo(c2.x, c2.y, s2.x, s2.y);
        folded.lineTo(cornerX, cornerY);
        folded.close();

        // under is the part of the lifted area on the corner's side of the curve midpoints, where
        // the page beneath shows. The back path takes the remainder, up to the touch point.
        under.reset();
        under.moveTo(s1.x, s1.y);
        under.lineTo(v1.x, v1.y);
        under.lineTo(v2.x, v2.y);
        under.lineTo(s2.x, s2.y);
        under.lineTo(cornerX, cornerY);
        under.close();

        back.reset();
        back.moveTo(v2.x, v2.y);
        back.lineTo(v1.x, v1.y);
        back.lineTo(e1.x, e1.y);
        back.lineTo(touch.x, touch.y);
        back.lineTo(e2.x, e2.y);
        back.close();

        // Mirror across the fold: the perpendicular bisector of touch and corner.
        float dx = cornerX - touch.x, dy = cornerY - touch.y;
        float len = (float) Math.hypot(dx, dy);
        float nx = dx / len, ny = dy / len;
        float pn = ((touch.x + cornerX) / 2f) * nx + ((touch.y + cornerY) / 2f) * ny;
        // Reflection across the line n·p = pn, with n the unit vector from touch to corner. It
        // maps the corner onto the touch point, so the page's corner follows the finger.
        mirror.setValues(new float[]{1 - 2 * nx * nx, -2 * nx * ny, 2 * pn * nx,
                -2 * nx * ny, 1 - 2 * ny * ny, 2 * pn * ny, 0, 0, 1});
    }

    @Override
    public void drawMove(Canvas canvas) {
        if (!this.animating) {
            return;
        }
        PageBitmap turning, beneath;
        if (this.direction == PageDirection.NEXT) {
            turning = this.currentBitmap;
            beneath = this.nextBitmap;
        } else if (this.direction == PageDirection.PREV) {
            turning = this.prevBitmap;
            beneath = this.currentBitmap;
        } else {
            return;
        }
        pickCorner();
        touchPoint();
        // Within 1 px of the corner, the page is treated as flat and drawn whole with no fold.
        if (cornerX - touch.x < 1f) {
            turning.draw(canvas);
            return;
        }
        computeFold();

        // The turning page, outside the lifted area.
        int save = canvas.save();
        canvas.clipPath(folded, Region.Op.DIFFERENCE);
        turning.draw(canvas);
        canvas.restoreToCount(save);

        // The page underneath, in the lifted area beyond the back of the fold, with a shadow.
        save = canvas.save();
        // Intersecting the folded and under clips limits the page beneath to the corner side of
        // the lifted area.
        canvas.clipPath(folded);
        canvas.clipPath(under);
        beneath.draw(canvas);
        float fx = (v1.x + v2.x) / 2f, fy = (v1.y + v2.y) / 2f;
        // The shadow runs from the centre of the curve midpoints a quarter of the way toward the
        // corner, fading from translucent black to transparent; CLAMP keeps it transparent beyond
        // that.
        float gx = fx + (cornerX - fx) * 0.25f, gy = fy + (cornerY - fy) * 0.25f;
        shadow.setShader(new LinearGradient(fx, fy, gx, gy, 0x55000000, 0, Shader.TileMode.CLAMP));
        canvas.drawPaint(shadow);
        canvas.restoreToCount(save);

        // The back of the turning page: its image mirrored across the fold, paled.
        Bitmap image = turning.bitmap;
        if (image != null) {
            save = canvas.save();
            canvas.clipPath(folded);
            canvas.clipPath(back);
            canvas.drawBitmap(image, mirror, backPaint);
            canvas.restoreToCount(save);
        }
    }
}
