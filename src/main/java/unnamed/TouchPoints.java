/*
 * Holds a point and its own copy of a float array, so later changes to the caller's array do not
 * show here.
 */
package unnamed;

import android.graphics.PointF;

public final class TouchPoints {
   public final PointF point;
   public final float[] values;

   public TouchPoints(PointF point, float[] values) {
      this.point = point;
      this.values = values.clone();
   }
}
