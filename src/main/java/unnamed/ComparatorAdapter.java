/*
 * Adapts an ObjectComparator to OrderingBase by handing every compare call straight to the wrapped
 * instance. Equality is by identity of the wrapped comparator, and hashCode and toString come from
 * it.
 */
package unnamed;

import java.io.Serializable;

public final class ComparatorAdapter extends OrderingBase implements Serializable {
   public final ObjectComparator comparator;

   public ComparatorAdapter(ObjectComparator comparator) {
      super(0);
      this.comparator = comparator;
   }

   @Override
   public final int compare(Object left, Object right) {
      return this.comparator.compare(left, right);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof ComparatorAdapter) {
         ComparatorAdapter adapter = (ComparatorAdapter)other;
         // Reference identity, not equals: two adapters around distinct but equal comparators are
         // unequal.
         return this.comparator == adapter.comparator;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Consistent with equals, since identical comparators always yield the same hash.
      return this.comparator.hashCode();
   }

   @Override
   public final String toString() {
      return this.comparator.toString();
   }
}
