/*
 * Carries no state and has only a no-argument constructor.
 */
package unnamed;

/**
 * The frame-processor factory handed to the video-graph factory that VideoGraphFactoryLoader
 * loads by reflection (the media library's effect module, which is not part of the program: the
 * load fails and is reported as an IllegalStateException). It holds no settings.
 */
public final class FrameProcessorFactory {
    public FrameProcessorFactory() {
    }
}
