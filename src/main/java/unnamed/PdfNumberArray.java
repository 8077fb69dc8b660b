/*
 * Holds a colour's components, an optional colour space and an optional pattern name, and turns
 * the colour into a PDF array or into packed RGB. The constructors read either a float array or a
 * PDF array, and a trailing name in the array is split off as the pattern. getValues, components
 * and getComponents all return copies, so changing a returned array does not change this colour.
 * toRgb converts through the colour space when there is one and otherwise by the number of
 * components.
 */
package unnamed;

/**
 * A colour as PDF stores it (PDColor): its components in a colour space, or a pattern name.
 * ColorModel, PdfColor, AnnotationLink, PopupAnnotation and AnnotationColor are the same thing under the
 * names that the annotation and colour space code give it and extend this class; the annotation
 * readers (MarkupAnnotation.getColor) make them from a colour array (/C, /IC), whose length picks
 * the space: 1 gray, 3 RGB, 4 CMYK, 0 transparent. getValues, components and getComponents all
 * give the components.
 */
public class PdfNumberArray {
    public final float[] components;
    /** The colour space, or null when the space is only known by the count of components. */
    public final TouchHandler colorSpace;
    /** The pattern's name for a pattern colour, else null. */
    public final AttributeKey patternName;

    public PdfNumberArray(float[] components, TouchHandler colorSpace) {
        // Cloned, so later changes to the caller's array do not reach this colour.
        this.components = components.clone();
        this.colorSpace = colorSpace;
        this.patternName = null;
    }

    /** The colour in an array of numbers; a trailing name is a pattern's name. */
    public PdfNumberArray(PdfArray array, TouchHandler colorSpace) {
        int count = array.items.size();
        AttributeKey pattern = null;
        // A last item that is a name, as in [0.2 0.4 0.6 /P0], is the pattern name and not a
        // component, so three components remain.
        if (count > 0 && array.getObject(count - 1) instanceof AttributeKey) {
            pattern = (AttributeKey) array.getObject(count - 1);
            count--;
        }
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            ChainableBase item = array.getObject(i);
            // Items that are not numbers count as 0.
            values[i] = item instanceof PdfNumber ? ((PdfNumber) item).floatValue() : 0.0F;
        }
        this.components = values;
        this.colorSpace = colorSpace;
        this.patternName = pattern;
    }

    public PdfNumberArray(PdfNumberArray other) {
        // Shares other's components array; nothing in this class changes a components array once
        // it has been built.
        this.components = other.components;
        this.colorSpace = other.colorSpace;
        this.patternName = other.patternName;
    }

    public float[] getValues() {
        return components.clone();
    }

    public float[] components() {
        return components.clone();
    }

    public float[] getComponents() {
        return components.clone();
    }

    public TouchHandler getColorSpace() {
        return colorSpace;
    }

    /** The components as a PDF array (with the pattern name last, when there is one). */
    public PdfArray toPdfArray() {
        PdfArray array = new PdfArray();
        // Each component becomes a PdfFloat and the pattern name goes last, the reverse of what
        // the array constructor reads.
        for (float value : components) {
            array.add(new PdfFloat(value));
        }
        if (patternName != null) {
            array.add(patternName);
        }
        return array;
    }

    /**
     * The colour as packed RGB (0xRRGGBB): through the colour space when there is one, else by the
     * count of components (gray, RGB, CMYK).
     */
    public int toRgb() {
        float[] rgb;
        // A colour space, when set, decides the conversion. Otherwise the count picks gray, RGB or
        // CMYK, and any other count gives 0, the same as black.
        if (colorSpace != null) {
            rgb = colorSpace.toRgb(components);
        } else if (components.length == 1) {
            rgb = new float[] {components[0], components[0], components[0]};
        } else if (components.length == 3) {
            rgb = components;
        } else if (components.length == 4) {
            // Each channel is (1 − ink) × (1 − K): C 1, M 0, Y 0, K 0 gives 0x00FFFF.
            float k = components[3];
            rgb = new float[] {(1 - components[0]) * (1 - k), (1 - components[1]) * (1 - k), (1 - components[2]) * (1 - k)};
        } else {
            return 0;
        }
        // Each channel is clamped to 0..1 and then scaled to 0..255, so 0.5 becomes round(127.5) =
        // 128.
        int r = Math.round(Math.max(0, Math.min(1, rgb[0])) * 255);
        int g = Math.round(Math.max(0, Math.min(1, rgb[1])) * 255);
        int b = Math.round(Math.max(0, Math.min(1, rgb[2])) * 255);
        return r << 16 | g << 8 | b;
    }

    @Override
    public String toString() {
        return "PDColor{components=" + java.util.Arrays.toString(components) + ", patternName=" + patternName + "}";
    }
}
