/*
 * Modifier element that carries one draw callback: create builds a DrawNode holding it, and update
 * puts the current callback on an existing node, so the node is kept while only its callback
 * changes.
 */
package unnamed;

final class CallbackNodeElement extends ModifierNodeElement {
    public final SingleArgFunction callback;

    public CallbackNodeElement(SingleArgFunction callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Callbacks compare by reference, so a newly built callback makes the two elements
            // unequal even if it behaves the same.
            return (obj instanceof CallbackNodeElement) && this.callback == ((CallbackNodeElement) obj).callback;
        }
        return true;
    }

    @Override
    public final KeyHostView create() {
        DrawNode drawNode = new DrawNode();
        drawNode.onDraw = this.callback;
        return drawNode;
    }

    @Override
    public final void update(KeyHostView node) {
        SingleArgFunction callback = this.callback;
        DrawNode drawNode = (DrawNode) node;
        drawNode.onDraw = callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
