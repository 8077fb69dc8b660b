/*
 * Marks one selectable entry by id and reports whether it is selected by checking membership in a
 * shared group list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SelectionItem implements SelectableEntry {
    public final int id;

    /**
     * Supplied by the caller and shared; adding or removing this item in the list changes
     * isSelected.
     */
    public final List group;
    /**
     * The fractions and anchors start null and are left for other code to fill in.
     */
    public Float startFraction;
    public Float endFraction;
    public SelectionAnchor startAnchor;
    public SelectionAnchor endAnchor;

    public SelectionItem(int id, ArrayList group) {
        this.id = id;
        this.group = group;
        this.startFraction = null;
        this.endFraction = null;
        this.startAnchor = null;
        this.endAnchor = null;
    }

    @Override
    public final boolean isSelected() {
        // contains uses equals, which this class does not override, so only this exact instance
        // counts.
        return this.group.contains(this);
    }
}
