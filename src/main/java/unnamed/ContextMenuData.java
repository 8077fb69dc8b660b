/*
 * As a ContextMenuState, this stands for a shown menu where HIDDEN stands for a hidden one; build
 * passes it its own copy of the entries.
 */
package unnamed;

import java.util.List;

/**
 * A shown context menu: its components in order (MenuItemEntry items, classification entries and
 * EmptyValue separators) and the size the menu is anchored to.
 */
public final class ContextMenuData extends ContextMenuState {
    public final List components;
    public final Object size;

    public ContextMenuData(List components, Object size) {
        this.components = components;
        this.size = size;
    }
}
