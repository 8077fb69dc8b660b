/*
 * Wraps a Timeline so that every window it fills reports the given media item, replacing whatever
 * the wrapped timeline wrote; all other behaviour comes from ForwardingTimeline.
 */
package unnamed;

public final class MediaItemTimeline extends ForwardingTimeline {
    public final ItemBundle mediaItem;

    public MediaItemTimeline(Timeline timeline, ItemBundle mediaItem) {
        super(timeline);
        this.mediaItem = mediaItem;
    }

    @Override
    public final Window getWindow(int i, Window window, long j) {
        super.getWindow(i, window, j);
        // Set after super.getWindow has filled the window, so this item overrides the wrapped
        // timeline's value.
        window.mediaItem = this.mediaItem;
        MediaItemData mediaItemData = window.mediaItem.localConfig;
        return window;
    }
}
