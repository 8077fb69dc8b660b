/*
 * Places the children of a flow layout that were already split into lines. Each line is laid out
 * from x = 0 at the y offset given for it, with the children side by side. lines and lineOffsets
 * are indexed together, so lineOffsets must hold at least one entry per line.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Placement block of the flow layout: each line's children go left to right with the 8 dp gap
 * between them, at the top offset recorded for that line (lines and offsets are in the same order).
 */
public final class FlowPlacement implements ValueCallback3 {
    public final ArrayList lines;
    public final MeasureScope measureScope;
    public final int width;
    public final ArrayList lineOffsets;

    public FlowPlacement(ArrayList lines, MeasureScope measureScope, int width, ArrayList lineOffsets) {
        this.lines = lines;
        this.measureScope = measureScope;
        this.width = width;
        this.lineOffsets = lineOffsets;
    }

    @Override
    public final Object invoke(Object scope) {
        TextLayoutDrawer placement = (TextLayoutDrawer) scope;
        // The 8 dp gap is turned into pixels and truncated to an int; at a density of 2.5 it is 20
        // px.
        int gap = (int) this.measureScope.toPx(8.0f);
        int count = this.lines.size();
        for (int i = 0; i < count; i++) {
            List line = (List) this.lines.get(i);
            // An Integer is unboxed here, so a missing or null offset for a line throws.
            int y = (Integer) this.lineOffsets.get(i);
            int x = 0;
            for (int j = 0, n = line.size(); j < n; j++) {
                BoxLayout placeable = (BoxLayout) line.get(j);
                TextLayoutDrawer.place(placement, placeable, x, y);
                // The next x is the placed child's width plus the gap. With widths 100 and 50 and
                // a 20 px gap, the children land at x = 0 and x = 120, and nothing checks the line
                // against width.
                x += placeable.width + gap;
            }
        }
        return Unit.INSTANCE;
    }
}
