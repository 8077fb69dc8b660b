/*
 * Walks an inclusive long progression by step. If first is already past last in the step's
 * direction, hasMore starts false. next returns current and then advances it; on reaching end it
 * clears hasMore instead. For example, first 1, last 7, step 3 yields 1, 4, 7.
 */
package unnamed;

import java.util.Iterator;

public final class LongRangeIterator implements Iterator, MappedMarker {
   public final long step;
   public boolean hasMore;
   public final long end;
   public long current;

   public LongRangeIterator(long first, long last, long step) {
      this.step = step;
      this.end = last;
      this.hasMore = this.step > 0L ? first <= last : first >= last;
      this.current = !this.hasMore ? last : first;
   }

   @Override
   public boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public Object next() {
      long value = this.current;
      if (value == this.end) {
         // Once end has been returned, a further call throws through
         // IteratorErrors.throwNoSuchElement.
         if (!this.hasMore) {
            IteratorErrors.throwNoSuchElement();
            return null;
         }

         this.hasMore = false;
      } else {
         this.current = this.step + value;
      }

      return value;
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
