/*
 * A no-argument click action that reads a DefaultCoverOption from item. A pro option calls
 * onLocked while enabled is false; anything else passes option.value to onSelect. It returns Unit
 * either way.
 */
package unnamed;

/**
 * Click callbacks of option tiles, chosen by kind. 0: a default cover option's tile
 * (CoverOptionContent 0). A locked (pro) option while the feature is not enabled runs onLocked,
 * which leads to the purchase page; otherwise the option's key goes to onSelect. Inferred from
 * the captured values and the tile's locked flag.
 */
public final class RetryCallback implements NoArgAction {
    public final Object item;
    public final boolean enabled;
    public final Action onLocked;
    public final ValueCallback3 onSelect;
    public final int kind;

    public RetryCallback(Object item, boolean enabled, Action onLocked, ValueCallback3 onSelect, int kind) {
        this.item = item;
        this.enabled = enabled;
        this.onLocked = onLocked;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // Every kind takes this branch, so item must be a DefaultCoverOption or the cast
            // throws ClassCastException.
            default: {
                DefaultCoverOption option = (DefaultCoverOption) item;
                // isPro true with enabled false runs onLocked. isPro true with enabled true, or
                // isPro false, selects the value.
                if (option.isPro && !enabled) {
                    onLocked.invoke();
                } else {
                    onSelect.invoke(option.value);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
