/*
 * Holds the dialog's arguments and its changed flags; invoke calls CancelActionDialog with them,
 * and every variant takes the same path.
 */
package unnamed;

/**
 * Restart block of CharUtils.CancelActionDialog (variant 15): re-runs it with the same query,
 * callbacks and flags when invalidated.
 */
public final class MessageDialog implements Action2 {
    private final int changed;
    private final int variant;
    private final String query;
    private final ValueCallback3 onQueryChange;
    private final Action onCancel;

    public MessageDialog(int changed, int variant, String query, ValueCallback3 onQueryChange, Action onCancel) {
        this.changed = changed;
        this.variant = variant;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (variant) {
            case 15:
            default:
                // The callee takes onCancel before onQueryChange and the query last, unlike the
                // constructor's order; changed gets its low bit set before the flags are updated.
                CharUtils.CancelActionDialog(Composer.updateChangedFlags(changed | 1), onCancel, onQueryChange, (Composer) composer, query);
                break;
        }
        return Unit.INSTANCE;
    }
}
