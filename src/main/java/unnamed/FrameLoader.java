/*
 * Holds one static pointer check; the private constructor keeps it from being instantiated.
 */
package unnamed;

/**
 * Pointer-event checks used by the selection tracking (SelectionUpdater): isUpFor tells whether
 * the pointer with an id went up in an event.
 */
public final class FrameLoader {
    private FrameLoader() {
    }

    /** The event holds a change for pointerId and that change is a release (SyncLauncher.isUp). */
    public static boolean isUpFor(PointerEvent event, long pointerId) {
        java.util.List changes = event.changes;
        // Scans the changes by index, in list order. The first change with the id decides, and an
        // event without one gives false.
        for (int i = 0, n = changes.size(); i < n; i++) {
            ImageFrame change = (ImageFrame) changes.get(i);
            if (change.id == pointerId) {
                return SyncLauncher.isUp(change);
            }
        }
        return false;
    }
}
