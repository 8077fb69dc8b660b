/*
 * Immutable holder of one event's sample list; the list is stored as given, not copied.
 */
package unnamed;

import java.util.List;

/** An indirect touch event: the changes (TouchSample) of its pointers, in pointer order. */
public final class SampleBatch {
    public final List samples;

    public SampleBatch(List samples) {
        this.samples = samples;
    }
}
