package unnamed;

/**
 * A mutable step counter shared by a sync's steps (an int reference): count is the steps done so
 * far in a WebDAV restore, done the items finished in a batch.
 */
public final class ProgressCounter {
    public int count;
    public int done;
}
