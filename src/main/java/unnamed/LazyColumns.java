package unnamed;

/**
 * LazyColumn with its arguments in the compiled order this caller uses (rule 1:
 * ComposeBuilders.lazyColumn): changed and default masks first, then content padding, vertical
 * arrangement, the content, the composer, the modifier, horizontal alignment, fling behaviour,
 * user scroll flag, overscroll effect (not drawn here), the list state, a bring-into-view spec
 * (not used here) and reverse layout.
 */
public final class LazyColumns {
    private LazyColumns() {
    }

    public static void lazyColumn(int changed, int defaults, Object contentPadding, Object verticalArrangement,
            Object content, Composer composer, Modifier modifier, Object horizontalAlignment, Object flingBehavior,
            Object userScrollEnabled, Object overscrollEffect, Object state, Object bringIntoViewSpec,
            boolean reverseLayout) {
        ComposeBuilders.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
                flingBehavior, reverseLayout, userScrollEnabled, content, composer, changed, defaults);
    }
}
