/*
 * Resets two mutable states when invoked. Kind 0 does the reset inline. Kinds 1 and 2, and any
 * other value, make the identical call to WindowInsetsHelper.applyReset with the condition, both
 * states and the flag.
 */
package unnamed;

public final class ValueResetAction implements Action {
    public final int kind;
    public final boolean flag;
    public final Action condition;
    public final MutableState valueState;
    public final MutableState flagState;

    public ValueResetAction(boolean z, Action action, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.flag = z;
        this.condition = action;
        this.valueState = mutableState;
        this.flagState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The condition is evaluated only when flag is false. If it returns true,
                // valueState is cleared to null and flagState is set to true; otherwise neither
                // state changes.
                if (!this.flag && ((Boolean) this.condition.invoke()).booleanValue()) {
                    this.valueState.setValue(null);
                    this.flagState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                WindowInsetsHelper.applyReset(this.condition, null, this.valueState, this.flagState, this.flag);
                return Unit.INSTANCE;
            case 2:
                WindowInsetsHelper.applyReset(this.condition, null, this.valueState, this.flagState, this.flag);
                return Unit.INSTANCE;
            default:
                WindowInsetsHelper.applyReset(this.condition, null, this.valueState, this.flagState, this.flag);
                return Unit.INSTANCE;
        }
    }
}
