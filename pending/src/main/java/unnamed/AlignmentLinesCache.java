/*
 * Keeps, for one layout owner, a map from each alignment line to its integer position in the
 * owner's space, and tracks whether that map and the owner's source of alignment data are stale.
 * recalculate rebuilds the map from the children (through ChildVisitor) and then from the owner's
 * inner coordinator. updateAlignmentLine carries one line position up the chain of wrapping
 * coordinators and merges it into the map. invalidate pushes staleness up through every ancestor
 * cache and asks parents and the owner to measure or lay out again. kind picks the data source: 0
 * reads the coordinators themselves, any other value reads their lookahead delegates.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AlignmentLinesCache {
    /**
     * isDirty ORs four of these flags; childLayoutDirty is read only by invalidate. Together they
     * decide which requests invalidate sends.
     */
    public boolean childMeasureDirty;
    public boolean childLayoutDirty;
    public boolean childPlaceDirty;
    public boolean ownerMeasureDirty;
    public boolean ownerPlaceDirty;
    /**
     * The owner whose dirty alignment data this cache follows. It is set only by
     * updateAlignmentSource and may be null.
     */
    public AlignmentLinesOwner alignmentSource;
    /**
     * 0 uses each coordinator's own measure result, position and layer; any other value uses its
     * lookahead delegate. It is fixed at construction.
     */
    public final int kind;
    public final AlignmentLinesOwner owner;
    /**
     * Set by the constructor and by invalidate, and cleared only by recalculate; isDirty does not
     * read it.
     */
    public boolean dirty;
    /**
     * Cleared and refilled by recalculate, and added to by updateAlignmentLine, which merges into
     * it.
     */
    public final HashMap alignmentLines;

    public AlignmentLinesCache(AlignmentLinesOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        dirty = true;
        alignmentLines = new HashMap<>();
    }

    // Walks up from the coordinator to the owner's inner coordinator, translating the position at each step.
    public final void updateAlignmentLine(AlignmentLine line, int initialPosition, NodeCoordinator coordinator) {
        // The start value goes into both halves of a packed pair of float bits, x in the high 32
        // bits and y in the low 32. Only one half is read at the end, chosen by the line's
        // orientation; for example, initialPosition 12 becomes (12.0, 12.0).
        float start = initialPosition;
        long xBits = Float.floatToRawIntBits(start);
        long yBits = Float.floatToRawIntBits(start);
        long high = xBits << 32;
        long low = yBits & 0xffffffffL;
        // The outer loop only re-packs offset after a coordinator on the way supplies its own
        // value for the line; the inner loop applies each coordinator's step.
        while (true) {
            long offset = high | low;
            while (true) {
                switch (kind) {
                    case 0:
                        {
                            // For kind 0, the layer's matrix maps the point only when it is not
                            // the identity, and then the coordinator's integer position is added.
                            Layer layer = coordinator.layer;
                            if (layer != null) {
                                TransformLayer transformLayer = (TransformLayer) layer;
                                float[] matrix = transformLayer.getMatrix();
                                if (!transformLayer.isIdentity) {
                                    offset = MatrixUtil.mapPoint(offset, matrix);
                                }
                            }
                            offset = OffsetMath.addIntOffset(offset, coordinator.position);
                            break;
                        }
                    default:
                        {
                            // The delegate position packs two ints, x high and y low. Each int is
                            // turned into float bits in the same layout as offset before the two
                            // are combined by OffsetUtil.add; no layer is applied on this path.
                            LookaheadDelegate delegate = coordinator.getLookaheadDelegate();
                            long delegatePosition = delegate.position;
                            long delegateX = Float.floatToRawIntBits((int) (delegatePosition >> 32));
                            offset = OffsetUtil.add(Float.floatToRawIntBits((int) (delegatePosition & 0xffffffffL)) & 0xffffffffL
                                    | delegateX << 32, offset);
                            break;
                        }
                }
                // The walk relies on the wrappedBy chain reaching the owner's inner coordinator,
                // which is where it stops.
                coordinator = coordinator.wrappedBy;
                if (!coordinator.equals(this.owner.getInnerCoordinator())) {
                    // A coordinator that reports the line itself replaces what has been carried so
                    // far. The offset restarts from that coordinator's own position for the line,
                    // and its step is applied on the next pass.
                    if (getAlignmentLines(coordinator).containsKey(line)) {
                        float linePosition = getPositionFor(coordinator, line);
                        long lineXBits = Float.floatToRawIntBits(linePosition);
                        long lineYBits = Float.floatToRawIntBits(linePosition);
                        high = lineXBits << 32;
                        low = lineYBits & 0xffffffffL;
                        break;
                    }
                    continue;
                }
                // At the inner coordinator, a horizontal line reads the y half (low bits) and any
                // other line reads the x half. The value is rounded to the nearest int, so 19.5
                // becomes 20.
                int rounded = Math.round(line instanceof HorizontalAlignmentLine
                        ? Float.intBitsToFloat((int) (offset & 0xffffffffL))
                        : Float.intBitsToFloat((int) (offset >> 32)));
                HashMap lines = this.alignmentLines;
                // A line already in the map, from another child or an earlier call, is combined
                // with the new value by the line's merger, so the map holds one value per line.
                if (lines.containsKey(line)) {
                    int existing = ((Number) Bits.requireValue(line, lines)).intValue();
                    HorizontalAlignmentLine horizontal = AlignmentLineDefaults.HORIZONTAL;
                    rounded = ((Number) line.merger.invoke(existing, rounded)).intValue();
                }
                lines.put(line, rounded);
                return;
            }
        }
    }

    /**
     * Lines the coordinator reported when measured, taken from its own measure result for kind 0
     * or from its lookahead delegate's result otherwise. updateAlignmentLine uses them to test for
     * a line, and recalculate copies the inner coordinator's lines from here.
     */
    public final Map getAlignmentLines(NodeCoordinator coordinator) {
        switch (kind) {
            case 0:
                return coordinator.getMeasureResult().getAlignmentLines();
            default:
                {
                    LookaheadDelegate delegate = coordinator.getLookaheadDelegate();
                    return delegate.getMeasureResult().getAlignmentLines();
                }
        }
    }

    /**
     * The restart value for updateAlignmentLine: the line's position as reported by the
     * coordinator (kind 0) or by its lookahead delegate.
     */
    public final int getPositionFor(NodeCoordinator coordinator, AlignmentLine line) {
        switch (kind) {
            case 0:
                return coordinator.positionOf(line);
            default:
                {
                    AlignedPlaceable placeable = coordinator.getLookaheadDelegate();
                    return placeable.positionOf(line);
                }
        }
    }

    /**
     * Neither childLayoutDirty nor the dirty field is part of this test.
     */
    public final boolean isDirty() {
        return childMeasureDirty || childPlaceDirty || ownerMeasureDirty || ownerPlaceDirty;
    }

    /**
     * Refreshes alignmentSource before reading it, so the answer reflects the current flags of
     * this cache, its parent and the previous source.
     */
    public final boolean hasAlignmentSource() {
        updateAlignmentSource();
        return alignmentSource != null;
    }

    /**
     * Marks this cache dirty and, through the recursive last call, every ancestor's cache up to
     * the owner that has no parent. Each parent gets a measure request when childMeasureDirty is
     * set, otherwise a layout request when a child place or layout flag is set. The owner's own
     * flags request measure and layout on the owner. The root cache is marked dirty but sends no
     * requests.
     */
    public final void invalidate() {
        dirty = true;
        AlignmentLinesOwner owner = this.owner;
        AlignmentLinesOwner parent = owner.getParentOwner();
        if (parent == null) {
            return;
        }
        if (childMeasureDirty) {
            parent.requestMeasure();
        } else if (childPlaceDirty || childLayoutDirty) {
            parent.requestLayout();
        }
        if (ownerMeasureDirty) {
            owner.requestMeasure();
        }
        if (ownerPlaceDirty) {
            owner.requestLayout();
        }
        parent.getAlignmentLinesCache().invalidate();
    }

    /**
     * Children contribute first through the visitor. The inner coordinator's own lines are copied
     * last, and putAll overwrites any child value for the same line.
     */
    public final void recalculate() {
        HashMap lines = this.alignmentLines;
        lines.clear();
        ChildVisitor visitor = new ChildVisitor(3, this);
        AlignmentLinesOwner owner = this.owner;
        owner.forEachChildOwner(visitor);
        lines.putAll(getAlignmentLines(owner.getInnerCoordinator()));
        dirty = false;
    }

    /**
     * A dirty cache points at its own owner, and a clean cache with no parent keeps its source.
     * Otherwise it adopts the parent's source if that source is dirty. Failing that, a previous
     * source that is null or dirty is kept. A clean previous source is replaced by its parent's
     * source, refreshed first, or by null when that parent or its cache is missing.
     */
    public final void updateAlignmentSource() {
        boolean dirtyNow = isDirty();
        AlignmentLinesOwner source = this.owner;
        if (!dirtyNow) {
            AlignmentLinesOwner parent = source.getParentOwner();
            if (parent == null) {
                return;
            }
            source = parent.getAlignmentLinesCache().alignmentSource;
            if (source == null || !source.getAlignmentLinesCache().isDirty()) {
                AlignmentLinesOwner previous = this.alignmentSource;
                if (previous == null || previous.getAlignmentLinesCache().isDirty()) {
                    return;
                }
                AlignmentLinesOwner previousParent = previous.getParentOwner();
                if (previousParent != null) {
                    AlignmentLinesCache cache = previousParent.getAlignmentLinesCache();
                    if (cache != null) {
                        cache.updateAlignmentSource();
                    }
                }
                AlignmentLinesOwner nextParent = previous.getParentOwner();
                if (nextParent != null) {
                    AlignmentLinesCache cache = nextParent.getAlignmentLinesCache();
                    if (cache != null) {
                        source = cache.alignmentSource;
                    } else {
                        source = null;
                    }
                } else {
                    source = null;
                }
            }
        }
        this.alignmentSource = source;
    }
}
