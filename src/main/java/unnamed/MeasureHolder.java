/*
 * Tracks a layout result and a one-shot changed flag that readers consume.
 */
package unnamed;

/**
 * Keeps the last layout result it read and whether it changed since it was last taken:
 * requestUpdate starts a new reading (changed is cleared), after which the reader stores the new
 * result and sets changed when it differs.
 */
public class MeasureHolder {
    public LayoutResult layoutResult;
    public boolean changed;

    public void requestUpdate() {
        this.changed = false;
    }

    /** The changed flag, cleared by the reading. */
    public final boolean takeChanged() {
        // Reading and clearing together means each change is reported to only one takeChanged
        // call.
        boolean changed = this.changed;
        this.changed = false;
        return changed;
    }
}
