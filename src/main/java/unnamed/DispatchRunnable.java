package unnamed;

/**
 * Runs one of two TextTarget handlers with the stored pair of values. Kind 0 selects
 * handlePrimary, and any other kind selects handleSecondary.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final ValueParams params;
    public final TextTarget target;
    /** Owner of the kinds built with (kind, owner): 11 releases an AnalyticsCollector, 28 runs the
     * owner, a Runnable (the read-aloud service's synthesis retry, TaskRunner kind 5). */
    public final Object owner;

    public DispatchRunnable(ValueParams params, TextTarget target, int i) {
        this.kind = i;
        this.params = params;
        this.target = target;
        this.owner = null;
    }

    public DispatchRunnable(int kind, Object owner) {
        this.kind = kind;
        this.params = null;
        this.target = null;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.kind;
        TextTarget textTarget = this.target;
        ValueParams valueParams = this.params;
        if (this.owner != null) {
            switch (i) {
                case 11:
                    ((AnalyticsCollector) this.owner).release();
                    return;
                case 28:
                    // The owner is the retry action itself (a Runnable), posted delayed through this
                    // holder so the poster can cancel it by identity.
                    ((Runnable) this.owner).run();
                    return;
                default:
                    throw new IllegalStateException("DispatchRunnable kind " + i);
            }
        }
        switch (i) {
            case 0:
                textTarget.handlePrimary(valueParams.first, valueParams.second);
                return;
            default:
                textTarget.handleSecondary(valueParams.first, valueParams.second);
                return;
        }
    }
}
