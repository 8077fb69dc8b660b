/*
 * An immutable holder that keeps the raw list it is given as items, without copying or checking
 * it.
 */
package unnamed;

import java.util.List;

/** The items of a text context menu as its provider gives them (MenuItemEntry, ClassifierAction, separators). */
public final class MenuContent {
    public final List items;

    public MenuContent(List items) {
        this.items = items;
    }
}
