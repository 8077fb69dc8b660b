/*
 * Produces the dispose action for an effect keyed by the turner: invoke runs when the effect
 * starts and returns a Disposable that resets the captured turner when disposed.
 */
package unnamed;

/**
 * Disposable effect of the paged reader, keyed by its PageTurner: when the turner leaves the
 * composition (or is replaced), any running page-turn animation and queued touch steps are
 * dropped (PageTurner.reset). Variant 1 of the reader's merged effect callbacks.
 */
public final class PageTurnerLambda implements Callback1 {
    public final PageTurner pageTurner;
    public final int variant;

    public PageTurnerLambda(PageTurner pageTurner, int variant) {
        this.pageTurner = pageTurner;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object effectScope) {
        PageTurner turner = this.pageTurner;
        // The method reference binds this turner now, so disposal resets the turner captured at
        // creation, not a later one.
        return (Disposable) turner::reset;
    }
}
