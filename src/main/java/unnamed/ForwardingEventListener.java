/*
 * Links a forwarding listener to the media source list it belongs to. That list, Sources, holds in
 * eventListener the LoadListener that forwarded load events are meant to reach. Both references
 * are final and set once in the constructors.
 */
package unnamed;

/**
 * A media source's forwarding event listener (ExoPlayer's MediaSourceList.ForwardingEventListener):
 * sources is the media source list it belongs to, whose listener eventListener receives the forwarded load events
 * (T: load started, with the window index, period, load details, media and start count).
 */
public final class ForwardingEventListener {
    public final Sources sources;

    public ForwardingEventListener(Sources sources) {
        this.sources = sources;
    }

    /** The media source list: eventListener is the listener its sources' events go to. */
    public static final class Sources {
        /**
         * The only value Sources carries; the constructor's listener argument is stored here as
         * is.
         */
        public final LoadListener eventListener;

        public Sources(LoadListener listener) {
            this.eventListener = listener;
        }
    }

    /** Receives forwarded load events. */
    public interface LoadListener {
        void T(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int startCount);
    }
}
