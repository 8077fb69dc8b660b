/*
 * Runs the stored Action for any cause, including null, and returns Unit. The switch has only a
 * default, so every variant value takes the same branch.
 */
package unnamed;

/**
 * Completion handlers passed to a job (called with the failure, or null once it finished), one
 * per variant. Variant 2 runs the given action after the job ended, whether it completed or was
 * cancelled.
 */
public final class CompletionCallback implements Function1 {
    public final int variant;
    public final Object target;

    public CompletionCallback(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object cause) {
        switch (this.variant) {
            default:
                ((Action) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
