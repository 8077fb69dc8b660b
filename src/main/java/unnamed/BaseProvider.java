/*
 * Every accessor goes through getLifecycle, so an owner that overrides only getLifecycle changes
 * all four names at once. Without an override, all four return the shared
 * LifecycleTracker.instance.
 */
package unnamed;

/**
 * A lifecycle owner (an activity, a service, a composition's host): it hands out the lifecycle
 * that observers are added to and removed from. An owner without a lifecycle of its own follows
 * the process's (LifecycleTracker.instance, fed by the app's activities). registry(), getScope()
 * and getObserverRegistry() are the same call as getLifecycle(), under the names callers use.
 */
public interface BaseProvider {
    default LifecycleTracker getLifecycle() {
        return LifecycleTracker.instance;
    }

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
