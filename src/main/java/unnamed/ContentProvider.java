package unnamed;

public interface ContentProvider {
    /**
     * Returns a new chainable value.
     */
    ChainableBase provide();
}
