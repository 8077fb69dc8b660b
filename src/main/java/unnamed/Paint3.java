/*
 * Maps points from user space through a matrix.
 */
package unnamed;

import android.graphics.PointF;

/**
 * A transformation matrix as the shading and rectangle code take it (PDFBox's Matrix): maps a
 * point of user space. Matrix2, the matrix class, maps points with mapPoint and is meant to
 * implement this; transform is the same call under these callers' name.
 */
public interface Paint3 {
    PointF mapPoint(float x, float y);

    /**
     * A default method, so implementers only supply mapPoint and the transform alias follows it.
     */
    default PointF transform(float x, float y) {
        return mapPoint(x, y);
    }
}
