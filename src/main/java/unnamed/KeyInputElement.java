/*
 * Builds and refreshes a KeyEventDispatcher from two key callbacks; create and update share one
 * assignment path, so a new node and an updated node end up with identical callbacks.
 */
package unnamed;

/**
 * The element of an onKeyEvent / onPreviewKeyEvent modifier (Compose's KeyInputElement): it makes
 * the key node, a KeyEventDispatcher, and hands the node its callbacks, onKeyEvent as the node's
 * keyDownCallback and the preview as its keyUpCallback (as KeyEventHandler names the two); a
 * changed element gives them to the node it made. Each callback gets a KeyEventWrapper and
 * answers whether it took the event.
 */
public final class KeyInputElement implements Modifier2 {
    public final ValueCallback3 onKeyEvent;
    public final ValueCallback3 onPreviewKeyEvent;

    public KeyInputElement(ValueCallback3 onKeyEvent, ValueCallback3 onPreviewKeyEvent) {
        this.onKeyEvent = onKeyEvent;
        this.onPreviewKeyEvent = onPreviewKeyEvent;
    }

    public KeyEventDispatcher create() {
        KeyEventDispatcher node = new KeyEventDispatcher();
        // Going through update rather than setting the fields here keeps creation and later
        // updates from drifting apart.
        update(node);
        return node;
    }

    public void update(KeyEventDispatcher node) {
        node.keyDownCallback = this.onKeyEvent;
        node.keyUpCallback = this.onPreviewKeyEvent;
    }
}
