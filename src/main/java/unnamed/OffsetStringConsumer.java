/*
 * One instance per pass carries the shared counter, the callback and the total.
 */
package unnamed;

/**
 * A restore pass's progress line (WebDavRestorer): invoke(message, handled) reports message at the
 * steps done before the pass (counter) plus the items the pass has handled, out of total. pass is
 * 0 for the books pass and 1 for the covers pass; both report the same way.
 */
public final class OffsetStringConsumer {
    public final ProgressCounter counter;
    public final ValueCallback3 progressCallback;
    public final int total;
    public final int pass;

    public OffsetStringConsumer(ProgressCounter counter, ValueCallback3 progressCallback, int total, int pass) {
        this.counter = counter;
        this.progressCallback = progressCallback;
        this.total = total;
        this.pass = pass;
    }

    /**
     * counter.current() is read on every call, so the reported position follows the counter as it
     * moves. With the counter at 40, handled 5 and total 100, it reports 45 of 100.
     */
    public final void invoke(String message, int handled) {
        this.progressCallback.invoke(new ProgressMessage(message, this.counter.current() + handled, this.total));
    }
}
