/*
 * Lets any subclass act as its own provider, since provide() returns this.
 */
package unnamed;

public abstract class ChainableBase implements PdfObjectProvider, PdfObject, PdfBase {
    @Override
    public final ChainableBase provide() {
        return this;
    }
}
