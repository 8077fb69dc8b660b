/*
 * Holds the request bound to this receiver; isBound is true after bind with a non-null request,
 * and bind(null) clears it.
 */
package unnamed;

/**
 * The receiver of a queued load: the request is bound to it before dispatch, and the result sink
 * delivers to it afterwards.
 */
public class HolderItem {
    public LoadRequest request;

    public void bind(LoadRequest request) {
        this.request = request;
    }

    public final boolean isBound() {
        return request != null;
    }
}
