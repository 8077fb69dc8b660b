/*
 * Hands out reusable slots from a growing array under this object's lock and counts the active
 * ones. acquire creates the array lazily, doubles it when full, and scans round-robin from
 * nextIndex for a slot whose tryAllocate succeeds. release frees a slot and resumes the
 * continuations it returns outside the lock. A subscription counter, made on first request by
 * getSubscriptionCounter, goes up by one after each acquire and down by one after each release,
 * also outside the lock.
 */
package unnamed;

import java.util.Arrays;

public abstract class SlotAllocator {
    public FlowSlot[] slots;
    public int count;
    public int nextIndex;
    public CountFlow subscriptionCount;

    public abstract FlowSlot[] createSlotArray();

    public abstract FlowSlot createSlot();

    public final FlowSlot acquire() {
        FlowSlot slot;
        CountFlow counter;
        synchronized (this) {
            FlowSlot[] slots;
            label67:
            {
                slots = this.slots;
                if (slots == null) {
                    slots = this.createSlotArray();
                    this.slots = slots;
                    break label67;
                }

                // Doubling once count reaches the length leaves room for the scan below: count 4
                // with length 4 grows the array to 8.
                if (this.count >= slots.length) {
                    slots = Arrays.copyOf(slots, slots.length * 2);
                    this.slots = slots;
                }
            }

            int index = this.nextIndex;

            do {
                slot = slots[index];
                if (slot == null) {
                    slot = this.createSlot();
                    slots[index] = slot;
                }

                ++index;
                // Wraps to 0, so the search resumes where the last acquire stopped and can revisit
                // earlier slots.
                if (index >= slots.length) {
                    index = 0;
                }
            } while(!slot.tryAllocate(this));

            this.nextIndex = index;
            ++this.count;
            counter = this.subscriptionCount;
        }

        // The counter read inside the lock is updated after leaving it.
        if (counter != null) {
            counter.increment(1);
        }

        return slot;
    }

    public final void release(FlowSlot slot) {
        CountFlow counter;
        Continuation[] waiters;
        synchronized (this) {
            --this.count;
            counter = this.subscriptionCount;
            int remaining = this.count;
            // When the last slot is released, the next scan starts again from index 0.
            if (remaining == 0) {
                this.nextIndex = 0;
            }

            slot.getClass();
            waiters = slot.free(this);
        }

        int length = waiters.length;

        // Waiters are resumed outside the lock; null entries are skipped.
        for(int i = 0; i < length; ++i) {
            Continuation waiter = waiters[i];
            if (waiter != null) {
                waiter.resumeWith(Unit.INSTANCE);
            }
        }

        if (counter != null) {
            counter.increment(-1);
        }

    }

    public final CountFlow getSubscriptionCounter() {
        CountFlow counter;
        synchronized (this) {
            CountFlow existing = this.subscriptionCount;
            counter = existing;
            if (existing == null) {
                BufferOverflow overflow = BufferOverflow.DROP_OLDEST;
                // Created lazily and seeded with the current count, so a late subscriber sees the
                // number already active.
                counter = new CountFlow(1, Integer.MAX_VALUE, overflow);
                counter.emit(this.count);
                this.subscriptionCount = counter;
            }
        }

        return counter;
    }
}
