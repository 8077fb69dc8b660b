package unnamed;

/**
 * Started is called first, with the deferred action; later updates omit it, and ended closes the
 * session.
 */
public interface PopupPresenter {
    PopupState getState();

    void onSessionEnded();

    void onSessionStarted(UpdateInfo updateInfo, Action firstAction, Action secondAction, Action thirdAction, Action fourthAction, DeferredAction3 deferredAction);

    void onSessionUpdated(UpdateInfo updateInfo, Action firstAction, Action secondAction, Action thirdAction, Action fourthAction);
}
