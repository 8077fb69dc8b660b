/*
 * Single-method contract: index names the row, and sizes gives a size for each item of input.
 */
package unnamed;

/** Builds the segments of one row (SegmentFactory is one): one per input item, sized by sizes; the list is an ImmutableList (what the row's segment list is). */
public interface SegmentBuilder {
    ImmutableList buildSegments(int index, SegmentInput input, int[] sizes);
}
