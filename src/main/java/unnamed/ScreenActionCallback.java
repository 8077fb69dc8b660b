/*
 * Two-argument callback whose constructor picks one of two behaviours and stores the captured
 * values in one shared set of Object fields. invoke reads every field back and casts each to the
 * type its variant expects. It then either processes an import result, by updating the loading,
 * error and pending-file states before reloading the shelf, or renders the settings screen with a
 * composer. Which field a value lands in is fixed by position rather than by the field's name, so
 * each constructor and its branch of invoke must agree slot by slot.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Callback with two shapes chosen by variant. 0 handles a password import result, 1 renders the
 * settings screen (the restart block of ReaderUiHelpers.ShowSettingsScreen). Variant 0's reload
 * (named reloadContent in the first commit) is ReaderUtils.refreshBooks: the same parameter list, the
 * shelf read again from the book database (OnSelectListener15 is this variant as DeleteBookAction
 * builds it, reading the states in DateFormats.reloadShelf's order).
 */
public final class ScreenActionCallback implements Function2 {
    /**
     * Set only by the constructors, 0 for the import-result constructor and 1 for the settings
     * one. invoke treats every non-zero value as the settings branch.
     */
    public final int variant;
    /**
     * Holds the Context in variant 0 and the Theme in variant 1. The remaining slots likewise
     * carry variant-specific values, which invoke reads back in the same positions.
     */
    public final Object context;
    public final Object loadingState;
    public final Object errorMessageState;
    public final Object errorTextState;
    public final Object passwordListState;
    public final Object selectedItemState;
    /**
     * Carries the BookDatabase in variant 0 and action14 in variant 1.
     */
    public final Object routeState;
    /**
     * Carries the CoroutineScope2 in variant 0 and action15 in variant 1.
     */
    public final Object clientConfig;
    public final Object inputState;
    public final Object verifyCodeState;
    public final Object retryCountState;
    public final Object noticeState;
    public final Object phoneState;
    /**
     * Carries the SettingsStore in variant 0 and the final ValueCallback3 in variant 1.
     */
    public final Object sessionData;
    public final Object timerState;
    public final Object sendState;
    public final Object resultState;
    public final Object progressState;
    public final Object dialogState;
    public final Object toastState;
    public final Object navState;

    /**
     * Always selects variant 1. action14, action15 and callback go into the slots that variant 0
     * uses for the database, scope and settings store, so invoke's single set of reads serves both
     * constructors.
     */
    public ScreenActionCallback(Theme theme, ThemeMode themeMode, ValueCallback3 styleCallback, Action action1, Action action2, Action action3, Action action4, Action action5, Action action6, String searchQuery, Action action7, PrefetchState prefetchState, Action action8, Action action9, Action action10, Action action11, Action action12, Action action13, Action action14, Action action15, ValueCallback3 callback, int kind) {
        variant = 1;
        this.context = theme;
        this.loadingState = themeMode;
        this.errorMessageState = styleCallback;
        this.errorTextState = action1;
        this.passwordListState = action2;
        this.selectedItemState = action3;
        this.inputState = action4;
        this.verifyCodeState = action5;
        this.retryCountState = action6;
        this.noticeState = searchQuery;
        this.phoneState = action7;
        this.timerState = prefetchState;
        this.sendState = action8;
        this.resultState = action9;
        this.progressState = action10;
        this.dialogState = action11;
        this.toastState = action12;
        this.navState = action13;
        this.routeState = action14;
        this.clientConfig = action15;
        this.sessionData = callback;
    }

