/*
 * A cancellation check run inside long layout loops. Each call looks at the stored context and
 * throws if its job has been cancelled; otherwise it returns Unit and the loop goes on.
 */
package unnamed;

/**
 * The progress callback a page layout job hands the paginator, called once per line: it throws
 * the job's cancellation once the job's coroutine is cancelled, so a stale layout stops early.
 * Variant 0 is the page-count job (the context it was given), 1 the page-building job (its own
 * context); both check the same way.
 */
public final class PaginateCallback implements Action {
    public final int variant;
    public final Object context;

    public PaginateCallback(int variant, Object context) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public Object invoke() {
        // Every variant takes the same branch, so variant only records which job built the
        // callback.
        switch (variant) {
            case 0:
            default:
                // The context is checked by its runtime type: a JobContext and a plain
                // CoroutineContext each go to the matching ensureActive, and any other object is
                // never checked.
                if (context instanceof JobContext) {
                    ComparisonUtil.ensureActive((JobContext) context);
                } else if (context instanceof kotlin.coroutines.CoroutineContext) {
                    ComparisonUtil.ensureActive((kotlin.coroutines.CoroutineContext) context);
                }
                return Unit.INSTANCE;
        }
    }
}
