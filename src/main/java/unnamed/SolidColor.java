/*
 * A PaintBrush that paints one fixed color and compares equal by that color.
 */
package unnamed;

public final class SolidColor extends PaintBrush {
   public final long value;

   public SolidColor(long value) {
      this.value = value;
   }

   /**
    * Folds the given alpha into the color's own alpha and resets the paint's alpha to 1, so a
    * color at 0.5 alpha applied with 0.5 paints at 0.25. Any shader is removed so the plain color
    * is what gets drawn.
    */
   @Override
   public final void applyTo(float alpha, long size, PaintTarget paint) {
      paint.setAlpha(1.0F);
      long color = this.value;
      long applied = color;
      if (alpha != 1.0F) {
         applied = Color3.copyWithAlpha(Color3.alphaOf(color) * alpha, color);
      }

      paint.setColor(applied);
      if (paint.shader != null) {
         paint.setShader(null);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SolidColor)) {
         return false;
      } else {
         long otherValue = ((SolidColor)other).value;
         if (!Color3.areEqual(this.value, otherValue)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Hashes the raw long color value.
    */
   @Override
   public final int hashCode() {
      int seed = Color3.defaultHash;
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return FloatHashing.concat("SolidColor(value=", Color3.describe(this.value), ")");
   }
}
