/*
 * Fixes the configuration a MediaSessionHolder was built with, and applies part of it to the
 * player's platform session at construction. The extras bundles are copied, so later changes to
 * the caller's bundles do not reach the session. Core wraps the player as the published info, and
 * release closes that platform session.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

/**
 * The inside of a MediaSessionHolder: the configuration it was built with, applied to the
 * platform session of its player (session activity and extras). core.info is the published
 * player.
 */
public final class SessionCore {
    public final MediaSessionHolder holder;
    public final Context context;
    public final String id;
    public final PendingIntent sessionActivity;
    public final ButtonList customLayout;
    public final ButtonList mediaButtonPreferences;
    public final ButtonList commandButtonsForMediaItems;
    public final SessionOptions sessionOptions;
    public final Bundle sessionExtras;
    public final Bundle playerApplicationHints;
    public final BytesOrUriLoader dataManager;
    public final boolean periodicPositionUpdates;
    public final boolean sessionFragmentsEnabled;
    public final Core core;

    /** The published state of the session. */
    public static final class Core {
        public final SessionPlayer info;

        Core(SessionPlayer info) {
            this.info = info;
        }
    }

    public SessionCore(MediaSessionHolder holder, Context context, String id, SessionPlayer player,
            PendingIntent sessionActivity, ButtonList customLayout, ButtonList mediaButtonPreferences,
            ButtonList commandButtonsForMediaItems, SessionOptions sessionOptions, Bundle sessionExtras,
            Bundle playerApplicationHints, BytesOrUriLoader dataManager, boolean periodicPositionUpdates,
            boolean sessionFragmentsEnabled) {
        this.holder = holder;
        this.context = context;
        this.id = id;
        this.sessionActivity = sessionActivity;
        this.customLayout = customLayout;
        this.mediaButtonPreferences = mediaButtonPreferences;
        this.commandButtonsForMediaItems = commandButtonsForMediaItems;
        this.sessionOptions = sessionOptions;
        // A new Bundle takes over the top-level entries, so later put or remove calls on the
        // caller's bundle leave this one unchanged.
        this.sessionExtras = new Bundle(sessionExtras);
        this.playerApplicationHints = new Bundle(playerApplicationHints);
        this.dataManager = dataManager;
        this.periodicPositionUpdates = periodicPositionUpdates;
        this.sessionFragmentsEnabled = sessionFragmentsEnabled;
        this.core = new Core(player);
        // A null activity is skipped, leaving whatever the platform session already had.
        if (sessionActivity != null) {
            player.session.setSessionActivity(sessionActivity);
        }
        // Gets the copy rather than the argument, so the platform session and this.sessionExtras
        // refer to the same bundle.
        player.session.setExtras(this.sessionExtras);
    }

    /** Releases the platform session the player is published through. */
    public final void release() {
        // Goes through core.info, the same player whose session received the activity and extras
        // in the constructor.
        this.core.info.session.release();
    }
}
