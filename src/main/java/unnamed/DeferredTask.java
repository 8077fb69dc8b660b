/*
 * A Runnable that carries one of four deferred jobs, chosen by kind and set by the matching
 * constructor: dispatching a load request through the owner's buffers, narrowing a text search
 * match into a range, attaching a lifecycle observer, or running a wrapped runnable. The generic
 * fields owner, request, holder, sink, code and index mean different things for each kind and are
 * cast back in run. Each constructor's field layout must therefore stay in step with its case.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public final int code;
    public final int index;

    public final Object owner;
    public final Object request;

    public final Object holder;
    public final Object sink;

    public final int kind;

    /**
     * Load mode. code is the request code checked by the buffers, and index is handed on to
     * failure reports and to delivery.
     */
    public DeferredTask(final LoadQueue owner, final LoadRequest request, final int code, final HolderItem holder, final int index, final ResultSink sink) {
        this.kind = 0;
        this.owner = owner;
        this.request = request;
        this.code = code;
        this.holder = holder;
        this.index = index;
        this.sink = sink;
    }

    /**
     * Range mode. n and n2 are the wanted start and end offsets inside a match, and s is the text
     * that match must still belong to. The first state holds the current match, and the second
     * receives the range.
     */
    public DeferredTask(final BooleanRef ref, final String s, final int n, final int n2, final TypedMutableState mutableState, final TypedMutableState mutableState2) {
        this.kind = 1;
        this.owner = ref;
        this.request = s;
        this.code = n;
        this.index = n2;
        this.holder = mutableState;
        this.sink = mutableState2;
    }

    /**
     * Observe mode (SwitchAction case 25): run on the view's own thread, it gives the wrapped
     * composition its lifecycle and registers the holder as that lifecycle's observer.
     */
    public DeferredTask(final LifecycleHolder holder, final int variant, final LifecycleTracker lifecycle) {
        this.kind = 2;
        this.owner = holder;
        this.request = lifecycle;
        this.code = variant;
        this.index = 0;
        this.holder = holder;
        this.sink = null;
    }

    /**
     * Wrap mode: holds another runnable (ActionModeController's hide task) and runs it when run.
     */
    public DeferredTask(final Runnable task) {
        this.kind = 3;
        this.owner = task;
        this.request = null;
        this.code = 0;
        this.index = 0;
        this.holder = null;
        this.sink = null;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                ((Runnable)this.owner).run();
                return;
            }
            case 2: {
                final LifecycleHolder lifecycleHolder = (LifecycleHolder)this.owner;
                final LifecycleTracker lifecycle = (LifecycleTracker)this.request;
                lifecycleHolder.lifecycle = lifecycle;
                lifecycle.addObserver(lifecycleHolder);
                return;
            }
            case 0: {
                final LoadQueue owner = (LoadQueue)this.owner;
                final LoadRequest loadRequest = (LoadRequest)this.request;
                final HolderItem holderItem = (HolderItem)this.holder;
                final ResultSink resultSink = (ResultSink)this.sink;
                final ByteBufferHolder buffers = owner.buffers;
                final int code = this.code;
                final int index = this.index;
                // A rejected request is reported with PlayerErrorInfo(-4) and is neither bound nor
                // dispatched.
                if (!buffers.accepts(loadRequest, code)) {
                    LoadQueue.reportFailure(holderItem, loadRequest, index, new PlayerErrorInfo(-4));
                    return;
                }
                holderItem.bind(loadRequest);
                // For code 27, the result is delivered at once and the buffers get an empty
                // provider. For any other code, delivery waits until the buffers invoke the
                // callback.
                if (code == 27) {
                    resultSink.deliver(holderItem, loadRequest, index);
                    buffers.dispatch(loadRequest, code, new EmptyResultProvider());
                    return;
                }
                buffers.dispatch(loadRequest, code, () -> resultSink.deliver(holderItem, loadRequest, index));
                return;
            }

            default: {
                final BooleanRef ref = (BooleanRef)this.owner;
                final String s = (String)this.request;
                final StatsHolder statsHolder = (TypedMutableState)this.holder;
                final TypedMutableState mutableState = (TypedMutableState)this.sink;
                // The flag is checked when the task runs, not when it is posted, so a flag set in
                // between still cancels the update.
                if (ref.element) {
                    return;
                }
                final TextSearchMatch matchResult = (TextSearchMatch)statsHolder.getValue();
                if (matchResult == null) {
                    return;
                }
                final int d = matchResult.length;
                // A match whose text differs from s is ignored, so a range is applied only to the
                // search it was built for.
                if (!matchResult.text.equals(s)) {
                    return;
                }
                // Clamp the range to the match length before shifting it by the match offset.
                final int w = MathUtils.clamp(this.code, 0, d);
                // Example: with match start 100, length 10, code 7 and index 4, w and w2 are both
                // 7, giving an empty range at 107. With code -3 and index 15, the range covers the
                // whole match, 100 to 110.
                final int w2 = MathUtils.clamp(this.index, w, d);
                mutableState.setValue(new AnnotatedRange(matchResult.item, matchResult.start + w, matchResult.start + w2));
                return;
            }
        }
    }
}
