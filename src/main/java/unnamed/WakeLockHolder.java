/*
 * Records whether the wake lock is held, which is the only mutable part, next to a fixed wake
 * mode.
 */
package unnamed;

/**
 * Whether the player holds its wake lock and in which wake mode: made not held (0) with the
 * mode given; setHeld records a change.
 */
public final class WakeLockHolder {
    public boolean held;
    public final int wakeMode;

    public WakeLockHolder(byte held, int wakeMode) {
        // Any nonzero byte counts as held.
        this.held = held != 0;
        this.wakeMode = wakeMode;
    }

    public void setHeld(boolean held) {
        this.held = held;
    }
}
