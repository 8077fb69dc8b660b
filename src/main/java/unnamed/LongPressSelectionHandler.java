/*
 * Turns long-pressed text into a selection draft anchored in the current chapter, then opens the
 * selection menu. It acts only when the current reader settings enable long press and the content
 * state holds a ChapterSelection. The handler cleans and trims the pressed text and cuts an anchor
 * from its middle. It finds that anchor's offsets in the chapter text and captures up to 30
 * characters of context on each side. It then stores the draft, clears four flags and passes its
 * shared states to ColorUtils.openSelectionMenu.
 */
package unnamed;

import android.util.Log;

import java.util.List;
import java.util.Map;

/**
 * The super call declares an arity of one, and that single argument is the pressed text that
 * invoke receives. All the other inputs are captured here once and are read or written on each
 * call.
 */
public final class LongPressSelectionHandler extends FunctionReferenceBase implements ValueCallback3 {
    public final HapticFeedback hapticFeedback;
    public final ReaderPreferences readerPreferences;
    public final MutableState menuResultState;
    public final MutableState pressState;
    public final MutableState scrollState;
    public final Map contentMap;
    public final List contentList;
    public final MutableState showSearch;
    public final MutableState showTranslate;
    public final MutableState showBookmarks;
    public final MutableState dragState;
    public final MutableState cursorState;
    public final MutableState pendingState;
    public final MutableState preferences;
    public final MutableState lines;
    public final boolean replacements;
    public final MutableState pageState;
    public final MutableState draftState;
    public final MutableState contentState;
    public final ItemMap listState;
    public final MutableState themeState;
    public final MutableState selectionState;
    public final MutableState searchState;
    public final MutableState uiState;
    public final MutableState marginState;
    public final MutableState spacingState;
    public final MutableState showSelectionMenu;

