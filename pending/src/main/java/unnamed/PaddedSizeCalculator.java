/*
 * Computes a size from a float provider, adds padding from a second provider only when addPadding
 * is set, rounds the sum and wraps it in a LongState each time it is invoked with a DataSource.
 */
package unnamed;

public final class PaddedSizeCalculator implements ValueCallback3 {
    public final boolean addPadding;
    public final PaddingProvider paddingSource;
    public final ProviderConfig sizeSource;

    public PaddedSizeCalculator(boolean addPadding, PaddingProvider paddingSource, ProviderConfig sizeSource) {
        this.addPadding = addPadding;
        this.paddingSource = paddingSource;
        this.sizeSource = sizeSource;
    }

    @Override
    public Object invoke(Object value) {
        DataSource dataSource = (DataSource) value;
        dataSource.getClass();
        float padding = this.addPadding ? this.paddingSource.getPadding() : 0.0f;
        // The mask keeps the rounded int's 32 bits as a non-negative long. For example, a rounded
        // result of -1 becomes 4294967295.
        long packInts = Dispatchers2.roundToInt(((Number) this.sizeSource.get()).floatValue() + padding) & 0xffffffffL;
        return new LongState(packInts);
    }
}
