/*
 * Keeps one mutable running box, minX to maxY, which every drawn curl point widens through
 * include. Each entry point first reduces its input to a closed list of corners. drawCloud then
 * writes the curls and grows the box, and finish turns that box and the corners' own box into the
 * bounds, the rect difference and the origin fields. The box is never reset, so each instance
 * should draw once. Before any draw, getRectangle gives the rect passed in and getRectDifference
 * gives null.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Draws a cloudy border effect (/BE /S /C) as a chain of outward arcs ("curls") along a polygon,
 * written as Bezier curves into the appearance stream. The curl radius grows with the intensity
 * (0 to 2). createCloudyRectangle draws it around the annotation's rectangle less its rect
 * difference; drawPolygon (CloudyOutline) around a polygon. Afterwards getRectangle (getBounds)
 * is the box that holds the whole cloud with its stroke, originX/originY (offsetX/offsetY) its
 * lower left corner, and getRectDifference the insets from that box to the drawn polygon's box,
 * which the annotation stores as its new /Rect and /RD.
 */
public class CloudyBorder {
    /**
     * The usual factor for drawing a quarter circle as one cubic Bezier: the control points lie
     * this fraction of the radius along each end tangent.
     */
    static final float KAPPA = 0.55228475F;

    public final AppearanceContentStream stream;
    public final float intensity;
    public final float lineWidth;
    public final PageBounds rect;
    public float originX;
    public float originY;
    public float offsetX;
    public float offsetY;
    private PageBounds bounds;
    private float[] rectDifference;
    private float minX = Float.MAX_VALUE;
    private float minY = Float.MAX_VALUE;
    private float maxX = -Float.MAX_VALUE;
    private float maxY = -Float.MAX_VALUE;

    public CloudyBorder(AppearanceContentStream stream, float intensity, float lineWidth, PageBounds rect) {
        this.stream = stream;
        this.intensity = intensity;
        this.lineWidth = lineWidth;
        this.rect = rect;
    }

    /** The curl radius: 4 points plus 4 per unit of intensity, never below the line width. */
    float radius() {
        // Intensity is clamped to 0..2 first: intensity 1 gives 8, 2 or more gives 12, and a
        // 15-point line keeps 15.
        return Math.max(4.0F + Math.max(0.0F, Math.min(2.0F, intensity)) * 4.0F, lineWidth);
    }

    private void include(float x, float y) {
        minX = Math.min(minX, x);
        minY = Math.min(minY, y);
        maxX = Math.max(maxX, x);
        maxY = Math.max(maxY, y);
    }

    /**
     * The cloud around the rectangle less the rect difference (left, top, right, bottom insets);
     * without one, the rectangle is first shrunk so the curls fit inside it.
     */
    public void createCloudyRectangle(float[] rd) throws IOException {
        if (rect == null) {
            return;
        }
        float left = rect.left();
        // lower is read from rect.top() and upper from rect.bottom(); the rd handling below raises
        // lower by the bottom inset and lowers upper by the top inset.
        float lower = rect.top();
        float right = rect.right();
        float upper = rect.bottom();
        if (rd != null && rd.length == 4) {
            left += rd[0];
            upper -= rd[1];
            right -= rd[2];
            lower += rd[3];
        } else {
            // Example: intensity 1 and line width 2 give radius 8 and inset 9, so a 100 by 50
            // rectangle at the origin becomes 9,9 to 91,41.
            float inset = radius() + lineWidth / 2.0F;
            left += inset;
            lower += inset;
            right -= inset;
            upper -= inset;
        }
        if (right < left) {
            // When the insets cross, both edges move to their midpoint, e.g. left 50 and right 40
            // both become 45, so the polygon degenerates instead of turning inside out.
            left = right = (left + right) / 2.0F;
        }
        if (upper < lower) {
            lower = upper = (lower + upper) / 2.0F;
        }
        // Corners are listed counter-clockwise for y growing upward, which makes the signed area
        // in drawCloud positive.
        float[][] polygon = {{left, lower}, {right, lower}, {right, upper}, {left, upper}};
        drawCloud(polygon);
        finish(left, lower, right, upper);
    }

    /** The cloud around a path of points (2 values) and curves (6 values, their end point counts). */
    public void drawPolygon(float[][] path) throws IOException {
        ArrayList<float[]> points = new ArrayList<>();
        for (float[] entry : path) {
            // Only the last pair counts, so a six-value curve contributes its end point and its
            // control points are ignored; entries of odd length are skipped.
            if (entry.length >= 2 && entry.length % 2 == 0) {
                points.add(new float[] {entry[entry.length - 2], entry[entry.length - 1]});
            }
        }
        // With fewer than two points nothing is drawn and finish is not called, so getRectangle
        // still returns the original rect.
        if (points.size() < 2) {
            return;
        }
        float left = Float.MAX_VALUE;
        float lower = Float.MAX_VALUE;
        float right = -Float.MAX_VALUE;
        float upper = -Float.MAX_VALUE;
        for (float[] p : points) {
            left = Math.min(left, p[0]);
            lower = Math.min(lower, p[1]);
            right = Math.max(right, p[0]);
            upper = Math.max(upper, p[1]);
        }
        drawCloud(points.toArray(new float[0][]));
        finish(left, lower, right, upper);
    }

