/*
 * Declares a lifecycle observer whose dispatch hook forwards every event to onStateChanged
 * unchanged.
 */
package unnamed;

/**
 * An observer of a lifecycle's events (Android's LifecycleEventObserver): told of each event
 * with the lifecycle's owner. dispatch is the name the observer holder delivers events under.
 */
public interface RenderDelegate {
    void onStateChanged(Canvas3 source, Bounds event);

    /**
     * Implementations override onStateChanged; dispatch adds nothing, so overriding it would
     * bypass that forwarding.
     */
    default void dispatch(Canvas3 source, Bounds event) {
        onStateChanged(source, event);
    }
}
