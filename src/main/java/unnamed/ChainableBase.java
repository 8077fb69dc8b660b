package unnamed;

/**
 * Provider that supplies itself.
 */
public abstract class ChainableBase implements PdfObjectProvider, p30 {
    @Override
    public final ChainableBase provide() {
        return this;
    }
}
