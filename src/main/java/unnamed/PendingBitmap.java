/*
 * Holds one bitmap reference, set at construction and never replaced; the class does no recycling
 * itself.
 */
package unnamed;

import android.graphics.Bitmap;

/** A bitmap handed to a layout node to show once it is attached (kept until then). */
public final class PendingBitmap {
    public final Bitmap bitmap;

    public PendingBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
