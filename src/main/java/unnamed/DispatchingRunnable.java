/*
 * One Runnable for two media-session tasks, chosen by the kind that each constructor fixes. Kind 0
 * runs a session command and settles a FutureCompleter. Kind 1 finishes connecting a controller to
 * a session service. The owner, subject, peer, payload and flag fields serve both kinds, so their
 * runtime types depend on kind, and each branch casts them back.
 */
package unnamed;

import androidx.media3.session.MediaSessionService;

public final class DispatchingRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object subject;
    public final Object peer;
    public final boolean flag;
    public final Object payload;

    public DispatchingRunnable(final SessionCommandHandler owner, final MediaSessionHolder subject, final ResultSender peer, final boolean flag, final FutureCompleter payload) {
        this.kind = 0;
        this.owner = owner;
        this.subject = subject;
        this.peer = peer;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final SessionCommandHandler commandHandler = (SessionCommandHandler) this.owner;
                final MediaSessionHolder mediaSessionHolder = (MediaSessionHolder) this.subject;
                final ResultSender resultSender = (ResultSender) this.peer;
                final boolean b4 = this.flag;
                final FutureCompleter completer = (FutureCompleter) this.payload;
                try {
                    commandHandler.handle(mediaSessionHolder, resultSender, b4);
                    completer.set(null);
                }
                catch (final IllegalStateException ex2) {
                    completer.attemptedSetting = true;
                    final CompleterFuture future = completer.future;
                    if (future != null && future.delegate.setException(ex2)) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellationFuture = null;
                    }
                }
                return;
            }
            default: {
                final SessionServiceStub serviceStub = (SessionServiceStub) this.owner;
                final ControllerBinder controller = (ControllerBinder) this.subject;
                final SessionPeer sessionPeer = (SessionPeer) this.peer;
                final ControllerConnectRequest request = (ControllerConnectRequest) this.payload;
                final boolean b3 = this.flag;
                // The controller leaves the pending set before any outcome, so both the connected
                // path and the disconnected path find it removed.
                serviceStub.pendingControllers.remove(controller);
                try {
                    try {
                        final MediaSessionService mediaSessionService = serviceStub.serviceReference.get();
                        // A null service, or a null session from l, falls through to the
                        // disconnect notice below.
                        if (mediaSessionService != null) {
                            final int interfaceVersion = request.interfaceVersion;
                            final SessionControllerInfo controllerInfo = new SessionControllerInfo(sessionPeer, request.version, interfaceVersion, b3, new ControllerBinderCallback(controller, interfaceVersion), request.hints);
                            final MediaSessionHolder session = mediaSessionService.l(controllerInfo);
                            if (session != null) {
                                mediaSessionService.a(session);
                                MediaSessionImpl.of(session).connectFromService(controller, controllerInfo);
                                // The session now handles the controller, so no disconnect is sent.
                                return;
                            }
                        }
                    }
                    catch (final Exception ex) {
                        // Any Exception from the connect attempt is only logged, and then the
                        // controller is told it is disconnected.
                        Logs.warn("MSessionService", ex, "Failed to add a session to session service");
                    }
                }
                catch (final Throwable ex) {
                    // Anything that escapes the inner catch, such as an Error or a failure in the
                    // log call, still sends the disconnect notice before it is rethrown.
                    ControllerNotifier.notifyDisconnected(controller);
                    throw ex;
                }
                ControllerNotifier.notifyDisconnected(controller);
                return;
            }
        }
    }

    public DispatchingRunnable(final SessionServiceStub owner, final ControllerBinder subject, final SessionPeer peer, final ControllerConnectRequest payload, final boolean flag) {
        this.kind = 1;
        this.owner = owner;
        this.subject = subject;
        this.peer = peer;
        this.payload = payload;
        this.flag = flag;
    }
}
