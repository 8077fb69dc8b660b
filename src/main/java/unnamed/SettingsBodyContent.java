/*
 * A composable lambda: invoke draws at most one text inside a row, choosing it from the shared
 * states each time it runs. The branches are tested in a fixed priority: busy progress, then a
 * message, then the selection count. States are read through null-safe helpers, so an absent state
 * counts as off or empty instead of failing. The only write is the tap that clears a shown
 * message.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Set;

/**
 * The trailing content of the shelf top bar while its title is hidden (ShelfTopBarContent): one
 * row that reports the shelf's pending work from the states the bar shares with the screen. While
 * loading or saving it shows the progress (progressFlow, a value or a text) or the pending count;
 * otherwise the last error message (errorMessageFlow, in the error colour) or success message
 * (successFlow, in the accent), a tap clearing it; with neither, the number of selected items
 * while a selection is active. Inferred from the call shape and the names: the content has no
 * labels of its own, so it shows only these values; the other states are kept for the callers
 * that share this lambda and are read where the bar redraws.
 */
public final class SettingsBodyContent implements Function2 {
    final MutableState2 tagFlow, deleteFlow, renameFlow;
    final long timeoutMillis;
    final MutableState2 exports, logs, categoryState;
    final ReadingSessionTracker tracker;
    final BookDatabase database;
    final Context context;
    /**
     * Its size is the count the bar shows; null means no count is shown.
     */
    final Set selectedIds;
    final DialogHost listState;
    final MutableState2 selectionState, emptyFlow, modeState, settingState, selectedState, settingKeyState;
    final ExtrasHolder extrasHolder;
    final Map extrasMap;
    /**
     * Of this group, loadingFlow and savingFlow mark the busy case, errorMessageFlow and
     * successFlow hold the messages, and progressFlow holds the progress value.
     */
    final MutableState2 viewModeState, loadingFlow, savingFlow, errorMessageFlow, successFlow, shares, first, second,
            third, cancelFlow, sliderFlow, sortOrderFlow, ascendingFlow, dateFlow, sizeFlow, progressFlow, thumbFlow,
            errorFlow, syncFlow, backupFlow, finishFlow;

    public SettingsBodyContent(MutableState2 tagFlow, MutableState2 deleteFlow, MutableState2 renameFlow, long timeoutMillis,
            MutableState2 exports, MutableState2 logs, MutableState2 categoryState, ReadingSessionTracker tracker,
            BookDatabase database, Context context, Set selectedIds, DialogHost listState, MutableState2 selectionState,
            MutableState2 emptyFlow, MutableState2 modeState, MutableState2 settingState, MutableState2 selectedState,
            MutableState2 settingKeyState, ExtrasHolder extrasHolder, Map extrasMap, MutableState2 viewModeState,
            MutableState2 loadingFlow, MutableState2 savingFlow, MutableState2 errorMessageFlow, MutableState2 successFlow,
            MutableState2 shares, MutableState2 first, MutableState2 second, MutableState2 third, MutableState2 cancelFlow,
            MutableState2 sliderFlow, MutableState2 sortOrderFlow, MutableState2 ascendingFlow, MutableState2 dateFlow,
            MutableState2 sizeFlow, MutableState2 progressFlow, MutableState2 thumbFlow, MutableState2 errorFlow,
            MutableState2 syncFlow, MutableState2 backupFlow, MutableState2 finishFlow) {
        this.tagFlow = tagFlow;
        this.deleteFlow = deleteFlow;
        this.renameFlow = renameFlow;
        this.timeoutMillis = timeoutMillis;
        this.exports = exports;
        this.logs = logs;
        this.categoryState = categoryState;
        this.tracker = tracker;
        this.database = database;
        this.context = context;
        this.selectedIds = selectedIds;
        this.listState = listState;
        this.selectionState = selectionState;
        this.emptyFlow = emptyFlow;
        this.modeState = modeState;
        this.settingState = settingState;
        this.selectedState = selectedState;
        this.settingKeyState = settingKeyState;
        this.extrasHolder = extrasHolder;
        this.extrasMap = extrasMap;
        this.viewModeState = viewModeState;
        this.loadingFlow = loadingFlow;
        this.savingFlow = savingFlow;
        this.errorMessageFlow = errorMessageFlow;
        this.successFlow = successFlow;
        this.shares = shares;
        this.first = first;
        this.second = second;
        this.third = third;
        this.cancelFlow = cancelFlow;
        this.sliderFlow = sliderFlow;
        this.sortOrderFlow = sortOrderFlow;
        this.ascendingFlow = ascendingFlow;
        this.dateFlow = dateFlow;
        this.sizeFlow = sizeFlow;
        this.progressFlow = progressFlow;
        this.thumbFlow = thumbFlow;
        this.errorFlow = errorFlow;
        this.syncFlow = syncFlow;
        this.backupFlow = backupFlow;
        this.finishFlow = finishFlow;
    }

