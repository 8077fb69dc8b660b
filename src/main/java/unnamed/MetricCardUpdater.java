/*
 * Stores the card's arguments at construction; each invoke calls MetricCard again with them and
 * the composer it is given.
 */
package unnamed;

/** Restart block of ComposeHelpers.MetricCard: re-runs it with the same arguments when invalidated. */
public final class MetricCardUpdater implements Action2 {
    private final AppInfo appInfo;
    private final long first;
    private final long second;
    private final long third;
    private final long fourth;
    private final Action action;
    private final int changed;

    public MetricCardUpdater(AppInfo appInfo, long first, long second, long third, long fourth, Action action, int changed, int variant) {
        this.appInfo = appInfo;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is set in the changed flags before they are updated; the second argument is
        // not used.
        ComposeHelpers.MetricCard(appInfo, first, second, third, fourth, action, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
