/*
 * Turns incoming constraints and a max intrinsic width into the final packed constraints in one
 * pass. First it decides whether the width bound applies, then it picks the width, and last it
 * packs that width with the kept max height.
 */
package unnamed;

/**
 * The constraints a text is laid out with (Compose's finalConstraints): min sizes 0, the max
 * height kept, and a max width that is the given one when the width matters (soft wrap or an
 * ellipsis overflow: 2, 4, 5) and is bounded, else unbounded; a fixed width stays, otherwise the
 * text's max intrinsic width is fitted into [minWidth, that max].
 */
public final class ParagraphConstraints {
    private ParagraphConstraints() {
    }

    public static long resolve(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        // Overflow values other than 2, 4 and 5 make the width matter only when softWrap is true.
        boolean widthMatters = softWrap || overflow == 2 || overflow == 4 || overflow == 5;
        // An unbounded incoming max, or one whose width does not matter, stays
        // LayoutNodes.INFINITY.
        int maxWidth = widthMatters && Dimensions2.maxWidth(constraints) != LayoutNodes.INFINITY
                ? Dimensions2.maxWidth(constraints) : LayoutNodes.INFINITY;
        int minWidth = Dimensions2.minWidth(constraints);
        int width;
        // When min equals max, the width is fixed and the intrinsic width is ignored.
        if (minWidth == maxWidth) {
            width = maxWidth;
        } else {
            // The intrinsic width is rounded up and fitted: with min 0 and max 300, 120.3 gives
            // 121 and 500 gives 300.
            width = Math.max(minWidth, Math.min(ComposeHelpers.ceilToInt(maxIntrinsicWidth), maxWidth));
        }
        return ConstraintsFactory.create(0, width, 0, Dimensions2.maxHeight(constraints));
    }
}
