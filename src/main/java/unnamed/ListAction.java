/*
 * Handles the locate action of a search list. On an empty result list it does nothing; otherwise
 * it first marks the search as done, then launches a coroutine in the given scope that scrolls the
 * list state to its top. The nested ScrollToFirst is that coroutine's body, and create makes a
 * fresh copy of it for each launch.
 */
package unnamed;

import java.util.List;

/**
 * The search list's locate action (kind 15): when there are results, scrolls the result list back
 * to its first result in the given scope; the search is marked as done so the results stay shown.
 */
public final class ListAction implements Action {
    public final List list;
    public final CoroutineScope2 scope;
    public final ListScrollState listState;
    public final MutableState2 hasSearchedState;
    public final int kind;

    public ListAction(List list, CoroutineScope2 scope, ListScrollState listState, MutableState2 hasSearchedState, int kind) {
        this.list = list;
        this.scope = scope;
        this.listState = listState;
        this.hasSearchedState = hasSearchedState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!list.isEmpty()) {
            // The flag is set at once, before the launch; the scroll itself follows asynchronously
            // in the scope.
            hasSearchedState.setValue(Boolean.TRUE);
            CoroutineHelpers.launch(scope, null, new ScrollToFirst(listState, null), 1);
        }
        return Unit.INSTANCE;
    }

    /** Scrolls the list to item 0, offset 0. */
    static final class ScrollToFirst extends CoroutineLambda implements kotlin.jvm.functions.Function2 {
        final ListScrollState listState;
        int label;

        ScrollToFirst(ListScrollState listState, Continuation completion) {
            super(2, completion);
            this.listState = listState;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            return new ScrollToFirst(listState, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((ScrollToFirst) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // Label 0 is the first entry; it moves to 1 before scrollToItem, so when a suspended
            // scroll resumes this body it falls through and returns Unit instead of scrolling
            // again.
            if (label == 0) {
                label = 1;
                Object outcome = listState.scrollToItem(0, 0, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) return outcome;
            }
            return Unit.INSTANCE;
        }
    }
}
