/*
 * Interface for an object asked to prepare playback before queued work runs.
 */
package unnamed;

/** Something that can prepare playback before queued work runs. */
public interface PlaybackHost {
    void prepare();
}
