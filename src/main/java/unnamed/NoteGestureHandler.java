/*
 * Reacts to taps by updating the shared ItemCollector's selection for one note key; the tap
 * position itself is not consulted.
 */
package unnamed;

/**
 * Taps on a registered note line: a tap over a note annotation makes that line the controller's
 * selected entry (query is its key, selectedIndex its index) and marks the controller dirty.
 * variant names the merged lambda it came from (3).
 */
public final class NoteGestureHandler extends PointerTapLoop {
    public final ItemCollector controller;
    public final int variant;
    public final String noteKey;

    public NoteGestureHandler(ItemCollector controller, int variant, String noteKey) {
        this.controller = controller;
        this.variant = variant;
        this.noteKey = noteKey;
    }

    @Override
    protected void onTap(long position) {
        SelectableItem entry = (SelectableItem) this.controller.entries.get(this.noteKey);
        // Nothing changes for an unknown key or while the controller is disabled.
        if (entry == null || !this.controller.enabled) {
            return;
        }
        this.controller.query = this.noteKey;
        // A null entry index stores -1, so a key can be selected with no index; an index of 4
        // stores 4.
        this.controller.selectedIndex = entry.index == null ? -1 : entry.index;
        this.controller.dirty = true;
    }
}
