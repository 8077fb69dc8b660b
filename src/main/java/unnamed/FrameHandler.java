/*
 * Two callbacks, one for each decision a sink can reach about an accepted frame.
 */
package unnamed;

/**
 * What a video sink does with an input frame it accepts (ExoPlayer's VideoFrameHandler): render
 * it at the given release time in nanoseconds, or skip it.
 */
public interface FrameHandler {
    void render(long renderTimestampNs);

    void skip();
}
