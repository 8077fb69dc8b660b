/*
 * Two static entry points that both end in ComposeBuilders.lazyColumn with every argument in the
 * same order; they differ only in the composer's declared type.
 */
package unnamed;

/** LazyColumn under the names these callers use; see ComposeBuilders.lazyColumn. */
public final class LazyLists {
    private LazyLists() {
    }

    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Object userScrollEnabled,
            Object content, ComposerBase composer, int changed, int defaults) {
        // Composer is the only kind of ComposerBase, so every composer passes.
        ComposeBuilders.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                reverseLayout, userScrollEnabled, content, (Composer) composer, changed, defaults);
    }

    /**
     * Takes a Composer directly, so no cast is needed; otherwise it matches lazyColumn above.
     */
    public static void column(Modifier modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Object userScrollEnabled,
            Object content, Composer composer, int changed, int defaults) {
        ComposeBuilders.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                reverseLayout, userScrollEnabled, content, composer, changed, defaults);
    }
}
