/*
 * Runs one session action against the SessionHolder's controller when a result arrives, chosen by
 * a kind fixed at construction. Kinds 0 and 1 stop playback when command 1 is available, and kind
 * 1 may close the session instead. Kind 2 connects the received controller, kind 3 reports a
 * missing session or item, and kind 7 disconnects. The other kinds each forward one call to the
 * session.
 */
package unnamed;

import android.os.Bundle;

public final class ActionRunner4 implements ResultListener {
    public final int kind;
    public final SessionHolder owner;

    /**
     * Fixes kind 3; the PendingCommand argument is not stored.
     */
    public ActionRunner4(SessionHolder sessionHolder, PendingCommand pendingCommand) {
        this.kind = 3;
        this.owner = sessionHolder;
    }

    @Override // unnamed.ResultListener
    public final void onResult(ControllerInfo controllerInfo) {
        int kind = this.kind;
        SessionHolder sessionHolder = this.owner;
        switch (kind) {
            case 0:
                PlaybackSession playbackSession = sessionHolder.controller.session;
                String tag = Checks.TAG;
                // Stops only when the session exists and reports command 1 as available; otherwise
                // nothing happens.
                if (playbackSession != null && playbackSession.isCommandAvailable(1)) {
                    playbackSession.stop();
                }
                return;
            case 1:
                SessionController sessionController = sessionHolder.controller;
                PlaybackSession playbackSession2 = sessionController.session;
                // When the session matches the controller's pending value, it is closed outright
                // instead of stopped.
                if (SessionController.matches(playbackSession2, sessionController.pending)) {
                    SessionController.closeSession(playbackSession2);
                } else if (playbackSession2 != null && playbackSession2.isCommandAvailable(1)) {
                    playbackSession2.stop();
                }
                return;
            case 2:
                sessionHolder.controller.connectController(controllerInfo);
                return;
            case 3:
                SessionController sessionController1 = sessionHolder.controller;
                // Like kind 0, kind 3 checks the session for null before asking for the
                // current item.
                if(sessionController1.session==null||sessionController1.session.getCurrentItem()==null){
                    Dispatcher dispatcher = sessionController1.dispatcher;
                    // The onSessionMissing handler runs first. After that, getClass throws
                    // NullPointerException on a null dispatcher before error -6 is dispatched
                    // through BaseClock.
                    sessionController1.onSessionMissing(controllerInfo);
                    dispatcher.getClass();
                    BaseClock.dispatch(new PlayerErrorInfo(-6));
                }
                return;
            case 4:
                // Kinds 4 through 11 and the default read session without a null check, so they
                // require a live session.
                sessionHolder.controller.session.play();
                return;
            case 5:
                sessionHolder.controller.session.pause();
                return;
            case 6:
                sessionHolder.controller.session.prepare();
                return;
            case 7:
                sessionHolder.controller.disconnect(controllerInfo, true);
                return;
            case 8:
                sessionHolder.controller.session.skipNext();
                return;
            case 9:
                sessionHolder.controller.session.seekForward();
                return;
            case 10:
                sessionHolder.controller.session.seekBack();
                return;
            case 11:
                sessionHolder.controller.session.skipPrevious();
                return;
            // Kind 12 and any value outside 0 to 11 land here and release the session.
            default:
                sessionHolder.controller.session.release();
                return;
        }
    }

    /**
     * Accepts any int, and values outside 0 to 11 select release.
     */
    public ActionRunner4(SessionHolder sessionHolder, int kind) {
        this.kind = kind;
        this.owner = sessionHolder;
    }

    /**
     * Fixes kind 2; the command and bundle are not stored, so onResult connects whatever
     * ControllerInfo it receives.
     */
    public ActionRunner4(SessionHolder sessionHolder, SessionCommand sessionCommand, Bundle bundle) {
        this.kind = 2;
        this.owner = sessionHolder;
    }
}
