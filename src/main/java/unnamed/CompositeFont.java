package unnamed;

/**
 * A composite (Type 0) PDF font: the parent of the descendant fonts that FontEmbedder embeds.
 */
public final class CompositeFont {
}
