/*
 * An abstract outline with two concrete forms, Rectangle and Rounded, each backed by a RectF.
 * getBounds copies the edges into an UpdateInfo through boundsOf. toPath builds a new clockwise
 * android Path on every call, so callers may change the result. Equality is by value on the
 * rectangle, and for Rounded also on the contents of the radii array.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * The outline of a shape at a size (Compose's Outline): a rectangle, a rounded rectangle (corner
 * radii in pixels, x and y per corner from top-left clockwise) or a path (PathOutline). getBounds
 * is the rectangle it covers; toPath draws it as an android Path.
 */
public abstract class ShapeOutline {
    public abstract UpdateInfo getBounds();

    /** A RectF as the float rectangle (UpdateInfo) that outline bounds are passed around as. */
    static UpdateInfo boundsOf(RectF rect) {
        // The edges are passed in the order left, top, right, bottom.
        return new UpdateInfo(rect.left, rect.top, rect.right, rect.bottom);
    }

    public abstract Path toPath();

    public static final class Rectangle extends ShapeOutline {
        public final RectF rect;

        public Rectangle(RectF rect) {
            this.rect = rect;
        }

        @Override
        public UpdateInfo getBounds() {
            return boundsOf(rect);
        }

        @Override
        public Path toPath() {
            // A new Path is built on every call; nothing is cached.
            Path path = new Path();
            path.addRect(rect, Path.Direction.CW);
            return path;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Rectangle && ((Rectangle) o).rect.equals(rect);
        }

        @Override
        public int hashCode() {
            return rect.hashCode();
        }
    }

    public static final class Rounded extends ShapeOutline {
        public final RectF rect;
        /**
         * Passed to Path.addRoundRect, which reads eight values, an x and a y radius for each
         * corner; the array is kept by reference.
         */
        public final float[] radii;

        public Rounded(RectF rect, float[] radii) {
            this.rect = rect;
            this.radii = radii;
        }

        @Override
        public UpdateInfo getBounds() {
            return boundsOf(rect);
        }

        @Override
        public Path toPath() {
            Path path = new Path();
            path.addRoundRect(rect, radii, Path.Direction.CW);
            return path;
        }

        @Override
        public boolean equals(Object o) {
            // Arrays.equals compares the radii by content, so two outlines built from separate
            // arrays with equal values are equal.
            return o instanceof Rounded && ((Rounded) o).rect.equals(rect) && java.util.Arrays.equals(((Rounded) o).radii, radii);
        }

        @Override
        public int hashCode() {
            // Arrays.hashCode hashes by content, which matches the content-based equals.
            return rect.hashCode() * 31 + java.util.Arrays.hashCode(radii);
        }
    }
}
