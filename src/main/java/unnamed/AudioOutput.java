/*
 * An abstract base that holds only the dispatcher field and never sets it, so the field stays null
 * until the player assigns it.
 */
package unnamed;

/**
 * An audio output that a renderer writes to (AudioTrackOutput is the one the program has);
 * eventDispatcher is the analytics dispatcher of the player it plays for, which the output's
 * position tracker tells when playback starts advancing. The player sets it when it makes the
 * output.
 */
public abstract class AudioOutput {
    public EventDispatcher eventDispatcher;
}
