/*
 * Lets a lifecycle owner's observers be added and removed through a small wrapper built around its
 * getLifecycle() result.
 */
package unnamed;

/**
 * A lifecycle owner (one thing with BaseProvider, which it extends): g() is
 * its lifecycle under the short names, where a(observer) adds an observer and b(observer)
 * removes it.
 */
public interface LifecycleOwnerHandle extends BaseProvider {
    /**
     * Each call builds a fresh wrapper that keeps no state of its own, so any two wrappers over
     * the same lifecycle act the same.
     */
    default Registry g() {
        return new Registry(getLifecycle());
    }

    /** The owner's lifecycle seen through its short names. */
    final class Registry {
        private final LifecycleTracker lifecycle;

        public Registry(LifecycleTracker lifecycle) {
            this.lifecycle = lifecycle;
        }

        public void a(Object observer) {
            lifecycle.addObserver(observer);
        }

        public void b(Object observer) {
            lifecycle.removeObserver(observer);
        }
    }
}
