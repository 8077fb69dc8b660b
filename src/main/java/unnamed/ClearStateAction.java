/*
 * A click action that writes one reset value into a MutableValue: FALSE for variant 6 and null for
 * every other variant.
 */
package unnamed;

/**
 * Resets a remembered state of the chapter-rule page (ChapterRuleDefaults): variant 5 clears the
 * rule whose menu is open (closing the menu), 6 hides the rule editor.
 */
public final class ClearStateAction implements Action {
    public final MutableValue state;
    public final int variant;

    public ClearStateAction(MutableValue state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Only 6 gets the boolean FALSE; any other variant, not only 5, clears the state to null.
        if (this.variant == 6) {
            this.state.setValue(Boolean.FALSE);
        } else {
            this.state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
