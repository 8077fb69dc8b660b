/*
 * Immutable BeginGate value that carries a single integer font-weight adjustment. Equality,
 * hashing and text form all depend only on that integer.
 */
package unnamed;

public final class FontWeightInterceptor implements BeginGate {
   public final int fontWeightAdjustment;

   public FontWeightInterceptor(int fontWeightAdjustment) {
      this.fontWeightAdjustment = fontWeightAdjustment;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FontWeightInterceptor)) {
         return false;
      } else {
         FontWeightInterceptor interceptor = (FontWeightInterceptor)other;
         // Only the adjustment decides equality, so any two instances holding the same number are
         // interchangeable.
         return this.fontWeightAdjustment == interceptor.fontWeightAdjustment;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.fontWeightAdjustment);
   }

   @Override
   public final String toString() {
      // Prints the adjustment between a fixed prefix and a closing parenthesis.
      return StringHelpers.wrap("AndroidFontResolveInterceptor(fontWeightAdjustment=", this.fontWeightAdjustment, ")");
   }
}
