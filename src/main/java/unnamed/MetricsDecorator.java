/*
 * Holds only the mapping function, which is final, set once and may be null.
 */
package unnamed;

/**
 * Changes window metrics after they are computed: config maps a WindowSizeMetrics to the one
 * used; null leaves them as they are.
 */
public final class MetricsDecorator {
    public final Function1 config;

    public MetricsDecorator(Function1 config) {
        this.config = config;
    }
}
