/*
 * A single callback through which the selection session passes handle position changes to whoever
 * listens.
 */
package unnamed;

/**
 * Told when the text selection's handle position changes (ReaderSession.dispatchPosition): in
 * touch mode or not, the layout the position is in, the position, and how to adjust it.
 */
public interface ReaderListener {
    void dispatch(boolean isInTouchMode, FocusState coordinates, Toggle position, SelectionSink adjustment);
}
