/*
 * Coroutine body with two behaviours, chosen by state. State 0 sets a FloatHolder's value to a
 * ScaleCurve evaluated at scale, where the curve is the argument passed to create. Any other state
 * reads a load state and, if it is ready, asks a PendingScrollQueue to scroll to the ready chapter
 * at scale. create copies the instance with its mode, and invoke builds a fresh copy, runs it at
 * once and returns Unit.
 */
package unnamed;

public final class PageSyncCoroutine extends SuspendLambda implements Function2 {

    /**
     * Set to 0 by the FloatHolder constructor and to 1 by the queue constructor; in every switch,
     * any value other than 0 takes the queue branch.
     */
    public final int state;
    /**
     * Not final, because on the state-0 path create fills it with the incoming argument, which
     * invokeSuspend then casts to ScaleCurve.
     */
    public Object target;
    public final float scale;
    public final Object holder;

    public PageSyncCoroutine(final PendingScrollQueue queue, final float scale, final MutableState result, final Continuation continuation) {
        super(2, continuation);
        this.state = 1;
        this.target = queue;
        this.scale = scale;
        this.holder = result;
    }

    public PageSyncCoroutine(final FloatHolder holder, final float scale, final Continuation continuation) {
        super(2, continuation);
        this.state = 0;
        this.holder = holder;
        this.scale = scale;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final int state = this.state;
        final Object holder = this.holder;
        final float scale = this.scale;
        switch (state) {
            default: {
                return new PageSyncCoroutine((PendingScrollQueue) this.target, scale, (MutableState) holder, continuation);
            }
            case 0: {
                final PageSyncCoroutine pageSyncCoroutine = new PageSyncCoroutine((FloatHolder) holder, scale, continuation);
                pageSyncCoroutine.target = o;
                return pageSyncCoroutine;
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int state = this.state;
        final Unit unit = Unit.INSTANCE;
        switch (state) {
            case 0: {
                ((PageSyncCoroutine) this.create(o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((PageSyncCoroutine) this.create(o, (Continuation) o2)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final int state = this.state;
        final float scale = this.scale;
        final Object holder = this.holder;
        final Unit unit = Unit.INSTANCE;
        switch (state) {
            default: {
                WindowInsetsHelper.throwOnFailure(o);
                final LoadState loadState = (LoadState) ((MutableState) holder).getValue();
                ReadyState readyState;
                // Any load state that is not a ReadyState leaves the queue untouched, and the
                // method just returns Unit.
                if (loadState instanceof ReadyState) {
                    readyState = (ReadyState) loadState;
                } else {
                    readyState = null;
                }
                if (readyState != null) {
                    ((PendingScrollQueue) this.target).requestScroll(readyState.chapter.chapterIndex, scale, new ImageSource(16));
                }
                return unit;
            }
            case 0: {
                WindowInsetsHelper.throwOnFailure(o);
                ((FloatHolder) holder).value = ((ScaleCurve) this.target).valueAt(scale);
                return unit;
            }
        }
    }
}
