/*
 * A Runnable that calls b() on the owner listener's control when mode is 0, and c() for any other
 * mode; owner.listener must be an AnimationHost, because it is cast when run.
 */
package unnamed;

public final class StartStopTask implements Runnable {
    public final int mode;
    public final AnimationBounds owner;

    public StartStopTask(AnimationBounds owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        AnimationBounds owner = this.owner;
        switch (mode) {
            case 0:
                ((AnimationHost) owner.listener).control.b();
                return;
            default:
                ((AnimationHost) owner.listener).control.c();
                return;
        }
    }
}
