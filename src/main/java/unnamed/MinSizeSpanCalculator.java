/*
 * Sizes grid cells so that as many cells fit as the minimum size allows, then splits the available
 * space evenly among them. equals and hashCode depend only on minSize.
 */
package unnamed;

import java.util.ArrayList;

public final class MinSizeSpanCalculator implements GridCellsSpec {
   public final float minSize;

   public MinSizeSpanCalculator(float minSize) {
      this.minSize = minSize;
      // A minimum of zero or less is reported through fail when the object is built.
      if (FloatFormatter.compare(minSize, 0.0F) <= 0) {
         Logger2.fail("Provided min size should be larger than zero.");
      }
   }

   @Override
   public final ArrayList calculateCellSizes(DataSource source, int availableSize, int spacing) {
      // Count is (available + spacing) / (minPx + spacing), at least 1. For example, 330
      // available, spacing 10 and a 100 px minimum give 340 / 110 = 3 cells.
      return ToastUtils.splitEvenly(availableSize, Math.max((availableSize + spacing) / (source.roundToPx(this.minSize) + spacing), 1), spacing);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof MinSizeSpanCalculator && FloatFormatter.isEqual(this.minSize, ((MinSizeSpanCalculator)other).minSize)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.minSize);
   }
}
