/*
 * A single-method callback through which a registry asks for frames.
 */
package unnamed;

/**
 * What asks for frames for a FrameCallbackRegistry (the frame clock of kind 1): scheduleFrame is
 * called when the first frame request is registered, and the scheduler later calls the
 * registry's sendFrame with the frame time.
 */
public interface FrameScheduler {
    void scheduleFrame(FrameCallbackRegistry registry);
}
