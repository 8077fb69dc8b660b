/*
 * Mutable holder of a view's alpha, rotation, pivot, scale, transform matrix and transform origin
 * that can be copied with clone().
 */
package unnamed;

public final class ViewTransformState implements Cloneable {
   public float alpha;
   public Matrix2 transformMatrix;
   public PackedOrigin transformOrigin;
   public float rotation;
   public float pivotX;
   public float pivotY;
   public float scaleX;
   public float scaleY;

   public final ViewTransformState clone() {
      ViewTransformState copy;
      try {
         // Object.clone makes a shallow copy: the floats are copied, but the copy shares the same
         // transformMatrix and transformOrigin objects with the original.
         copy = (ViewTransformState)super.clone();
      } catch (CloneNotSupportedException e) {
         Errors.handle(e);
         return null;
      }

      return copy;
   }
}
