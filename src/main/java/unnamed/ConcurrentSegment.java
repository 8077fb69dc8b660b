/*
 * A numbered list segment that packs its cleaned-slot count and its pointer count into one atomic
 * int. Subclasses give the slot count and the cancellation handling, and onSlotCleaned triggers
 * remove when the count reaches the slot total.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A segment of a concurrent linked list of numbered segments (the same idea as the waiter role of
 * Segment, under the member names ChannelSegment uses). id is its number; getNumberOfSlots is how many
 * slots it has; onCancellation handles the cancellation of the waiter in a slot; onSlotCleaned
 * counts a cleaned slot, and once every slot
 * is cleaned and no pointer refers to it, the segment unlinks itself (the last segment stays).
 */
public abstract class ConcurrentSegment {
    public final long id;
    public final AtomicReference next = new AtomicReference();
    public final AtomicReference prev;
    /** Cleaned slots, plus the count of pointers to this segment shifted left by 16. */
    public final AtomicInteger cleanedAndPointers;

    public ConcurrentSegment(long id, ConcurrentSegment prev, int pointers) {
        this.id = id;
        this.prev = new AtomicReference(prev);
        // Pointers start in the upper bits and cleaned slots start at zero in the lower 16; for
        // example, 2 pointers gives 0x20000.
        this.cleanedAndPointers = new AtomicInteger(pointers << 16);
    }

    public abstract int getNumberOfSlots();

    public abstract void onCancellation(int index, KeyedCoroutineContext context);

    public final void onSlotCleaned() {
        // The sum equals the slot count only when the pointer bits are zero, so a segment that is
        // still referenced is never removed here; 16 slots with one pointer reach 0x10010, not 16.
        if (cleanedAndPointers.incrementAndGet() == getNumberOfSlots()) {
            remove();
        }
    }

    /** Links the neighbours of this segment to each other; the last segment is kept. */
    public final void remove() {
        ConcurrentSegment after = (ConcurrentSegment) next.get();
        if (after == null) {
            return;
        }
        ConcurrentSegment before = (ConcurrentSegment) prev.get();
        after.prev.set(before);
        if (before != null) {
            // compareAndSet relinks before.next only while it still points at this segment.
            before.next.compareAndSet(this, after);
        }
    }
}
