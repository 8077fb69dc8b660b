package unnamed;

/**
 * Provider that supplies itself.
 */
public abstract class ChainableBase implements PdfObjectProvider, p30, PdfBase {
    @Override
    public final ChainableBase provide() {
        return this;
    }
}
