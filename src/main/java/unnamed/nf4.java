package unnamed;

/**
 * Configuration a renderer is enabled with: b is the audio tunneling session id (0 = none).
 */
public final class nf4 {
    public final int b;

    public nf4(int tunnelingAudioSessionId) {
        this.b = tunnelingAudioSessionId;
    }
}
