/*
 * Serves two roles from one class: a byte buffer in a circular doubly linked list, and a counted
 * waiter node in a linear chain. Buffer segments come from the first two constructors and leave
 * their ring through pop. Waiter segments come from the id constructor and retire through
 * markRemoved, which compares a packed atomic counter with getSlotCount. Subclasses provide real
 * slots by overriding getSlotCount and clearSlot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A segment in a linked list of segments. As a buffer segment (the first two constructors) it
 * holds bytes data[pos, limit) and sits in its buffer's circular list through next and prev;
 * byteCount is what the pool keeps in the first pooled segment (the pooled total). As a waiter
 * segment (the id constructor) it is one of a numbered chain of segments with getSlotCount slots
 * each; once every slot is cleared and nothing points at it, it unlinks itself from the chain.
 */
public class Segment {
    public static final int SIZE = 8192;

    public final byte[] data;
    public int pos;
    public int limit;
    /** True when other segments or byte strings share data, so it must not be written. */
    public boolean shared;
    /** True when this segment owns data and may append to it. */
    public boolean owner;
    public Segment next;
    public Segment prev;
    public int byteCount;

    /** The position of a waiter segment in its chain. */
    public final long id;
    /** Cleared slots, plus the count of pointers to this segment shifted left by 16. */
    public final AtomicInteger cleanedAndPointers;

    public Segment() {
        // A fresh buffer is owned, unshared and empty, with pos and limit both 0.
        this.data = new byte[SIZE];
        this.owner = true;
        this.id = 0L;
        this.cleanedAndPointers = new AtomicInteger();
    }

    public Segment(int pos, int limit, boolean shared, byte[] data) {
        // Wraps the caller's array as given and leaves owner false.
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.id = 0L;
        this.cleanedAndPointers = new AtomicInteger();
    }

    public Segment(long id, Segment prev, int pointers) {
        this.data = new byte[0];
        this.id = id;
        this.prev = prev;
        // The pointer count is stored above bit 16, so 2 pointers start the counter at 131072 and
        // cleared slots add to the low bits.
        this.cleanedAndPointers = new AtomicInteger(pointers << 16);
    }

    /**
     * Removes this segment from its circular list and returns the one after it, or null when it
     * was the only one.
     */
    public final Segment pop() {
        // next == this means a one-segment ring, so nothing follows; the relinking below still
        // runs and leaves this segment detached.
        Segment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    /** A byte segment has no waiter slots. */
    public int getSlotCount() {
        return 0;
    }

    /** Clears waiter slot index after its waiter (of the given job) was cancelled. */
    public void clearSlot(int index, Job job) {
        throw new IndexOutOfBoundsException("no waiter slot " + index + " in a byte segment");
    }

    /**
     * Counts one more cleared slot; when all slots are cleared and no pointer refers to this
     * segment, it is unlinked, unless it is the last segment of the chain.
     */
    public final void markRemoved() {
        // The whole packed value must equal the slot count, which needs the pointer bits to be
        // zero; a segment whose next is null is the chain tail and stays linked.
        if (cleanedAndPointers.incrementAndGet() == getSlotCount() && next != null) {
            synchronized (this) {
                Segment before = prev;
                Segment after = next;
                after.prev = before;
                if (before != null) {
                    before.next = after;
                }
                // Only prev is cleared here; next is left unchanged.
                prev = null;
            }
        }
    }
}
