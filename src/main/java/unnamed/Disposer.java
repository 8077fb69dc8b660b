/*
 * Keeps at most one pending Disposable.
 */
package unnamed;

/**
 * Holds the registration a node made while it waits (a Disposable), so whoever finishes the wait
 * can dispose it and clear the slot; dispose() does both, once.
 */
public final class Disposer {
    public Disposable disposable;

    public Disposer(Disposable disposable) {
        this.disposable = disposable;
    }

    public void dispose() {
        Disposable d = disposable;
        // The slot is cleared before disposing, so a second call, even one made from inside
        // d.dispose, finds null and does nothing.
        disposable = null;
        if (d != null) {
            d.dispose();
        }
    }
}
