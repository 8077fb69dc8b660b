/*
 * Stores a channel's slots as pairs in one AtomicReferenceArray twice SEGMENT_SIZE long, and
 * handles cancellation of a waiter parked in a slot. onCancellation locates the slot and swaps a
 * waiting sender or receiver for an interrupted marker by CAS, then clears the element. For a
 * cancelled receiver it also reports the slot's global index to the channel before marking the
 * slot cleaned. States still being resumed are retried, final states end the call, and any other
 * state is an error.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Channel segment; each slot takes two array cells, with the element at 2*i and its state at
 * 2*i+1.
 */
public final class ChannelSegment extends ConcurrentSegment {
    public final AtomicReferenceArray data;
    public final ExpandableChannel channel;

    public ChannelSegment(long id, ChannelSegment prev, ExpandableChannel channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        this.data = new AtomicReferenceArray(BufferedChannelConstants.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getNumberOfSlots() {
        return BufferedChannelConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int slotIndex, KeyedCoroutineContext context) {
        ExpandableChannel channel = this.channel;

        // Indices past the segment size refer to the sender half of the slots
        boolean isSender = slotIndex >= BufferedChannelConstants.SEGMENT_SIZE;
        if (isSender) {
            // Example: an index of SEGMENT_SIZE + 2 is the sender side of slot 2.
            slotIndex -= BufferedChannelConstants.SEGMENT_SIZE;
        }

        this.data.get(slotIndex * 2);
        // The loop exists only to retry. A lost CAS or a state still being resumed goes round
        // again; every other path returns.
        while (true) {
            Object slotState = getState(slotIndex);
            boolean isSendValue = slotState instanceof ChannelWaiter;
            // A waiter in the slot is swapped for a cancel marker; a lost CAS rereads the state
            // and tries again.
            if (isSendValue || (slotState instanceof ExpandingBufferWaiter)) {
                if (!casState(slotState, slotIndex, isSender ? BufferedChannelConstants.INTERRUPTED_SEND : BufferedChannelConstants.INTERRUPTED_RCV)) {
                    continue;
                }
                storeElement(slotIndex, null);
                // !isSender is true for a cancelled receiver, and only then does
                // onCancelledRequest notify the channel.
                onCancelledRequest(slotIndex, !isSender);
                if (isSender) {
                    channel.getClass();
                }
            } else if (slotState == BufferedChannelConstants.INTERRUPTED_SEND || slotState == BufferedChannelConstants.INTERRUPTED_RCV) {
                // The slot was already interrupted, so only the element is cleared and the slot is
                // not reported again.
                storeElement(slotIndex, null);
                if (isSender) {
                    channel.getClass();
                    return;
                }
            } else if (slotState == BufferedChannelConstants.RESUMING_BY_EB || slotState == BufferedChannelConstants.RESUMING_BY_RCV) {
                // Another party is resuming this waiter, so the loop spins until the slot settles
                // into a final state.
                continue;
            } else if (slotState != BufferedChannelConstants.DONE_RCV && slotState != BufferedChannelConstants.BUFFERED && slotState != BufferedChannelConstants.CHANNEL_CLOSED) {
                // Any state other than the known ones raises an illegal-state error.
                bo0.throwIllegalState(slotState, "unexpected state: ");
                return;
            }
            return;
        }
    }

    /**
     * Retries only while the state is unchanged, so a spurious CAS failure does not count as
     * losing the race.
     */
    public final boolean casState(Object expected, int id, Object state) {
        AtomicReferenceArray atomicReferenceArray;
        do {
            atomicReferenceArray = this.data;
            if (atomicReferenceArray.compareAndSet((id * 2) + 1, expected, state)) {
                return true;
            }
        } while (atomicReferenceArray.get((id * 2) + 1) == expected);
        return false;
    }

    public final Object getState(int id) {
        return this.data.get((id * 2) + 1);
    }

    public final void onCancelledRequest(int id, boolean isSend) {
        if (isSend) {
            ExpandableChannel channel = this.channel;
            channel.getClass();
            // Converts the slot to its global index, segment id * BufferedChannelConstants.SEGMENT_SIZE + slot.
            channel.E(((long) id) + (BufferedChannelConstants.SEGMENT_SIZE * this.id));
        }
        // Runs for senders and receivers alike, after any notification to the channel.
        onSlotCleaned();
    }

    public final void storeElement(int id, Object newValue) {
        this.data.set(2 * id, newValue);
    }

    public final void setState(int id, Object newValue) {
        this.data.set((id * 2) + 1, newValue);
    }
}
