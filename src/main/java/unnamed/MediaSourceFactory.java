package unnamed;

/**
 * The media-source factory a player is built with (PlayerBuilder.mediaSourceFactory);
 * the player keeps it to make the sources of the items it is given.
 */
public class MediaSourceFactory {
}
