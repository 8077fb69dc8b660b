/*
 * Builds Compose-style key values by shifting Android key codes into the upper 32 bits of a long,
 * then names the focus and paging keys as constants. The constants are computed once at class load
 * through key, so their values follow the platform's KeyEvent codes. All comparisons are plain
 * long equality.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Keys as the key-event code sees them (Compose's Key, a value class over a long): the Android
 * key code moved into the high 32 bits (CloseUtils.keyOf, ToastUtils.intToHighBits). The focus
 * keys (Tab, D-pad, page keys, Enter, Back, Escape) that FocusRootModifier maps to focus
 * directions, and the page keys a pager turns by (KeyFocusHandler): next is D-pad right or Page
 * Down, previous D-pad left or Page Up.
 */
public final class KeyCodes {
    /**
     * Static initialisers run in declaration order, so these constants are set before any other
     * code can read them.
     */
    public static final long TAB = key(KeyEvent.KEYCODE_TAB);
    public static final long NAVIGATE_NEXT = key(KeyEvent.KEYCODE_NAVIGATE_NEXT);
    public static final long NAVIGATE_PREVIOUS = key(KeyEvent.KEYCODE_NAVIGATE_PREVIOUS);
    public static final long DIRECTION_LEFT = key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DIRECTION_RIGHT = key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DIRECTION_UP = key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DIRECTION_DOWN = key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long DIRECTION_CENTER = key(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long PAGE_UP = key(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = key(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long ENTER = key(KeyEvent.KEYCODE_ENTER);
    public static final long NUMPAD_ENTER = key(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long BACK = key(KeyEvent.KEYCODE_BACK);
    public static final long ESCAPE = key(KeyEvent.KEYCODE_ESCAPE);

    /**
     * The pager aliases share values with the direction and page constants, so a key equal to
     * nextKey is also equal to DIRECTION_RIGHT.
     */
    public static final long nextKey = DIRECTION_RIGHT;
    public static final long nextKeyAlt = PAGE_DOWN;
    public static final long previousKey = DIRECTION_LEFT;
    public static final long previousKeyAlt = PAGE_UP;

    private KeyCodes() {
    }

    /** The key of an Android key code. */
    public static long key(int keyCode) {
        // The cast to long must come before the shift, because an int shifted by 32 is shifted by
        // 0 in Java. For example, a code of 3 becomes 3 * 2^32 = 12884901888, and the low 32 bits
        // are always zero.
        return (long) keyCode << 32;
    }

    /** Whether two keys are the same key. */
    public static boolean matches(long key, long other) {
        // matches and isSame are both exact equality; keys built here have a zero low half, so
        // comparing whole longs is the same as comparing key codes.
        return key == other;
    }

    public static boolean isSame(long key, long other) {
        return key == other;
    }
}
