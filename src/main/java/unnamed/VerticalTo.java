/*
 * Path command holding one y coordinate, passing 3 to the base constructor. equals uses
 * Float.compare, so NaN equals NaN and 0.0 differs from -0.0. This matches Float.hashCode, keeping
 * equal commands' hashes equal.
 */
package unnamed;

public final class VerticalTo extends PathCommand {
   public final float y;

   public VerticalTo(float y) {
      super(3);
      this.y = y;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerticalTo)) {
         return false;
      } else {
         VerticalTo that = (VerticalTo)other;
         return Float.compare(this.y, that.y) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.y);
   }

   @Override
   public final String toString() {
      return "VerticalTo(y=" + this.y + ")";
   }
}
