/*
 * Modifier element that creates and updates a key host node with the shared default key
 * configuration.
 */
package unnamed;

public final class NodeElement2 extends ModifierNodeElement {
    @Override // unnamed.ModifierNodeElement
    public final void update(KeyHostView keyNode) {
        ((KeyHostNode) keyNode).config = ComposeKeys.defaultConfig;
    }

    @Override // unnamed.ModifierNodeElement
    public final KeyHostView create() {
        KeyConfig keyConfig = ComposeKeys.defaultConfig;
        KeyHostNode keyNode = new KeyHostNode();
        keyNode.config = keyConfig;
        return keyNode;
    }

    @Override // unnamed.ModifierNodeElement
    public final int hashCode() {
        // Every instance hashes to the same constant, matching equals, which treats any two
        // instances as equal because the configuration is compared with itself.
        return Float.floatToIntBits(-1.0f);
    }

    @Override // unnamed.ModifierNodeElement
    public final boolean equals(Object obj) {
        if (this != obj) {
            NodeElement2 keyModifierElement = obj instanceof NodeElement2 ? (NodeElement2) obj : null;
            if (keyModifierElement == null) {
                return false;
            }
            KeyConfig keyConfig = ComposeKeys.defaultConfig;
            if (!keyConfig.equals(keyConfig)) {
                return false;
            }
        }
        return true;
    }
}
