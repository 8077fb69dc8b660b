/*
 * Orders values by a derived key: both sides go through the key function, and the wrapped ordering
 * compares the results. Equality, hashing and the text form use only those two parts.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class OnResultOfComparator extends OrderingBase implements Serializable {
   public final KeyFunction keyFunction;
   public final OrderingBase comparator;

   public OnResultOfComparator(KeyFunction keyFunction, OrderingBase comparator) {
      super(0);
      this.keyFunction = keyFunction;
      this.comparator = comparator;
   }

   @Override
   public final int compare(Object left, Object right) {
      KeyFunction keyFunction = this.keyFunction;
      Object leftKey = keyFunction.apply(left);
      Object rightKey = keyFunction.apply(right);
      // For example, with a length key and an ascending integer ordering, "ab" against "c"
      // compares 2 with 1 and gives a positive result.
      return this.comparator.compare(leftKey, rightKey);
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof OnResultOfComparator) {
            OnResultOfComparator that = (OnResultOfComparator)other;
            if (this.keyFunction.equals(that.keyFunction) && this.comparator.equals(that.comparator)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Built from both fields, which matches equals.
      return Objects.hash(this.keyFunction, this.comparator);
   }

   @Override
   public final String toString() {
      return this.comparator + ".onResultOf(" + this.keyFunction + ")";
   }
}
