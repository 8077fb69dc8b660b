/*
 * Immutable record of one input event's outcome: the pointer changes keyed by id, an event kind
 * and the originating event object.
 */
package unnamed;

/**
 * The pointer changes made from one input event: the changes by pointer id, the event's kind
 * and the event they were made from.
 */
public final class PointerEventResult {
    public final LongSparseMap changes;
    public final int kind;
    public final Object event;

    public PointerEventResult(LongSparseMap changes, int kind, Object event) {
        this.changes = changes;
        this.kind = kind;
        this.event = event;
    }
}
