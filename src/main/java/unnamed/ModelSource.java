/*
 * A PDF stream subclass that only passes its dictionary and encoded bytes to PdfStream.
 */
package unnamed;

/**
 * A PDF stream (its dictionary and data) as ViewModelBridge, a form XObject, is built over: the
 * same thing as PdfStream, under the callers' name.
 */
public class ModelSource extends PdfStream {
    public ModelSource(AttributeSource dictionary, byte[] encoded) {
        super(dictionary, encoded);
    }
}
