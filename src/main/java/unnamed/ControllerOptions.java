/*
 * An immutable carrier of a resolved set-media-items request; the constructor sets the three
 * fields once and the dispatcher posting them to the player reads them.
 */
package unnamed;

import java.util.List;

/**
 * The media items a controller asked the session to set, with where to start (media3's
 * MediaItemsWithStartPosition): ResultDispatcher kind 2 receives it once the session resolved the
 * request and posts it to the player. startIndex C.INDEX_UNSET (-1) and startPositionMs
 * C.TIME_UNSET keep the player's own defaults.
 */
public final class ControllerOptions {
    public final List mediaItems;
    public final int startIndex;
    public final long startPositionMs;

    public ControllerOptions(List mediaItems, int startIndex, long startPositionMs) {
        // The list is kept by reference, so a later change to it by the caller changes what the
        // player receives.
        this.mediaItems = mediaItems;
        this.startIndex = startIndex;
        this.startPositionMs = startPositionMs;
    }
}
