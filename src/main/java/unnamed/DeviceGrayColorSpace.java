/*
 * Provides a one-component grey color space. Each grey value is copied into red, green and blue,
 * both for a component array in toRgb and per pixel in toRgbBitmap. A shared INSTANCE is
 * available, its initial color is grey 0 and its default decode range is 0 to 1.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

public final class DeviceGrayColorSpace extends NameLiteralBase {

    public static final DeviceGrayColorSpace INSTANCE = new DeviceGrayColorSpace();

    public final AnnotationColor initialColor;

    public DeviceGrayColorSpace() {
        initialColor = new AnnotationColor(new float[] { 0 }, this);
    }

    @Override
    public float[] getDefaultDecode() {
        return new float[] {0, 1};
    }

    @Override
    public AnnotationColor getInitialColor() {
        return initialColor;
    }

    @Override
    public String getName() {
        return AttributeKey.DEVICE_GRAY.text;
    }

    @Override
    public int getNumberOfComponents() {
        return 1;
    }

    @Override
    public float[] toRgb(float[] value) {
        // value must have at least one element and only value[0] is read, so {0.5} yields {0.5,
        // 0.5, 0.5}.
        return new float[] { value[0], value[0], value[0] };
    }

    @Override
    public Bitmap toRgbBitmap(Bitmap raster) {
        // A config other than ALPHA_8 is only logged, and the conversion still runs on the alpha
        // of whatever pixels are present.
        if (raster.getConfig() != Bitmap.Config.ALPHA_8) {
            Log.e("PdfBox-Android", "Raster in PDDevicGrey was not ALPHA_8");
        }

        int width = raster.getWidth();
        int height = raster.getHeight();
        int[] pixel = new int[width];
        Bitmap bim = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] rgbQueue;
        rgbQueue = new int[width];

        // Rows are converted one at a time, reusing two buffers of one row's width, so only the
        // output bitmap grows with the image height.
        for (int y = 0; y < height; y++) {
            raster.getPixels(pixel, 0 , width, 0, y, width, 1);

            for (int x=0; x < width; x++) {
                // The alpha channel holds the grey value.
                int intVal = Color.alpha(pixel[x]);
                // Alpha is forced to 255, so a source alpha of 128 becomes opaque argb(255, 128,
                // 128, 128).
                rgbQueue[x] = Color.argb(255, intVal, intVal, intVal);
            }
            bim.setPixels(rgbQueue, 0, width, 0, y, width, 1);
        }
        return bim;
    }
}
