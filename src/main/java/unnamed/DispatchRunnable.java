package unnamed;

/**
 * Runs one of two TextTarget handlers with the stored pair of values. Kind 0 selects
 * handlePrimary, and any other kind selects handleSecondary.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final ValueParams params;
    public final TextTarget target;

    public DispatchRunnable(ValueParams params, TextTarget target, int i) {
        this.kind = i;
        this.params = params;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        TextTarget textTarget = this.target;
        ValueParams valueParams = this.params;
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
