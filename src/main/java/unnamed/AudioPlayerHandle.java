/*
 * Holds a single output reference, set once in the constructor and never reassigned afterwards.
 */
package unnamed;

/**
 * A handle on the audio output of a player that platform callbacks reach it through: output is
 * the output (an AudioTrackOutput) whose listeners they tell.
 */
public class AudioPlayerHandle {
    public final Object output;

    public AudioPlayerHandle(Object output) {
        this.output = output;
    }
}
