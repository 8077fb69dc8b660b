/*
 * Immutable value naming a compositing strategy; LayerDefaults supplies the shared instance with
 * strategy 0.
 */
package unnamed;

/** How a ripple's layer is composited: compositingStrategy 0 is automatic (offscreen only when needed). */
public final class LayerConfig {
    public final int compositingStrategy;

    public LayerConfig(int compositingStrategy) {
        this.compositingStrategy = compositingStrategy;
    }
}
