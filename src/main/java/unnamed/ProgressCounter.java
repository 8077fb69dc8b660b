/*
 * Holds two step tallies that the steps of one run share by reference, and current() sums them
 * into the one figure reported.
 */
package unnamed;

/**
 * A mutable step counter shared by a sync's steps (an int reference): count is the steps done so
 * far in a WebDAV restore, done the items finished in a batch.
 */
public final class ProgressCounter {
    public int count;
    public int done;

    /** The steps done, as the progress reports read it: each counter advances only one of the two fields. */
    public final int current() {
        return count + done;
    }
}
