/*
 * Records, per link, the value a typeface result held at construction, so a later check can tell
 * whether any result in the chain has changed since.
 */
package unnamed;

/**
 * One link of a paragraph's chain of typefaces that may still change (an async font not yet
 * loaded): the resolve result, the typeface it gave when the paragraph was laid out (value), and
 * the link before it. isStale tells whether any result in the chain now gives another typeface,
 * so the paragraph must be laid out again.
 */
public final class TypefaceStateNode {
    public final TypefaceResult result;
    public final TypefaceStateNode next;
    public final Object value;

    public TypefaceStateNode(TypefaceResult result, TypefaceStateNode next) {
        this.result = result;
        this.next = next;
        this.value = result.value;
    }

    public final boolean isStale() {
        for (TypefaceStateNode node = this; node != null; node = node.next) {
            // Compares by reference, so a result that now holds an equal but distinct object still
            // counts as changed.
            if (node.result.value != node.value) {
                return true;
            }
        }
        return false;
    }
}
