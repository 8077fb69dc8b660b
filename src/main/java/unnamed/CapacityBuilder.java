/*
 * Computes a grown array capacity that holds at least the needed number of elements; subclasses
 * add values through withValue.
 */
package unnamed;

public abstract class CapacityBuilder {
    public static int growCapacity(int existing, int needed) {
        // A negative count means a total past Integer.MAX_VALUE wrapped around; it is logged and 0
        // is returned.
        if (needed < 0) {
            Logger.error("cannot store more than Integer.MAX_VALUE elements");
            return 0;
        } else if (needed <= existing) {
            return existing;
        } else {
            // Grows by half plus one, e.g. existing 10 and needed 12 give 16; if that falls short,
            // as with existing 4 and needed 100, the smallest power of two at or above needed is
            // used, here 128.
            int newWidth = existing + (existing >> 1) + 1;
            if (newWidth < needed) {
                newWidth = Integer.highestOneBit(needed - 1) << 1;
            }

            // A shift past the int range turns negative and is capped to Integer.MAX_VALUE.
            return newWidth < 0 ? Integer.MAX_VALUE : newWidth;
        }
    }

    public abstract CapacityBuilder withValue(Object value);
}
