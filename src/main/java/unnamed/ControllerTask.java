/*
 * A callback with one method, handed the controller implementation to act on.
 */
package unnamed;

/**
 * Work done on a media controller implementation (ActionDispatcher kind 16 applies a connection
 * result, the layout branch re-reads the custom layout).
 */
public interface ControllerTask {
    void applyTo(ControllerImpl controllerImpl);
}
