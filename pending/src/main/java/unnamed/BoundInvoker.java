/*
 * Wraps one deferred call to AppScreenMain with its screen id, host flag, modifier and changed
 * flags, so a caller holding only a Composer can run it again.
 */
package unnamed;

public final class BoundInvoker implements Function2 {
    public final int $$changed;
    public final Modifier3 $modifier;
    public final int $screenId;
    public final boolean $showReplaceHost;

    public BoundInvoker(int screenId, int changed, Modifier3 modifier, boolean showReplaceHost) {
        this.$screenId = screenId;
        this.$showReplaceHost = showReplaceHost;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        DrawerKt.AppScreenMain(this.$screenId, this.$showReplaceHost, this.$modifier, $composer, ComposerKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
