/*
 * Keeps a rectangle as a PdfArray of four PdfReal values at indices 0 to 3 (left, top, right,
 * bottom in this class's naming). Every edge is read back from that array, so the array is the
 * only state. Constructors take a size at the origin, an origin plus size, a Rect2, or a PdfArray
 * that gets normalized. provide() exposes the array and the setters replace single entries in
 * place. toPath and toTransformedPath trace the four corners into an Android Path, the second
 * after mapping each corner through a Paint3.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.Arrays;

public final class PageBounds implements Drawable2, PdfObjectProvider {
    public final PdfArray edges;
    /**
     * LETTER spans 612 by 792 from the origin.
     */
    public static final PageBounds LETTER = new PageBounds(612.0f, 792.0f);

    // Further standard page sizes are built here but not kept.
    static {
        new PageBounds(612.0f, 1008.0f);
        new PageBounds(2383.937f, 3370.3938f);
        new PageBounds(1683.7795f, 2383.937f);
        new PageBounds(1190.5513f, 1683.7795f);
        new PageBounds(841.8898f, 1190.5513f);
        new PageBounds(595.27563f, 841.8898f);
        new PageBounds(419.52756f, 595.27563f);
        new PageBounds(297.63782f, 419.52756f);
    }

    public PageBounds(float f, float f2) {
        // Stores [0, 0, f, f2].
        this(0.0f, 0.0f, f, f2);
    }

    /**
     * Copies the Rect2 edges as given, without reordering them.
     */
    public PageBounds(Rect2 rect2) {
        this.edges = new PdfArray();
        this.edges.add(new PdfReal(rect2.left));
        this.edges.add(new PdfReal(rect2.top));
        this.edges.add(new PdfReal(rect2.right));
        this.edges.add(new PdfReal(rect2.bottom));
    }

    public PageBounds(float f, float f2, float f3, float f4) {
        this.edges = new PdfArray();
        this.edges.add(new PdfReal(f));
        this.edges.add(new PdfReal(f2));
        // The last two entries are far corners, not sizes: (10, 20, 100, 50) stores [10, 20, 110,
        // 70].
        this.edges.add(new PdfReal(f + f3));
        this.edges.add(new PdfReal(f2 + f4));
    }

    public PageBounds(PdfArray pdfArray) {
        // copyOf pads a shorter array with zeros and drops entries past the fourth. min and max
        // then order each axis, so [100, 50, 10, 20] becomes [10, 20, 100, 50].
        float[] copyOf = Arrays.copyOf(pdfArray.toFloatArray(), 4);
        this.edges = new PdfArray();
        this.edges.add(new PdfReal(Math.min(copyOf[0], copyOf[2])));
        this.edges.add(new PdfReal(Math.min(copyOf[1], copyOf[3])));
        this.edges.add(new PdfReal(Math.max(copyOf[0], copyOf[2])));
        this.edges.add(new PdfReal(Math.max(copyOf[1], copyOf[3])));
    }

    public final boolean contains(float f, float f2) {
        float left = left();
        float right = right();
        float top = top();
        float bottom = bottom();
        // Edges are inclusive: a point exactly on any edge counts as inside.
        return f >= left && f <= right && f2 >= top && f2 <= bottom;
    }

    public final float height() {
        // Negative if a setter has put bottom below top.
        return bottom() - top();
    }

    public final float left() {
        return ((PdfNumber) this.edges.get(0)).floatValue();
    }

    public final float top() {
        return ((PdfNumber) this.edges.get(1)).floatValue();
    }

    public final float right() {
        return ((PdfNumber) this.edges.get(2)).floatValue();
    }

    public final float bottom() {
        return ((PdfNumber) this.edges.get(3)).floatValue();
    }

    public final float width() {
        return right() - left();
    }

    /**
     * Getters with the PDF meaning: y grows upwards, so the bottom is the lower y, which top()
     * returns, and the top is the upper y, which bottom() returns.
     */
    public final float getLeft() {
        return left();
    }

    public final float getBottom() {
        return top();
    }

    public final float getRight() {
        return right();
    }

    public final float getTop() {
        return bottom();
    }

    public final void setLeft(float f) {
        // Setters replace one entry without reordering, so width or height can become negative.
        this.edges.set(0, new PdfReal(f));
    }

    public final void setTop(float f) {
        this.edges.set(1, new PdfReal(f));
    }

    @Override
    public final ChainableBase provide() {
        // Returns the array itself, so changes made through it change these bounds.
        return this.edges;
    }

    public final void setRight(float f) {
        this.edges.set(2, new PdfReal(f));
    }

    public final void setBottom(float f) {
        this.edges.set(3, new PdfReal(f));
    }

    public final Path toPath() {
        float left = left();
        float top = top();
        float right = right();
        float bottom = bottom();
        Path path = new Path();
        // Corners go top-left, top-right, bottom-right, bottom-left, then the path closes.
        path.moveTo(left, top);
        path.lineTo(right, top);
        path.lineTo(right, bottom);
        path.lineTo(left, bottom);
        path.close();
        return path;
    }

    @Override
    public final String toString() {
        return "[" + left() + "," + top() + "," + right() + "," + bottom() + "]";
    }

    public PageBounds() {
        this(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public final Path toTransformedPath(Paint3 paint3) {
        float left = left();
        float top = top();
        float right = right();
        float bottom = bottom();
        // Each corner is transformed on its own, so the result can be a rotated or skewed
        // quadrilateral rather than an axis-aligned rectangle.
        PointF topLeft = paint3.transform(left, top);
        PointF topRight = paint3.transform(right, top);
        PointF bottomRight = paint3.transform(right, bottom);
        PointF bottomLeft = paint3.transform(left, bottom);
        Path path = new Path();
        path.moveTo(topLeft.x, topLeft.y);
        path.lineTo(topRight.x, topRight.y);
        path.lineTo(bottomRight.x, bottomRight.y);
        path.lineTo(bottomLeft.x, bottomLeft.y);
        path.close();
        return path;
    }
}
