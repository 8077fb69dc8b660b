/*
 * Recomposes ComposeHelpers.AppListContent when Compose restarts its scope. The Composer and an
 * Integer arrive as the two arguments of invoke, and the theme and changed bits captured at
 * construction are passed back in.
 */
package unnamed;

/**
 * The restart block of ComposeHelpers.AppListContent: recomposes it with the same theme and the
 * changed bits with the low bit forced on. Only variant 2 (the app list) is built.
 */
public final class AppListUpdater implements Function2 {
    public final int variant;
    public final Theme theme;
    public final int changedBits;

    public AppListUpdater(Theme theme, int changedBits, int variant) {
        this.theme = theme;
        this.changedBits = changedBits;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The switch has only a default branch, so AppListContent runs whatever value variant
        // holds.
        switch (this.variant) {
            default:
                ComposeHelpers.AppListContent(this.theme, composer, Bits.updateChangedFlags(this.changedBits | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
