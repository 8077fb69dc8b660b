/*
 * Holds the one setting a renderer is enabled with, set once and never changed.
 */
package unnamed;

/**
 * Configuration a renderer is enabled with: tunnelingAudioSessionId is the audio tunneling session id (0 = none).
 */
public final class RendererConfiguration {
    /**
     * A value of 0 means tunneling is off; any other value names the audio session to tunnel
     * through.
     */
    public final int tunnelingAudioSessionId;

    public RendererConfiguration(int tunnelingAudioSessionId) {
        this.tunnelingAudioSessionId = tunnelingAudioSessionId;
    }
}