    /**
     * Parameters are not in field order, so the assignments below are the real mapping: for
     * example, the second argument becomes preferences and the third becomes readerPreferences.
     */
    public LongPressSelectionHandler(HapticFeedback hapticFeedback, MutableState mutableState, ReaderPreferences readerPreferences, MutableState mutableState2, boolean z, MutableState mutableState3, ItemMap itemMap, MutableState mutableState4, MutableState mutableState5, List list, Map map, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, MutableState mutableState20, MutableState mutableState21) {
        super(1, ColorLong.class, "showLongPressMenu", "TxtReaderScreen$showLongPressMenu(Landroidx/compose/ui/hapticfeedback/HapticFeedback;Landroidx/compose/runtime/MutableState;Lcom/dalbevex/readerzen/ui/app/preferences/ReaderPreferences;Landroidx/compose/runtime/MutableState;ZLandroidx/compose/runtime/MutableState;Landroidx/compose/foundation/lazy/LazyListState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/util/List;Ljava/util/Map;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.hapticFeedback = hapticFeedback;
        this.preferences = mutableState;
        this.readerPreferences = readerPreferences;
        this.contentState = mutableState2;
        this.replacements = z;
        this.menuResultState = mutableState3;
        this.listState = itemMap;
        this.pressState = mutableState4;
        this.selectionState = mutableState5;
        this.contentList = list;
        this.contentMap = map;
        this.showTranslate = mutableState6;
        this.showSearch = mutableState7;
        this.draftState = mutableState8;
        this.marginState = mutableState9;
        this.spacingState = mutableState10;
        this.uiState = mutableState11;
        this.themeState = mutableState12;
        this.pageState = mutableState13;
        this.cursorState = mutableState14;
        this.dragState = mutableState15;
        this.pendingState = mutableState16;
        this.lines = mutableState17;
        this.searchState = mutableState18;
        this.scrollState = mutableState19;
        this.showBookmarks = mutableState20;
        this.showSelectionMenu = mutableState21;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails this cast with ClassCastException, and the getClass call
        // then throws NullPointerException for null before any state is read.
        String str = (String) obj;
        str.getClass();
        String str2 = str;
        MutableState preferences = this.preferences;
        ReaderSettings value = (ReaderSettings) preferences.getValue();
        // With long press disabled, nothing is read or written and the method just returns Unit.
        if (value.longPressEnabled) {
            MutableState contentState = this.contentState;
            Object content = contentState.getValue();
            // Any content that is not a ChapterSelection leaves selectionDraft null, so no
            // feedback is given and no menu opens.
            ChapterSelection chapterSelection = content instanceof ChapterSelection ? (ChapterSelection) content : null;
            ReaderPreferences readerPreferences = this.readerPreferences;
            boolean z = this.replacements;
            MutableState mutableState2 = this.menuResultState;
            ItemMap itemMap = this.listState;
            MutableState mutableState3 = this.pressState;
            MutableState mutableState4 = this.selectionState;
            List list = this.contentList;
            Map map = this.contentMap;
            MutableState mutableState5 = this.showTranslate;
            MutableState mutableState6 = this.showSearch;
            SelectionDraft selectionDraft = null;
            if (chapterSelection != null) {
                TxtChapterContent chapter = chapterSelection.chapter;
                // All offsets below (range, before, after and the draft's start) index into this
                // one string, so it must be the same text the anchor is searched in.
                String chapterText = ColorUtils.chapterText(z, preferences, chapter);
                String obj2 = StringUtils.trim(ColorUtils.cleanSelection(str2, ColorUtils.analyzeText(chapterText))).toString();
                if (StringUtils.isBlank(obj2)) {
                    // The fallback is used only when cleaning leaves nothing; if it also yields
                    // blank text, no draft is built.
                    obj2 = ColorUtils.fallbackSelectionText(contentState, mutableState2, itemMap, mutableState3, mutableState4, list, map, mutableState5, preferences, mutableState6, z);
                }
                String str4 = obj2;
                if (!StringUtils.isBlank(str4)) {
                    // Take an 18-character anchor around the middle of the selection
                    int length = (str4.length() / 2) - 8;
                    // Example: a 40-character selection gives 40/2-8 = 12 and end 30, so
                    // characters 12 to 29 are taken. A 10-character one gives -3, which becomes 0
                    // here.
                    if (length < 0) {
                        length = 0;
                    }
                    int end = length + 18;
                    int length2 = str4.length();
                    // The end is clamped to the string length, so in the 10-character case this
                    // takes substring(0, 10), the whole selection.
                    String obj3 = StringUtils.trim(str4.substring(length, end > length2 ? length2 : end)).toString();
                    // A window made only of whitespace trims to blank, so the first 18 characters
                    // of the cleaned selection are used instead.
                    if (StringUtils.isBlank(obj3)) {
                        obj3 = StringUtils.take(18, str4);
                    }
                    if (!StringUtils.isBlank(obj3)) {
                        // The range is treated as inclusive (last + 1 is the exclusive end). With
                        // no match, the anchor text itself is used and both offsets stay 0.
                        IntRange range = ColorUtils.findRange(chapterText, obj3);
                        String resolved = range != null ? chapterText.substring(range.first, range.last + 1) : obj3;
                        int b = range != null ? range.first : 0;
                        int b2 = range != null ? range.last + 1 : 0;
                        // Logged values are shortened to 80 characters so long selections don't
                        // flood the debug log.
                        String str5 = ColorUtils.ellipsize(80, str2);
                        String str6 = ColorUtils.ellipsize(80, obj3);
                        String str7 = range != null ? range.first + ".." + range.last : "null";
                        String str8 = ColorUtils.ellipsize(80, resolved);
                        Log.d("ReaderReplace", "selectionDraftFromText raw=" + str5 + " select=" + str6 + " range=" + str7 + " resolved=" + str8);
                        long id = chapter.chapterIndex;
                        String name = chapter.title;
                        String after = "";
                        String before;
                        if (range != null) {
                            // Up to 30 characters before the match; for example, a match starting
                            // at 10 gives from = 0 and a 10-character prefix.
                            int start = b - 30;
                            int from = start < 0 ? 0 : start;
                            int textLength = chapterText.length();
                            before = chapterText.substring(from, b <= textLength ? b : textLength);
                        } else {
                            before = "";
                        }
                        if (range != null) {
                            // Up to 30 characters after the match, clamped at the text end: with
                            // 100 characters and b2 = 95, only 5 are taken.
                            int stop = b2 + 30;
                            int textLength = chapterText.length();
                            after = chapterText.substring(b2, stop > textLength ? textLength : stop);
                        }
                        String lineColor = readerPreferences.getLineColor();
                        // A stored line type outside 0 to 3 is pulled into range, so 7 becomes 3
                        // and -2 becomes 0.
                        int lineType = MathUtils.clamp(readerPreferences.prefs.getInt("line_type", 0), 0, 3);
                        // The draft text is the resolved anchor, not the full pressed selection,
                        // and b is its start offset in the chapter text.
                        selectionDraft = new SelectionDraft(null, id, name, resolved, before, after, null, lineColor, lineType, b, 65);
                    }
                }
            }
            if (selectionDraft != null) {
                // Settings are read again here rather than reusing the value checked at the top.
                if (((ReaderSettings) preferences.getValue()).hapticFeedbackEnabled) {
                    ((DefaultHapticFeedback) this.hapticFeedback).perform(0);
                }
                // The draft is stored before the menu is opened, so the menu code can read it from
                // draftState.
                this.draftState.setValue(selectionDraft);
                Boolean hidden = Boolean.FALSE;
                this.marginState.setValue(hidden);
                this.spacingState.setValue(hidden);
                this.uiState.setValue(hidden);
                this.themeState.setValue(hidden);
                ColorUtils.openSelectionMenu(this.pageState, this.cursorState, this.dragState, mutableState2, readerPreferences, list, contentState, itemMap, mutableState3, mutableState4, map, this.pendingState, mutableState5, z, preferences, mutableState6, this.lines, this.searchState, this.scrollState, this.showBookmarks, this.showSelectionMenu);
            }
        }
        // Every path, including disabled long press and no draft, returns Unit.
        return Unit.INSTANCE;
    }
}
