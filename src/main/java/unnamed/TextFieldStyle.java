/*
 * Wraps an Android ColorFilter. tint builds a PorterDuffColorFilter from a packed colour converted
 * to ARGB, and uses SRC_IN when the mode is null.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** A color filter for drawing images (Compose's ColorFilter): tint blends color over the image (SRC_IN by default). */
public final class TextFieldStyle {
    public final android.graphics.ColorFilter nativeFilter;

    public TextFieldStyle(android.graphics.ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }

    public static TextFieldStyle tint(long color, PorterDuff.Mode mode) {
        return new TextFieldStyle(new PorterDuffColorFilter(ColorLong.toArgb(color), mode == null ? PorterDuff.Mode.SRC_IN : mode));
    }
}
