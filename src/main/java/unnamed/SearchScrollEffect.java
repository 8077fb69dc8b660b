/*
 * Applies pending reader-navigation requests, each only after the chapter it names has loaded.
 * Requests are tried in a fixed order: a search hit in textState, then a (chapter, offset) pair in
 * selectedMatchState, then a (chapter, query) pair in firstMatchState, then a (chapter, fraction)
 * pair in lastMatchState. In scroll flip mode, a request becomes a scroll call on the
 * PendingScrollQueue, with a callback object holding the request and the highlight state. In other
 * modes, the request is written into the caret, chapter, reason and counter states and cleared at
 * once. A request whose chapter is not loaded stays in place for a later run. create copies every
 * captured reference into a fresh instance, and invoke runs the body straight through.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SearchScrollEffect extends CoroutineLambda implements Function2 {
    /**
     * Laid-out line entries; in scroll mode a request is acted on only if some entry carries the
     * loaded chapter's index.
     */
    public final List matches;
    public final PendingScrollQueue coroutineScope;
    public final MutableState textState;
    public final MutableState searchResultState;
    public final MutableState scrollPositionState;
    public final MutableState layoutState;
    /**
     * Passed into the search and chapter-text helpers; this class never compares case itself.
     */
    public final boolean ignoreCase;
    public final MutableState wrapState;
    public final MutableState selectedMatchState;
    public final MutableState highlightState;
    public final MutableState queryTextState;
    public final MutableState matchCountState;
    public final MutableState focusedIndexState;
    public final MutableState caretState;
    public final MutableState scrollRequestState;
    public final MutableState loadingState;
    public final MutableState hasMatchState;
    public final MutableState indexCounterState;
    public final MutableState firstMatchState;
    public final MutableState lastMatchState;
    public final MutableState activeMatchIdState;
    public final MutableState itemCountState;
    public final MutableState currentIndexState;
    public final MutableState pendingIndexState;

    public SearchScrollEffect(List matches, PendingScrollQueue coroutineScope, MutableState textState, MutableState searchResultState,
                       MutableState scrollPositionState, MutableState layoutState, boolean ignoreCase,
                       MutableState wrapState, MutableState selectedMatchState, MutableState highlightState,
                       MutableState queryTextState, MutableState matchCountState, MutableState focusedIndexState,
                       MutableState caretState, MutableState scrollRequestState, MutableState loadingState,
                       MutableState hasMatchState, MutableState indexCounterState, MutableState firstMatchState,
                       MutableState lastMatchState, MutableState activeMatchIdState, MutableState itemCountState,
                       MutableState currentIndexState, MutableState pendingIndexState, Continuation completion) {
        super(2, completion);
        this.matches = matches;
        this.coroutineScope = coroutineScope;
        this.textState = textState;
        this.searchResultState = searchResultState;
        this.scrollPositionState = scrollPositionState;
        this.layoutState = layoutState;
        this.ignoreCase = ignoreCase;
        this.wrapState = wrapState;
        this.selectedMatchState = selectedMatchState;
        this.highlightState = highlightState;
        this.queryTextState = queryTextState;
        this.matchCountState = matchCountState;
        this.focusedIndexState = focusedIndexState;
        this.caretState = caretState;
        this.scrollRequestState = scrollRequestState;
        this.loadingState = loadingState;
        this.hasMatchState = hasMatchState;
        this.indexCounterState = indexCounterState;
        this.firstMatchState = firstMatchState;
        this.lastMatchState = lastMatchState;
        this.activeMatchIdState = activeMatchIdState;
        this.itemCountState = itemCountState;
        this.currentIndexState = currentIndexState;
        this.pendingIndexState = pendingIndexState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        MutableState currentIndex = this.currentIndexState;
        MutableState pendingIndex = this.pendingIndexState;
        MutableState text = this.textState;
        // Every reference is copied as is, so the new instance reads and writes the same state
        // objects as this one.
        SearchScrollEffect effect = new SearchScrollEffect(this.matches, this.coroutineScope, text, this.searchResultState, this.scrollPositionState, this.layoutState, this.ignoreCase, this.wrapState, this.selectedMatchState, this.highlightState, this.queryTextState, this.matchCountState, this.focusedIndexState, this.caretState, this.scrollRequestState, this.loadingState, this.hasMatchState, this.indexCounterState, this.firstMatchState, this.lastMatchState, this.activeMatchIdState, this.itemCountState, currentIndex, pendingIndex, completion);
        return effect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs synchronously and its result is discarded; Unit is returned whatever it
        // did.
        SearchScrollEffect effect = (SearchScrollEffect) this.create((CoroutineScope2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WindowInsetsHelper.throwOnFailure(obj);
        MutableState text = this.textState;
        // A non-null search hit takes precedence; the other pending requests are examined only
        // when it is null.
        ReaderSearchHit hit = (ReaderSearchHit) text.getValue();
        PendingScrollQueue queue = this.coroutineScope;
        FlipMode scrollMode = FlipMode.Scroll;
        MutableState wrap = this.wrapState;
        MutableState caret = this.caretState;
        MutableState loading = this.loadingState;
        MutableState scrollRequest = this.scrollRequestState;
        MutableState highlight = this.highlightState;
        List lines = this.matches;
        MutableState searchResult = this.searchResultState;
        ReadableState scrollPosition = this.scrollPositionState;
        MutableState selectedMatch = this.selectedMatchState;
        int targetChapter;
        int chapterIndex;
        Unit unit = Unit.INSTANCE;
        if (hit != null) {
            // Any load state other than ChapterLoaded counts as not ready and leaves the hit
            // untouched.
            ChapterLoadState loadState = (ChapterLoadState) searchResult.getValue();
            ChapterLoaded loaded;
            if (loadState instanceof ChapterLoaded) {
                loaded = (ChapterLoaded) loadState;
            } else {
                loaded = null;
            }
            if (loaded != null) {
                TxtChapterContent content = loaded.content;
                chapterIndex = content.chapterIndex;
                targetChapter = content.chapterIndex;
                if (chapterIndex == hit.chapterIndex) {
                    MutableState firstToClear;
                    MutableState secondToClear;
                    if (((ReaderConfig) scrollPosition.getValue()).flipMode == scrollMode) {
                        if (lines.isEmpty()) {
                            return unit;
                        } else {
                            // The loop only tests whether some line belongs to the loaded chapter;
                            // it stops at the first match and does not use it. With no such line,
                            // the hit stays pending.
                            Iterator iterator = lines.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    return unit;
                                }
                            } while (((LineInfo) iterator.next()).chapterIndex != targetChapter);
                            // The search result is looked up in lines; a null line leaves the hit
                            // pending.
                            LineInfo line = (LineInfo) CollectionUtils.getOrNull(ReaderSearchHit.findMatches(lines, this.layoutState, searchResult, this.ignoreCase, wrap, hit), lines);
                            if (line == null) {
                                return unit;
                            } else {
                                // The hit, textState, selectedMatchState and highlightState go to
                                // the scroll callback. In scroll mode, the flip-mode check below
                                // skips clearing, so neither state is cleared here.
                                PendingScrollQueue.requestItemScroll(queue, line.id, 0, new ActionDispatcher2(hit, firstToClear = text, secondToClear = selectedMatch, highlight, 23), 14);
                            }
                        }
                    } else {
                        secondToClear = selectedMatch;
                        firstToClear = text;
                        // Page modes apply the hit directly: the query, match count, match index
                        // and character offset go to their states, the chapter goes to
                        // scrollRequestState, and the reason is Search.
                        this.queryTextState.setValue(hit.query);
                        this.matchCountState.setValue(hit.matchCount);
                        this.focusedIndexState.setValue(hit.matchIndex);
                        caret.setValue(hit.charOffset);
                        scrollRequest.setValue(new Integer(targetChapter));
                        loading.setValue(ScrollReason.Search);
                        MutableState hasMatch = this.hasMatchState;
                        // Adding one gives hasMatchState a new value on every applied hit, even
                        // when the chapter and offset repeat.
                        MiscHelpers.addToValue((Number) hasMatch.getValue(), 1, hasMatch);
                    }
                    // In page modes both the hit and the pending offset are cleared, so the hit is
                    // applied only once.
                    if (((ReaderConfig) scrollPosition.getValue()).flipMode != scrollMode) {
                        firstToClear.setValue(null);
                        secondToClear.setValue(null);
                        return unit;
                    }
                }
            }
        } else {
            ReadableState chapterState = searchResult;
            // Holds the chapter index in first and a character offset in second.
            CacheResult pendingOffset = (CacheResult) selectedMatch.getValue();
            boolean ignoreCase = this.ignoreCase;
            if (pendingOffset != null) {
                ChapterLoadState loadState = (ChapterLoadState) chapterState.getValue();
                ChapterLoaded loaded;
                if (loadState instanceof ChapterLoaded) {
                    loaded = (ChapterLoaded) loadState;
                } else {
                    loaded = null;
                }
                if (loaded != null) {
                    TxtChapterContent content = loaded.content;
                    chapterIndex = content.chapterIndex;
                    targetChapter = content.chapterIndex;
                    // A pending offset for another chapter is kept, and it still blocks the query
                    // and fraction steps below, because this branch always returns.
                    if (chapterIndex == ((Number) pendingOffset.first).intValue()) {
                        int intValue = ((Number) pendingOffset.second).intValue();
                        // A negative offset is clamped to 0, e.g. -12 becomes 0; other offsets
                        // pass through unchanged.
                        if (intValue < 0) {
                            intValue = 0;
                        }
                        if (((ReaderConfig) scrollPosition.getValue()).flipMode != scrollMode) {
                            // In page modes the offset is applied at once: caret, chapter, reason
                            // Location, and a counter bump so the change is always observable;
                            // then the request is cleared.
                            caret.setValue(intValue);
                            scrollRequest.setValue(new Integer(targetChapter));
                            loading.setValue(ScrollReason.Location);
                            MutableState indexCounter = this.indexCounterState;
                            indexCounter.setValue(((Number) indexCounter.getValue()).intValue() + 1);
                            selectedMatch.setValue(null);
                            return unit;
                        }
                        if (!lines.isEmpty()) {
                            Iterator iterator = lines.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    return unit;
                                }
                            } while (((LineInfo) iterator.next()).chapterIndex != targetChapter);
                            // The offset is mapped through matchPosition with the same ignoreCase
                            // and wrap inputs used elsewhere, then resolved to a line of this
                            // chapter; a null line leaves the request pending.
                            LineInfo line = (LineInfo) CollectionUtils.getOrNull(ReaderSearchHit.findMatchesAfter(targetChapter, ReaderSearchHit.matchPosition(ignoreCase, wrap, content, intValue), lines), lines);
                            if (line == null) {
                                return unit;
                            }
                            // The callback receives the pending pair, selectedMatchState and
                            // highlightState; selectedMatchState is not cleared here.
                            PendingScrollQueue.requestItemScroll(queue, line.id, 0, new PendingScrollCallback(pendingOffset, selectedMatch, highlight, 0), 14);
                            return unit;
                        }
                    }
                }
                return unit;
            }
            MutableState firstMatch = this.firstMatchState;
            // Holds the chapter index in first and the query text in second.
            CacheResult pendingQuery = (CacheResult) firstMatch.getValue();
            MutableState lastMatch = this.lastMatchState;
            if (pendingQuery != null) {
                Object chapterKey = pendingQuery.first;
                ChapterLoadState loadState = (ChapterLoadState) chapterState.getValue();
                ChapterLoaded loaded;
                if (loadState instanceof ChapterLoaded) {
                    loaded = (ChapterLoaded) loadState;
                } else {
                    loaded = null;
                }
                if (loaded == null) {
                    return unit;
                }
                TxtChapterContent content = loaded.content;
                // A query for another chapter, or for any chapter while nothing is loaded, waits
                // in firstMatchState; this returns before the fraction step runs.
                if (content.chapterIndex != ((Number) chapterKey).intValue()) {
                    return unit;
                }
                String n1 = (String) pendingQuery.second;
                String s1 = ColorUtils.chapterText(ignoreCase, wrap, content);
                // A blank query is treated like one that is not found: it is dropped below without
                // moving anything.
                if (StringUtils.isBlank(n1)) {
                    n1 = null;
                }
                Integer inta = null;
                if (n1 != null) {
                    // Searches the chapter text from position 0; a negative index means there is
                    // no occurrence.
                    int v0 = StringUtils.indexOf(s1, n1, 0, false, 6);
                    inta = new Integer(v0);
                    if (inta.intValue() < 0) {
                        inta = null;
                    }
                }
                if (inta != null) {
                    int length = s1.length();
                    // The floor of 1 keeps the division below from dividing by zero.
                    if (length < 1) {
                        length = 1;
                    }
                    if (((ReaderConfig) scrollPosition.getValue()).flipMode == scrollMode) {
                        // In scroll mode the query becomes a (chapter, offset) request and both
                        // query and fraction requests are cleared; the offset step handles it on a
                        // later run.
                        selectedMatch.setValue(new CacheResult(chapterKey, inta));
                        lastMatch.setValue(null);
                        firstMatch.setValue(null);
                        return unit;
                    }
                    // outside scroll mode the text offset becomes a fraction of the chapter
                    float v1 = MathUtils.clamp((float) inta.intValue() / length, 0f, 1f);
                    Float f = new Float(v1);
                    lastMatch.setValue(new CacheResult(chapterKey, f));
                }
                // Reached whether or not the query was found, so a missing or blank query is
                // discarded rather than retried.
                firstMatch.setValue(null);
            }
            CacheResult pendingFraction = (CacheResult) lastMatch.getValue();
            if (pendingFraction != null) {
                ChapterLoadState loadState = (ChapterLoadState) chapterState.getValue();
                ChapterLoaded loaded;
                if (loadState instanceof ChapterLoaded) {
                    loaded = (ChapterLoaded) loadState;
                } else {
                    loaded = null;
                }
                if (loaded != null) {
                    TxtChapterContent content = loaded.content;
                    chapterIndex = content.chapterIndex;
                    targetChapter = content.chapterIndex;
                    if (chapterIndex == ((Number) pendingFraction.first).intValue()) {
                        // Clamped to [0, 1], e.g. 1.3 becomes 1.
                        float v1 = MathUtils.clamp(((Number) pendingFraction.second).floatValue(), 0f, 1f);
                        if (((ReaderConfig) scrollPosition.getValue()).flipMode == scrollMode) {
                            if (!lines.isEmpty()) {
                                Iterator iterator = lines.iterator();
                                // Only the existence of a line of the target chapter is checked.
                                // The queue gets the chapter and the fraction, and the callback
                                // gets the pending pair, lastMatchState and highlightState.
                                while (iterator.hasNext()) {
                                    if (((LineInfo) iterator.next()).chapterIndex == targetChapter) {
                                        queue.requestScroll(targetChapter, v1, new PendingScrollCallback(pendingFraction, lastMatch, highlight, 1));
                                        return unit;
                                    }
                                }
                                return unit;
                            }
                            return unit;
                        }
                        Integer activeId = (Integer) this.activeMatchIdState.getValue();
                        // Page modes act only when the active chapter id equals the loaded
                        // chapter; otherwise the fraction stays pending.
                        if (activeId != null && activeId.intValue() == targetChapter) {

                            // The fraction maps onto page indices 0..count-1, e.g. a count of 11
                            // and 0.42 gives round(4.2) = 4. A count of 0 gives -1, which is
                            // raised to 0.
                            int i = ((PageInfo) this.itemCountState.getValue()).count - 1;
                            Integer integer = Dispatchers2.roundToInt(v1 * (i < 0 ? 0 : i));
                            this.currentIndexState.setValue(integer);
                            scrollRequest.setValue(new Integer(targetChapter));
                            loading.setValue(ScrollReason.Index);
                            MutableState pendingIndex = this.pendingIndexState;
                            // pendingIndexState grows by one on each applied jump, so its value
                            // changes even when the target index repeats.
                            pendingIndex.setValue(((Number) pendingIndex.getValue()).intValue() + 1);
                            lastMatch.setValue(null);
                            return unit;
                        } else {
                            return unit;
                        }
                    }
                    return unit;
                }
            }
            return unit;
        }

        return unit;
    }

}
