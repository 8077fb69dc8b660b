/*
 * Turns one hardware key event into a KeyCommand by looking only at its key code, the Ctrl state
 * and, for Z, Shift. The Ctrl table is checked first and is closed: a Ctrl chord it does not list
 * yields null instead of falling back to the plain table, so Ctrl+Up or Ctrl+Enter map to nothing.
 * The event's action is not read, so a key's down and up events map to the same command.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * The platform's default key mapping of a text field (Compose's KeyMapping): the editing command
 * a key press stands for, or null. Shortcuts with Ctrl: C copy, V paste, X cut, A select all,
 * Z undo, Shift+Z and Y redo; without: the arrows, Home/End, Page Up/Down, Backspace and Delete,
 * Enter and Tab. ColorLong.keyMapping is the one in use (ActionHandler kind 4 consumes copy).
 */
public final class KeyMapping {
    public KeyCommand map(KeyEvent event) {
        int code = event.getKeyCode();
        // Ctrl turns the arrows and the delete keys into their word-wise forms; for example
        // Ctrl+Left gives LEFT_WORD where Left alone gives LEFT_CHAR.
        if (event.isCtrlPressed()) {
            switch (code) {
                case KeyEvent.KEYCODE_C:
                case KeyEvent.KEYCODE_INSERT:
                    return KeyCommand.COPY;
                case KeyEvent.KEYCODE_V:
                    return KeyCommand.PASTE;
                case KeyEvent.KEYCODE_X:
                    return KeyCommand.CUT;
                case KeyEvent.KEYCODE_A:
                    return KeyCommand.SELECT_ALL;
                case KeyEvent.KEYCODE_Y:
                    return KeyCommand.REDO;
                case KeyEvent.KEYCODE_Z:
                    // Shift is read only here: Ctrl+Shift+Z and Ctrl+Y both redo, plain Ctrl+Z
                    // undoes.
                    return event.isShiftPressed() ? KeyCommand.REDO : KeyCommand.UNDO;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    return KeyCommand.LEFT_WORD;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return KeyCommand.RIGHT_WORD;
                case KeyEvent.KEYCODE_DEL:
                    return KeyCommand.DELETE_PREV_WORD;
                case KeyEvent.KEYCODE_FORWARD_DEL:
                    return KeyCommand.DELETE_NEXT_WORD;
                default:
                    return null;
            }
        }
        // Without Ctrl, Shift, Alt and Meta are not read, so Shift+Left maps to LEFT_CHAR just
        // like a bare Left.
        switch (code) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return KeyCommand.LEFT_CHAR;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return KeyCommand.RIGHT_CHAR;
            case KeyEvent.KEYCODE_DPAD_UP:
                return KeyCommand.UP;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return KeyCommand.DOWN;
            case KeyEvent.KEYCODE_PAGE_UP:
                return KeyCommand.PAGE_UP;
            case KeyEvent.KEYCODE_PAGE_DOWN:
                return KeyCommand.PAGE_DOWN;
            case KeyEvent.KEYCODE_MOVE_HOME:
                return KeyCommand.LINE_START;
            case KeyEvent.KEYCODE_MOVE_END:
                return KeyCommand.LINE_END;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                return KeyCommand.NEW_LINE;
            case KeyEvent.KEYCODE_DEL:
                return KeyCommand.DELETE_PREV_CHAR;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return KeyCommand.DELETE_NEXT_CHAR;
            case KeyEvent.KEYCODE_TAB:
                return KeyCommand.TAB;
            // The dedicated copy, paste and cut keys give the same commands as their Ctrl
            // shortcuts.
            case KeyEvent.KEYCODE_COPY:
                return KeyCommand.COPY;
            case KeyEvent.KEYCODE_PASTE:
                return KeyCommand.PASTE;
            case KeyEvent.KEYCODE_CUT:
                return KeyCommand.CUT;
            default:
                return null;
        }
    }
}
