/*
 * Declares the one call a derived state reads the menu's data through.
 */
package unnamed;

/** Gives the data of a text context menu (TextContextMenuData: its components), read through a derived state. */
public interface TextContextMenuSource {
    Object data();
}
