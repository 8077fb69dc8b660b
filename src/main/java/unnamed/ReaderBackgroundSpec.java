/*
 * An immutable holder: both fields are set once in the constructor, and the bitmap reference is
 * kept as given.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Reader page background: a colour (ARGB int) painted first and an optional picture over it.
 */
public final class ReaderBackgroundSpec {
    public final int color;
    public final Bitmap bitmap;

    public ReaderBackgroundSpec(int color, Bitmap bitmap) {
        this.color = color;
        this.bitmap = bitmap;
    }
}
