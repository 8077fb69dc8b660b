/*
 * Applies a new initial index to the library screen in one pass: it stores the index, resets the
 * press position, then, for a positive index, asks the list to scroll there with no extra offset.
 * invoke wraps the caller's continuation, create binds a fresh copy to it, and start runs that
 * copy's invokeSuspend at once. The state writes happen before the scroll, so they take effect
 * even while the scroll is still suspended. Only scrollToItem can suspend; its result or marker is
 * returned, with the Kotlin marker turned into the program's marker by suspended.
 */
package unnamed;

/**
 * The launched effect of the library screen (BookUiKt.showLibraryScreen), keyed on the initial
 * index: the screen's index state takes the index it is given, the pressed position is cleared,
 * and the list scrolls to that entry. Inferred from the call site (its captures and the comment
 * there: later changes of the initial index reach the screen through this effect). DateMapper
 * also names this type for the scroll effect of a lazy list (rememberScrollEffect).
 */
public final class ScrollEffect extends SuspendBlock implements BinaryAction {
    public final int initialIndex;
    public final ListScrollState listState;
    public final boolean isPro;
    public final CoroutineScope2 scope;
    public final ValueCallback3 onIndexChanged;
    public final android.content.Context context;
    public final StateBox indexState;
    public final StateBox promptDismissed;
    public final StateBox pressOffset;

    public ScrollEffect(int initialIndex, ListScrollState listState, boolean isPro, CoroutineScope2 scope, ValueCallback3 onIndexChanged, android.content.Context context, StateBox indexState, StateBox promptDismissed, StateBox pressOffset, Continuation continuation) {
        super(2, continuation);
        this.initialIndex = initialIndex;
        this.listState = listState;
        this.isPro = isPro;
        this.scope = scope;
        this.onIndexChanged = onIndexChanged;
        this.context = context;
        this.indexState = indexState;
        this.promptDismissed = promptDismissed;
        this.pressOffset = pressOffset;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScrollEffect(initialIndex, listState, isPro, scope, onIndexChanged, context, indexState, promptDismissed, pressOffset, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return start(create(scope, wrap(completion)), completion);
    }

    /** kotlinx may hand its own continuation; it is wrapped under the program's name. */
    static Continuation wrap(Object completion) {
        return completion instanceof Continuation ? (Continuation) completion
                : new Effects.Cont((kotlin.coroutines.Continuation) completion);
    }

    /** Runs a fresh copy; kotlinx on the other side is told of a suspension in its own marker. */
    static Object start(Continuation copy, Object completion) {
        Object outcome = ((ScrollEffect) copy).invokeSuspend(Unit.INSTANCE);
        // A caller that handed in a kotlinx continuation needs the Kotlin marker back; the
        // program's own callers get CoroutineSingletons' marker.
        boolean foreign = completion instanceof Effects.Cont || !(completion instanceof Continuation);
        return foreign && outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : outcome;
    }

    /** The program's suspend marker for a Kotlin or kotlinx call that suspended. */
    static Object suspended(Object outcome) {
        return outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? CoroutineSingletons.COROUTINE_SUSPENDED : outcome;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        indexState.setValue(initialIndex);
        // PointOffset(0L) packs 0 on both axes, so the press position is reset to the origin.
        pressOffset.setValue(new PointOffset(0L));
        // An index of 0 or below scrolls nowhere, but the writes above still hold. Example:
        // initialIndex 0 sets the index state to 0 and returns Unit at once.
        if (initialIndex <= 0) {
            return Unit.INSTANCE;
        }
        // The offset within the item is 0, and this block is passed as the continuation of the
        // scroll.
        return suspended(listState.scrollToItem(initialIndex, 0, this));
    }
}
