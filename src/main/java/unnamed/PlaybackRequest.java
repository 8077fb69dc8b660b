package unnamed;

/**
 * What a media session reports to a remote controller when playback is requested (the player
 * info of the session's onPlayerInfoChanged): the controller gets it with the flags the session
 * passes alongside. It carries nothing that the listener interface reads by name.
 */
public interface PlaybackRequest {
}
