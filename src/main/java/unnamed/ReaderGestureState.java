/*
 * The two flags are observable MutableValue wrappers, with enabled exposed as a boolean. Tint,
 * scale, offset and timestamp are plain mutable fields that callers change in place.
 */
package unnamed;

/**
 * The state of a gesture on the reader's page: whether one is active and enabled, four flags of
 * its kind, the feedback tint and scale, the motion tracker (optional) and where the pointer is
 * (offset, at lastTimestamp). ResetStateAction variant 1 puts it all back to rest.
 */
public final class ReaderGestureState {
    public final MutableValue activeState;
    public final MutableValue enabledState;
    public final FlagGroup flags;
    public final MotionTracker tracker;
    /**
     * A fresh state starts fully transparent, at scale 1 on both axes and at the zero offset.
     */
    public long tint = Color3.transparent;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public OffsetValue offset = OffsetValue.ZERO;
    public long lastTimestamp;

    public ReaderGestureState(MutableValue activeState, MutableValue enabledState, FlagGroup flags, MotionTracker tracker) {
        this.activeState = activeState;
        this.enabledState = enabledState;
        this.flags = flags;
        this.tracker = tracker;
    }

    public boolean isEnabled() {
        // Any value other than Boolean.TRUE, null included, reads as disabled.
        return Boolean.TRUE.equals(enabledState.getValue());
    }

    public void setEnabled(boolean enabled) {
        enabledState.setValue(Boolean.valueOf(enabled));
    }
}
