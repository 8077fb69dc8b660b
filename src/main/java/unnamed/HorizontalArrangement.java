/*
 * Positions children along one axis by kind. Start and end lay children out with the dp spacing
 * converted to pixels, while center, space between, space around and space evenly defer to
 * ArrangeMath and do not use space. The overload that takes a layout direction arranges left to
 * right first, then mirrors every position within totalSize for right-to-left. Equality compares
 * kind and space, so spacedBy(0) equals START.
 */
package unnamed;

/**
 * An arrangement of children along a row or column (Arrangement.Horizontal/Vertical): the kind
 * picks how the free space is shared (0 start/top, 1 end/bottom, 2 center, 3 space between, 4
 * space around, 5 space evenly); spacing (dp) is put between children that are packed at the
 * start. Horizontal arrangements are mirrored right-to-left by the policy that uses them.
 */
public final class HorizontalArrangement implements ItemArrangement, BaseSpec, VerticalSpacing, ZoomLambda, SharedValue, HorizontalArrangementSpec {
    public static final HorizontalArrangement START = new HorizontalArrangement(0, 0f);
    public static final HorizontalArrangement END = new HorizontalArrangement(1, 0f);
    public static final HorizontalArrangement CENTER = new HorizontalArrangement(2, 0f);
    public static final HorizontalArrangement SPACE_BETWEEN = new HorizontalArrangement(3, 0f);
    public static final HorizontalArrangement SPACE_AROUND = new HorizontalArrangement(4, 0f);
    public static final HorizontalArrangement SPACE_EVENLY = new HorizontalArrangement(5, 0f);
    public final int kind;
    public final float space;

    public HorizontalArrangement(int kind, float space) {
        this.kind = kind;
        this.space = space;
    }

    /** Children packed at the start with space dp between them (Arrangement.spacedBy). */
    public static HorizontalArrangement spacedBy(float space) {
        // Kind 0 is start packing, so only the default branch uses this spacing.
        return new HorizontalArrangement(0, space);
    }

    @Override
    public float spacing() {
        return space;
    }

    /** arrange for a layout direction: right-to-left mirrors the left-to-right positions. */
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        arrange(density, totalSize, sizes, outPositions);
        if (layoutDirection == LayoutDirection.Rtl) {
            for (int i = 0; i < sizes.length; i++) {
                // Mirroring: with a total of 100, a 20 px child at 10 moves to 100 - 10 - 20 = 70.
                outPositions[i] = totalSize - outPositions[i] - sizes[i];
            }
        }
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        switch (kind) {
            case 1: {
                int used = 0;
                for (int size : sizes) {
                    used += size;
                }
                int gap = density.roundToPx(space);
                // Gaps fall only between children: total 100, sizes 20 and 30, gap 10 starts at
                // 100 - 50 - 10 = 40, giving positions 40 and 70. An empty array counts zero gaps.
                int position = totalSize - used - gap * Math.max(0, sizes.length - 1);
                for (int i = 0; i < sizes.length; i++) {
                    outPositions[i] = position;
                    position += sizes[i] + gap;
                }
                return;
            }
            case 2:
                ArrangeMath.placeCenter(totalSize, sizes, outPositions, false);
                return;
            case 3:
                ArrangeMath.placeSpaceBetween(totalSize, sizes, outPositions, false);
                return;
            case 4:
                ArrangeMath.placeSpaceAround(totalSize, sizes, outPositions, false);
                return;
            case 5:
                ArrangeMath.placeSpaceEvenly(totalSize, sizes, outPositions, false);
                return;
            // Covers kind 0 and any unknown kind: positions start at 0 and step by size plus gap,
            // so sizes 20 and 30 with gap 8 give 0 and 28. Overflowing children run past
            // totalSize.
            default: {
                int gap = density.roundToPx(space);
                int position = 0;
                for (int i = 0; i < sizes.length; i++) {
                    outPositions[i] = position;
                    position += sizes[i] + gap;
                }
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalArrangement && ((HorizontalArrangement) other).kind == kind
                && ((HorizontalArrangement) other).space == space;
    }

    @Override
    public int hashCode() {
        // Mixes kind and the float's hash, which keeps it consistent with equals.
        return kind * 31 + Float.hashCode(space);
    }
}
