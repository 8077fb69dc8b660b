/*
 * Gives key-event nodes two optional hooks that each answer whether the node consumed an event.
 * Both defaults answer false, so an implementer overrides only the phase it uses.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * A key-event node with callbacks (an onKeyEvent / onPreviewKeyEvent modifier's node, as
 * KeyEventDispatcher is): onKeyDown gets the event after the focused nodes inside it left it
 * unhandled, onKeyUp sees it first, before them. Each answers whether it consumed the event; a
 * node without one of them consumes nothing there.
 */
public interface KeyEventHandler {
    default boolean onKeyDown(KeyEvent event) {
        return false;
    }

    default boolean onKeyUp(KeyEvent event) {
        return false;
    }
}