    private static Object valueOf(MutableState2 state) {
        // A null state reads as null, which every caller below treats as off or absent.
        return state == null ? null : state.getValue();
    }

    private static boolean isOn(MutableState2 state) {
        // Only Boolean.TRUE counts; null, FALSE or a non-Boolean value all count as off.
        return Boolean.TRUE.equals(valueOf(state));
    }

    private static String textOf(MutableState2 state) {
        Object value = valueOf(state);
        // Accepts only a non-empty CharSequence; an empty string, null or any other type gives
        // null, so a blank message is never drawn.
        return value instanceof CharSequence && ((CharSequence) value).length() > 0 ? value.toString() : null;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerBase composer = (ComposerBase) composerArg;
        int changed = (Integer) changedArg;
        // The composer decides from the low bits of changed whether to run; when it declines, the
        // group is skipped and its last output is kept.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AppColors colors = ScreenKit.colors(composer);
        ScreenKit.row(composer, ComposeRuntime.padding(ScreenKit.BASE, 8.0f, 0.0f, 12.0f, 0.0f), 8.0f);
        // Read up front, but the busy branch below still takes priority over any message that is
        // set.
        String error = textOf(errorMessageFlow);
        String success = textOf(successFlow);
        // Busy wins over messages: with savingFlow on and an error set, only the progress or the
        // count is shown.
        if (isOn(loadingFlow) || isOn(savingFlow)) {
            composer.startReplaceGroup(-1539259021);
            Object progress = valueOf(progressFlow);
            // Example: progressFlow 42 shows "42"; progressFlow null with three ids selected shows
            // "3"; with neither, the busy group stays empty.
            String shown = progress instanceof Number || progress instanceof CharSequence ? String.valueOf(progress)
                    : selectedIds != null && !selectedIds.isEmpty() ? String.valueOf(selectedIds.size()) : null;
            if (shown != null) {
                ScreenKit.text(composer, shown, null, colors.secondaryText, 13.0f, WeightValues.normal, 1);
            }
            composer.endReplaceGroup();
        } else if (error != null || success != null) {
            composer.startReplaceGroup(-1539259022);
            // The lambda captures the state being shown, so a tap clears only that message; with
            // both set, the error is shown and cleared first, leaving the success message for the
            // next draw.
            final MutableState2 shownState = error != null ? errorMessageFlow : successFlow;
            Function0 clear = () -> {
                shownState.setValue(null);
                return Unit.INSTANCE;
            };
            // Clickable with enabled true, so the message can always be tapped away; the error is
            // drawn in the error colour, success in the accent.
            ScreenKit.text(composer, error != null ? error : success, ScreenKit.clickable(ScreenKit.BASE, clear, true),
                    error != null ? colors.errorColor : colors.accent, 13.0f, WeightValues.medium, 1);
            composer.endReplaceGroup();
        } else if (isOn(selectionState) && selectedIds != null) {
            composer.startReplaceGroup(-1539259023);
            ScreenKit.text(composer, String.valueOf(selectedIds.size()), null, colors.primaryText, 15.0f,
                    WeightValues.medium, 1);
            composer.endReplaceGroup();
        } else {
            // Each branch has its own group key, and this empty group keeps that structure when
            // nothing is shown.
            composer.startReplaceGroup(-1539259024);
            composer.endReplaceGroup();
        }
        // Closes the row opened above, whichever branch ran.
        ScreenKit.end(composer);
        return Unit.INSTANCE;
    }
}
