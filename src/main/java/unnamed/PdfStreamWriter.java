/*
 * Adds nothing to AppearanceStream; its one constructor passes the form, the resources and the
 * compress flag straight through.
 */
package unnamed;

/**
 * The appearance content stream writer under the name some handlers give it: the same thing as
 * AppearanceContentStream, which holds the behaviour.
 */
public class PdfStreamWriter extends AppearanceStream {
    public PdfStreamWriter(PdfImageDictionary form, ResourceSet resources, boolean compress) {
        super(form, resources, compress);
    }
}
