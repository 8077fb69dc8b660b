package unnamed;

/**
 * A media period loaded in the background: X marks a retry deferred until the next load,
 * d0 that it was released, E the callback asked to continue loading; y finishes preparation once
 * the tracks are known.
 */
public abstract class LoadingMediaPeriod {
    public boolean X;
    public boolean d0;
    public Callback E;

    public abstract void y();

    /** Told that the period wants to load more. */
    public interface Callback {
        void f(LoadingMediaPeriod period);
    }
}
