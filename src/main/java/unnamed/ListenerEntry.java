/*
 * Dispatches on kind in invoke. Kind 20 wraps first and the incoming value into a Pair for the
 * callback in second, and kind 21 reads an index and launches a scroll coroutine in the scope held
 * by first. Every other kind treats second as a RectRequesterNode. The handler constructor leaves
 * first, second and kind unset (kind -1), and the callback constructor leaves handler and listener
 * null, so each instance plays one role.
 */
package unnamed;

import android.os.Handler;

/**
 * Two roles under one name. As a registered listener (handler, listener, released) it is one
 * entry of an event dispatcher's listener list; released entries get no more events. As a
 * callback (kind 6, 20, 21) it serves the book list and the rect registry:
 * 20 applies the entered tags to the selected books (onTagsApply gets the pair of both),
 * 21 asks the list to scroll to an index (a pager to a page), 6 reports a node's new bounds to its requester.
 */
public final class ListenerEntry implements ValueCallback3 {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Handler handler;
    public final Object listener;
    /**
     * volatile, so a write on one thread is visible to reads on other threads without locking.
     */
    public volatile boolean released;

    public ListenerEntry(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.handler = null;
        this.listener = null;
    }

    public ListenerEntry(Handler handler, Object listener) {
        this.first = null;
        this.kind = -1;
        this.second = null;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 20:
                ((ValueCallback3) second).invoke(new kotlin.Pair(first, value));
                return Unit.INSTANCE;
            case 21: {
                // The scroll runs in the screen's scope, so it is cancelled with the screen.
                int index = ((Number) value).intValue();
                // The pager check comes first. Any second that is not a ColorScheme2 is cast to
                // ItemMap, so other types throw ClassCastException.
                if (second instanceof ColorScheme2) {
                    // A pager (the shelf manager's folder and tag pages) animates to the page.
                    CollectionLaunchHelpers.launch((CoroutineScope2) first, null, new ScrollToPageLambda(second, index, null, 0), 3);
                    return Unit.INSTANCE;
                }
                ItemMap list = (ItemMap) second;
                // Started with the empty context and default start, so the scroll is scheduled at
                // once in first's scope. scrollTo gets an offset of 0 and a ScrollStep wrapping
                // this coroutine's continuation.
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) first,
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                                (scope, continuation) -> list.scrollTo(index, 0, new ScrollStep(continuation)));
                return Unit.INSTANCE;
            }
            default:
                ((RectRequesterNode) second).onRectChanged(first, value);
                return Unit.INSTANCE;
        }
    }

    /** The continuation of one scroll, resuming the coroutine that asked for it. */
    private static final class ScrollStep implements ScrollContinuation {
        /**
         * Context and result both pass straight to delegate, so the waiting coroutine resumes in
         * its own context with scrollTo's result or failure.
         */
        private final kotlin.coroutines.Continuation delegate;

        ScrollStep(kotlin.coroutines.Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
