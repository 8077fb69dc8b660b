/*
 * A singleton holding one shared MetricsDecorator created with a null argument; the private
 * constructor keeps INSTANCE the only instance.
 */
package unnamed;

/** The default decoration of computed window metrics: none (they are used as computed). */
public final class WindowMetricsDefaults {
    public static final WindowMetricsDefaults INSTANCE = new WindowMetricsDefaults();
    public static final MetricsDecorator decorator = new MetricsDecorator(null);

    private WindowMetricsDefaults() {
    }
}
