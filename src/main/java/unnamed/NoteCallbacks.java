/*
 * Variant 0 builds a DisposeAction that later removes the note key from the controller; any other
 * variant treats its argument as placement data for that key's entry. Both work through the
 * controller's entries by noteKey, so once disposal removes the entry, later placements for that
 * key are ignored.
 */
package unnamed;

/**
 * Callbacks of a registered reader line, one switch over variant:
 * 0 the disposable effect: its result removes the line from the controller when the line leaves
 *   the composition (or its key changes);
 * 1 the onPlaced callback: stores the line's coordinates as the entry's layout and bounds.
 */
public final class NoteCallbacks implements Function1 {
    public final ItemCollector controller;
    public final String noteKey;
    public final int variant;

    public NoteCallbacks(ItemCollector controller, String noteKey, int variant) {
        this.controller = controller;
        this.noteKey = noteKey;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return new DisposeAction(this.controller, this.noteKey);
            default: {
                // A key with no entry is ignored and leaves the dirty flag untouched.
                SelectableItem entry = (SelectableItem) this.controller.entries.get(this.noteKey);
                if (entry != null) {
                    // Only a TextLayout replaces the stored layout, but bounds take any value, so
                    // a non-layout argument updates bounds while the old layout stays.
                    if (value instanceof TextLayout) {
                        entry.layout = (TextLayout) value;
                    }
                    entry.bounds = value;
                    this.controller.dirty = true;
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /** The disposable effect's result: dispose removes the line from the controller. */
    public static final class DisposeAction implements Action {
        private final ItemCollector controller;
        private final String noteKey;

        DisposeAction(ItemCollector controller, String noteKey) {
            this.controller = controller;
            this.noteKey = noteKey;
        }

        public void dispose() {
            this.controller.remove(this.noteKey);
        }

        @Override
        public Object invoke() {
            dispose();
            return UnitValue.INSTANCE;
        }
    }
}
