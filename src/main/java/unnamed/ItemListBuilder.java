/*
 * Gathers composable item functions in insertion order. Content invokes each with the composer and
 * changed flags 0 inside a single replace group.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Collects the composable items that a builder block adds (each a (Composer, Integer) function),
 * then composes them in order inside one group. The composition that owns it clears the list
 * before each run of the block.
 */
public final class ItemListBuilder {
    public final ArrayList items = new ArrayList();

    public final void add(kotlin.jvm.functions.Function2 item) {
        items.add(item);
    }

    public final void Content(ContentHost host, Composer composer, int changed) {
        composer.startReplaceGroup(-1270911398);
        for (Object item : items) {
            ((kotlin.jvm.functions.Function2) item).invoke(composer, 0);
        }
        // Closes the group opened above; the start and end calls must stay paired for the
        // composer's groups to line up.
        composer.endGroup(false);
    }
}
