/*
 * A two-way back handler: only the Overview page hands off to onBack, and onBack's result is
 * returned. Any other page, including a null or unknown state value, is reset to Overview and Unit
 * is returned.
 */
package unnamed;

/**
 * The back arrow of the book stats screen's top bar (MainScaffoldContent, variant 1): on the
 * overview it leaves the screen (onBack), on the record editor or the record transfer it returns
 * to the overview. Inferred from the call site: the bar's back action, keyed on the page state.
 */
public final class TabSwitchAction implements Action {
    public final Action onBack;
    public final MutableState tabState;
    /**
     * variant is kept, but invoke behaves the same for every value.
     */
    public final int variant;

    public TabSwitchAction(Action onBack, MutableState tabState, int variant) {
        this.onBack = onBack;
        this.tabState = tabState;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        if (tabState.getValue() == TabMode.Overview) {
            return onBack.invoke();
        }
        tabState.setValue(TabMode.Overview);
        return Unit.INSTANCE;
    }
}
