/*
 * Wraps two unrelated actions behind one callback, picked by the constructor that built the
 * instance. Each constructor stores its arguments in final fields and sets kind. invoke branches
 * on kind. Kind 0 registers a new lifecycle observer with a provider and returns a runnable
 * holding both. Kind 1 shows selection actions and returns Unit. The MutableState fields are
 * handed on unchanged in both branches.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * One callback type for two behaviours chosen by kind. The four generic fields hold different
 * types per kind, and the casts in invoke only hold for the constructor that set that kind.
 */
public final class CallbackAction3 implements ValueCallback3 {
    /**
     * Holds 0 or 1, fixed at construction. Callers never pass it directly, so the only way to
     * choose a branch of invoke is to choose a constructor.
     */
    public final int kind;
    /**
     * The four generic slots change meaning with kind. For example, thirdArg is a MutableState
     * callback for kind 0 but an IndexedItemContent for kind 1.
     */
    public final Object firstArg;
    public final Object fourthArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Both kinds forward these states to their collaborator without reading or writing them here.
     */
    public final MutableState onSkip;
    public final MutableState onDrag;
    public final List items;
    public final Map extras;
    public final MutableState onDrop;
    public final ItemMap state;
    public final Book scope;
    public final MutableState onUpdate;
    public final MutableState onRetry;
    public final MutableState onSuccess;
    public final MutableState onFailure;
    public final MutableState onBack;
    public final MutableState onDismiss;
    public final MutableState onClick;
    public final MutableState onLongClick;
    public final MutableState onCancel;
    public final MutableState onComplete;
    public final MutableState onHover;

    /**
     * The parameter order matches LifecycleStateObserver's with controller dropped and db swapped
     * for a BookRepository. Keep the two in step when adding a parameter. Values are stored as
     * given, with no null checks.
     */
    public CallbackAction3(
            BaseProvider controller,
            CoroutineScope2 lifecycleOwner,
            MutableState onSuccess,
            MutableState onFailure,
            Book scope,
            MutableState onCancel,
            MutableState onComplete,
            MutableState onUpdate,
            ItemMap state,
            MutableState onRetry,
            MutableState onSkip,
            List items,
            Map extras,
            MutableState onBack,
            MutableState onDismiss,
            MutableState onClick,
            MutableState onLongClick,
            MutableState onDrag,
            MutableState onDrop,
            BookDatabase db,
            MutableState onHover,
            MutableState callback) {

        // Kind 0 layout: controller, lifecycleOwner, callback, db in first to fourth. The callback
        // goes into thirdArg and db into fourthArg, not in parameter order.
        this.kind = 0;
        this.firstArg = controller;
        this.secondArg = lifecycleOwner;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.scope = scope;
        this.onCancel = onCancel;
        this.onComplete = onComplete;
        this.onUpdate = onUpdate;
        this.state = state;
        this.onRetry = onRetry;
        this.onSkip = onSkip;
        this.items = items;
        this.extras = extras;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.fourthArg = db;
        this.onHover = onHover;
        this.thirdArg = callback;
    }

    /**
     * This order matches ColorUtils.showSelectionActions exactly. Note that extras comes before
     * items here, and state comes after onClick, unlike the kind 0 constructor.
     */
    public CallbackAction3(
            Context context,
            View targetView,
            IndexedItemContent selectionKey,
            MutableState onSuccess,
            MutableState onFailure,
            MutableState onCancel,
            MutableState onComplete,
            ReaderPreferences config,
            Book scope,
            MutableState onUpdate,
            MutableState onRetry,
            MutableState onSkip,
            Map extras,
            List items,
            MutableState onBack,
            MutableState onDismiss,
            MutableState onClick,
            ItemMap state,
            MutableState onLongClick,
            MutableState onDrag,
            MutableState onDrop,
            MutableState onHover) {

        // Kind 1 layout: context, targetView, selectionKey, config in first to fourth. Only this
        // constructor sets any kind other than 0.
        this.kind = 1;
        this.firstArg = context;
        this.secondArg = targetView;
        this.thirdArg = selectionKey;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onCancel = onCancel;
        this.onComplete = onComplete;
        this.fourthArg = config;
        this.scope = scope;
        this.onUpdate = onUpdate;
        this.onRetry = onRetry;
        this.onSkip = onSkip;
        this.extras = extras;
        this.items = items;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
        this.state = state;
        this.onLongClick = onLongClick;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.onHover = onHover;
    }

    @Override
    public Object invoke(Object arg0) {
        // Copying the fields into locals keeps the casts below in one place per branch.
        final int kind = this.kind;
        final Object fourthArg = this.fourthArg;
        final Object thirdArg = this.thirdArg;
        final Object secondArg = this.secondArg;
        final Object firstArg = this.firstArg;

        switch (kind) {
            case 0: {
                BaseProvider controller = (BaseProvider) firstArg;
                CoroutineScope2 lifecycleOwner = (CoroutineScope2) secondArg;
                BookDatabase db = (BookDatabase) fourthArg;
                MutableState callback = (MutableState) thirdArg;
                // arg0 must be an Event for kind 0 and a Toggle for kind 1. Any other type throws
                // ClassCastException before any side effect happens.
                Event event = (Event) arg0;

                // scope, state, items and extras are read into locals, while the MutableState
                // fields are passed straight from this. Because all of them are final, both give
                // the same values.
                Book scope = this.scope;
                ItemMap state = this.state;
                List items = this.items;
                Map extras = this.extras;

                // A new observer is built on every call, so repeated invocations register separate
                // observers.
                LifecycleStateObserver observer = new LifecycleStateObserver(
                        lifecycleOwner,
                        onSuccess, onFailure, scope, onCancel, onComplete,
                        onUpdate, state, onRetry, onSkip, items, extras,
                        onBack, onDismiss, onClick, onLongClick, onDrag, onDrop,
                        new BookRepository(db), onHover, callback);

                // Registration happens before the runnable is built, so the returned runnable
                // refers to an observer already in the registry.
                controller.getObserverRegistry().addObserver(observer);

                // The runnable carries the controller, the constant 17 and the just-registered
                // observer. Whoever runs it gets the registry owner and its observer together.
                return new ReturnRunnable(controller, 17, observer);
            }

            // Every kind other than 0 lands here; the constructors only ever produce 1.
            default: {
                // These casts rely on the kind 1 constructor having filled the slots in this
                // order: Context, View, IndexedItemContent, ReaderPreferences.
                Context context = (Context) firstArg;
                View targetView = (View) secondArg;
                IndexedItemContent selectionRequest = (IndexedItemContent) thirdArg;
                ReaderPreferences config = (ReaderPreferences) fourthArg;
                Toggle event = (Toggle) arg0;

                // The arguments go through in the same order the kind 1 constructor received them,
                // so a new parameter must be added at matching positions in both places.
                ColorUtils.showSelectionActions(context, targetView, selectionRequest,
                        onSuccess, onFailure, onCancel, onComplete, config,
                        this.scope, onUpdate, onRetry, onSkip, this.extras,
                        this.items, onBack, onDismiss, onClick, this.state,
                        onLongClick, onDrag, onDrop, onHover);

                // Kind 1 returns Unit rather than a handle. A caller that needs the kind 0
                // runnable must check the result type, because the two branches return different
                // kinds of object.
                return Unit.INSTANCE;
            }
        }
    }
}
