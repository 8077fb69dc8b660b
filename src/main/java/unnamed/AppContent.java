/*
 * Implements a no-argument action that turns the reader one page back or one page forward. invoke
 * reads the current integer page from the pageIndex state and adds -1 or +1 depending on mode. It
 * then hands that target page to ColorUtils.applyPageChange, together with every captured state
 * holder, the preferences, the application context, the chapter list, the labels map and the
 * landscape flag. The object keeps no mutable data of its own; all shared state lives in the
 * MutableState holders it was built with, and both branches return Unit.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

public final class AppContent implements Action {
    public final List chapters;
    public final ReaderPreferences animationSpec;
    public final Context appContext;
    public final MutableState accountState;
    public final MutableState alignmentState;
    public final MutableState batteryState;
    public final MutableState bookmarksState;
    public final MutableState brightnessState;
    public final ItemMap cacheStore;
    public final PendingScrollQueue clock;
    public final MutableState filterState;
    public final MutableState fontFamilyState;
    public final MutableState fontSizeState;
    public final MutableState highlightsState;
    public final boolean isLandscape;
    public final MutableState languageState;
    public final MutableState lastOpenedState;
    public final MutableState lineSpacingState;
    public final Map labels;
    public final MutableState marginState;
    public final MutableState networkState;
    public final MutableState nightModeState;
    public final MutableState notesState;
    public final MutableState orientationState;
    /**
     * Current page as integer state. It is read through ColorUtils.readInt to compute the target
     * page and is also forwarded as an argument.
     */
    public final MutableState pageIndex;
    public final MutableState pagingState;
    public final MutableState progressState;
    public final MutableState readingModeState;
    public final CoroutineScope2 repository;
    public final MutableState scrollState;
    public final MutableState searchState;
    public final MutableState selectionState;
    public final MutableState settingsState;
    public final MutableState sortState;
    public final MutableState speedState;
    public final MutableState syncState;
    public final MutableState themeState;
    public final MutableState updateState;
    public final MutableState volumeState;
    public final MutableState wifiState;
    /**
     * Selects the direction: 0 steps back one page, and any other value steps forward one page.
     */
    public final int mode;

    /**
     * Both branches recompute the target from the live state value, so repeated calls keep
     * stepping from wherever the page now is.
     */
    @Override
    public final Object invoke() {
        Unit unit0 = Unit.instance;
        switch (this.mode) {
            case 0: {
                // Previous page: with the page state at 5 the target is 4. At page 0 the target is
                // -1, since no bound is checked here.
                MutableState pageIndex = this.pageIndex;
                // The argument order here differs from the constructor's, because fontSizeState
                // comes before pageIndex. Adding or reordering a state means editing the field,
                // the constructor and both call sites so they match applyPageChange's parameter
                // list.
                ColorUtils.applyPageChange(ColorUtils.readInt(pageIndex) - 1, this.repository, this.cacheStore, this.clock, this.fontSizeState, pageIndex, this.lineSpacingState, this.themeState, this.brightnessState, this.marginState, this.fontFamilyState, this.alignmentState, this.speedState, this.volumeState, this.progressState, this.bookmarksState, this.highlightsState, this.notesState, this.searchState, this.selectionState, this.scrollState, this.readingModeState, this.orientationState, this.nightModeState, this.pagingState, this.sortState, this.filterState, this.settingsState, this.wifiState, this.languageState, this.networkState, this.batteryState, this.accountState, this.syncState, this.updateState, this.lastOpenedState, this.animationSpec, this.appContext, this.chapters, this.labels, this.isLandscape);
                return unit0;
            }
            default: {
                // Any non-zero mode: with the page state at 5 the target is 6. No upper bound
                // against the chapter count is applied here.
                MutableState pageIndex = this.pageIndex;
                ColorUtils.applyPageChange(ColorUtils.readInt(pageIndex) + 1, this.repository, this.cacheStore, this.clock, this.fontSizeState, pageIndex, this.lineSpacingState, this.themeState, this.brightnessState, this.marginState, this.fontFamilyState, this.alignmentState, this.speedState, this.volumeState, this.progressState, this.bookmarksState, this.highlightsState, this.notesState, this.searchState, this.selectionState, this.scrollState, this.readingModeState, this.orientationState, this.nightModeState, this.pagingState, this.sortState, this.filterState, this.settingsState, this.wifiState, this.languageState, this.networkState, this.batteryState, this.accountState, this.syncState, this.updateState, this.lastOpenedState, this.animationSpec, this.appContext, this.chapters, this.labels, this.isLandscape);
                return unit0;
            }
        }
    }

    /**
     * Stores each argument as given without copying the chapter list or labels map, so later
     * changes the caller makes to those collections reach invoke.
     */
    public AppContent(int mode, CoroutineScope2 repository, ItemMap cacheStore, PendingScrollQueue clock, MutableState pageIndex, MutableState fontSizeState, MutableState lineSpacingState, MutableState themeState, MutableState brightnessState, MutableState marginState, MutableState fontFamilyState, MutableState alignmentState, MutableState speedState, MutableState volumeState, MutableState progressState, MutableState bookmarksState, MutableState highlightsState, MutableState notesState, MutableState searchState, MutableState selectionState, MutableState scrollState, MutableState readingModeState, MutableState orientationState, MutableState nightModeState, MutableState pagingState, MutableState sortState, MutableState filterState, MutableState settingsState, MutableState wifiState, MutableState languageState, MutableState networkState, MutableState batteryState, MutableState accountState, MutableState syncState, MutableState updateState, MutableState lastOpenedState, ReaderPreferences animationSpec, Context appContext, List chapters, Map labels, boolean isLandscape) {
        super();
        this.mode = mode;
        this.pageIndex = pageIndex;
        this.appContext = appContext;
        this.repository = repository;
        this.fontSizeState = fontSizeState;
        this.lineSpacingState = lineSpacingState;
        this.themeState = themeState;
        this.brightnessState = brightnessState;
        this.marginState = marginState;
        this.fontFamilyState = fontFamilyState;
        this.alignmentState = alignmentState;
        this.speedState = speedState;
        this.volumeState = volumeState;
        this.progressState = progressState;
        this.bookmarksState = bookmarksState;
        this.highlightsState = highlightsState;
        this.notesState = notesState;
        this.animationSpec = animationSpec;
        this.chapters = chapters;
        this.searchState = searchState;
        this.cacheStore = cacheStore;
        this.selectionState = selectionState;
        this.scrollState = scrollState;
        this.labels = labels;
        this.readingModeState = readingModeState;
        this.isLandscape = isLandscape;
        this.orientationState = orientationState;
        this.nightModeState = nightModeState;
        this.pagingState = pagingState;
        this.sortState = sortState;
        this.filterState = filterState;
        this.settingsState = settingsState;
        this.wifiState = wifiState;
        this.clock = clock;
        this.languageState = languageState;
        this.networkState = networkState;
        this.batteryState = batteryState;
        this.accountState = accountState;
        this.syncState = syncState;
        this.updateState = updateState;
        this.lastOpenedState = lastOpenedState;
    }
}
