/*
 * One method exposes the AudioPlayer; implementations decide where it comes from.
 */
package unnamed;

/** The player that reads a book aloud for the listening service. */
public interface ReaderPlayer {
    AudioPlayer getPlayer();
}
