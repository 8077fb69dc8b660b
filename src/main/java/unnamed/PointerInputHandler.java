/*
 * Interface for nodes that receive each pointer event together with the dispatch pass and their
 * packed size, plus a separate call when the stream is cancelled.
 */
package unnamed;

/**
 * A node that takes pointer input (Compose's PointerInputModifierNode): each pointer event comes
 * with the pass it is dispatched in and the node's size (width << 32 | height); onInputCancelled
 * is called when the gesture stream is cancelled, so the node drops whatever it was tracking.
 */
public interface PointerInputHandler {
    void onPointerEvent(PointerEvent event, LoadPhase pass, long size);

    void onInputCancelled();
}
