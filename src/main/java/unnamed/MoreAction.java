/*
 * A click handler that holds the reader state it was built with. invoke runs in a fixed order: it
 * hands the current chapter value to onDismiss if one is set, sets settingsState to true, then
 * returns Unit. The other fields are stored at construction and not read by invoke.
 */
package unnamed;

/**
 * The "more" button of the reader's bottom bar: the reader menu closes (onDismiss gets the
 * current chapter state's value) and settingsState is set to true (the reader's more flag, which
 * nothing reads: the routine that the preferences, config state, ThemeOrigin and callback held
 * here are for is in no file). It keeps the reload flag, preferences, bar visibility, colour state
 * and orientation it was built with, so it is rebuilt when one of them changes.
 */
public final class MoreAction implements Callback0, Action {
    public final MutableState2 reloadState;
    public final ReaderPreferences layoutConfig;
    public final boolean showTopBar;
    public final MutableState2 colorValue;
    public final MutableState2 settingsState;
    public final boolean showBottomBar;
    public final ThemeOrigin origin;
    public final Callback1 onDismiss;
    public final MutableState2 chapterState;

    public MoreAction(MutableState2 reloadState, ReaderPreferences layoutConfig, boolean showTopBar,
            MutableState2 colorValue, MutableState2 settingsState, boolean showBottomBar, ThemeOrigin origin,
            Callback1 onDismiss, MutableState2 chapterState) {
        this.reloadState = reloadState;
        this.layoutConfig = layoutConfig;
        this.showTopBar = showTopBar;
        this.colorValue = colorValue;
        this.settingsState = settingsState;
        this.showBottomBar = showBottomBar;
        this.origin = origin;
        this.onDismiss = onDismiss;
        this.chapterState = chapterState;
    }

    @Override
    public Object invoke() {
        // With a null onDismiss the chapter state is not read at all, and only the flag is set.
        if (onDismiss != null) {
            onDismiss.invoke(chapterState.getValue());
        }
        // Runs after onDismiss, so the dismiss callback sees the menu before the flag turns true.
        settingsState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
