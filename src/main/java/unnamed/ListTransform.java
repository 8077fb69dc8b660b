/*
 * Wraps an incoming list, together with the stored index and sequence, in a BatchResult returned
 * as an already completed future.
 */
package unnamed;

import java.util.List;

public final class ListTransform implements AsyncTransform {
    public final int index;
    public final long sequence;

    /**
     * Takes sequence first and index second, the reverse of the order BatchResult receives them
     * in.
     */
    public ListTransform(long sequence, int index) {
        this.index = index;
        this.sequence = sequence;
    }

    @Override
    public final ExecutingFuture apply(Object obj) {
        int i;
        List list = (List) obj;

        i = this.index;
        return BaseClock.completedFuture(new BatchResult(i, this.sequence, list));
    }
}
