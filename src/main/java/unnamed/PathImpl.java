/*
 * Extends OutlinePath so one android Path object serves the border and indicator drawing, with
 * helpers for bounds, boolean path operations and adding rectangles or other paths. The static add
 * methods share one lazily created RectF per path, so repeated adds do not allocate. combine maps
 * an int operation code onto android's Path.Op through a fixed table.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A path as the border and indicator draws build it (Compose's AndroidPath): an OutlinePath, so
 * an android Path itself (androidPath is the path, as callers reach it), with a reusable rectF
 * for rectangles. combine sets it to the result of a path operation over two paths; the statics
 * add a rectangle, a rounded rectangle or another path. Paths.newPath makes one.
 */
public class PathImpl extends OutlinePath {
    /**
     * The table order is what combine's operation codes mean, so reordering it changes every
     * caller's result.
     */
    private static final Path.Op[] OPS = {
            Path.Op.DIFFERENCE, Path.Op.INTERSECT, Path.Op.UNION, Path.Op.XOR, Path.Op.REVERSE_DIFFERENCE};

    /**
     * This is the object itself, not a copy, so drawing through androidPath changes this path.
     */
    public final Path androidPath = this;
    public RectF rectF;

    public PathImpl() {
    }

    public PathImpl(Path src) {
        super(src);
    }

    /** path itself when it is a PathImpl, else a PathImpl copy of it. */
    public static PathImpl of(Path path) {
        // Only a non-PathImpl is copied; a PathImpl comes back as the same object, and later
        // changes show through.
        return path instanceof PathImpl ? (PathImpl) path : new PathImpl(path);
    }

    /** The bounds of the path, rounded out to whole pixels. */
    public RectBounds bounds() {
        RectF r = new RectF();
        computeBounds(r, true);
        // Rounding goes outward: bounds from (1.2, 0.5) to (3.7, 2.0) give left 1, top 0, right 4,
        // bottom 2, so the result always covers the exact bounds.
        return new RectBounds((int) Math.floor(r.left), (int) Math.floor(r.top), (int) Math.ceil(r.right),
                (int) Math.ceil(r.bottom));
    }

    /**
     * Sets this path to first op second; operation is 0 difference, 1 intersect, 2 union, 3 xor,
     * 4 reverse difference. Returns whether the operation succeeded.
     */
    public boolean combine(Path first, Path second, int operation) {
        // The code indexes OPS directly, so an operation outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException.
        return op(first, second, OPS[operation]);
    }

    public static void addRect(PathImpl path, RectBounds rect) {
        addRect(path, new RectF(rect.left, rect.top, rect.right, rect.bottom));
    }

    public static void addRect(PathImpl path, RectF rect) {
        // The NaN check runs before the rectangle is copied or added, so a bad rectangle leaves
        // the path unchanged.
        if (Float.isNaN(rect.left) || Float.isNaN(rect.top) || Float.isNaN(rect.right) || Float.isNaN(rect.bottom)) {
            Paths.throwInvalid("Invalid rectangle, make sure no value is NaN");
        }
        // The RectF is made once per path and then reused by every later rectangle add.
        if (path.rectF == null) {
            path.rectF = new RectF();
        }
        path.rectF.set(rect);
        // Rectangles are always added counter-clockwise, which can matter under a non-zero fill
        // where shapes overlap.
        path.addRect(path.rectF, Path.Direction.CCW);
    }

    public static void addRoundRect(PathImpl path, RoundedRect rect) {
        if (path.rectF == null) {
            path.rectF = new RectF();
        }
        path.rectF.set(rect.left, rect.top, rect.right, rect.bottom);
        // The radii come from the RoundedRect, and the corners go in the same counter-clockwise
        // direction as addRect.
        path.addRoundRect(path.rectF, rect.radii(), Path.Direction.CCW);
    }

    public static void addPath(PathImpl path, Path other) {
        path.addPath(other);
    }
}
