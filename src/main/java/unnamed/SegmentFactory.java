/*
 * Builds an immutable list of segment items for one index, from a shared source, layout and flag
 * plus a per-index offset table.
 */
package unnamed;

public final class SegmentFactory implements SegmentBuilder {
    public final TextSource source;
    public final LayoutConfig layout;
    public final boolean flag;
    public final int[] offsets;

    public SegmentFactory(TextSource source, LayoutConfig layout, boolean flag, int[] offsets) {
        this.source  = source;
        this.layout  = layout;
        this.flag    = flag;
        this.offsets = offsets;
    }

    @Override
    public final ImmutableList buildSegments( int index, SegmentInput input, int[] sizes ) {
        SegmentContext segmentContext = new SegmentContext(source, layout);
        int           offset        = offsets[index];

        ImmutableListBuilder builder = ImmutableList.builder();

        // One item is built per j from 0 to input.count - 1, each with sizes[j], so sizes needs at
        // least input.count entries. A count of 0 gives an empty list, and all items share one
        // SegmentContext and offsets[index].
        for (int j = 0; j < input.count; j++) {
            builder.add(new SegmentItem( index, input, j, layout, sizes[j], flag, segmentContext, offset ));
        }
        return builder.build();
    }
}
