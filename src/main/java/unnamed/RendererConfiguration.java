package unnamed;

/**
 * Configuration a renderer is enabled with: b is the audio tunneling session id (0 = none).
 */
public final class RendererConfiguration {
    public final int b;

    public RendererConfiguration(int tunnelingAudioSessionId) {
        this.b = tunnelingAudioSessionId;
    }
}
