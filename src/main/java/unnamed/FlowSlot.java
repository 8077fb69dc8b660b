/*
 * Two abstract hooks that a slot subclass implements, with final wrappers that forward to them.
 * tryAllocate gives allocateLocked's answer as it is. free turns freeLocked's waiters into a
 * Continuation array.
 */
package unnamed;

/**
 * A collector's slot in a shared flow's slot pool (kotlinx's AbstractSharedFlowSlot): allocateLocked allocates
 * it to a new collector (false when it is taken), freeLocked frees it and gives the suspended emitters that
 * may now go on. tryAllocate and free are the same calls under the names SlotAllocator uses; the
 * freed waiters are continuations.
 */
public abstract class FlowSlot {
    public abstract boolean allocateLocked(SlotAllocator owner);

    public abstract PendingContinuation[] freeLocked(SlotAllocator owner);

    public final boolean tryAllocate(SlotAllocator owner) {
        return allocateLocked(owner);
    }

    public final Continuation[] free(SlotAllocator owner) {
        PendingContinuation[] waiters = freeLocked(owner);
        // A new array is built, element by element, instead of casting the whole array. Each
        // waiter must also be a Continuation, or the cast throws ClassCastException. An empty
        // waiter array gives an empty result.
        Continuation[] continuations = new Continuation[waiters.length];
        for (int i = 0; i < waiters.length; i++) {
            continuations[i] = (Continuation) waiters[i];
        }
        return continuations;
    }
}
