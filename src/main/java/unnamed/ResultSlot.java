/*
 * Holds one volatile value in field a, which callers replace atomically through the shared
 * updater. compareAndSet installs a ResultValue only if a currently holds the same reference as
 * the expected value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ResultSlot
{
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER;
    public volatile Object a;

    static {
        VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ResultSlot.class, Object.class, "a");
    }

    public final boolean compareAndSet(final Object o, final ResultValue resultValue) {
        AtomicReferenceFieldUpdater updater;
        boolean swapped;
        do {
            updater = ResultSlot.VALUE_UPDATER;
            // When the CAS fails but a still holds o, the loop retries; once a holds anything
            // else, the method returns false.
            if (updater.compareAndSet(this, o, resultValue)) {
                swapped = true;
                return swapped;
            }
        } while (updater.get(this) == o);
        swapped = false;
        return swapped;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }
}
