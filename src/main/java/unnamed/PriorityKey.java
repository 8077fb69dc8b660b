/*
 * Orders nodes so that those without flag 4 sort before those with it, then by ascending value,
 * with ascending sequence as the tie-breaker.
 */
package unnamed;

public final class PriorityKey extends ValuedNode implements Comparable {
    public long sequence;

    @Override
    public final int compareTo(Object some) {
        PriorityKey left = (PriorityKey) some;
        if (hasFlag(4) != left.hasFlag(4)) {
            if (!hasFlag(4)) {
                return -1;
            }
        } else {
            // Differences are taken as longs and only their sign is used; for example, value 3
            // against 7 gives -4 and returns -1.
            long ret = value - left.value;
            if (ret == 0L) {
                ret = sequence - left.sequence;
                if (ret == 0L) {
                    return 0;
                }
            }
            if (ret <= 0L) {
                return -1;
            }
        }
        return 1;
    }

    public PriorityKey(int flags) {
        super(flags);
    }
}
