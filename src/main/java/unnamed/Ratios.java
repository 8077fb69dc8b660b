/*
 * Builds an aspect-ratio layout modifier. aspectRatio checks the ratio and chains an Element onto
 * the given modifier, and that Element sizes the child during layout.
 */
package unnamed;

/**
 * The aspect-ratio modifier (width / height = ratio): the child gets the largest size of that
 * ratio within the incoming constraints, trying the full width first, then the full height.
 */
public final class Ratios {
    private Ratios() {
    }

    public static Modifier2 aspectRatio(Modifier modifier, float ratio) {
        // The test is written as a negated greater-than, so NaN, which fails every comparison, is
        // rejected along with zero and negative ratios.
        if (!(ratio > 0.0F)) {
            throw new IllegalArgumentException("aspectRatio " + ratio + " must be > 0");
        }
        return modifier.then(new Element(ratio));
    }

    /** The layout element of one ratio. */
    public static final class Element implements Modifier.LayoutElement {
        public final float ratio;

        public Element(float ratio) {
            this.ratio = ratio;
        }

        @Override
        public long layout(Density density, long constraints, Modifier.Inner inner) {
            int minW = LayoutNodes.minWidth(constraints);
            int maxW = LayoutNodes.maxWidth(constraints);
            int minH = LayoutNodes.minHeight(constraints);
            int maxH = LayoutNodes.maxHeight(constraints);
            int w = -1;
            int h = -1;
            // Example: ratio 2 and maxWidth 200 give fitH 100, which is taken only if 100 lies
            // within minHeight..maxHeight.
            if (maxW != LayoutNodes.INFINITY) {
                int fitH = Math.round(maxW / ratio);
                if (fitH >= minH && fitH <= maxH) {
                    w = maxW;
                    h = fitH;
                }
            }
            // Reached only when the width attempt failed. Ratio 2 and maxHeight 80 give a width of
            // 160, kept if it lies within the width range.
            if (w < 0 && maxH != LayoutNodes.INFINITY) {
                int fitW = Math.round(maxH * ratio);
                if (fitW >= minW && fitW <= maxW) {
                    w = fitW;
                    h = maxH;
                }
            }
            // If neither fit works, the child is measured under the incoming constraints
            // unchanged. Otherwise it is forced to exactly w by h.
            long size = w < 0 ? inner.measure(constraints) : inner.measure(LayoutNodes.constraints(w, w, h, h));
            inner.place(0, 0);
            return size;
        }

        /**
         * Equality and hash follow ratio alone, so two elements with the same ratio compare equal.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).ratio == ratio;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(ratio);
        }
    }
}
