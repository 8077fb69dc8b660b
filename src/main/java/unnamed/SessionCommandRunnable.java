/*
 * Defers one of two jobs, picked by the constructor used. Variant 0 handles an incoming command on
 * a legacy media session stub. It does nothing when sessionImpl.k() returns true, and logs and
 * drops the command while the framework session is inactive. Otherwise it resolves caller info and
 * passes it to C for a custom command or to B for a numeric code; the task runs only if that check
 * returns true. Variant 1 unpacks a Pair and forwards a load event, with the code, to the event
 * listener.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Pair;

public final class SessionCommandRunnable implements Runnable {
    public final int variant;
    /**
     * Fields are typed Object because the two variants store differently typed values in them; run
     * casts them back per variant.
     */
    public final Object owner;
    public final Object command;
    public final int code;
    public final Object controller;
    public final Object task;

    public SessionCommandRunnable(MediaSessionLegacyStub owner, SessionCommand command, int code, SessionPeer controller, LegacySessionTask task) {
        variant = 0;
        this.owner = owner;
        this.command = command;
        this.code = code;
        this.controller = controller;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                {
                    MediaSessionLegacyStub stub = (MediaSessionLegacyStub) owner;
                    SessionCommand sessionCommand = (SessionCommand) command;
                    SessionPeer remoteController = (SessionPeer) controller;
                    LegacySessionTask sessionTask = (LegacySessionTask) task;
                    // Nothing runs, not even logging, when k() returns true.
                    if (!stub.sessionImpl.k()) {
                        boolean active = ((MediaSessionImplApi21) stub.sessionCompat.impl).sessionFwk.isActive();
                        int commandCode = code;
                        if (!active) {
                            // The log names the custom action when a command is given, and the
                            // numeric code otherwise.
                            SessionLog.warn("MediaSessionLegacyStub",
                                    new StringBuilder("Ignore incoming session command before initialization. command=")
                                    .append(sessionCommand == null ? (Object) Integer.valueOf(commandCode) : (Object) sessionCommand.customAction)
                                    .append(", pid=").append(remoteController.delegate.index).toString());
                        } else {
                            CallerInfo controllerInfo = stub.M(remoteController);
                            ControllerPermissionChecker session = stub.connectedControllersManager;
                            // A custom command takes precedence; the numeric code is checked only
                            // when sessionCommand is null.
                            if (sessionCommand != null ? session.C(controllerInfo, sessionCommand)
                                    : session.B(controllerInfo, commandCode)) {
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    // A RemoteException from the task is logged with the caller
                                    // info and not rethrown.
                                    sessionTask.a(controllerInfo);
                                } catch (RemoteException e) {
                                    SessionLog.error("MediaSessionLegacyStub", e, "Exception in " + controllerInfo);
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    ForwardingEventListener handler = (ForwardingEventListener) owner;
                    Pair pair = (Pair) command;
                    LoadEventInfo target = (LoadEventInfo) controller;
                    MediaLoadData callback = (MediaLoadData) task;
                    // pair.first is an Integer and pair.second a MediaPeriodId; both are unpacked and
                    // passed on with the code.
                    handler.sources.eventListener.T((Integer) pair.first, (MediaPeriodId) pair.second, target, callback, code);
                    return;
                }
        }
    }

    /**
     * Builds variant 1. code comes last here but fills the same field as in variant 0.
     */
    public SessionCommandRunnable(ForwardingEventListener owner, Pair command, LoadEventInfo controller, MediaLoadData task, int code) {
        variant = 1;
        this.owner = owner;
        this.command = command;
        this.controller = controller;
        this.task = task;
        this.code = code;
    }
}
