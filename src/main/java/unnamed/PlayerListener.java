/*
 * Lets a listener override only the callbacks it needs, since every one of the four event methods
 * has an empty default body.
 */
package unnamed;

/**
 * Listener of a session player's state: the state object after each change, and the cues,
 * metadata and media info it reports. Each method defaults to ignoring the event.
 */
public interface PlayerListener {
    default void onEvent(PlayerState state) {}

    default void onCues(CueData cues) {}

    default void onMetadata(Object metadata) {}

    default void onMediaInfo(MediaItemInfo info) {}
}
