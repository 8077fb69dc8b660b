/*
 * A no-argument action bound to one ReaderGestureState, with its behaviour picked by caseIndex.
 * Case 0 does nothing and returns the state itself. Any other index resets the state and returns
 * UnitResult.INSTANCE.
 */
package unnamed;

public final class ResetStateAction extends ArityLambda implements Action {
    public final int caseIndex;
    public final ReaderGestureState state;

    public ResetStateAction(ReaderGestureState state, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        ReaderGestureState state = this.state;
        Object result = state;
        switch (i) {
            case 0:
                break;
            default:
                {
                    // The reset sets the active flag and all four group flags to false and
                    // disables the state. It also makes the tint transparent, sets both scales to
                    // 1, the offset to zero and the timestamp to 0.
                    MutableValue active = state.activeState;
                    Boolean off = Boolean.FALSE;
                    active.setValue(off);
                    state.setEnabled(false);
                    FlagGroup flags = state.flags;
                    ((MutableValue) flags.first).setValue(off);
                    ((MutableValue) flags.second).setValue(off);
                    ((MutableValue) flags.third).setValue(off);
                    ((MutableValue) flags.fourth).setValue(off);
                    state.tint = Color3.transparent;
                    state.scaleX = 1.0f;
                    state.scaleY = 1.0f;
                    MotionTracker tracker = state.tracker;
                    // The tracker may be null; when present, its sample buffer is cleared and its
                    // count set to 0 so no earlier samples remain.
                    if (tracker != null) {
                        BufferUtils.clearBuffer(tracker.samples);
                        tracker.count = 0;
                    }
                    state.offset = OffsetValue.ZERO;
                    state.lastTimestamp = 0L;
                    result = UnitResult.INSTANCE;
                    break;
                }
        }
        return result;
    }
}
