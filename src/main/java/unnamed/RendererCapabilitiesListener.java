/*
 * Declares a callback fired when a renderer's capabilities change.
 */
package unnamed;

/**
 * Told when a renderer's capabilities change.
 */
public interface RendererCapabilitiesListener {
    void a(BaseRenderer renderer);
}
