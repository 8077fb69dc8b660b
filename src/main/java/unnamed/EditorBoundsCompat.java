/*
 * Creates an empty EditorBoundsInfo.Builder, so callers may reach newBuilder only on API 33 or
 * higher.
 */
package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

/** EditorBoundsInfo access kept out of older code paths (API 33 and up only). */
public final class EditorBoundsCompat {
    private EditorBoundsCompat() {}

    public static EditorBoundsInfo.Builder newBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
