/*
 * Layout node subclass of Gravity that adds an enabled flag and a hidden flag. show and hide set
 * hidden and then rebuild modifiers across the subtree, and report logs failures with the node's
 * semantics id. The four static factory fields all hold the same nodeFactory.
 */
package unnamed;

/**
 * The layout node under the name most screens use: one thing with Gravity (and ComposeUiNode),
 * which it extends; its factories make nodes of this class. A node can also be shown or hidden
 * (hidden records it), and refreshed, while it is enabled.
 */
public class Placeholders extends Gravity implements Item {
    public static final NodeFactory NodeFactory = nodeFactory;
    public static final NodeFactory factory = nodeFactory;
    public static final NodeFactory CREATE_NODE = nodeFactory;
    /** The node factory again, under the name the agreement and duplicate-check columns (ComposableBlockRenderer) apply. */
    public static final NodeFactory alignment = nodeFactory;

    private boolean enabled = true;
    public boolean hidden;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Shows the node; bit 0 of mask leaves animate at its default (false). */
    public static void show$default(Placeholders node, boolean animate, int mask) {
        node.hidden = false;
        // The refresh runs even when the node was already shown; the same holds for hide.
        node.refreshAll();
    }

    /** Hides the node; bit 0 of mask leaves animate at its default (false). */
    public static void hide$default(Placeholders node, boolean animate, int mask) {
        node.hidden = true;
        node.refreshAll();
    }

    /** Reports a failure met while working on this node. */
    public void report(Throwable error) {
        // Logs at error level under the tag Placeholders with the throwable attached; nothing is
        // rethrown.
        android.util.Log.e("Placeholders", "Failure in layout node " + semanticsId, error);
    }

    /** Rebuilds the modifier elements of this node and of its descendants. */
    public void refreshAll() {
        // The node's own modifier is re-applied through setModifier before the loop recurses into
        // the children, so a parent is refreshed before its descendants.
        setModifier(modifier);
        for (ComposeUiNode child : children) {
            // Only children that are Placeholders are visited; other ComposeUiNode children, and
            // everything below them, are left alone.
            if (child instanceof Placeholders) {
                ((Placeholders) child).refreshAll();
            }
        }
    }
}
