/*
 * Adds nothing to GroupSummary; the constructor passes every value to the superclass unchanged.
 */
package unnamed;

import java.util.List;

/**
 * Another name for GroupSummary (it extends it), as selectable list items hold it.
 */
public final class GroupItem extends GroupSummary {
    public GroupItem(String month, int minutes, int dayCount, int peakMinutes, List days) {
        super(month, minutes, dayCount, peakMinutes, days);
    }
}
