/*
 * An immutable bundle of everything a session hands a controller when it accepts it. It is built
 * once through the constructor, read field by field, and has no behaviour.
 */
package unnamed;

import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Bundle;

/**
 * What a media session sends a controller when it accepts the connection: its binder and
 * versions, the player's current info, the commands the session and the player allow, the
 * session activity, the custom layout, media item buttons and all buttons, the session extras,
 * the extras of its token and its platform token (null when it has none).
 */
public final class ConnectionState {
    public final int libraryVersion;
    public final int interfaceVersion;
    public final SessionBinder session;
    public final PendingIntent sessionActivity;
    public final ReadOnlyList layout;
    public final ReadOnlyList itemButtons;
    public final ReadOnlyList buttons;
    /**
     * The command sets are kept separate rather than merged, so the session's permissions and the
     * player's permissions can be told apart.
     */
    public final CommandSet sessionCommands;
    public final CommandSet commandsFromSession;
    public final CommandSet commandsFromPlayer;
    /**
     * tokenExtras are the token's extras and extras are the session's own; both are platform
     * Bundles.
     */
    public final Bundle tokenExtras;
    public final Bundle extras;
    public final ControllerState playerInfo;
    public final MediaSession.Token platformToken;

    public ConnectionState(int libraryVersion, int interfaceVersion, SessionBinder session,
            PendingIntent sessionActivity, ReadOnlyList layout, ReadOnlyList itemButtons, ReadOnlyList buttons,
            CommandSet sessionCommands, CommandSet commandsFromSession, CommandSet commandsFromPlayer,
            Bundle tokenExtras, Bundle extras, ControllerState playerInfo, MediaSession.Token platformToken) {
        // Every argument is stored as given, with no copying or null checks, so callers own the
        // contents of the Bundles and lists they pass in.
        this.libraryVersion = libraryVersion;
        this.interfaceVersion = interfaceVersion;
        this.session = session;
        this.sessionActivity = sessionActivity;
        this.layout = layout;
        this.itemButtons = itemButtons;
        this.buttons = buttons;
        this.sessionCommands = sessionCommands;
        this.commandsFromSession = commandsFromSession;
        this.commandsFromPlayer = commandsFromPlayer;
        this.tokenExtras = tokenExtras;
        this.extras = extras;
        this.playerInfo = playerInfo;
        this.platformToken = platformToken;
    }
}
