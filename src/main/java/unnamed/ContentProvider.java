package unnamed;

/**
 * Provider interface whose single method returns a ChainableBase.
 */
public interface ContentProvider extends PdfObjectProvider {
    ChainableBase provide();
}
