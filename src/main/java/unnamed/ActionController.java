/*
 * Has a single abstract method, so a lambda can supply the run step.
 */
package unnamed;

/** What a deferred action runs once the screen is ready (LaunchAction variant 0, DeferredActionTask): run performs it with its settings. */
public interface ActionController {
    void run(ActionSettings settings);
}
