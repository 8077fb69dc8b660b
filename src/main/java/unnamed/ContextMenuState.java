/*
 * Only HIDDEN and subclasses can be created, so a hidden menu is recognised by identity with
 * HIDDEN.
 */
package unnamed;

/** The state of a text context menu: HIDDEN, or shown with its data (ContextMenuData). */
public class ContextMenuState {
    public static final ContextMenuState HIDDEN = new ContextMenuState();

    protected ContextMenuState() {
    }
}
