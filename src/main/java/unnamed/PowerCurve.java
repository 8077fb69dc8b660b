/*
 * Clamps negative input to zero. It then raises the value to 1/exponent when kind is 0, or to
 * exponent for any other kind. With exponent 2, input 0.25 gives 0.5 or 0.0625.
 */
package unnamed;

public final class PowerCurve implements TransferFunction {
   public final int kind;
   public final double exponent;

   public PowerCurve(double exponent, int kind) {
      this.kind = kind;
      this.exponent = exponent;
   }

   @Override
   public final double transform(double value) {
      switch (this.kind) {
         case 0:
            return Math.pow(value < 0.0D ? 0.0D : value, 1.0D / this.exponent);
         default:
            return Math.pow(value < 0.0D ? 0.0D : value, this.exponent);
      }
   }
}
