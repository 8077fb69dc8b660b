package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

// Segment holding a fixed number of semaphore waiter slots; a cancelled slot is overwritten with a marker.
public class SemaphoreSegmentNode extends Segment {
    public final AtomicReferenceArray slots;

    public SemaphoreSegmentNode(long id, SemaphoreSegmentNode prev, int pointers) {
        super(id, prev, pointers);
        this.slots = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public int getSlotCount() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public void clearSlot(int index, Job job) {
        Marker marker = SemaphoreConstants.EMPTY_MARKER;
        this.slots.set(index, marker);
        markRemoved();
    }

    @Override // unnamed.Segment
    public String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
