/*
 * Describes one context-menu item. The key goes to ValueHolder through super, and the rest is held
 * in final fields.
 */
package unnamed;

/**
 * One item of a context menu: its key (the value), label, icon resource (0: none), leading icon
 * content (when given as composable) and onSelect, called with the menu selection.
 */
public final class MenuItemEntry extends ValueHolder {
    public final String label;
    public final int iconRes;
    /**
     * May be null when the item has no composable icon.
     */
    public final Object leadingIcon;
    public final ValueCallback3 onSelect;

    public MenuItemEntry(Object key, String label, int iconRes, Object leadingIcon, ValueCallback3 onSelect) {
        super(key);
        this.label = label;
        this.iconRes = iconRes;
        this.leadingIcon = leadingIcon;
        this.onSelect = onSelect;
    }
}
