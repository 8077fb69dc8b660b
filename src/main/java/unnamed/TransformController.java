/*
 * Holds a draw offset and reports changes: setOffset stores it, raises dirty and then notifies the
 * owner through onChanged.
 */
package unnamed;

/**
 * Draws its content (drawer) moved by an offset (offsetX, offsetY, in pixels), through
 * TransformAction: a change marks it dirty and calls onChanged so its owner redraws.
 */
public final class TransformController {
    public final Drawer drawer;
    public final Function0 onChanged;
    public float offsetX;
    public float offsetY;
    public boolean dirty;

    public TransformController(Drawer drawer, Function0 onChanged) {
        this.drawer = drawer;
        this.onChanged = onChanged;
    }

    /** Moves the content and marks the controller dirty; onChanged is called when the offset changed. */
    public void setOffset(float x, float y) {
        // Equal offsets return early, so onChanged fires only on a real move; a NaN coordinate
        // never compares equal and always counts as a change.
        if (x == offsetX && y == offsetY) {
            return;
        }
        offsetX = x;
        offsetY = y;
        // The fields are written before the callback so the owner reads the new offset; dirty is
        // never cleared here.
        dirty = true;
        onChanged.invoke();
    }
}
