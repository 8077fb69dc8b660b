/*
 * Computes main-axis start offsets for a row's or column's children under the centre and spacing
 * arrangements. Each public method derives a leading offset and a uniform gap from the free space
 * (total minus the sum of sizes) and hands them to place. place walks the children in visual
 * order. When the free space is negative, the gaps become negative and the children overlap.
 */
package unnamed;

/**
 * The arrangement arithmetic of rows and columns: given the main-axis sizes of the children and
 * the total size, writes each child's position to outPositions. reverse lays the children out from
 * the end (the items keep their index; the last one gets the first slot).
 */
public final class ArrangeMath {
    private ArrangeMath() {
    }

    private static int sum(int[] sizes) {
        int total = 0;
        for (int size : sizes) {
            total += size;
        }
        return total;
    }

    /** Places the children one after another from start, with gaps before, between and after. */
    private static void place(int[] sizes, int[] outPositions, boolean reverse, float start, float gap) {
        // Positions accumulate as floats and each is rounded on its own, so the error never builds
        // up: a gap of 2.5 with sizes 10 and 10 gives 0, 13 (12.5 rounded up) and 25.
        float current = start;
        int n = sizes.length;
        for (int k = 0; k < n; k++) {
            // With reverse the walk starts at the last index, so outPositions[n-1] takes the first
            // slot while the indices keep their meaning.
            int i = reverse ? n - 1 - k : k;
            outPositions[i] = Math.round(current);
            current += sizes[i] + gap;
        }
    }

    public static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        // Total 100 with sizes 30 and 30 gives start 20 and positions 20 and 50.
        place(sizes, outPositions, reverse, (totalSize - sum(sizes)) / 2f, 0f);
    }

    public static void placeSpaceAround(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        // Half a gap at each end: total 100 with sizes 20 and 20 gives gap 30 and positions 15 and
        // 65.
        float gap = sizes.length == 0 ? 0f : (totalSize - sum(sizes)) / (float) sizes.length;
        place(sizes, outPositions, reverse, gap / 2f, gap);
    }

    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        if (sizes.length == 0) {
            return;
        }
        // A single child gets gap 0 and sits at the start; total 100 with sizes 20, 20 and 20
        // gives gap 20 and positions 0, 40 and 80.
        float gap = sizes.length > 1 ? (totalSize - sum(sizes)) / (float) (sizes.length - 1) : 0f;
        place(sizes, outPositions, reverse, 0f, gap);
    }

    public static void placeSpaceEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        // There are n+1 equal gaps, both ends included, so n = 0 divides by 1. Total 100 with
        // sizes 20 and 20 gives gap 20 and positions 20 and 60.
        float gap = (totalSize - sum(sizes)) / (float) (sizes.length + 1);
        place(sizes, outPositions, reverse, gap, gap);
    }
}
