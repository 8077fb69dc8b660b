/*
 * Both methods are mappings an implementation supplies; nothing here says how deltas are stored or
 * applied.
 */
package unnamed;

/**
 * Decides how an anchored drag moves (the snap position of anchored draggable): clampDelta
 * limits a delta given the one before it, computeOffset turns a candidate offset into the offset
 * the drag goes to. DragMotionSolver is one.
 */
public interface DragDeltaSource {
    float clampDelta(float priorDelta, float candidate);

    float computeOffset(float candidate);
}
