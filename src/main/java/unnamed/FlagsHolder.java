package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base class whose flag bits live in one atomic integer, so concurrent set and test need no lock.
 */
public abstract class FlagsHolder implements FlagContainer {

    public final AtomicFlags flags;

    public FlagsHolder() {
        this.flags = new AtomicFlags(0);
    }

    /**
     * Checks if any of the specified flag bits is set.
     */
    public final boolean hasFlag(int flagMask) {
        // True when any bit of the mask is set, not all of them.
        int currentValue = this.flags.get();
        return (currentValue & flagMask) != 0;
    }

    /**
     * Adds (sets) the specified flag bits.
     */
    public final void addFlag(int flagMask) {
        // CAS loop; stops without writing once any bit of the mask is already set.
        AtomicInteger m;
        // If any bit of a multi-bit mask is already set, the loop exits without setting the
        // remaining bits. A failed compareAndSet retries with a fresh read.
        int oldValue;
        do {
            m = this.flags;
            oldValue = m.get();
        } while ((oldValue & flagMask) == 0 && !m.compareAndSet(oldValue, oldValue | flagMask));
    }
}
