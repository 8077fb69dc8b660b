/*
 * of reads density and fontScale from the context's resources once. Later conversions use those
 * stored values even if the configuration changes afterwards.
 */
package unnamed;

import android.content.Context;

/**
 * Converts sizes between pixels and dp for one display density. Sizes are packed in a long, width
 * in the high 32 bits and height in the low 32 bits, each as float bits.
 */
public final class DensityConverter {
    public final float density;
    public final float fontScale;

    public DensityConverter(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public static DensityConverter of(Context context) {
        android.content.res.Resources resources = context.getResources();
        return new DensityConverter(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
    }

    private static long pack(float width, float height) {
        // Height's bits are masked to 32 so that a negative float's sign extension cannot
        // overwrite the width in the high word.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** A pixel size as a dp size. */
    public final long toDpSize(long size) {
        // Example: at density 2, a 200 by 100 pixel size unpacks as width 200 and height 100 and
        // packs back as 100 by 50 dp.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        return pack(width / this.density, height / this.density);
    }

    /** A dp size as a pixel size. */
    public final long toPixelSize(long dpSize) {
        float width = Float.intBitsToFloat((int) (dpSize >> 32));
        float height = Float.intBitsToFloat((int) (dpSize & 0xFFFFFFFFL));
        // Multiplies instead of dividing: 100 by 50 dp at density 2 gives 200 by 100 px.
        return pack(width * this.density, height * this.density);
    }
}
