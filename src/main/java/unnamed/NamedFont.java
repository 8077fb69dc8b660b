/*
 * A font object built from FontData through SfntFont. getName only returns SfntFont's name, and
 * the same object passes wherever a PdfFontObject is wanted.
 */
package unnamed;

/**
 * A TrueType/OpenType font program found by name (TrueTypeFont as a FontBoxFont): an SfntFont
 * that passes as a PdfFontObject; getName is its PostScript name.
 */
public class NamedFont extends SfntFont implements PdfFontObject {
    public NamedFont(FontData data) {
        super(data);
    }

    @Override
    public String getName() {
        return super.getName();
    }
}
