package unnamed;

/**
 * A media item (media3's MediaItem): what a controller asks the session to
 * play; a RowRangeProvider's value is one.
 */
public interface SessionMediaItem {
}
