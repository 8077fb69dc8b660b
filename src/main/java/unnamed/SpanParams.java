/*
 * An immutable, untyped holder; nothing checks what provider is.
 */
package unnamed;

/** What inline content drawing needs: the provider of the text layout (an Action giving it). */
public final class SpanParams {
    public final Object provider;

    public SpanParams(Object provider) {
        this.provider = provider;
    }
}
