/*
 * Subclasses PdfImageDictionary without adding behaviour; each constructor passes its argument
 * straight to the matching superclass constructor.
 */
package unnamed;

public final class ViewModelBridge extends PdfImageDictionary {
    public ViewModelBridge(PdfGraphicsState pdfGraphicsState) {
        super(pdfGraphicsState);
    }

    public ViewModelBridge(ModelSource source) {
        super(source);
    }
}
