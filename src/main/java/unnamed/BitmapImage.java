package unnamed;

import android.graphics.Bitmap;

/**
 * An image over an android Bitmap (Compose's ImageBitmap): config is 1 for an alpha-only bitmap,
 * 0 for ARGB_8888 (ImageConfig values).
 */
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Only ALPHA_8 maps to 1; every other config, such as RGB_565 or a null config, reports 0.
     */
    public int config() {
        return bitmap.getConfig() == Bitmap.Config.ALPHA_8 ? 1 : 0;
    }
}
