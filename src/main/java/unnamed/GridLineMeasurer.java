/*
 * Turns a run of grid cells into constraints for measuring one item. slots gives each cell's
 * position and size across the lines. vertical decides whether that cross size becomes the fixed
 * width or the fixed height.
 */
package unnamed;

/**
 * The measured-line side of a lazy grid (Compose's LazyGridMeasuredLineProvider), which
 * SwitchLambda cases 25 and 26 read as their captured "LayoutMeasurer": LayoutMeasurer keeps its
 * meaning of a row or column policy's axis steps, and this class takes the grid meaning.
 * provider is the grid's span layout (an Input); slots the cells of a line (sizes and positions
 * across the main axis, in px); vertical whether the grid scrolls vertically, so that cells lie
 * across its width.
 */
public final class GridLineMeasurer {
    public final Object provider;
    public final SlotsResult slots;
    public final boolean vertical;

    public GridLineMeasurer(Object provider, SlotsResult slots, boolean vertical) {
        this.provider = provider;
        this.slots = slots;
        this.vertical = vertical;
    }

    /**
     * The constraints of an item that takes span cells from startSlot: its cross size is fixed to
     * those cells and the spacing between them; its main size is free.
     */
    public final long spanConstraints(int startSlot, int span) {
        int endSlot = startSlot + span - 1;
        // A single cell takes its own size. A wider span runs from the first cell's start to the
        // last cell's end, so the gaps between cells count too. Example: start position 100, last
        // position 200 and last size 90 give 200 + 90 - 100 = 190.
        int crossSize = span == 1 ? slots.sizes[startSlot]
                : slots.positions[endSlot] + slots.sizes[endSlot] - slots.positions[startSlot];
        // Clamped so that slot positions running backwards never yield a negative size.
        crossSize = Math.max(crossSize, 0);
        return vertical ? ConstraintUtils.create(crossSize, crossSize, 0, 0, 12)
                : ConstraintUtils.create(0, 0, crossSize, crossSize, 3);
    }
}
