/*
 * Declares the one session entry point that replaces a controller's media items and returns a
 * future of the outcome.
 */
package unnamed;

/**
 * The media session implementation as the session stub's tasks see it (media3's MediaSessionImpl):
 * s sets the player's media items for a controller, starting at an index and a position in
 * milliseconds, and gives the future of the result.
 */
public interface MediaSessionHandler {
    Object s(CallerInfo controller, Object mediaItems, int startIndex, long startPositionMs);
}
