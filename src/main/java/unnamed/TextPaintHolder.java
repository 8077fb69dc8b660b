/*
 * Keeps a reference to the owning paragraph state and nothing else.
 */
package unnamed;

/** The typeface-resolving callback of a paragraph: owner is the paragraph state whose font resolver it uses. */
public final class TextPaintHolder {
    public final Object owner;

    public TextPaintHolder(Object owner) {
        this.owner = owner;
    }
}
