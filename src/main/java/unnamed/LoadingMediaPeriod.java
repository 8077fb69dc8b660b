/*
 * Base for a media period that shares three mutable flags and a callback with its subclasses,
 * which implement y.
 */
package unnamed;

/**
 * A media period loaded in the background: pendingDeferredRetry marks a retry deferred until the next load,
 * released that it was released, callback the callback asked to continue loading; y finishes preparation once
 * the tracks are known.
 */
public abstract class LoadingMediaPeriod {
    public boolean pendingDeferredRetry;
    public boolean released;
    public Callback callback;

    public abstract void y();

    /** Told that the period wants to load more. */
    public interface Callback {
        /**
         * Receives the period itself, so one callback can serve several periods.
         */
        void f(LoadingMediaPeriod period);
    }
}
