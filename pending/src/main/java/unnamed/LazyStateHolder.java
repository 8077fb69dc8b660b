/*
 * Holds a value that is created lazily from a factory for the given kind.
 */
package unnamed;

public final class LazyStateHolder implements LazyStateSource {

    public final LazyValue state;

    public LazyStateHolder(int kind) {
        state = ActivityFinder.lazy(new LazyValueFactory(kind));
    }

}
