package unnamed;

/**
 * Provider that supplies itself.
 */
public abstract class ChainableBase implements PdfObjectProvider {
    @Override
    public final ChainableBase provide() {
        return this;
    }
}
