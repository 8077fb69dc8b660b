/*
 * Identifies a context-menu item by kind and action. equals and hashCode use both fields, so the
 * key works in hash maps and sets.
 */
package unnamed;

import java.util.Objects;

/**
 * The key of one context-menu item: the kind of item (1 for a text action) and the action it
 * stands for. Two keys for the same action are the same item.
 */
public final class MenuItemKey {
    public final int kind;
    public final Object action;

    public MenuItemKey(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MenuItemKey && ((MenuItemKey) other).kind == kind
                && Objects.equals(((MenuItemKey) other).action, action);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal keys always share a hash.
        return kind * 31 + Objects.hashCode(action);
    }

    @Override
    public String toString() {
        // The text shows only the action, not the kind.
        return "MenuItemKey(" + action + ")";
    }
}
