/*
 * Builds a PDF font descriptor dictionary. The constructor sets its Type, setFlag keeps a running
 * flag word and rewrites the Flags entry on every change, and boundingBox and fontName read back
 * entries that other code has put in the same dictionary.
 */
package unnamed;

import android.graphics.RectF;

/**
 * A PDF font descriptor being built (PDFontDescriptor): its dictionary, the flag bits set with
 * setFlag (kept in the dictionary's Flags entry), the cap height, and readers of the bounding box
 * and font name already put in the dictionary.
 */
public final class FontDescriptor {
    private static final PdfName FLAGS = PdfName.of("Flags");

    public final PdfDictionary dictionary = new PdfDictionary();
    public float capHeight;
    private int flags;

    public FontDescriptor() {
        dictionary.putName(PdfName.of("Type"), "FontDescriptor");
    }

    /** Sets or clears a flag bit (1 fixed pitch, 2 serif, 4 symbolic, 8 script, 32 nonsymbolic, 64 italic...). */
    public void setFlag(int bit, boolean value) {
        // The flag word starts at 0 and reflects only setFlag calls: setting 32 and then 64 stores
        // 96, and clearing 32 afterwards stores 64.
        flags = value ? flags | bit : flags & ~bit;
        dictionary.putInt(FLAGS, flags);
    }

    /** The FontBBox entry as a rectangle (left, bottom, right, top), empty when not set. */
    public RectF boundingBox() {
        ChainableBase box = dictionary.getObject(PdfName.FONT_BBOX);
        RectF r = new RectF();
        // A missing entry, a value that is not an array, or fewer than four items leaves the
        // rectangle at all zeros; items that are not numbers read as 0.
        if (box instanceof PdfArray && ((PdfArray) box).items.size() >= 4) {
            java.util.ArrayList items = ((PdfArray) box).items;
            r.set(number(items.get(0)), number(items.get(1)), number(items.get(2)), number(items.get(3)));
        }
        return r;
    }

    private static float number(Object o) {
        return o instanceof PdfNumber ? ((PdfNumber) o).floatValue() : 0f;
    }

    /** The FontName entry's name, or null. */
    public String fontName() {
        ChainableBase name = dictionary.getObject(PdfName.FONT_NAME);
        return name instanceof PdfName ? ((PdfName) name).name : null;
    }
}
