/*
 * Holds a painter, a label string and a ColorLong parent, all set once in the constructor, and
 * adds no behaviour of its own.
 */
package unnamed;

public final class LabeledNode
extends EqualityUtils {
    public final Painter painter;
    public final String label;
    public final ColorLong parent;

    public LabeledNode(Painter painter, String string, ColorLong parent) {
        this.painter = painter;
        this.label = string;
        this.parent = parent;
    }
}
