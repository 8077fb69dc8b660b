/*
 * Keeps the current touch handler in one mutable field. set replaces it, and every later
 * getHandler call returns the new handler, null included, because nothing checks it.
 */
package unnamed;

/**
 * A pointer interop delegate: getHandler() gives the touch handler (TouchEventHandler) that the
 * wrapped view's events go to.
 */
public class PointerInteropDelegate {
    private TouchEventHandler handler;

    public PointerInteropDelegate(TouchEventHandler handler) {
        this.handler = handler;
    }

    public final TouchEventHandler getHandler() {
        return handler;
    }

    public final void set(TouchEventHandler handler) {
        this.handler = handler;
    }
}
