/*
 * Non-instantiable holder of the single shared default layer configuration.
 */
package unnamed;

/** The ripple layer's default configuration: automatic compositing. */
public final class LayerDefaults {
    public static final LayerConfig CONFIG = new LayerConfig(0);

    private LayerDefaults() {
    }
}
