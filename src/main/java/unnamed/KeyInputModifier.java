/*
 * Two-phase key handling: the default preview answer false lets every event through, so an
 * implementer needs to override only handleKeyEvent.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * A modifier node that takes hardware key events (Compose's KeyInputModifierNode):
 * handleKeyEvent gets an event after the focused nodes inside it left it unhandled, onKeyEvent
 * sees it first, before them (the preview). Each answers whether it consumed the event.
 */
public interface KeyInputModifier {
    boolean handleKeyEvent(KeyEvent event);

    default boolean onKeyEvent(KeyEvent event) {
        return false;
    }
}
