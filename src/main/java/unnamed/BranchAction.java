/*
 * Runs one of three ValueCallback3 callbacks on a HomeBookUiModel and returns Unit.INSTANCE: first
 * when enabled is true, otherwise second when state.folder is true, else third. The branch field
 * selects a switch arm, but every arm, default included, makes this same test.
 */
package unnamed;

public final class BranchAction implements Action {

    public final int branch;
    public final boolean enabled;
    public final ValueCallback3 first;
    public final HomeBookUiModel state;
    public final ValueCallback3 second;
    public final ValueCallback3 third;

    public BranchAction(boolean enabled, ValueCallback3 first, HomeBookUiModel state, ValueCallback3 second, ValueCallback3 third, int branch) {
        this.branch = branch;
        this.enabled = enabled;
        this.first = first;
        this.state = state;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Any branch value, 0, 1 or otherwise, gives the same result; for example, enabled false
        // and folder true calls second.invoke(state) in all three arms.
        switch (branch) {
            case 0: {
                if (enabled) {
                    first.invoke(state);
                } else if (state.folder) {
                    second.invoke(state);
                } else {
                    third.invoke(state);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (enabled) {
                    first.invoke(state);
                } else if (state.folder) {
                    second.invoke(state);
                } else {
                    third.invoke(state);
                }
                return Unit.INSTANCE;
            }
            default: {
                if (enabled) {
                    first.invoke(state);
                } else if (state.folder) {
                    second.invoke(state);
                } else {
                    third.invoke(state);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
