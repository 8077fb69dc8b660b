/*
 * Declares what a colour space implementation must supply: component count, decode ranges, initial
 * colour and RGB conversion of single values and whole rasters. Only getLiteral has a body, and it
 * forwards to getName, so a subclass that needs a different written name overrides it.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A colour space (PDColorSpace): its name and number of components, the decode range of image
 * samples, the initial colour, and the conversion of colour values and of image rasters to RGB.
 * toCosName gives the space as a PDF object; a device space is only its name (getLiteral, which
 * NameLiteralBase turns into a name object). BoundsDrawable (a shading) holds one.
 */
public abstract class TouchHandler {
    public abstract String getName();

    public abstract int getNumberOfComponents();

    /** The decode array for samples in this space: a min/max pair per component. */
    public abstract float[] getDefaultDecode();

    /** The colour that drawing starts with in this space. */
    public abstract PdfNumberArray getInitialColor();

    /** One colour value (its components) as red, green and blue between 0 and 1. */
    public abstract float[] toRgb(float[] value);

    /** An image raster in this space as an ARGB bitmap. */
    public abstract Bitmap toRgbBitmap(Bitmap raster);

    /**
     * Each subclass builds its own PDF object here; nothing in this class calls it.
     */
    public abstract ChainableBase toCosName();

    /** The name a device space is written as: its name. */
    public String getLiteral() {
        return getName();
    }
}
