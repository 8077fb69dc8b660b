package unnamed;

/**
 * A lifecycle owner (an activity, a service, a composition's host): it hands out the lifecycle
 * that observers are added to and removed from. registry(), getScope() and getObserverRegistry()
 * are the same call as getLifecycle(), under the names callers use.
 */
public interface BaseProvider {
    LifecycleTracker getLifecycle();

    default LifecycleTracker registry() {
        return getLifecycle();
    }

    default LifecycleTracker getScope() {
        return getLifecycle();
    }

    default LifecycleTracker getObserverRegistry() {
        return getLifecycle();
    }
}
