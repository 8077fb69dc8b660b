/*
 * Re-arms a vsync timer by posting the timer itself as the choreographer's next vsync callback.
 */
package unnamed;

/**
 * R8-merged runnables chosen by variant. Variant 4 is DisplayVsyncTimer's resampling: half a
 * second after a vsync it asks for the next vsync callback, so the frame timing stays current.
 */
public final class TaggedRunnable implements Runnable {
    public final int variant;
    public final Object target;

    public TaggedRunnable(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void run() {
        // All variants share this branch, so target must be a DisplayVsyncTimer or the cast throws
        // ClassCastException.
        switch (this.variant) {
            case 4:
            default: {
                DisplayVsyncTimer timer = (DisplayVsyncTimer) this.target;
                timer.choreographer.postVsyncCallback(timer);
                return;
            }
        }
    }
}
