/*
 * Modifier element whose equality rests on the identity of the content function it holds.
 */
package unnamed;

/**
 * A modifier element that carries a content function for the node it is applied to (the node's
 * content is composed by it); equal for the same content. It adds no layout, drawing or touch.
 */
public final class ContentModifier implements Modifier2 {
    public final ContentFunction content;

    public ContentModifier(ContentFunction content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        // Only the same function object counts as equal, not two separate but similar functions;
        // hashCode uses identityHashCode to stay consistent with this.
        return other instanceof ContentModifier && ((ContentModifier) other).content == content;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(content);
    }
}
