/*
 * Base for PDF XObjects, each backed by a dictionary held as the root of an EpubBook. Every
 * constructor stamps /Type as XObject and /Subtype with the given key. create builds the matching
 * subclass for a parsed object from its Subtype, and provide returns the root dictionary.
 */
package unnamed;

public abstract class PdfXObject implements ContentProvider {
    public final EpubBook streamWrapper;

    public PdfXObject(PdfDictionary pdfDictionary, AttributeKey attributeKey) {
        this.streamWrapper = new EpubBook(pdfDictionary);
        pdfDictionary.setName(AttributeKey.TYPE, AttributeKey.XOBJECT.name);
        pdfDictionary.setName(AttributeKey.SUBTYPE, attributeKey.name);
    }

    /**
     * Returns null for a null input, a non-dictionary or an unknown subtype, and logs a warning in
     * the last two cases.
     */
    public static PdfXObject create(ChainableBase chainableBase, PdfPageContext pdfPageContext) {
        PdfResources pdfResources = null;
        if (chainableBase == null) {
            return null;
        }
        if (chainableBase instanceof PdfDictionary) {
            PdfDictionary pdfDictionary = (PdfDictionary) chainableBase;
            String subtype = pdfDictionary.getNameString(AttributeKey.SUBTYPE);
            if (AttributeKey.IMAGE.name.equals(subtype)) {
                return new PdfImageXObject(new EpubBook(pdfDictionary), pdfPageContext);
            }
            // Forms must be stream dictionaries, and their resources come from the page context
            // when one is given, else null. A Group whose /S is Transparency yields a
            // RequestWrapper; any other form yields a PdfImageDictionary.
            if (AttributeKey.FORM.name.equals(subtype)) {
                if (pdfPageContext != null) {
                    pdfResources = pdfPageContext.resources;
                }
                AttributeSource group = pdfDictionary.getDictionaryObject(AttributeKey.GROUP);
                if (group != null && AttributeKey.TRANSPARENCY.equals(group.getName(AttributeKey.S))) {
                    return new RequestWrapper((StreamDictionary) pdfDictionary, pdfResources);
                }
                return new PdfImageDictionary((StreamDictionary) pdfDictionary, pdfResources);
            }
            // An object with the PS subtype becomes a PdfFormXObject that keeps PS as its subtype.
            AttributeKey attributeKey = AttributeKey.PS;
            if (attributeKey.name.equals(subtype)) {
                return new PdfFormXObject(pdfDictionary, attributeKey);
            }
            IntrinsicsKt.logWarning(MiscHelpers.concatStrings("Invalid XObject Subtype: ", subtype));
            return null;
        }
        IntrinsicsKt.logWarning("Unexpected object type: ".concat(chainableBase.getClass().getName()));
        return null;
    }

    @Override
    public final ChainableBase provide() {
        // The root is cast to PdfDictionary, and it is the same root on which the constructors
        // stamped the names.
        return (PdfDictionary) this.streamWrapper.root;
    }

    public PdfXObject(EpubBook streamWrapper, AttributeKey attributeKey) {
        this.streamWrapper = streamWrapper;
        AttributeSource attributeSource = (PdfDictionary) streamWrapper.root;
        attributeSource.setName(AttributeKey.TYPE, AttributeKey.XOBJECT.name);
        attributeSource.setName(AttributeKey.SUBTYPE, attributeKey.name);
    }

    public PdfXObject(PdfGraphicsState pdfGraphicsState, AttributeKey attributeKey) {
        this.streamWrapper = new EpubBook(pdfGraphicsState);
        AttributeSource attributeSource = (PdfDictionary) this.streamWrapper.root;
        attributeSource.setName(AttributeKey.TYPE, AttributeKey.XOBJECT.name);
        attributeSource.setName(AttributeKey.SUBTYPE, attributeKey.name);
    }
}
