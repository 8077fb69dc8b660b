package unnamed;

/**
 * A lifecycle owner (an activity, a service, a composition's host): it hands out the lifecycle
 * that observers are added to. registry() is the same call as getLifecycle().
 */
public interface BaseProvider {
    LifecycleTracker getLifecycle();

    default LifecycleTracker registry() {
        return getLifecycle();
    }
}
