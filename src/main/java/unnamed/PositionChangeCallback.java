/*
 * Receives only the selectable's long id, not its new position.
 */
package unnamed;

/** Told that the selectable with the given id moved (SelectionRegistry.onPositionChange). */
public interface PositionChangeCallback {
    void invoke(long selectableId);
}
