/*
 * A single-method interface that exposes an element's bounds as UpdateInfo.
 */
package unnamed;

/** An element with bounds on screen (left, top, right, bottom), which traversal orders sort by. */
public interface BoundedElement {
    UpdateInfo getBounds();
}