    public ScreenActionCallback(final Context context, final MutableState<Boolean> isLoading, MutableState<String> errorMessage, MutableState<String> PWErrorMsg, MutableState<List<FileListing>> pendingPasswordFiles,
                                MutableState<FileListing> currentPasswordFile, BookDatabase database, CoroutineScope2 scope, MutableState passwordInput, MutableState PWInput,
                                MutableState currentLabel, MutableState currentCrossColumnId, MutableState currentCoverUrl, SettingsStore settingsRepository,
                                MutableState currentCoverRef, MutableState currentImageUrl, MutableState currentImageId, MutableState currentContentHtml,
                                MutableState currentErrorField, MutableState currentErrorPos, MutableState floatingHeader) {
        // Every slot is filled here, so the variant-0 casts in invoke find exactly the types
        // written below.
        this.variant = 0;
        this.context = context;
        this.loadingState = isLoading;
        this.errorMessageState = errorMessage;
        this.errorTextState = PWErrorMsg;
        this.passwordListState = pendingPasswordFiles;
        this.selectedItemState = currentPasswordFile;
        this.routeState = database;
        this.clientConfig = scope;
        this.inputState = passwordInput;
        this.verifyCodeState = PWInput;
        this.retryCountState = currentLabel;
        this.noticeState = currentCrossColumnId;
        this.phoneState = currentCoverUrl;
        this.sessionData = settingsRepository;
        this.timerState = currentCoverRef;
        this.sendState = currentImageUrl;
        this.resultState = currentImageId;
        this.progressState = currentContentHtml;
        this.dialogState = currentErrorField;
        this.toastState = currentErrorPos;
        this.navState = floatingHeader;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Loads all slots into locals under settings-screen names. Each branch then casts them
        // back to the types its constructor stored, and a mismatch would throw ClassCastException.
        Object theme = this.context;
        Object themeMode = this.loadingState;
        Object colorsTemplate = this.errorMessageState;
        Object spacingTemplate = this.errorTextState;
        Object typographyTemplate = this.passwordListState;
        Object shapeTemplate = this.selectedItemState;
        Object density = this.inputState;
        Object showSettings = this.verifyCodeState;
        Object installSearchResultTimerState = this.retryCountState;
        Object searchQueueState = this.noticeState;
        Object searchBlacklistState = this.phoneState;
        Object searchPrefetchingState = this.timerState;
        Object s0State = this.sendState;
        Object installSearchResultTimerState2 = this.resultState;
        Object searchTriggerState = this.progressState;
        Object searchHintState = this.dialogState;
        Object searchTriggerCountState = this.toastState;
        Object colorStatesState = this.navState;
        Object themeState = this.routeState;
        Object enabledState = this.clientConfig;
        Object callback = this.sessionData;

        switch (this.variant) {
            case 0: {
                Context context = (Context)theme;
                MutableState<Boolean> isLoading = (MutableState<Boolean>)themeMode;
                MutableState<String> errorMessage = (MutableState<String>)colorsTemplate;
                MutableState<String> pwErrorMsg = (MutableState<String>)spacingTemplate;
                MutableState<List<FileListing>> pendingPasswordFiles = (MutableState<List<FileListing>>)typographyTemplate;
                MutableState<FileListing> currentPasswordFile = (MutableState<FileListing>)shapeTemplate;
                BookDatabase database = (BookDatabase)themeState;
                CoroutineScope2 scope = (CoroutineScope2)enabledState;
                MutableState passwordInput = (MutableState)density;
                MutableState pwInput = (MutableState)showSettings;
                MutableState currentLabel = (MutableState)installSearchResultTimerState;
                MutableState currentCrossColumnId = (MutableState)searchQueueState;
                MutableState currentCoverUrl = (MutableState)searchBlacklistState;
                SettingsStore settingsRepository = (SettingsStore)callback;
                MutableState currentCoverRef = (MutableState)searchPrefetchingState;
                MutableState currentImageUrl = (MutableState)s0State;
                MutableState currentImageId = (MutableState)installSearchResultTimerState2;
                MutableState currentContentHtml = (MutableState)searchTriggerState;
                MutableState currentErrorField = (MutableState)searchHintState;
                MutableState currentErrorPos = (MutableState)searchTriggerCountState;
                MutableState floatingHeader = (MutableState)colorStatesState;
                // In variant 0 the first argument must be a String and the second an ImportResult;
                // the casts throw for other types.
                String crossColumnId = (String)first;
                ImportResult installSearchState = (ImportResult)second;
                Boolean idle = Boolean.FALSE;
                // Loading ends before the outcome is checked, so both the password-problem path
                // and the success path leave the loading flag false.
                isLoading.setValue(idle);
                // On a password problem the pending list and the current file stay as they are, so
                // the same file remains current. Only the general error is cleared and the
                // password error set.
                if (installSearchState.hasPasswordIssues()) {
                    errorMessage.setValue("");
                    // The message passes through StringResources.localize before it is stored in
                    // the state.
                    pwErrorMsg.setValue(StringResources.localize("\u5bc6\u7801\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165"));
                } else {
                    // Advances the queue: the head of the pending list becomes current before the
                    // list is replaced. Example: pending [B, C] makes B current and leaves [C].
                    FileListing next = (FileListing) CollectionUtils.firstOrNull((List) pendingPasswordFiles.getValue());
                    currentPasswordFile.setValue(next);

                    // The list is read again here, after the head was taken. Swapping these two
                    // steps would drop one file without it ever becoming current.
                    pendingPasswordFiles.setValue(CollectionUtils.drop(1, (List) pendingPasswordFiles.getValue()));

                    String empty = "";
                    // Both error texts are cleared on success, so a password error left from an
                    // earlier attempt disappears once an import goes through.
                    errorMessage.setValue(empty);
                    pwErrorMsg.setValue(empty);

                    boolean isResetting = false;
                    // Reloads the shelf with every captured state, passing false as the final
                    // flag.
                    ReaderUtils.refreshBooks(
                            database,
                            context,
                            scope,
                            passwordInput,
                            pwInput,
                            currentLabel,
                            currentCrossColumnId,
                            currentCoverUrl,
                            settingsRepository,
                            currentCoverRef,
                            currentImageUrl,
                            currentImageId,
                            currentContentHtml,
                            currentErrorField,
                            currentErrorPos,
                            floatingHeader,
                            isResetting);
                    // Reports the result to the user, passing whether its imported collection is
                    // empty.
                    ReaderUtils.showImportResult(context, installSearchState, installSearchState.imported.isEmpty());
                }
                // Both outcomes return Unit; the caller learns of success or a password problem
                // only through the states set above.
                return Unit.INSTANCE;
            }
            default: {
                // Any non-zero variant lands here. The casts mirror the settings constructor's
                // parameters through the shared slots.
                Theme initial = (Theme) theme;
                ThemeMode mode = (ThemeMode) themeMode;
                ValueCallback3 style = (ValueCallback3) colorsTemplate;
                Action action1 = (Action) spacingTemplate;
                Action action2 = (Action) typographyTemplate;
                Action action3 = (Action) shapeTemplate;
                Action action4 = (Action) density;
                Action action5 = (Action) showSettings;
                Action action6 = (Action) installSearchResultTimerState;
                String searchQueue = (String) searchQueueState;
                Action action7 = (Action) searchBlacklistState;
                PrefetchState prefetchingState = (PrefetchState) searchPrefetchingState;
                Action action8 = (Action) s0State;
                Action action9 = (Action) installSearchResultTimerState2;
                Action action10 = (Action) searchTriggerState;
                Action action11 = (Action) searchHintState;
                Action action12 = (Action) searchTriggerCountState;
                Action action13 = (Action) colorStatesState;
                Action action14 = (Action) themeState;
                Action action15 = (Action) enabledState;
                ValueCallback3 callback1 = (ValueCallback3) callback;
                // In this branch the composer arrives as the first argument.
                Composer composer = (Composer) first;
                // Forwards the captured settings arguments in constructor order, followed by the
                // composer and the value of Bits.updateFlags(1).
                ReaderUiHelpers.ShowSettingsScreen(
                        initial,
                        mode,
                        style,
                        action1,
                        action2,
                        action3,
                        action4,
                        action5,
                        action6,
                        searchQueue,
                        action7,
                        prefetchingState,
                        action8,
                        action9,
                        action10,
                        action11,
                        action12,
                        action13,
                        action14,
                        action15,
                        callback1,
                        composer,
                        Bits.updateFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
