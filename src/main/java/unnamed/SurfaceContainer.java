/*
 * Renders a content model by passing it, together with the composer cast to Composer and the
 * changed flags, to the shared ContentRenderer3 instance.
 */
package unnamed;

/**
 * What Surfaces.chip shows its content through (provided under Surfaces.PROVIDER_KEY, the default
 * made by LocalDefaultFactory): it renders the content model with ContentRenderer3.
 */
public class SurfaceContainer {

    public void renderContent(ByteBufferHolder model, ComposerBase composer, int changed) {
        ContentRenderer3.instance.renderContent(model, (Composer) composer, changed);
    }
}
