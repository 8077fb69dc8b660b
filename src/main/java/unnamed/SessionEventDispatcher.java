/*
 * Binds a listener list to one window index and media period, so DRM events can be sent with that
 * context.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends DRM session events for one media period (ExoPlayer's DrmSessionEventListener
 * .EventDispatcher): the listeners, with the window index and period the events are about.
 */
public class SessionEventDispatcher {
    /**
     * A CopyOnWriteArrayList, so listeners can be added or removed while events are being sent,
     * without locking.
     */
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final PeriodPosition mediaPeriodId;

    public SessionEventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, PeriodPosition mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
