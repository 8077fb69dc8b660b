/*
 * Translates focus direction codes into Android View focus constants through a table indexed by
 * the code.
 */
package unnamed;

import android.view.View;

/**
 * Focus directions as Android's view system names them: toAndroidDirection gives the View.FOCUS_*
 * constant of a FocusDirection value (null for enter and exit, which Android has not), and
 * DIRECTION_TABLE holds them by value (index 0 unused, 0 where there is none).
 */
public final class FocusKeys {
    public static final int[] DIRECTION_TABLE = {
        0,
        View.FOCUS_FORWARD,
        View.FOCUS_BACKWARD,
        View.FOCUS_LEFT,
        View.FOCUS_RIGHT,
        View.FOCUS_UP,
        View.FOCUS_DOWN,
        0,
        0,
    };

    private FocusKeys() {
    }

    public static Integer toAndroidDirection(int direction) {
        // The bounds check keeps out-of-range codes from indexing the table, and a 0 entry marks a
        // code with no Android direction. Example: 2 gives View.FOCUS_BACKWARD, while 9, 0 or -1
        // give null.
        if (direction <= 0 || direction >= DIRECTION_TABLE.length || DIRECTION_TABLE[direction] == 0) {
            return null;
        }
        return DIRECTION_TABLE[direction];
    }
}
