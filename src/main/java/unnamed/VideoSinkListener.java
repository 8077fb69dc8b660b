/*
 * Callbacks a video sink uses to report its output; none has a default body, so every implementer
 * must supply all four.
 */
package unnamed;

/**
 * Told by a video sink what happens to its output (ExoPlayer's VideoSink.Listener): the frame size
 * changed, the first frame was rendered, a frame was dropped, or a new frame is ready to render.
 */
public interface VideoSinkListener {
    void onSizeChanged(FrameSize frameSize);

    void onFirstFrameRendered();

    void onFrameDropped();

    void onFrameAvailable();
}
