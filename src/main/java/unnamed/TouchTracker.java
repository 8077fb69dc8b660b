/*
 * Keeps two fields that press, release and cancel overwrite. Each call replaces the previous
 * state, so the fields only ever describe the latest press.
 */
package unnamed;

/**
 * Follows a touch handler's press for its indication (made once the handler is started, then
 * attached beside it): pressed and position tell whether a press is down and where it went down
 * or, after release, where it ended.
 */
public final class TouchTracker extends ModifierNodeBase {
    public final BaseTouchHandler handler;
    public boolean pressed;
    public long position;

    public TouchTracker(BaseTouchHandler handler) {
        this.handler = handler;
    }

    public final void press(long position) {
        this.pressed = true;
        this.position = position;
    }

    public final void release(long position) {
        this.pressed = false;
        this.position = position;
    }

    /**
     * Leaves position at the press point, since a cancelled press records no end position.
     */
    public final void cancel() {
        this.pressed = false;
    }
}
