/*
 * Holds live offset bounds, target offsets, speed limits and timing fields, with Long.MIN_VALUE +
 * 1 marking an unset value. updateTargetOffset works out the effective target from latestOffset,
 * an explicit targetOffset and optional min and max bounds. When that target changes, it resets
 * the timing fields.
 */
package unnamed;

public final class LiveSpeedState {
    public final long minLiveOffset;
    public final long maxLiveOffset;
    public long latestOffset;
    public long targetOffset;
    public long minTargetOffset;
    public long maxTargetOffset;
    public float minSpeed;
    public float maxSpeed;
    public float targetSpeed;
    public long speedChangeStart;
    public long appliedTarget;
    public long anchorTime;
    public long lastRealtime;
    public long lastSpeedChange;

    // -9223372036854775807L marks an unset time value
    public LiveSpeedState(long minLiveOffset, long maxLiveOffset) {
        this.minLiveOffset = minLiveOffset;
        this.maxLiveOffset = maxLiveOffset;
        this.latestOffset = -9223372036854775807L;
        this.targetOffset = -9223372036854775807L;
        this.minTargetOffset = -9223372036854775807L;
        this.maxTargetOffset = -9223372036854775807L;
        // The speed limits start at 0.97 and 1.03 around a target speed of 1.0.
        this.minSpeed = 0.97F;
        this.maxSpeed = 1.03F;
        this.targetSpeed = 1.0F;
        this.speedChangeStart = -9223372036854775807L;
        this.appliedTarget = -9223372036854775807L;
        this.anchorTime = -9223372036854775807L;
        this.lastRealtime = -9223372036854775807L;
        this.lastSpeedChange = -9223372036854775807L;
    }

    public final void updateTargetOffset() {
        long newTarget;
        // Without a latest offset the target becomes unset. An explicit targetOffset is used as it
        // is, without the min and max clamping.
        if (this.latestOffset != -9223372036854775807L) {
            newTarget = this.targetOffset;
            if (newTarget == -9223372036854775807L) {
                newTarget = this.latestOffset;
                // Only a target derived from latestOffset is clamped, and each bound applies only
                // when it is set. For example, latestOffset 5000 with minTargetOffset 6000 yields
                // 6000.
                if (this.minTargetOffset != -9223372036854775807L && newTarget < this.minTargetOffset) {
                    newTarget = this.minTargetOffset;
                }
                if (this.maxTargetOffset != -9223372036854775807L && newTarget > this.maxTargetOffset) {
                    newTarget = this.maxTargetOffset;
                }
            }
        } else {
            newTarget = -9223372036854775807L;
        }
        // A changed target restarts tracking: anchorTime takes the new target, and the other three
        // time fields become unset. Repeated calls with the same inputs change nothing.
        if (this.appliedTarget != newTarget) {
            this.appliedTarget = newTarget;
            this.anchorTime = newTarget;
            this.lastRealtime = -9223372036854775807L;
            this.lastSpeedChange = -9223372036854775807L;
            this.speedChangeStart = -9223372036854775807L;
        }
    }
}
