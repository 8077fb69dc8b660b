/*
 * Each constructor fills one role and nulls the other. The Looper form leaves state null, so
 * dispose does nothing. The state form leaves looperHandler null, so only dispose applies.
 */
package unnamed;

import android.os.Handler;

/**
 * Two small roles under one name. As a handler wrapper (media's HandlerWrapper) it posts
 * runnables to its looper's Handler. As the onDispose half of a disposable effect (variants 0, 1
 * and 2) it marks the effect's state inactive (false) when the effect leaves the composition.
 */
public final class Handler2 implements Disposable {
    public final Handler looperHandler;
    public final MutableState state;
    public final int variant;

    public Handler2(Handler looperHandler) {
        this.looperHandler = looperHandler;
        this.state = null;
        this.variant = -1;
    }

    public Handler2(MutableState state, int variant) {
        this.looperHandler = null;
        this.state = state;
        this.variant = variant;
    }

    public boolean post(Runnable runnable) {
        return looperHandler.post(runnable);
    }

    @Override
    public void dispose() {
        // Setting FALSE lets readers of the state see that the effect has ended; variant does not
        // change what dispose does.
        if (state != null) {
            state.setValue(Boolean.FALSE);
        }
    }
}