    private void finish(float left, float lower, float right, float upper) {
        float half = lineWidth / 2.0F;
        // The drawn extremes are widened by half the line width because the stroke is centred on
        // the path.
        float boxLeft = minX - half;
        float boxLower = minY - half;
        float boxRight = maxX + half;
        float boxUpper = maxY + half;
        bounds = new PageBounds(boxLeft, boxLower, boxRight - boxLeft, boxUpper - boxLower);
        // The order is left, top, right, bottom, each the gap from the outer box in to the
        // corners' box. Example: a corners' upper edge of 41 and curl tops reaching 49 with line
        // width 2 give a top inset of 50 − 41 = 9.
        rectDifference = new float[] {left - boxLeft, boxUpper - upper, boxRight - right, lower - boxLower};
        originX = offsetX = boxLeft;
        originY = offsetY = boxLower;
    }

    /** Writes the curls along each edge of a closed polygon, bulging away from its inside. */
    private void drawCloud(float[][] polygon) throws IOException {
        int count = polygon.length;
        double area = 0;
        for (int i = 0; i < count; i++) {
            float[] a = polygon[i];
            float[] b = polygon[(i + 1) % count];
            // Shoelace sum, twice the signed area: positive when the corners run
            // counter-clockwise.
            area += (double) a[0] * b[1] - (double) b[0] * a[1];
        }
        // For a counter-clockwise polygon the outside lies to the right of each edge.
        float side = area >= 0 ? 1.0F : -1.0F;
        float radius = radius();
        boolean started = false;
        for (int i = 0; i < count; i++) {
            float[] a = polygon[i];
            float[] b = polygon[(i + 1) % count];
            float dx = b[0] - a[0];
            float dy = b[1] - a[1];
            float length = (float) Math.hypot(dx, dy);
            // Zero-length edges, such as those left by a collapsed rectangle or repeated points,
            // have no direction and get no curls.
            if (length < 1.0E-4F) {
                continue;
            }
            float tx = dx / length;
            float ty = dy / length;
            float nx = ty * side;
            // Turning the tangent by minus 90 degrees, flipped by side, gives the outward normal;
            // for the bottom edge of a counter-clockwise square, tangent (1, 0) yields (0, −1).
            float ny = -tx * side;
            // The count is rounded so that the curls tile the edge exactly, so the actual curl
            // radius differs slightly from radius(). Example: an 82-point edge with radius 8 gets
            // round(5.125) = 5 curls, step 16.4, r 8.2.
            int curls = Math.max(1, Math.round(length / (2.0F * radius)));
            float step = length / curls;
            float r = step / 2.0F;
            for (int c = 0; c < curls; c++) {
                float x0 = a[0] + tx * step * c;
                float y0 = a[1] + ty * step * c;
                float cx = x0 + tx * r;
                float cy = y0 + ty * r;
                float topX = cx + nx * r;
                float topY = cy + ny * r;
                float x1 = x0 + tx * step;
                float y1 = y0 + ty * step;
                // Only the very first curl moves the pen; every later curl starts where the
                // previous one ended, since consecutive edges share a corner.
                if (!started) {
                    stream.moveTo(x0, y0);
                    include(x0, y0);
                    started = true;
                }
                // Each curl is a half circle drawn as two quarter arcs, start to apex and apex to
                // end, with control points KAPPA times r along the normal and the tangent.
                stream.curveTo(x0 + nx * r * KAPPA, y0 + ny * r * KAPPA, topX - tx * r * KAPPA, topY - ty * r * KAPPA,
                        topX, topY);
                stream.curveTo(topX + tx * r * KAPPA, topY + ty * r * KAPPA, x1 + nx * r * KAPPA, y1 + ny * r * KAPPA,
                        x1, y1);
                include(topX, topY);
                include(x1, y1);
                // The arc reaches out to the sides of its centre by its radius too.
                include(cx + nx * r - tx * r, cy + ny * r - ty * r);
                include(cx + nx * r + tx * r, cy + ny * r + ty * r);
            }
        }
        if (started) {
            // Closes the subpath back to the first curl's start, but only when something was
            // drawn.
            stream.closePath();
        }
    }

    public PageBounds getRectangle() {
        // Falls back to the constructor's rect until a draw has completed.
        return bounds != null ? bounds : rect;
    }

    public PageBounds getBounds() {
        return getRectangle();
    }

    public float[] getRectDifference() {
        // Null until a draw has completed.
        return rectDifference;
    }
}
