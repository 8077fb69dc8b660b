/*
 * Three static forwarders that hand their arguments on in the same order; none keeps state or
 * checks a value, so null and range handling rests with the functions they call.
 */
package unnamed;

/**
 * List and drawing helpers: B is LazyColumn
 * (LazyLists.lazyColumn: modifier, state, content padding, vertical arrangement, horizontal
 * alignment, fling behaviour, reverse layout, user scroll enabled, content, composer, changed
 * flags, defaults mask); W draws behind the content (DrawModifiers.drawBehind); m is a shelf folder
 * row (ListItems.FolderItem).
 */
public final class LazyColumnHelpers {
    private LazyColumnHelpers() {
    }

    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Object userScrollEnabled,
            Object content, ComposerBase composer, int changed, int defaults) {
        // The ComposerBase is cast to Composer here before the call, so the composer given must be
        // a Composer.
        LazyLists.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                reverseLayout, userScrollEnabled, content, (Composer) composer, changed, defaults);
    }

    public static Modifier2 drawBehind(Modifier modifier, Object onDraw) {
        // Returns the Modifier2 that DrawModifiers builds; the draw lambda travels as an untyped
        // Object.
        return DrawModifiers.drawBehind(modifier, onDraw);
    }

    public static void folderItem(String name, int itemCount, int level, boolean isTop, boolean isLocked, boolean isCurrent,
            long textColor, long secondaryColor, long accentColor, FolderItemMode mode, ComposableBlock actions, Action onSelect,
            ComposerBase composer, int changed, int changed1, int defaults) {
        // Every folder row argument, both change masks and the defaults mask included, goes
        // through in the same order after the composer.
        ListItems.FolderItem(name, itemCount, level, isTop, isLocked, isCurrent, textColor, secondaryColor, accentColor, mode,
                actions, onSelect, composer, changed, changed1, defaults);
    }
}
