/*
 * Wraps a SparseBooleanArray as a set of int keys. Equality and hashing are passed to the array.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SparseIntSet {
   public final SparseBooleanArray values;

   public SparseIntSet(SparseBooleanArray values) {
      this.values = values;
   }

   public final boolean containsAny(int... keys) {
      int[] candidates = keys;
      int count = keys.length;

      for (int index = 0; index < count; ++index) {
         // Returns true at the first key mapped to true. Keys missing from the array read as
         // false, and an empty argument list returns false.
         if (this.values.get(candidates[index])) {
            return true;
         }
      }

      return false;
   }

   public final int keyAt(int index) {
      SparseBooleanArray values = this.values;
      // The position is checked against values.size() before keyAt reads it.
      ContentComponents.checkIndex(index, values.size());
      return values.keyAt(index);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SparseIntSet)) {
         return false;
      }
      SparseIntSet that = (SparseIntSet) other;
      return this.values.equals(that.values);
   }

   @Override
   public final int hashCode() {
      return this.values.hashCode();
   }
}
