/*
 * A one-method interface; each implementation decides how a dispatched delta moves its state.
 */
package unnamed;

/**
 * The state that a draggable area of the reader moves (Compose's DraggableState): each drag
 * delta along the area's axis, in pixels, is dispatched to it.
 */
public interface ReaderParams {
    void dispatchRawDelta(float delta);
}
