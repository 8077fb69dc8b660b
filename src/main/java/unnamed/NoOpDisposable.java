/*
 * Disposable whose dispose does nothing for any variant; variant only tells instances apart, so
 * dispose may be called any number of times.
 */
package unnamed;

/**
 * Results of disposable effects whose work ends on its own, one per variant. Variant 4 goes with
 * the list loading that the effect launched in the composition's scope, which cancels it when the
 * composition ends; dispose has nothing more to release.
 */
public final class NoOpDisposable implements Disposable {
    public final int variant;

    public NoOpDisposable(int variant) {
        this.variant = variant;
    }

    @Override
    public final void dispose() {
        // The launched work belongs to the scope, which stops it; nothing else is held.
    }
}
