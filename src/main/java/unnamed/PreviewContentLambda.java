/*
 * Called by the composer with its changed flags. It either runs the item body or skips the group;
 * the body finds the interval holding the index and calls its stored composable.
 */
package unnamed;

/**
 * Composable bodies (composer, changed flags) that run one item of a lazy layout; variant picks
 * the body. Variant 2: the content of item index of a LazyListItemProvider (a lazy grid's item
 * provider): the interval that holds the index gives the item content, which runs with the
 * provider's item scope and the index within the interval.
 */
public final class PreviewContentLambda implements Function2 {
    public final Object owner;
    public final int index;
    public final int variant;

    public PreviewContentLambda(Object owner, int index, int variant) {
        this.owner = owner;
        this.index = index;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (this.variant) {
            // Every variant takes this body, since 2 shares its branch with default.
            case 2:
            default: {
                // shouldExecute gets the low bit of changed and whether the low two bits differ
                // from 2; otherwise the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LazyListItemProvider provider = (LazyListItemProvider) this.owner;
                    Asn1InputStream.Interval interval = provider.intervals.getSlots().get(this.index);
                    // The item gets its offset inside the interval, so index 12 in an interval
                    // starting at 10 is item 2. It also gets 0 as its own changed flags.
                    SlotEntry entry = (SlotEntry) interval.value;
                    ((ComposableLambda3) entry.item).invoke(provider.lazyItemScope, Integer.valueOf(this.index - interval.startIndex), composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
