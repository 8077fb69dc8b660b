/*
 * Computes a value according to variant. Variant 3 reads the source state's current content and
 * the pager's nearest-range window, wraps the window bounds and the content in a SlotAccess, and
 * returns a ColorScope that pairs them with the target state. source, variant and target are fixed
 * at construction, and any other variant throws.
 */
package unnamed;

/**
 * Derived-state calculations merged into one class (R8), one body per variant; only variant 3 is
 * built (ComparisonUtil.renderSettingsSwitch). 3: the item provider of a pager for the current
 * pass (Compose's PagerLazyLayoutItemProvider): the pager state, its page content (the latest
 * value of the derived content state) and the key-to-index view of the pages near the current one
 * (the pager's nearest-range window), as a ColorScope. Recomputed when the content or the window
 * changes, both being observable reads.
 */
public final class DerivedLambda implements Action {
    public final DerivedState source;
    public final int variant;
    public final Object target;

    public DerivedLambda(DerivedState source, int variant, Object target) {
        this.source = source;
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 3: {
                ColorScheme2 state = (ColorScheme2) target;
                ColorContent content = (ColorContent) source.getValue();
                // The window is read on every invoke, so the result follows its latest bounds; a
                // window of 2..6 becomes a CharRange from 2 to 6.
                IntRange window = (IntRange) ((NearestRangeState) state.scrollPosition.nearestRangeState).getValue();
                SlotAccess access = new SlotAccess(new CharRange(window.start, window.endInclusive), content);
                return new ColorScope(state, content, access);
            }
            default:
                throw new IllegalStateException("DerivedLambda variant " + variant);
        }
    }
}
