/*
 * Composable content lambda for a book reader screen. On each invocation it reads the current book
 * source, progress, in-range selected index, query and settings label from its states, builds a
 * chapter cache for the book file, and hands all of them to ReaderUiUtils3.SearchResults. Three
 * objects go along with them: a toggle action, a playback-source callback and the item content
 * renderer. Each is kept in a composer remembered slot and rebuilt only on first composition or
 * when one of the states or references it captures changes. The state holders are shared by
 * reference with those objects, so writes made through them reach this function on its next
 * invocation.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Holds only the references captured at construction, and every field is final; the reader's
 * changing values live in the MutableState holders, not in this object.
 */
public final class PlayerSetupFunction implements ContentFunction2 {
    public final TxtBookParser bookParser;
    public final HomeBookUiModel book;
    /**
     * Not read by invoke except to forward it unchanged to SearchResults.
     */
    public final long initialPosition;
    /**
     * Used in three places: as a remember key through changedFlag, inside SourceUpdateCallback,
     * and as a SearchResults argument.
     */
    public final boolean isEnabled;
    public final MutableState toggleState;
    public final MutableState playbackState;
    public final Context context;
    public final MutableState trackListState;
    public final MutableState trackIndexState;
    public final MutableState trackPositionState;
    public final MutableState chapterListState;
    public final MutableState chapterIndexState;
    public final MutableState scrollOffsetState;
    /**
     * entriesById and entries are keyed through changedInstance, which compares by reference, so a
     * new but equal collection still rebuilds the content object.
     */
    public final Map entriesById;
    public final List entries;
    public final MutableState highlightState;
    public final MutableState noteState;
    public final ItemMap itemMap;
    public final MutableState bookmarkState;
    public final MutableState itemsState;
    public final MutableState selectedIndexState;
    public final MutableState queryState;
    public final MutableState searchResultsState;
    public final MutableState searchIndexState;
    public final MutableState progressState;
    public final MutableState themeState;
    public final MutableState fontState;
    public final MutableState lineSpacingState;
    public final MutableState marginState;
    public final MutableState brightnessState;
    public final MutableState orientationState;
    public final MutableState autoScrollState;
    public final MutableState autoScrollSpeedState;
    public final MutableState ttsState;
    /**
     * Keyed through changedFlag and captured by ReaderItemContent; it is not passed to
     * SearchResults.
     */
    public final boolean showControls;
    public final MutableState ttsRateState;
    public final MutableState ttsPitchState;
    public final MutableState ttsVoiceState;
    public final MutableState sleepTimerState;
    /**
     * readerPreferences, coroutineScope and pendingScrollQueue are compared by reference through
     * changedInstance rather than by equality.
     */
    public final ReaderPreferences readerPreferences;
    public final MutableState menuVisibleState;
    public final CoroutineScope2 coroutineScope;
    public final PendingScrollQueue pendingScrollQueue;
    public final MutableState selectionState;
    public final MutableState copyState;
    public final MutableState shareState;
    public final MutableState translateState;
    public final MutableState dictionaryState;
    public final MutableState errorState;
    public final MutableState loadingState;
    /**
     * Read once per invocation and passed to SearchResults; it is not a key of any remembered
     * object.
     */
    public final MutableState bookSourceState;
    /**
     * Only its label is read directly here; ReaderItemContent receives the holder itself.
     */
    public final MutableState readerSettingsState;

