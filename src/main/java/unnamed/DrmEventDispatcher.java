/*
 * Adds only a constructor, which passes the listener list, window index and period to
 * SessionEventDispatcher; all behaviour comes from there.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The DRM event dispatcher that a media source hands each period it creates: one thing with
 * SessionEventDispatcher (the listeners, window index and period), which it extends.
 */
public final class DrmEventDispatcher extends SessionEventDispatcher {
    public DrmEventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, PeriodPosition mediaPeriodId) {
        super(listeners, windowIndex, mediaPeriodId);
    }
}
