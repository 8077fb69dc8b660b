/*
 * Pools Segment objects in per-thread buckets. A bucket is chosen by masking the current thread id
 * with BUCKET_COUNT - 1, and each bucket is an AtomicReference to a list linked through next.
 * getAndSet(EMPTY_SEGMENT) takes a bucket exclusively until its list head is written back. A
 * thread that finds EMPTY_SEGMENT already there skips the pool: take allocates and recycle drops
 * the segment. The head's byteCount holds the list's total size.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
   public static final Segment EMPTY_SEGMENT;
   public static final int BUCKET_COUNT;
   public static final AtomicReference[] buckets;

   static {
      EMPTY_SEGMENT = new Segment(0, 0, false, new byte[0]);
      // highestOneBit(2n - 1) is the largest power of two not above 2n - 1, so the mask works.
      // Example: 4 processors give 7, then 4 buckets; 1 processor gives 1 bucket.
      int count = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
      BUCKET_COUNT = count;
      AtomicReference[] references = new AtomicReference[count];

      for(int i = 0; i < count; ++i) {
         references[i] = new AtomicReference();
      }

      buckets = references;
   }

   public static final void recycle(Segment segment) {
      // Only a segment unlinked from both neighbours may return to the pool; a linked one goes to
      // Logger.fail.
      if (segment.next == null && segment.prev == null) {
         // Shared segments are not pooled and are simply dropped.
         if (!segment.shared) {
            int bucket = (int)(Thread.currentThread().getId() & (long)(BUCKET_COUNT - 1));
            AtomicReference reference = buckets[bucket];
            Segment first = (Segment)reference.getAndSet(EMPTY_SEGMENT);
            // EMPTY_SEGMENT marks a bucket another thread is currently using
            if (first != EMPTY_SEGMENT) {
               int firstCount = 0;
               if (first != null) {
                  firstCount = first.byteCount;
               }

               // When the list already holds 65536 bytes, the old head is written back and the
               // segment is dropped. Example: a head at 57344 accepts one more segment, which
               // becomes a head at 65536; the next recycle drops its segment.
               if (firstCount >= 65536) {
                  reference.set(first);
               } else {
                  segment.next = first;
                  segment.pos = 0;
                  // Each pooled segment adds 8192 to the running total that the new head carries.
                  segment.byteCount = firstCount + 8192;
                  reference.set(segment);
               }
            }

         }
      } else {
         Logger.fail("Failed requirement.");
      }
   }

   public static final Segment take() {
      int bucket = (int)(Thread.currentThread().getId() & (long)(BUCKET_COUNT - 1));
      AtomicReference reference = buckets[bucket];
      Segment first = (Segment)reference.getAndSet(EMPTY_SEGMENT);
      if (first == EMPTY_SEGMENT) {
         return new Segment();
      } else if (first == null) {
         // Writing null back releases the bucket even though it was empty.
         reference.set(null);
         return new Segment();
      } else {
         // Pops the head. The rest of the list goes back into the bucket, and the popped segment
         // leaves with no next and a byteCount of 0.
         reference.set(first.next);
         first.next = null;
         first.byteCount = 0;
         return first;
      }
   }
}
