/*
 * A PdfAnnotation that reads its border, popup and line endings from its dictionary and draws its
 * appearance through LineAppearanceHandler.
 */
package unnamed;

public final class CertificateProfile
extends PdfAnnotation {
    public CertificateProfile(AttributeSource attributeSource) {
        super(attributeSource);
    }

    @Override
    public final void buildAppearance(PdfGraphicsState pdGraphicsState) {
        new LineAppearanceHandler(this, pdGraphicsState).generate();
    }

    @Override
    public final BorderInfo getBorderInfo() {
        // Returns a BorderInfo only when the BORDER_STYLE entry is an AttributeSource; a missing
        // entry or one of any other type yields null.
        ChainableBase base = this.dictionary.getItem(AttributeKey.BORDER_STYLE);
        if (base instanceof AttributeSource) {
            return new BorderInfo((AttributeSource)base, 4);
        }
        return null;
    }

    @Override
    public final PopupAnnotation getPopup() {
        return this.getPopupAnnotation(AttributeKey.POPUP);
    }

    @Override
    public final String getLineEndingStart() {
        ChainableBase base = this.dictionary.getItem(AttributeKey.LINE_ENDINGS);
        if (base instanceof PdfArray) {
            PdfArray array = (PdfArray)base;
            // Both ending getters need at least two items in LINE_ENDINGS; a one-item array, a
            // non-array or a missing entry all give "None". Index 0 is read for the start ending
            // and index 1 for the end.
            if (array.items.size() >= 2) {
                return array.getName(0, null);
            }
        }
        return "None";
    }

    @Override
    public final String getLineEndingEnd() {
        ChainableBase base = this.dictionary.getItem(AttributeKey.LINE_ENDINGS);
        if (base instanceof PdfArray) {
            PdfArray array = (PdfArray)base;
            if (array.items.size() >= 2) {
                return array.getName(1, null);
            }
        }
        return "None";
    }
}
