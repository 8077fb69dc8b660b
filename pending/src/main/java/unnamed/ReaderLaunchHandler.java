/*
 * A one-argument callback that turns a string into a reader launch. Each call first asks
 * ColorUtils.buildLaunchState to derive a LaunchState from the captured loader, the page, chapter,
 * progress, position, offset, book, theme and font states, and the chapter and bookmark lists.
 * Only when that yields a state does it pass the state, its code and the incoming string to
 * ColorUtils.applyLaunchState, together with the preferences, scope, view model, context, database
 * and UI states. The page, chapter and offset states and the preferences go to both calls, so the
 * build step reads the same holders that the apply step receives.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Every field is final and set once in the constructor. The handler only reads them, and the
 * mutable data lives inside the MutableState holders and lists it was given.
 */
public final class ReaderLaunchHandler implements ValueCallback3 {
    public final ReaderLoader readerLoader;
    public final MutableState pageState;
    public final MutableState chapterState;
    public final MutableState progressState;
    public final MutableState positionState;
    public final MutableState offsetState;
    public final List chapters;
    public final MutableState bookState;
    public final List bookmarks;
    public final MutableState themeState;
    public final ReaderPreferences preferences;
    public final boolean isNightMode;
    public final MutableState fontState;
    public final CoroutineScope2 scope;
    public final HomeBookUiModel viewModel;
    public final Context context;
    public final BookDatabase database;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState titleState;
    public final MutableState contentState;
    public final MutableState menuVisible;
    public final MutableState dialogVisible;
    public final DialogState dialogState;
    public final MutableState pendingState;
    public final MutableState resultState;

    public ReaderLaunchHandler(ReaderLoader readerLoader, MutableState pageState, MutableState chapterState, MutableState progressState, MutableState positionState, MutableState offsetState, List chapters, MutableState bookState, List bookmarks, MutableState themeState, ReaderPreferences preferences, boolean isNightMode, MutableState fontState, CoroutineScope2 scope, HomeBookUiModel viewModel, Context context, BookDatabase database, MutableState loadingState, MutableState errorState, MutableState titleState, MutableState contentState, MutableState menuVisible, MutableState dialogVisible, DialogState dialogState, MutableState pendingState, MutableState resultState) {
        this.readerLoader = readerLoader;
        this.pageState = pageState;
        this.chapterState = chapterState;
        this.progressState = progressState;
        this.positionState = positionState;
        this.offsetState = offsetState;
        this.chapters = chapters;
        this.bookState = bookState;
        this.bookmarks = bookmarks;
        this.themeState = themeState;
        this.preferences = preferences;
        this.isNightMode = isNightMode;
        this.fontState = fontState;
        this.scope = scope;
        this.viewModel = viewModel;
        this.context = context;
        this.database = database;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.titleState = titleState;
        this.contentState = contentState;
        this.menuVisible = menuVisible;
        this.dialogVisible = dialogVisible;
        this.dialogState = dialogState;
        this.pendingState = pendingState;
        this.resultState = resultState;
    }

    /**
     * Expects a non-null String argument and returns Unit.INSTANCE whether or not a launch state
     * was applied.
     */
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Throws NullPointerException here when the argument is null, before any state is read.
        str.getClass();
        LaunchState state = ColorUtils.buildLaunchState(this.readerLoader, this.pageState, this.chapterState, this.progressState, this.positionState, this.offsetState, this.chapters, this.bookState, this.bookmarks, this.themeState, this.preferences, this.isNightMode, this.fontState);
        // A null result from the build step ends the call without invoking the apply step.
        if (state != null) {
            int code = state.code;
            // The state's code is read into a local and passed alongside the state itself, with an
            // empty string placed just before the incoming string.
            ColorUtils.applyLaunchState(this.preferences, this.scope, this.viewModel, this.context, this.database, this.loadingState, this.errorState, this.pageState, this.titleState, this.offsetState, this.contentState, this.chapterState, this.menuVisible, this.dialogVisible, this.dialogState, this.pendingState, this.resultState, state, "", str, code);
        }
        return Unit.INSTANCE;
    }
}
