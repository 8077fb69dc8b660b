/*
 * Couples a scope, the list's item state and a start page with a step rule. The constructor takes
 * no factor, so every instance uses factor 1.
 */
package unnamed;

/**
 * The source of a paged list's pages, as its users make and read it: prefetchPages builds one
 * over a coroutine scope and the list's item state, starting at a page, and hands it to
 * PagePrefetchCoroutine.prefetch; ContentLambda2 (case 27) moves a value toward a target by the
 * step its decay gives for the remaining distance; SuspendLayoutContinuation keeps one across a
 * suspended measure. decay's factor is the share of the remaining distance taken per step (1: the
 * whole distance, no other value is given by its users).
 */
public final class PageSource {
    public final CoroutineScope2 scope;
    public final ItemMap items;
    /**
     * The only mutable field, so the landing page can change after construction; prefetch reads it
     * at call time.
     */
    public int page;
    public final Decay decay;

    public PageSource(CoroutineScope2 scope, ItemMap items, int page) {
        this.scope = scope;
        this.items = items;
        this.page = page;
        // With factor 1, delta(40f) is 40f, so the whole remaining distance is covered in one
        // step.
        this.decay = new Decay(1.0F);
    }

    /** The step toward a target: factor times the remaining distance. */
    public static final class Decay {
        public final float factor;

        public Decay(float factor) {
            this.factor = factor;
        }

        public final float delta(float distance) {
            // A negative distance keeps its sign: with factor 0.25, a distance of -40 gives -10.
            return distance * this.factor;
        }
    }
}
