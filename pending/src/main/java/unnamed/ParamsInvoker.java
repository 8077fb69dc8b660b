/*
 * Two-argument function that holds a content block, three flags and a click action. On invoke it
 * casts the first argument to a Composer and passes the held values to MathUtil.render with
 * changedFlag(1), returning Unit.
 */
package unnamed;

public final class ParamsInvoker implements Function2 {
    public final ContentBlock host;
    public final Action onClick;
    public final boolean isCompact;
    public final boolean isExpanded;
    public final boolean isEnabled;

    public ParamsInvoker(ContentBlock host, boolean isCompact, boolean isExpanded, boolean isEnabled, Action onClick, int unused) {
        this.host = host;
        this.isCompact = isCompact;
        this.isExpanded = isExpanded;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        MathUtil.render(host, isCompact, isExpanded, isEnabled, onClick, composer, ComposerKt.changedFlag(1));
        return Unit.INSTANCE;
    }
}
