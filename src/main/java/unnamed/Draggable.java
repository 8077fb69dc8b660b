/*
 * A target that runs a drag under a given priority; drag takes a continuation and returns its
 * result as an Object.
 */
package unnamed;

/** A state that a drag gesture moves (DraggableState): drag runs its drag block under a priority. */
public interface Draggable {
    Object drag(InputMode priority, SuspendContinuation continuation);
}
