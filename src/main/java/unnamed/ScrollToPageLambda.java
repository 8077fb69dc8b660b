/*
 * Brings a pager or a list to a position inside a coroutine; create and invoke build a new
 * instance for each launch and start it with Unit. variant chooses how state is cast, so a state
 * of the other type throws ClassCastException.
 */
package unnamed;

/**
 * Coroutine body that brings an item into view: variant 1 scrolls a lazy list (ListScrollState)
 * to the item at index, variant 0 animates a pager (ColorScheme2, the pager state) to the page.
 * It finishes when the scroll does.
 */
public final class ScrollToPageLambda extends CoroutineLambda implements Function2 {
    public final Object state;
    public final int index;
    public final int variant;
    private int label;

    public ScrollToPageLambda(Object state, int index, Continuation continuation, int variant) {
        super(2, continuation);
        this.state = state;
        this.index = index;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScrollToPageLambda(state, index, continuation, variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollToPageLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WindowInsetsHelper.throwOnFailure(result);
        if (label != 0) {
            // Resumed after the scroll suspended: it is done.
            return Unit.INSTANCE;
        }
        // Set before the scroll starts so that, if the scroll suspends, the resumed call takes the
        // early return above.
        label = 1;
        Object done;
        switch (variant) {
            case 0:
                done = ((ColorScheme2) state).animateScrollToPage(index, this);
                break;
            default:
                // Every variant other than 0 takes this branch and passes 0 as the second argument
                // to scrollToItem.
                done = ((ListScrollState) state).scrollToItem(index, 0, this);
                break;
        }
        // The pager's animation suspends with the program's marker, the list's scroll with Kotlin's.
        return done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() || done == CoroutineSingletons.COROUTINE_SUSPENDED
                ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }
}