    /**
     * Stores each argument as given; nothing is validated or copied.
     */
    public PlayerSetupFunction(TxtBookParser bookParser, HomeBookUiModel book, long initialPosition, boolean isEnabled, MutableState toggleState, MutableState playbackState, Context context, MutableState trackListState, MutableState trackIndexState, MutableState trackPositionState, MutableState chapterListState, MutableState chapterIndexState, MutableState scrollOffsetState, Map entriesById, List entries, MutableState highlightState, MutableState noteState, ItemMap itemMap, MutableState bookmarkState, MutableState itemsState, MutableState selectedIndexState, MutableState queryState, MutableState searchResultsState, MutableState searchIndexState, MutableState progressState, MutableState themeState, MutableState fontState, MutableState lineSpacingState, MutableState marginState, MutableState brightnessState, MutableState orientationState, MutableState autoScrollState, MutableState autoScrollSpeedState, MutableState ttsState, boolean showControls, MutableState ttsRateState, MutableState ttsPitchState, MutableState ttsVoiceState, MutableState sleepTimerState, ReaderPreferences readerPreferences, MutableState menuVisibleState, CoroutineScope2 coroutineScope, PendingScrollQueue pendingScrollQueue, MutableState selectionState, MutableState copyState, MutableState shareState, MutableState translateState, MutableState dictionaryState, MutableState errorState, MutableState loadingState, MutableState bookSourceState, MutableState readerSettingsState) {
        this.bookParser = bookParser;
        this.book = book;
        this.initialPosition = initialPosition;
        this.isEnabled = isEnabled;
        this.toggleState = toggleState;
        this.playbackState = playbackState;
        this.context = context;
        this.trackListState = trackListState;
        this.trackIndexState = trackIndexState;
        this.trackPositionState = trackPositionState;
        this.chapterListState = chapterListState;
        this.chapterIndexState = chapterIndexState;
        this.scrollOffsetState = scrollOffsetState;
        this.entriesById = entriesById;
        this.entries = entries;
        this.highlightState = highlightState;
        this.noteState = noteState;
        this.itemMap = itemMap;
        this.bookmarkState = bookmarkState;
        this.itemsState = itemsState;
        this.selectedIndexState = selectedIndexState;
        this.queryState = queryState;
        this.searchResultsState = searchResultsState;
        this.searchIndexState = searchIndexState;
        this.progressState = progressState;
        this.themeState = themeState;
        this.fontState = fontState;
        this.lineSpacingState = lineSpacingState;
        this.marginState = marginState;
        this.brightnessState = brightnessState;
        this.orientationState = orientationState;
        this.autoScrollState = autoScrollState;
        this.autoScrollSpeedState = autoScrollSpeedState;
        this.ttsState = ttsState;
        this.showControls = showControls;
        this.ttsRateState = ttsRateState;
        this.ttsPitchState = ttsPitchState;
        this.ttsVoiceState = ttsVoiceState;
        this.sleepTimerState = sleepTimerState;
        this.readerPreferences = readerPreferences;
        this.menuVisibleState = menuVisibleState;
        this.coroutineScope = coroutineScope;
        this.pendingScrollQueue = pendingScrollQueue;
        this.selectionState = selectionState;
        this.copyState = copyState;
        this.shareState = shareState;
        this.translateState = translateState;
        this.dictionaryState = dictionaryState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.bookSourceState = bookSourceState;
        this.readerSettingsState = readerSettingsState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ContentScope contentScope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // getClass here only forces a NullPointerException for a null scope; the scope is not used
        // further.
        contentScope.getClass();
        BookSource bookSource = (BookSource) this.bookSourceState.getValue();
        // Built anew on every invocation rather than remembered, from the parser's cache directory
        // for this book's file path.
        File cacheDir = this.bookParser.cacheDirFor(this.book.filePath);
        TxtChapterCache txtChapterCache = new TxtChapterCache(cacheDir);
        // progressState must hold a Number; its int value is what SearchResults receives.
        int progress = ((Number) this.progressState.getValue()).intValue();
        int index = ColorUtils.readIntState(this.selectedIndexState);
        Integer checkedIndex = index;
        // Example: with three items, an index of 3 or -2 fails this check and becomes -1, while 2
        // passes through unchanged.
        if (index < 0 || index >= ((List) this.itemsState.getValue()).size()) {
            checkedIndex = null;
        }
        // -1 when the selected index lies outside the item list.
        int selectedIndex = checkedIndex != null ? checkedIndex.intValue() : -1;
        String query = (String) this.queryState.getValue();
        String settingsLabel = ((ReaderSettings) this.readerSettingsState.getValue()).label;
        // Remembered slots are read in call order, so these three remember blocks must keep their
        // order and must not be skipped conditionally.
        boolean toggleChanged = composer.changed(this.toggleState);
        Object action = composer.rememberedValue();
        ArrangementSpec empty = ComposerConstants.EMPTY;
        // EMPTY marks a slot never written, that is, first composition; either that or a changed
        // toggleState replaces the action.
        if (toggleChanged || action == empty) {
            action = new StateAction(this.toggleState, 18);
            composer.updateRememberedValue(action);
        }
        // Non-short-circuit | makes every changed call run on each pass, so each key is recorded
        // even when an earlier one already reported a change; changedInstance compares the context
        // by reference.
        boolean callbackChanged = composer.changed(this.playbackState) | composer.changedFlag(this.isEnabled) | composer.changedInstance(this.context) | composer.changed(this.trackListState) | composer.changed(this.trackIndexState) | composer.changed(this.trackPositionState);
        Object callback = composer.rememberedValue();
        if (callbackChanged || callback == empty) {
            callback = new SourceUpdateCallback(this.isEnabled, this.context, this.playbackState, this.trackListState, this.trackIndexState, this.trackPositionState);
            composer.updateRememberedValue(callback);
        }
        // Same all-keys-evaluated pattern; a change in any one of these rebuilds
        // ReaderItemContent, which captures them.
        boolean contentChanged = composer.changed(this.toggleState) | composer.changed(this.chapterListState) | composer.changed(this.playbackState)
                | composer.changed(this.chapterIndexState) | composer.changed(this.scrollOffsetState) | composer.changedInstance(this.entriesById)
                | composer.changedInstance(this.entries) | composer.changed(this.highlightState) | composer.changed(this.noteState)
                | composer.changed(this.itemMap) | composer.changed(this.bookmarkState) | composer.changed(this.itemsState)
                | composer.changed(this.selectedIndexState) | composer.changed(this.queryState) | composer.changedInstance(this.context)
                | composer.changed(this.searchResultsState) | composer.changed(this.searchIndexState) | composer.changed(this.progressState)
                | composer.changed(this.themeState) | composer.changed(this.fontState) | composer.changed(this.lineSpacingState)
                | composer.changed(this.marginState) | composer.changed(this.brightnessState) | composer.changed(this.orientationState)
                | composer.changed(this.autoScrollState) | composer.changed(this.autoScrollSpeedState) | composer.changed(this.ttsState)
                | composer.changedFlag(this.showControls) | composer.changed(this.ttsRateState) | composer.changed(this.ttsPitchState)
                | composer.changed(this.ttsVoiceState) | composer.changed(this.sleepTimerState) | composer.changedInstance(this.readerPreferences)
                | composer.changed(this.menuVisibleState) | composer.changedInstance(this.coroutineScope) | composer.changedInstance(this.pendingScrollQueue)
                | composer.changed(this.selectionState) | composer.changed(this.copyState) | composer.changed(this.shareState)
                | composer.changed(this.translateState) | composer.changed(this.dictionaryState) | composer.changed(this.errorState)
                | composer.changed(this.loadingState);
        Object content = composer.rememberedValue();
        if (contentChanged || content == empty) {
            // Arguments follow ReaderItemContent's constructor order, which differs from this
            // class's field order; swapping two MutableState arguments would still compile but
            // wire the wrong state.
            content = new ReaderItemContent(this.toggleState, this.playbackState, this.chapterIndexState, this.itemMap, this.highlightState, this.noteState,
                    this.entries, this.entriesById, this.scrollOffsetState, this.bookmarkState, this.chapterListState, this.itemsState,
                    this.selectedIndexState, this.queryState, this.context, this.coroutineScope, this.searchResultsState, this.progressState,
                    this.searchIndexState, this.themeState, this.fontState, this.lineSpacingState, this.marginState, this.brightnessState,
                    this.orientationState, this.autoScrollState, this.autoScrollSpeedState, this.readerPreferences, this.ttsState,
                    this.showControls, this.readerSettingsState, this.ttsRateState, this.ttsPitchState, this.ttsVoiceState,
                    this.sleepTimerState, this.menuVisibleState, this.pendingScrollQueue, this.selectionState, this.copyState,
                    this.shareState, this.translateState, this.dictionaryState, this.errorState, this.loadingState);
            composer.updateRememberedValue(content);
        }
        // The remembered values come back as Object and are cast to the types SearchResults takes;
        // the null and the trailing int are passed unchanged.
        ReaderUiUtils3.SearchResults(bookSource, txtChapterCache, progress, selectedIndex, query, settingsLabel, this.initialPosition, this.isEnabled, (Action) action, (ValueCallback3) callback, (Function4) content, null, composer, 72);
        return Unit.INSTANCE;
    }
}
