/*
 * Immutable record of where a failure happened. toString names the group, preferring the anchor's
 * location and falling back to the writer's current group when no anchor was given.
 */
package unnamed;

/**
 * Where an operation of an OpBuffer failed (the anchor of its group, the slot writer, the error
 * context), attached to the exception by TextDisplay.attachTrace, which prints it.
 */
public final class TraceInfo {
    public final Anchor anchor;
    public final SlotTableWriter writer;
    public final ItemSource context;
    public final int kind;

    public TraceInfo(Anchor anchor, SlotTableWriter writer, ItemSource context, int kind) {
        this.anchor = anchor;
        this.writer = writer;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public String toString() {
        // With a null anchor, writer must be non-null or this line throws.
        return "operation at group " + (this.anchor != null ? this.anchor.location : this.writer.currentGroup);
    }
}
