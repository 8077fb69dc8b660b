/*
 * A single callback with no arguments; the implementer must fetch the new layout itself.
 */
package unnamed;

/** Told by a media controller when the session's resolved button layout changes. */
public interface ControllerListener {
    void onLayoutChanged();
}
