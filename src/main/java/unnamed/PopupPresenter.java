package unnamed;

/**
 * Started is called first, with the deferred action; later updates omit it, and ended closes the
 * session.
 */
public interface PopupPresenter {
    PopupState getState();

    default void onSessionEnded() {
        hide();
    }

    default void onSessionStarted(UpdateInfo updateInfo, Action firstAction, Action secondAction, Action thirdAction, Action fourthAction, DeferredAction3 deferredAction) {
        show(updateInfo, firstAction, secondAction, thirdAction, fourthAction, new PopupOptions(deferredAction));
    }

    default void onSessionUpdated(UpdateInfo updateInfo, Action firstAction, Action secondAction, Action thirdAction, Action fourthAction) {
        showInternal(updateInfo, firstAction, secondAction, thirdAction, fourthAction);
    }

    /** Shows the menu over the bounds with its item actions (a null action leaves its item out). */
    void show(UpdateInfo updateInfo, Action firstAction, Action secondAction, Action thirdAction, Action fourthAction, PopupOptions options);

    /** Shows or updates the menu without the session's options. */
    void showInternal(UpdateInfo updateInfo, Action firstAction, Action secondAction, Action thirdAction, Action fourthAction);

    void hide();
}
