/*
 * Static helpers that wrap an image in a canvas or widen a packed int size to floats.
 */
package unnamed;

/** Makes canvases over images (Compose's Canvas(image)) and gives the float size of an image's pixel size. */
public final class CanvasFactory {
    private CanvasFactory() {
    }

    public static BitmapCanvas canvasFor(BitmapImage image) {
        return new BitmapCanvas(image);
    }

    /** A size in whole pixels (ints, width high) as a size in floats (Compose's IntSize.toSize). */
    public static long toSize(long intSize) {
        // E.g. 300 by 200 becomes 300f high and 200f low; the mask stops the low bits from
        // sign-extending into the high half.
        return (long) Float.floatToRawIntBits((float) (int) (intSize >> 32)) << 32
                | Float.floatToRawIntBits((float) (int) (intSize & 0xffffffffL)) & 0xffffffffL;
    }
}
