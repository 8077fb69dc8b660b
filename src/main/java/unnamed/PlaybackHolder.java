/*
 * Plain holder with two uses. One fills player, handler, period and eventDispatcher through the
 * four-argument constructor; the other uses the no-argument constructor and only the sessions
 * list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * R8 merged two holders of the media library into this class:
 * - what a playback stall tracker reads (PlaybackPositionTracker): the player, the handler it
 *   posts its check message on (a HandlerWrapper), a scratch Period for timeline lookups and the
 *   event dispatcher that reports a stall;
 * - a DRM session manager: sessions, the DRM sessions it has open (PlaybackSession), which
 *   MessageHandler refreshes on a codec event.
 */
public class PlaybackHolder {
    public Object handler;
    public Object player;
    public Object period;
    public Object eventDispatcher;
    /**
     * sessions is created with each instance and never replaced, so it is never null even when
     * every other field is.
     */
    public final ArrayList sessions = new ArrayList();

    public PlaybackHolder() {
    }

    public PlaybackHolder(Object player, Object handler, Object period, Object eventDispatcher) {
        this.player = player;
        this.handler = handler;
        this.period = period;
        this.eventDispatcher = eventDispatcher;
    }
}
