/*
 * Wraps a CursorAnchorInfo.Builder call that exists only from API 34. The method does not check
 * the release itself, so callers must check it first.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

/** CursorAnchorInfo.Builder calls that exist only on newer releases (visible line bounds: API 34). */
public final class CursorAnchorCompat {
    private CursorAnchorCompat() {}

    public static CursorAnchorInfo.Builder addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        return builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
