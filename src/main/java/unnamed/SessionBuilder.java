/*
 * Collects the settings for one media session over an AudioPlayer. Unset options default to empty
 * lists and empty bundles, so they never need null checks. Constructing the builder already
 * creates the platform session callback.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Settings of the listening service's media session. A builder builds one session (built).
 * displaySizes caches, per process, the artwork size limits worked out from the display.
 */
public final class SessionBuilder {
    /**
     * Static, so the cached value is shared by all builders in the process; it starts empty.
     */
    public static final AtomicReference displaySizes = new AtomicReference();

    public final Context context;
    public final AudioPlayer player;
    public String id = "";
    public SessionCallback callback;
    public PendingIntent sessionActivity;
    public boolean built;
    public ArtworkLoader artworkLoader;
    public boolean playIfSuppressed = true;
    public boolean positionUpdatesEnabled = true;
    public ArrayFixedList customLayout = ArrayFixedList.EMPTY;
    public ArrayFixedList mediaButtonPreferences = ArrayFixedList.EMPTY;
    public ArrayFixedList commandButtons = ArrayFixedList.EMPTY;
    public SessionLayout layout;
    public Bundle sessionExtras = Bundle.EMPTY;
    public Bundle tokenExtras = Bundle.EMPTY;

    public SessionBuilder(Context context, AudioPlayer player) {
        this.context = context;
        this.player = player;
        // Runs while id is still the empty string, so the callback's session gets the fallback
        // tag; setting id afterwards does not rename that already-created session.
        this.callback = new SessionCallback(context, id, player);
    }
}
