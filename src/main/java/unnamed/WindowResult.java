/*
 * A Disposable that calls restore on its WindowController only when a controller was given and
 * restoreOnDispose is exactly 1.
 */
package unnamed;

/**
 * What the system-bar effect returns: disposing it restores the bars' earlier appearance when
 * restoreOnDispose is 1; with 0 the appearance set by the effect stays (the next screen sets its
 * own). config is the reader settings the effect ran with.
 */
public final class WindowResult implements Disposable {
    public final WindowController controller;
    /**
     * Carried for callers; dispose never reads it.
     */
    public final ReaderConfig config;
    public final int restoreOnDispose;

    public WindowResult(WindowController controller, ReaderConfig config, int restoreOnDispose) {
        this.controller = controller;
        this.config = config;
        this.restoreOnDispose = restoreOnDispose;
    }

    @Override
    public void dispose() {
        // Any other value, such as 0 or 2, leaves the bars as they are.
        if (controller != null && restoreOnDispose == 1) {
            controller.restore();
        }
    }
}
