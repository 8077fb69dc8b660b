/*
 * Yields a RingBuffer's elements in order from startIndex, wrapping at capacity. It uses
 * BaseIterator's computeNext: state 1 means nextValue holds an element, and state 2 means done.
 */
package unnamed;

public final class RingBufferIterator extends BaseIterator {
   public final RingBuffer ringBuffer;
   public int remaining;
   public int nextIndex;

   public RingBufferIterator(RingBuffer buffer) {
      this.ringBuffer = buffer;
      this.remaining = this.ringBuffer.size;
      this.nextIndex = this.ringBuffer.startIndex;
   }

   @Override
   public final void computeNext() {
      if (this.remaining == 0) {
         this.state = 2;
      } else {
         Object[] elements = this.ringBuffer.buffer;
         int index = this.nextIndex;
         this.nextValue = elements[index];
         this.state = 1;
         // The index wraps at capacity: with capacity 4, startIndex 3 and size 2, the reads are
         // index 3 and then index 0.
         this.nextIndex = (this.nextIndex + 1) % this.ringBuffer.capacity;
         --this.remaining;
      }
   }
}
