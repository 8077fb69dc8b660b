/*
 * getDuration always returns zero and getDelay returns the delay given at construction, so the
 * whole run lasts just the delay.
 */
package unnamed;

/** A snap animation: it waits delay milliseconds, then jumps to the target, so it lasts no time. */
public final class SnapAnimation implements AnimationInstance {
    public final int delay;

    public SnapAnimation(int delay) {
        this.delay = delay;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public int getDelay() {
        return delay;
    }
}
