/*
 * Creates a SourceFrame read from a RandomAccessReader at a given time; implementations may react
 * to renderer resets, which by default do nothing.
 */
package unnamed;

public interface FrameSource {
    SourceFrame createFrame(RandomAccessReader reader, long time);

    default void onRendererReset() {
    }
}
