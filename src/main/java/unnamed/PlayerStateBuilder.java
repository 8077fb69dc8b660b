/*
 * Carries a single mutable error field for a player state being assembled.
 */
package unnamed;

/** Builds a player state; ModelBinderAction variant 0 sets the error it reports (null: none). */
public final class PlayerStateBuilder {
    public PlaybackError playerError;
}
