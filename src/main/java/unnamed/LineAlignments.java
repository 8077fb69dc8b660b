/*
 * Gathers alignment-line positions for one layout node into a map, in the space of the node's
 * inner coordinator. Callers read a line from a coordinator's measure result with positionOf.
 * addLine then shifts that position up the wrapping chain and merges it with any value already
 * stored for the line.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The alignment lines of one layout node (Compose's AlignmentLines): lineValues holds each line's
 * position in the space of the owner's inner coordinator, merged with the line's merger when
 * several children report it; dirty is set while they must be gathered again. addLine moves a
 * position up from a coordinator to the owner, adding every coordinator's placement offset on
 * the way. AlignmentLinesCache is the same thing under other member names (over NodeCoordinator,
 * its owner an AlignmentLinesOwner); this one keeps the names SwitchFunction 103 reads.
 */
public final class LineAlignments {
    public final AlignmentSource owner;
    public final Map lineValues = new HashMap<>();
    public boolean dirty = true;

    public LineAlignments(AlignmentSource owner) {
        this.owner = owner;
    }

    /** The lines that the coordinator's own measure result reports (none before it is measured). */
    public Map linesOf(LayoutCoordinator coordinator) {
        MeasureOutcome result = coordinator.getMeasureResult();
        Map lines = result == null ? null : result.getAlignmentLines();
        // A missing result or a missing map gives an empty map, so callers never see null.
        return lines == null ? Collections.emptyMap() : lines;
    }

    /** The position of line in the coordinator's measure result. */
    public int positionOf(LayoutCoordinator coordinator, AlignmentLine line) {
        // Unboxes without a null check, so the line must be present in the coordinator's result.
        return ((Number) linesOf(coordinator).get(line)).intValue();
    }

    /**
     * Records line at position, measured in coordinator's space, in the owner's space: the
     * placement offsets (y; integer x high, y low) of the coordinators up to the owner's inner
     * coordinator are added.
     */
    public void addLine(AlignmentLine line, int position, LayoutCoordinator coordinator) {
        int value = position;
        LayoutCoordinator inner = owner.innerCoordinator();
        // Walks outward through wrappedBy, adding the int part of each coordinator's position, and
        // stops before the inner coordinator, whose offset is not added. Example: position 10 in a
        // coordinator at 5 whose wrappedBy is the inner one gives 15.
        for (LayoutCoordinator c = coordinator; c != null && c != inner; c = c.wrappedBy) {
            value += (int) c.position;
        }
        Object old = lineValues.get(line);
        // The first report of a line is stored as is; each later report is combined with the
        // stored value by the line's merger.
        lineValues.put(line, old == null ? Integer.valueOf(value) : line.merger.invoke(old, value));
    }
}
