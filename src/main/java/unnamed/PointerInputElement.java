/*
 * A modifier element that forwards every touch it receives, with its local coordinates, to an
 * OverscrollCallback and always reports the touch as not handled.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * A pointer-input modifier element keyed by up to three keys: each touch in its layer goes to
 * handler. It only observes: touches are never consumed here.
 */
public final class PointerInputElement implements Modifier.PointerElement {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final OverscrollCallback handler;

    public PointerInputElement(Object key1, Object key2, Object[] keys, OverscrollCallback handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
    }

    @Override
    public boolean onTouch(MotionEvent event, float x, float y, int width, int height) {
        handler.onPointer(event, x, y);
        // Returning false lets the touch go on to other elements, so this element never claims a
        // gesture.
        return false;
    }
}
