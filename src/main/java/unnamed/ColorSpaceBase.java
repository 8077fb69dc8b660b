/*
 * Bridges two sets of names for one colour-space contract. Subclasses implement the five abstract
 * methods, and each TouchHandler override forwards to its counterpart without changing anything.
 * Code that calls either name therefore gets the same answer.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A colour space (PDColorSpace) under the names JpxColorSpace gives its members: TouchHandler,
 * the colour space that colours and shadings hold, under another name. Each of
 * TouchHandler's members answers through the one named here: the component count, the min/max
 * range pairs (the default decode), the initial colour (getRenderer), the raster conversion
 * (convertBitmap) and the PDF object (getCosObject).
 */
public abstract class ColorSpaceBase extends TouchHandler {
    public abstract int getComponentCount();

    public abstract float[] getComponentRanges();

    public abstract ColorModel getRenderer();

    public abstract ChainableBase getCosObject();

    public abstract Bitmap convertBitmap(Bitmap bitmap);

    @Override
    public int getNumberOfComponents() {
        return getComponentCount();
    }

    @Override
    public float[] getDefaultDecode() {
        return getComponentRanges();
    }

    @Override
    public PdfNumberArray getInitialColor() {
        return getRenderer();
    }

    @Override
    public Bitmap toRgbBitmap(Bitmap raster) {
        // No conversion happens in this class; the raster is handed to the subclass as it is.
        return convertBitmap(raster);
    }

    @Override
    public ChainableBase toCosName() {
        return getCosObject();
    }
}
