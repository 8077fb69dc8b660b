package unnamed;

/**
 * Another name for PdfObjectProvider (PDFBox's COSObjectable) that FourSlotArray implements:
 * p gives the PDF object, and provide is the same call under the readable name.
 */
public interface CosObjectable extends PdfObjectProvider {
    ChainableBase p();

    @Override
    default ChainableBase provide() {
        return p();
    }
}
