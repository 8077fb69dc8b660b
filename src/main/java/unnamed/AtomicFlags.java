/*
 * Adds only a constructor that sets the initial bits; reads and updates use AtomicInteger's
 * methods.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The flag bits of a FlagsHolder, held in one atomic integer so set and test need no lock. */
public final class AtomicFlags extends AtomicInteger {
    public AtomicFlags(int initial) {
        super(initial);
    }
}
