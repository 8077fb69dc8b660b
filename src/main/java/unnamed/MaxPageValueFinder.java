/*
 * Finds the largest float value among the entries of pageList and returns it boxed, or 0.0f when
 * the list is empty. mode 0 reads each entry's node.primaryValue(), and any other mode reads
 * node.metrics.currentValue(). Both branches cast entries to ParagraphIntrinsicInfo, run the same
 * linear scan, and then read the value again from the winning entry.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxPageValueFinder implements Action {
    public final int mode;
    public final TextIntrinsics pageList;

    public MaxPageValueFinder(TextIntrinsics pageList, int mode) {
        this.mode = mode;
        this.pageList = pageList;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        float fallback = 0.0f;
        Object best = null;
        // index starts at 1 because entry 0 seeds best before the loop; only one branch runs per
        // call, so sharing it is harmless.
        int index = 1;
        TextIntrinsics pageList = this.pageList;
        switch (mode) {
            case 0:
                ArrayList pages = pageList.entries;
                // Linear scan for the entry with the largest value
                if (!pages.isEmpty()) {
                    best = pages.get(0);
                    float bestValue = ((ParagraphIntrinsicInfo) best).node.primaryValue();
                    int lastIndex = pages.size() - 1;
                    // With a single entry lastIndex is 0, the loop is skipped and entry 0 wins.
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate;
                            Object candidateItem = candidate = pages.get(index);
                            float candidateValue = ((ParagraphIntrinsicInfo) candidate).node.primaryValue();
                            // Replaces only on a strictly larger value, so ties keep the earlier
                            // entry: for values [3, 7, 7, 2] best ends at index 1 and 7 is
                            // returned. Float.compare ranks NaN above every number, so a NaN
                            // value, once reached, is kept.
                            if (Float.compare(bestValue, candidateValue) < 0) {
                                best = candidateItem;
                                bestValue = candidateValue;
                            }
                            if (index == lastIndex) break;
                            index++;
                        }
                    }
                }
                ParagraphIntrinsicInfo entry = (ParagraphIntrinsicInfo) best;
                // best stays null only for an empty list, which yields fallback.
                return entry != null ? entry.node.primaryValue() : fallback;
            // Any mode other than 0 lands here, negative values included.
            default:
                ArrayList pages2 = pageList.entries;
                if (!pages2.isEmpty()) {
                    best = pages2.get(0);
                    float bestValue = ((ParagraphIntrinsicInfo) best).node.metrics.currentValue();
                    int lastIndex = pages2.size() - 1;
                    if (1 <= lastIndex) {
                        while (true) {
                            Object candidate;
                            Object candidateItem = candidate = pages2.get(index);
                            float candidateValue = ((ParagraphIntrinsicInfo) candidate).node.metrics.currentValue();
                            if (Float.compare(bestValue, candidateValue) < 0) {
                                best = candidateItem;
                                bestValue = candidateValue;
                            }
                            if (index == lastIndex) break;
                            index++;
                        }
                    }
                }
                ParagraphIntrinsicInfo entry2 = (ParagraphIntrinsicInfo) best;
                return entry2 != null ? entry2.node.metrics.currentValue() : fallback;
        }
    }
}
