/*
 * Answers a lazy layout's questions from two sources. The item count and content types come from
 * the intervals SlotHost. Keys and index lookups go to itemProvider, and getKey falls back to the
 * intervals when itemProvider returns no key. renderItem composes one item inside a restart group
 * and pins it through lazyItemScope.pinnedItems.
 */
package unnamed;

/**
 * Adapts item intervals to the LazyLayoutItemProvider contract. Equality and hashCode depend on intervals alone.
 */
public final class LazyListItemProvider implements LazyLayoutItemProvider {
    public final LazyGridState lazyItemScope;
    public final SlotHost intervals;
    public final Asn1InputStream itemProvider;

    public LazyListItemProvider(LazyGridState z72Var, SlotHost slotHost, Asn1InputStream asn1InputStream) {
        this.lazyItemScope = z72Var;
        this.intervals = slotHost;
        this.itemProvider = asn1InputStream;
    }

    @Override // unnamed.LazyLayoutItemProvider
    public final int getItemCount() {
        return this.intervals.getSlots().itemCount;
    }

    @Override // unnamed.LazyLayoutItemProvider
    public final Object getKey(int i) {
        Object A = this.itemProvider.getKey(i);
        // A null key from itemProvider means the interval's key for index i is used instead.
        return A == null ? this.intervals.getKey(i) : A;
    }

    @Override // unnamed.LazyLayoutItemProvider
    public final Object getContentType(int i) {
        return this.intervals.getContentType(i);
    }

    @Override // unnamed.LazyLayoutItemProvider
    public final void renderItem(int i, Object obj, Composer composer, int i2) {
        composer.startRestartGroup(1493551140);
        // Each argument gets a pair of bits, the higher one when the composer reports a change and
        // the lower one otherwise: 4 or 2 for i, 32 or 16 for obj, 256 or 128 for this. These
        // pairs are merged with the caller's i2.
        int i3 = (composer.changed(i) ? 4 : 2) | i2 | (composer.changedInstance(obj) ? 32 : 16) | (composer.changed(this) ? 256 : 128);
        // 147 keeps bit 0 and the lower bit of each pair. The value 146 therefore means all three
        // arguments reported no change and bit 0 is clear, and only then is the second argument
        // false.
        if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            int i4 = i3 << 3;
            // (i3 >> 3) & 14 moves obj's pair into the first slot, and (i3 << 3) & 112 moves i's
            // pair into the second. This matches item's parameter order, obj then i. 0xc00 sets
            // both bits of the fourth slot.
            PinnableItems.item(obj, i, this.lazyItemScope.pinnedItems, ComposeUtils.rememberComposableLambda(726189336, new PreviewContentLambda(this, i, 2), composer), composer, (i3 >> 3) & 14 | 0xc00 | (i4 & 112));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope t = composer.endRestartGroup();
        if (t != null) {
            // The restart listener captures i, the caller's original i2, this and obj.
            t.listener = new ContentLambda6(i, i2, 9, this, obj);
        }
    }

    @Override // unnamed.LazyLayoutItemProvider
    public final int getIndex(Object obj) {
        return this.itemProvider.getIndex(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LazyListItemProvider) && LanguageChecks.areEqual(this.intervals, ((LazyListItemProvider) obj).intervals);
    }

    @Override
    public final int hashCode() {
        return this.intervals.hashCode();
    }
}
