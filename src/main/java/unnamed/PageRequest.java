/*
 * A hand-built Kotlin suspend lambda. create copies the captured list state, page and variant into
 * a fresh instance bound to the given continuation, invoke runs that copy, and invokeSuspend is
 * its state machine.
 */
package unnamed;

/**
 * The coroutine that a scrubber press launches (variant 2): jumps the page list to the chosen page
 * (scrollToItem with no offset) and ends with Unit once the jump is done.
 */
public final class PageRequest extends SuspendLambda implements Function2 {
    public final ItemMap pageLoader;
    public final int page;
    public final int variant;
    /**
     * 0 before the scroll is issued and 1 after; a resumed call with label 1 skips the scroll and
     * returns Unit.
     */
    public int label;

    public PageRequest(ItemMap pageLoader, int page, Continuation continuation, int variant) {
        super(2, continuation);
        this.pageLoader = pageLoader;
        this.page = page;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PageRequest(pageLoader, page, continuation, variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PageRequest) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every variant lands in the default branch, so all variants scroll the same way.
        switch (variant) {
            default:
                if (label == 0) {
                    label = 1;
                    Object outcome = pageLoader.scrollToItem(page, 0, (kotlin.coroutines.Continuation) this);
                    // A suspended scroll returns the marker so the coroutine parks; on resume,
                    // invokeSuspend runs again and finishes through label 1.
                    if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                        return outcome;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
