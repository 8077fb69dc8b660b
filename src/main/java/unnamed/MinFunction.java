/*
 * Wraps the integer minimum as a two-argument function object; MIN describes MathUtil.min with
 * signature min(II)I.
 */
package unnamed;

public final class MinFunction extends StaticFunctionReference implements AnyFunction2 {
   public static final MinFunction MIN;

   static {
      MIN = new MinFunction(2, MathUtil.class, "min", "min(II)I", 1);
   }

   public MinFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Both arguments must be Numbers. intValue truncates, so 2.9 and 3 give 2.
      return Math.min(((Number)p1).intValue(), ((Number)p2).intValue());
   }
}
