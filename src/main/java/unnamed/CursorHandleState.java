/*
 * Holds one mutable packed offset for a cursor handle; position returns it exactly as stored, so a
 * write to offset shows in the next position call.
 */
package unnamed;

/**
 * The state of a text field's cursor handle as its semantics read it (SwitchFunction 107):
 * position is where the handle points, a packed offset (x float bits high, y low), updated as the
 * cursor moves.
 */
public final class CursorHandleState {
    public long offset;

    public CursorHandleState(long offset) {
        this.offset = offset;
    }

    public long position() {
        return offset;
    }
}
