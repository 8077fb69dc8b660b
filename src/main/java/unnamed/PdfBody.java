/*
 * Holds the document's header version as a mutable float.
 */
package unnamed;

/**
 * The low-level PDF document: the header version (1.4 written as 1.4f).
 */
public final class PdfBody {
    public float version;

    public PdfBody(float version) {
        this.version = version;
    }
}
