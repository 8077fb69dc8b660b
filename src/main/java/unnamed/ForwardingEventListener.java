package unnamed;

/**
 * A media source's forwarding event listener (ExoPlayer's MediaSourceList.ForwardingEventListener):
 * b is the media source list it belongs to, whose listener h receives the forwarded load events
 * (T: load started, with the window index, period, load details, media and start count).
 */
public final class ForwardingEventListener {
    public final Sources b;

    public ForwardingEventListener(Sources sources) {
        this.b = sources;
    }

    /** The media source list: h is the listener its sources' events go to. */
    public static final class Sources {
        public final LoadListener h;

        public Sources(LoadListener listener) {
            this.h = listener;
        }
    }

    /** Receives forwarded load events. */
    public interface LoadListener {
        void T(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int startCount);
    }
}
