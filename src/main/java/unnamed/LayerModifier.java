/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only element, so every use
 * shares one object.
 */
package unnamed;

/**
 * The graphics-layer element with no transform (INSTANCE): its content is drawn as it is, so it
 * adds nothing to drawing or layout.
 */
public final class LayerModifier implements Modifier2 {
    public static final LayerModifier INSTANCE = new LayerModifier();

    private LayerModifier() {
    }
}
