/*
 * Static checks used by auto page turning. canAdvance reports whether scroll mode has reached the
 * end of the list. advanceToNextChapter handles the end of the last chapter by switching auto play
 * off. Neither method keeps any state.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The steps of the reader's auto page turning in scroll mode (AutoPageTurner): whether the text
 * has come to its end so that the turner moves on, and what happens at the end of the last
 * chapter. Turning to the next chapter itself is ColorUtils.turnForward.
 */
public final class PageTurnHelpers {
    private PageTurnHelpers() {
    }

    /**
     * True when the reader scrolls (its config's flip mode is Scroll), the text view is attached
     * and the list can scroll no further forward: the end of the chapter is on screen.
     */
    public static boolean canAdvance(PendingScrollQueue queue, ItemMap list, MutableState configState) {
        Object config = configState.getValue();
        // A config that is missing or is not a ReaderConfig counts as not scrolling, so in any
        // other flip mode auto turning never advances through this check.
        if (!(config instanceof ReaderConfig) || ((ReaderConfig) config).flipMode != FlipMode.Scroll) {
            return false;
        }
        // A null queue.layout means the text view is not attached yet, and false is returned even
        // when the list is at its end.
        return queue.layout != null && list.atEnd();
    }

    /**
     * Reached at the end of the last chapter: there is no chapter to go on to, so auto play
     * stops (the turner's loop ends on its next pass and the caller shows the last-page toast).
     * The other states are the ones the turner hands to every turn; none of them changes here.
     */
    public static void advanceToNextChapter(MutableState autoPlayEnabled, MutableState isBusy, MutableState bookState,
            MutableState configState, ReaderPreferences preferences, List pageRanges, MutableState contentState, ItemMap list,
            MutableState bookmarkState, MutableState highlightState, Map pageLinks, MutableState chapterIndexState,
            MutableState chapterState, boolean twoPage, MutableState ttsState, MutableState nightModeState, MutableState fontState,
            MutableState marginState, MutableState fontSizeState, MutableState columnState, MutableState brightnessState) {
        // Only a TRUE value is switched off. A state that is already FALSE or null is not written
        // again, so repeated calls cause no extra state change.
        if (Boolean.TRUE.equals(autoPlayEnabled.getValue())) {
            autoPlayEnabled.setValue(Boolean.FALSE);
        }
    }
}
