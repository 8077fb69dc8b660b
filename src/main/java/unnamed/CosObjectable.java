package unnamed;

/**
 * Another name for PdfObjectProvider (PDFBox's COSObjectable) that FourSlotArray implements:
 * provide gives the PDF object.
 */
public interface CosObjectable extends PdfObjectProvider {
}
