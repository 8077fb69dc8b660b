/*
 * Wraps a PdfArray or an AttributeSource and forwards provide and toString to it unchanged.
 */
package unnamed;

public class ProviderDelegate implements PdfObjectProvider {
    PdfObjectProvider delegate;

    /**
     * Only these two types can be wrapped, one per constructor.
     */
    public ProviderDelegate(PdfArray delegate) {
        this.delegate = delegate;
    }

    public ProviderDelegate(AttributeSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public ChainableBase provide() {
        return delegate.provide();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
