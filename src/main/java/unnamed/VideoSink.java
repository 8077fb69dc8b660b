/*
 * Describes a video output stage. It covers configuration (surfaces, scaling, playback speed,
 * streams, tunneling, frame dropping and listeners), frame input through queueFrame and
 * handleInputFrame, output through render, and lifecycle calls such as enable, disable, flush,
 * reset and releaseAll.
 */
package unnamed;

import android.view.Surface;

import java.util.List;

public interface VideoSink {

    void flush();

    boolean isReady();

    Surface getSurface();

    void setPlaybackSpeed(float speed);

    void enable();

    void disable();

    void queueFrame(TrackFormat format, long offsetUs, int width, List inputs);

    void setStreamOffset(long offsetUs);

    void clearOutput();

    void setScalingMode(int scalingMode);

    void reset();

    void setListener(VideoListenerAdapter videoListener);

    boolean handleInputFrame(long framePresentationTimeUs, FrameHandler videoFrameHandler);

    boolean hasInputFormat(TrackFormat inputFormat);

    void setTunneling(boolean tunneling);

    void setStreams(List streams);

    /**
     * The only method here that declares a checked exception, SinkException.
     */
    void render(long positionUs, long elapsedRealtimeUs) throws SinkException;

    void setAllowFrameDrop(boolean allowFrameDrop);

    boolean isWaitingForSurface(boolean value);

    void setOutputListener(FrameRenderListener frameRenderListener);

    void stopPlayback();

    void setOutputSurface(Surface surface, Dimensions dimensions);

    boolean hasOutputFrame();

    void releaseAll();
}
