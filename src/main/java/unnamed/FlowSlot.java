package unnamed;

/**
 * A collector's slot in a shared flow's slot pool (kotlinx's AbstractSharedFlowSlot): a allocates
 * it to a new collector (false when it is taken), b frees it and gives the suspended emitters that
 * may now go on. tryAllocate and free are the same calls under the names SlotAllocator uses; the
 * freed waiters are continuations.
 */
public abstract class FlowSlot {
    public abstract boolean a(SlotAllocator owner);

    public abstract PendingContinuation[] b(SlotAllocator owner);

    public final boolean tryAllocate(SlotAllocator owner) {
        return a(owner);
    }

    public final Continuation[] free(SlotAllocator owner) {
        PendingContinuation[] waiters = b(owner);
        Continuation[] continuations = new Continuation[waiters.length];
        for (int i = 0; i < waiters.length; i++) {
            continuations[i] = (Continuation) waiters[i];
        }
        return continuations;
    }
}
