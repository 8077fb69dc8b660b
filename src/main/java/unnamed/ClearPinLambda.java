/*
 * A click action that only ever sets its state to TRUE; nothing here sets it back to false.
 */
package unnamed;

/**
 * The "关闭密码" row of the privacy settings (NoteItemContent2), variant 15: asks to turn the
 * password off by showing its confirmation (the state is whether that is shown).
 */
public final class ClearPinLambda implements Action {
    public final MutableState state;
    public final int variant;

    public ClearPinLambda(MutableState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 15:
            default:
                // Every variant lands here, so the variant field never changes the result.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
