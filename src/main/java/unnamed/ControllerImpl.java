/*
 * Keeps the controller's view of one session: connection state in sessionBinder and released, the
 * command sets, and the button lists derived from them. intersect and the two resolvers depend
 * only on their arguments, and resolvePreferences builds on the list resolveLayout returned.
 * postOrRun moves work onto the controller's handler, and release ends the connection once.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.media.session.MediaController;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.util.SparseBooleanArray;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The working part of a media controller connected to a session: the session's token and binder,
 * the player info and commands it last heard, the buttons it shows (the custom layout resolved
 * against the available commands, and the media button preferences derived from it), and the
 * platform controller when the session has a platform token. Updates that arrive before the
 * connection completes wait in pendingUpdates.
 */
public final class ControllerImpl {
    /**
     * Highest command code intersect checks; codes above 64 never appear in its result.
     */
    private static final int MAX_COMMAND = 64;

    public final Context context;
    public final SessionTokenInfo token;
    public final MediaControllerHost controller;
    public final IBinder.DeathRecipient deathRecipient;
    /**
     * release empties this queue without running anything in it.
     */
    public final ArrayDeque<Object> pendingUpdates = new ArrayDeque<>();

    public SessionBinder sessionBinder;
    public SessionTokenInfo connectedToken;
    public ControllerState playerInfo;
    public PendingIntent sessionActivity;
    /**
     * Every command set starts as EMPTY rather than null, so it can be passed to intersect or the
     * resolvers before the first connection.
     */
    public CommandSet sessionCommands = CommandSet.EMPTY;
    public CommandSet commandsFromSession = CommandSet.EMPTY;
    public CommandSet commandsFromPlayer = CommandSet.EMPTY;
    public CommandSet intersectedCommands = CommandSet.EMPTY;
    public ReadOnlyList customLayout;
    public ReadOnlyList itemButtons;
    public ArrayReadOnlyList resolvedLayout = new ArrayReadOnlyList(new Object[0]);
    public ArrayReadOnlyList buttonPreferences = new ArrayReadOnlyList(new Object[0]);
    public Bundle sessionExtras = Bundle.EMPTY;
    public MediaController platformController;
    private boolean released;

    public ControllerImpl(Context context, SessionTokenInfo token, MediaControllerHost controller) {
        this.context = context;
        this.token = token;
        this.controller = controller;
        // binderDied arrives on a binder thread, so the reaction goes through postOrRun to reach
        // the controller's thread.
        this.deathRecipient = () -> postOrRun(new LongPressTask(22, this));
    }

    public boolean isConnected() {
        // True only after a session binder has been set and before release, which also clears the
        // binder.
        return sessionBinder != null && !released;
    }

    public int getInterfaceVersion() {
        // Returns 0 until a connected token is recorded, so version checks such as
        // interfaceVersion >= 7 fail before connection.
        return connectedToken != null ? connectedToken.interfaceVersion : 0;
    }

    /** The commands allowed by both the session and the player. */
    public CommandSet intersect(CommandSet fromSession, CommandSet fromPlayer) {
        SparseBooleanArray both = new SparseBooleanArray();
        // The ascending loop from 0 to 64 inclusive keeps append in increasing key order; session
        // {1, 2, 70} and player {2, 70} give {2}.
        for (int command = 0; command <= MAX_COMMAND; command++) {
            if (fromSession.contains(command) && fromPlayer.contains(command)) {
                both.append(command, true);
            }
        }
        return new CommandSet(new FlagSet(both));
    }

    private static boolean isAvailable(ActionButton button, CommandSet sessionCommands, CommandSet available) {
        ButtonCommand command = button.command;
        if (command == null) {
            return false;
        }
        // A custom action (code 0) is the session's own; predefined commands need the player too.
        return command.commandCode == 0 || available.contains(command.commandCode);
    }

    /**
     * The buttons to show: the session's custom layout, or its media item buttons when it sets no
     * layout, keeping only those whose command is available.
     */
    public static ArrayReadOnlyList resolveLayout(ReadOnlyList customLayout, ReadOnlyList itemButtons,
            CommandSet sessionCommands, CommandSet available, Bundle extras) {
        // An empty custom layout counts as none: layout [] with item buttons [A, B] resolves from
        // A and B, and when both lists are null the result is empty.
        List source = customLayout != null && !customLayout.isEmpty() ? customLayout : itemButtons;
        List<Object> result = new ArrayList<>();
        if (source != null) {
            for (Object item : source) {
                if (isAvailable((ActionButton) item, sessionCommands, available)) {
                    result.add(item);
                }
            }
        }
        return new ArrayReadOnlyList(result.toArray());
    }

    /**
     * The media button preferences: the resolved layout, then any available item buttons it does
     * not already hold. Controllers older than interface version 7 only know the layout.
     */
    public static ArrayReadOnlyList resolvePreferences(ArrayReadOnlyList resolvedLayout, ReadOnlyList itemButtons,
            Bundle extras, CommandSet sessionCommands, CommandSet available, int interfaceVersion) {
        // Starts from a copy, so resolvedLayout itself is never changed.
        List<Object> result = new ArrayList<>(resolvedLayout);
        if (interfaceVersion >= 7 && itemButtons != null) {
            for (Object item : itemButtons) {
                // contains uses equals, so a button already in the layout is not added twice:
                // layout [A] with items [A, B] gives [A, B] at version 7 and [A] at version 6.
                if (!result.contains(item) && isAvailable((ActionButton) item, sessionCommands, available)) {
                    result.add(item);
                }
            }
        }
        return new ArrayReadOnlyList(result.toArray());
    }

    /** Runs the task now on the controller's thread, or posts it there from any other thread. */
    public void postOrRun(Runnable task) {
        // A thread without a Looper gets null from myLooper, which never matches, so such callers
        // always post.
        if (Looper.myLooper() == controller.handler.getLooper()) {
            task.run();
        } else {
            controller.handler.post(task);
        }
    }

    /** Disconnects for good: forgets the session and releases the controller. */
    public void release() {
        // Repeat calls return here, so the binder is unlinked and the controller released only
        // once.
        if (released) {
            return;
        }
        released = true;
        if (sessionBinder != null) {
            try {
                sessionBinder.asBinder().unlinkToDeath(deathRecipient, 0);
            } catch (RuntimeException ignored) {
                // The binder was not linked or is already gone.
            }
        }
        sessionBinder = null;
        pendingUpdates.clear();
        // Runs after this object has dropped its binder and its pending updates.
        controller.release();
    }
}
