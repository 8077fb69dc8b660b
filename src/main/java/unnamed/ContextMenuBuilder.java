/*
 * Accumulates menu entries in call order and turns each click argument into a ValueCallback3;
 * build snapshots the entries into a ContextMenuData.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the components of a text context menu in order (entries): items added by key and
 * label (addItem) or by label content, leading icon and click (item$default), and separators.
 * build gives the shown menu's data.
 */
public final class ContextMenuBuilder {
    public final List entries = new ArrayList();

    public static void addItem(ContextMenuBuilder builder, Object key, String label, Object onSelect, int defaults) {
        builder.entries.add(new MenuItemEntry(key, label, 0, null, toCallback(onSelect)));
    }

    /** An item whose label is composable content (a lambda giving the text for a composer). */
    public static void item$default(ContextMenuBuilder builder, Object label, Object leadingIcon, Object onClick, int defaults) {
        // Bit 2 of defaults marks leadingIcon as not supplied, so it is stored as null: defaults 2
        // drops the icon, defaults 0 keeps it.
        builder.entries.add(new MenuItemEntry(label, null, 0, (defaults & 2) != 0 ? null : leadingIcon, toCallback(onClick)));
    }

    /**
     * Null and existing ValueCallback3 values pass through unchanged; anything else is wrapped, so
     * the lambda runs through Composer.invokeLambda with the selection only when the entry is
     * chosen.
     */
    private static ValueCallback3 toCallback(Object onSelect) {
        if (onSelect == null || onSelect instanceof ValueCallback3) {
            return (ValueCallback3) onSelect;
        }
        return selection -> Composer.invokeLambda(onSelect, selection);
    }

    public ContextMenuData build(Object size) {
        // Copies entries, so items added after build leave the returned data unchanged.
        return new ContextMenuData(new ArrayList(entries), size);
    }
}
