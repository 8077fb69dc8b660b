/*
 * An Action that calls onDismiss only when loading was false at construction.
 */
package unnamed;

/**
 * The chapter-rule screens' dismiss and back actions (ChapterRuleDefaults): while a rule list is
 * loading, onDismiss is held back; otherwise it runs. variant 4 is the rule sheet's dismiss, 5 the
 * rule page's back arrow; both behave the same.
 */
public final class LoadingGuardAction implements Action {
    public final boolean loading;
    public final Action onDismiss;
    public final int variant;

    public LoadingGuardAction(boolean loading, Action onDismiss, int variant) {
        this.loading = loading;
        this.onDismiss = onDismiss;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // loading is fixed when the action is built, so it reflects the state at that moment;
        // invoke never branches on variant.
        if (!this.loading) {
            this.onDismiss.invoke();
        }
        // Unit is returned whether or not onDismiss ran.
        return Unit.INSTANCE;
    }
}
