/*
 * Routes a font-load result by kind. Kind 0 hands it to one TypefaceCallback. Any other kind takes
 * the queue of requests for a font key out of FontLoader's shared pending map under
 * FontLoader.lock, then dispatches the result to each queued request, which routes it again by its
 * own kind.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The font-load callback: (kind, target) with dispatch. (R8 gave this class the name Callback2,
 * which the other files use for the two-argument lambda interface; that name is now the
 * interface and this body lives on here.)
 */
public final class Callback2Impl {
    public final Object target;
    public final int kind;

    public Callback2Impl(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 passes the result to a single callback. Any other kind treats target as a font key
     * and fans the result out to every request queued under it.
     */
    public final void dispatch(Object arg) {
        switch (this.kind) {
            case 0 -> {
                TypefaceResult vb = (TypefaceResult) arg;
                // A null result is replaced with code -3, so callbacks never receive null.
                TypefaceResult result = vb == null ? new TypefaceResult(-3) : vb;
                ((TypefaceCallback) this.target).onResult(result);
            }
            default -> {
                TypefaceResult vb = (TypefaceResult) arg;
                ArrayList queued;
                // The queue is taken out and removed while holding the lock, but its entries are
                // dispatched after the lock is released. A second result for the same key finds no
                // queue and is dropped.
                synchronized (FontLoader.lock) {
                    PendingRequests map = FontLoader.pendingRequests;
                    // target must be the String key the requests were queued under; any other type
                    // fails the cast.
                    queued = (ArrayList) map.get((String) this.target);
                    if (queued == null) {
                        return;
                    }
                    map.remove((String) this.target);
                }
                // Requests run in the order they were queued and each gets the same result object,
                // which may be null; kind-0 requests swap null for code -3.
                for (int i = 0; i < queued.size(); ++i) {
                    Callback2Impl request = (Callback2Impl) queued.get(i);
                    request.dispatch(vb);
                }
            }
        }
    }
}
