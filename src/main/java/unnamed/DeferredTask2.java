/*
 * Runnable whose kind picks one action on the target: kind 0 sets pendingDeferredRetry, kind 1
 * calls y(), and any other kind calls callback.f with the target, but only while target.released
 * is false.
 */
package unnamed;

public final class DeferredTask2 implements Runnable {
    public final int kind;
    public final LoadingMediaPeriod target;

    public DeferredTask2(LoadingMediaPeriod target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        LoadingMediaPeriod target = this.target;
        switch (kind) {
            case 0: {
                target.pendingDeferredRetry = true;
                return;
            }
            case 1: {
                target.y();
                return;
            }
            default: {
                if (!target.released) {
                    target.callback.f(target);
                }
                return;
            }
        }
    }
}
