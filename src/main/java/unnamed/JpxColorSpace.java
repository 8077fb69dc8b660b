/*
 * Adapts a platform ColorSpace to ColorSpaceBase under the name "JPX". Its component data and
 * bitmap conversion work only when the SDK level is above O; on older levels it reports zero
 * components and empty ranges and returns bitmaps unchanged. Color conversion, rendering and COS
 * access are not supported and throw UnsupportedOperationException, so callers may use it only to
 * describe components or to redraw decoded bitmaps.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.os.Build;

public final class JpxColorSpace extends ColorSpaceBase {
    public final ColorSpace colorSpace;

    public JpxColorSpace(ColorSpace jpxColorSpace) {
        this.colorSpace = jpxColorSpace;
    }

    @Override
    public String getName() {
        return "JPX";
    }

    @Override
    public int getComponentCount() {
        // The strict "greater than O" test also excludes level O itself.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.O ? this.colorSpace.getComponentCount() : 0;
    }

    @Override
    public float[] getComponentRanges() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            int componentCount = getComponentCount();
            // Ranges are interleaved as a min and a max per component, so a three-component space
            // yields six values: min0, max0, min1, max1, min2, max2.
            float[] ranges = new float[componentCount * 2];
            for (int i = 0; i < componentCount; i++) {
                int offset = i * 2;
                ranges[offset] = this.colorSpace.getMinValue(i);
                ranges[offset + 1] = this.colorSpace.getMaxValue(i);
            }
            return ranges;
        }
        return new float[0];
    }

    @Override
    public float[] toRgb(float[] components) {
        // Any caller that converts colors through this object must handle the exception; no RGB
        // values are ever produced.
        throw new UnsupportedOperationException("JPX color spaces don't support drawing");
    }

    @Override
    public ColorModel getRenderer() {
        throw new UnsupportedOperationException("JPX color spaces don't support drawing");
    }

    @Override
    public ChainableBase getCosObject() {
        throw new UnsupportedOperationException("JPX color spaces don't have COS objects");
    }

    @Override
    public Bitmap convertBitmap(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Bitmap.Config config = Bitmap.Config.RGB_565;
            // The result has the same width and height as the input and is created for the wrapped
            // color space; drawing the source at the origin with no Paint copies its pixels into
            // it.
            Bitmap result = PlatformCompat.createRgb565Bitmap(width, height, this.colorSpace);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
            return result;
        }
        // On older SDK levels the same Bitmap instance is returned, not a copy.
        return bitmap;
    }
}
