/*
 * Each behaviour has a long and a compact name whose defaults call each other, so an
 * implementation must override at least one of each pair. Overriding neither makes a call recurse
 * until the stack overflows.
 */
package unnamed;

/**
 * A scrollable or draggable state (ScrollableState): whether a scroll is running, whether it is at
 * either end, running a scroll block under a priority, and taking a raw delta (returns what it
 * used). a, d and e are the same members under their compact names; an implementation supplies
 * one name of each pair and the other forwards to it. By default neither end is reached.
 */
public interface DragHandler {
    default boolean isBusy() {
        return a();
    }

    default boolean a() {
        return isBusy();
    }

    default boolean atEnd() {
        // Both ends report false unless overridden.
        return false;
    }

    default boolean atStart() {
        return false;
    }

    default Object scroll(ScrollPriority priority, PairCallback block, SuspendContinuation continuation) {
        // The casts go through Object, so they compile for any types; at run time each argument
        // must be an instance of the target type, or the cast fails.
        return d((InputMode) (Object) priority, (Function2) (Object) block, (Continuation) (Object) continuation);
    }

    default Object d(InputMode priority, Function2 block, Continuation continuation) {
        return scroll((ScrollPriority) (Object) priority, (PairCallback) (Object) block,
                (SuspendContinuation) (Object) continuation);
    }

    default float dispatchDelta(float delta) {
        return e(delta);
    }

    default float e(float delta) {
        return dispatchDelta(delta);
    }
}
