/*
 * merge keeps the larger of the two reported positions when keepMax is set, else the smaller.
 */
package unnamed;

/**
 * An alignment line (such as a text baseline): a placed layout reports its
 * position for the line (PlacementScope.c). merger picks the value when two children report the line.
 */
public class MergingAlignmentLine {
    public final boolean keepMax;

    public MergingAlignmentLine(boolean keepMax) {
        this.keepMax = keepMax;
    }

    /**
     * Example: merge(10, 14) gives 14 with keepMax and 10 without.
     */
    public final float merge(float first, float second) {
        return keepMax ? Math.max(first, second) : Math.min(first, second);
    }
}
