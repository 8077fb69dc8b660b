/*
 * Every variant reaches the default branch, so variant never changes the outcome.
 */
package unnamed;

/** The click of a settings row: variant 0 runs the row item's own click action. */
public final class RowClickLambda implements Action {
    public final int variant;
    public final Object captured;

    public RowClickLambda(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            default: {
                // captured must be a SettingsRow, or the cast throws. A null onClick makes the
                // click do nothing, and the result is always Unit.
                Object onClick = ((SettingsRow) captured).onClick;
                if (onClick != null) {
                    ((kotlin.jvm.functions.Function0) onClick).invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
