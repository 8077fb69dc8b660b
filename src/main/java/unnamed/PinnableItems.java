/*
 * Wraps one lazy-list item's content. It opens a replace group, invokes the content as a Function2
 * with the composer and a changed value of 0, and then closes the group.
 */
package unnamed;

import java.util.List;

/**
 * The pinnable wrapper of a lazy layout's item (Compose's LazyLayoutPinnableItem), as
 * LazyListItemProvider calls it: the item's content runs in a group of its own keyed by the item
 * key, so the content keeps its slots while the item stays in the layout. pinnedItems is the
 * layout's list of pinned items, which keeps an item composed while it is scrolled out of view;
 * nothing in this program pins an item, so the wrapper only runs the content.
 */
public final class PinnableItems {
    private PinnableItems() {
    }

    public static void item(Object key, int index, List pinnedItems, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(1015736584);
        // Unknown change flags (0): the content decides for itself whether it may skip.
        ((Function2) content).invoke(composer, Integer.valueOf(0));
        // end(false) closes the group started above; the two calls must stay paired, or the
        // composer's group nesting is left unbalanced.
        composer.end(false);
    }
}
