/*
 * Open snapshots register pins with trackPinning and drop them with releasePin; lowestPinned
 * reports the oldest id any of them can still read. Each of these touches pins only while holding
 * LOCK, and mergeObservers takes no lock.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The snapshot system's shared state, guarded by LOCK: the current global snapshot, the ids of
 * the snapshots still open, and the pins that keep old state records alive while a snapshot that
 * may read them is open (each pin is the lowest id the snapshot can still see).
 * mergeObservers combines two read or write observers into one that calls both.
 */
public final class SnapshotGlobals {
    public static final Object LOCK = new Object();
    public static GlobalSnapshotHolder current = new GlobalSnapshotHolder(new GlobalSnapshot(1L));
    static final ArrayList<Long> openIds = new ArrayList<>();
    static final ArrayList<Long> pins = new ArrayList<>();

    private SnapshotGlobals() {
    }

    /** Pins the records that the snapshot id, with invalid ids, can still read; returns the pin. */
    public static long trackPinning(long id, InvalidSet invalid) {
        // The lowest visible id is computed before the lock is taken; only the add is guarded.
        long pin = invalid.lowest(id);
        synchronized (LOCK) {
            pins.add(pin);
        }
        return pin;
    }

    public static void releasePin(long pin) {
        synchronized (LOCK) {
            // Removes a single equal entry, so snapshots sharing a pin value each keep theirs
            // until each one releases it.
            pins.remove(Long.valueOf(pin));
        }
    }

    /** The lowest pinned id, or fallback when nothing is pinned: records below it may be reused. */
    public static long lowestPinned(long fallback) {
        synchronized (LOCK) {
            // Example: pins 7 and 4 with fallback 10 give 4, and no pins give 10. A fallback below
            // every pin is returned as it is.
            long lowest = fallback;
            for (Long pin : pins) {
                lowest = Math.min(lowest, pin);
            }
            return lowest;
        }
    }

    public static ValueCallback3 mergeObservers(ValueCallback3 observer, ValueCallback3 parentObserver, boolean merge) {
        if (!merge) {
            parentObserver = null;
        }
        // With merge false, only observer counts. If either side is null, or both sides are the
        // same object, the other is returned unwrapped, so a shared callback is not run twice.
        if (observer == null || parentObserver == null || observer == parentObserver) {
            return observer != null ? observer : parentObserver;
        }
        final ValueCallback3 first = observer;
        final ValueCallback3 second = parentObserver;
        return value -> {
            first.invoke(value);
            second.invoke(value);
            return Unit.INSTANCE;
        };
    }
}
