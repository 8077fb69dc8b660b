/*
 * Registers each holder in a process-wide map keyed by session ID under a shared lock, then builds
 * its SessionCore. A repeated ID throws before any core is built.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;

public class MediaSessionHolder {

    public static final HashMap<String, MediaSessionHolder> sessions = new HashMap<>();

    public static final Object sessionLock = new Object();

    public final SessionCore session;

    public MediaSessionHolder(Context context, String id, SessionPlayer player, PendingIntent pendingIntent, java.util.List customLayout, java.util.List mediaButtonPreferences, java.util.List commandButtonsForMediaItems, SessionOptions sessionOptions, Bundle sessionExtras, Bundle playerApplicationHints, BytesOrUriLoader dataManager, boolean isPeriodicPositionUpdateEnabled, boolean sessionFragmentsEnabled) {
        Object obj = sessionLock;
        // The check and the insert run under one lock, so two constructors with the same ID cannot
        // both register.
        synchronized (obj) {
            if (sessions.containsKey(id)) {
                throw new IllegalStateException("Session ID must be unique. ID=" + id);
            }
            sessions.put(id, this);
        }

        // Each button list is wrapped in a new ButtonList; the holder is already in sessions when
        // its core is built.
        this.session = new SessionCore(this, context, id, player, pendingIntent, new ButtonList(customLayout), new ButtonList(mediaButtonPreferences), new ButtonList(commandButtonsForMediaItems), sessionOptions, sessionExtras, playerApplicationHints, dataManager, isPeriodicPositionUpdateEnabled, sessionFragmentsEnabled);
    }

    /**
     * Returns the info object held by the core.
     */
    public final SessionPlayer getSessionToken() {
        return this.session.core.info;
    }

}
