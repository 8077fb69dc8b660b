/*
 * Coroutine body, in two variants chosen by stage, that restores a reader's scroll position
 * through shared MutableState objects. Stage 0 works out a target list item for the loaded chapter
 * in scroll mode, takes the paragraph from a pending restore request, a position saved in
 * preferences, the book's snippet or its paragraph index, then queues a scroll on bookSession and
 * writes the new position into several states. Stage 1 checks a count and a flag and hands a
 * pending ScrollRequest to ColorUtils.performRestore. create copies all fields into a new instance
 * of the same stage, and invoke runs that copy at once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * stage selects the branch in invokeSuspend, invoke and create. The first constructor sets it to 0
 * and the second to 1; any non-zero value takes the default branches.
 */
public final class ScrollRestoreJob extends CoroutineLambda implements Function2 {
    public final int stage;

    /**
     * Stage 0 constructor: store receives the ReaderPreferences and sourceInput receives the state
     * holding the current chapter highlight.
     */
    public ScrollRestoreJob(
         List chapters,
         HomeBookUiModel loadParams,
         ReaderPreferences prefs,
         PendingScrollQueue bookSession,
         MutableState readerState,
         MutableState viewMode,
         MutableState pendingScroll,
         MutableState lastJump,
         MutableState highlightedChapter,
         MutableState chapterJump,
         MutableState pendingRestore,
         MutableState pendingParagraph,
         MutableState isRestoring,
         boolean isFirstLoad,
         MutableState settings,
         MutableState annotationsByChapter,
         MutableState pageIndex,
         MutableState paragraphIndex,
         MutableState positionState,
         MutableState positionHolder,
         MutableState sourceState,
          Continuation continuation
    ) {
        super(2, continuation);
        this.stage = 0;
        this.chapters = chapters;
        this.loadParams = loadParams;
        this.store = prefs;
        this.bookSession = bookSession;
        this.readerState = readerState;
        this.viewMode = viewMode;
        this.pendingScroll = pendingScroll;
        this.lastJump = lastJump;
        this.highlightedChapter = highlightedChapter;
        this.chapterJump = chapterJump;
        this.pendingRestore = pendingRestore;
        this.pendingParagraph = pendingParagraph;
        this.isRestoring = isRestoring;
        this.isFirstLoad = isFirstLoad;
        this.settings = settings;
        this.annotationsByChapter = annotationsByChapter;
        this.pageIndex = pageIndex;
        this.paragraphIndex = paragraphIndex;
        this.positionState = positionState;
        this.positionHolder = positionHolder;
        this.sourceInput = sourceState;
    }


    /**
     * The same fields serve both stages with different contents. Stage 0 reads readerState as a
     * ChapterState, viewMode as ReaderSettings and lastJump as a ValuePair. Stage 1 reads
     * readerState as a Number, viewMode as a Boolean and lastJump as a List.
     */
    public final List chapters;
    public final HomeBookUiModel loadParams;
    /**
     * Holds ReaderPreferences in stage 0 and a Context in stage 1; invokeSuspend and create cast
     * it back.
     */
    public final Object store;
    public final PendingScrollQueue bookSession;
    public final MutableState readerState;
    public final MutableState viewMode;
    public final MutableState pendingScroll;
    public final MutableState lastJump;
    public final MutableState highlightedChapter;
    public final MutableState chapterJump;
    public final MutableState pendingRestore;
    public final MutableState pendingParagraph;
    public final MutableState isRestoring;
    public final boolean isFirstLoad;
    public final MutableState settings;
    public final MutableState annotationsByChapter;
    public final MutableState pageIndex;
    public final MutableState paragraphIndex;
    public final MutableState positionState;
    public final MutableState positionHolder;
    /**
     * Holds the highlight MutableState in stage 0 and the CoroutineScope in stage 1.
     */
    public final Object sourceInput;


    /**
     * Stage 1 constructor: store receives the Context and sourceInput the CoroutineScope, both
     * passed on to performRestore.
     */
    public ScrollRestoreJob(
         MutableState readerState,
         MutableState viewMode,
         MutableState pendingScroll,
         MutableState lastJump,
         MutableState highlightedChapter,
         HomeBookUiModel loadParams,
         Context context,
         CoroutineScope scope,
         MutableState chapterJump,
         MutableState pendingRestore,
         MutableState pendingParagraph,
         MutableState isRestoring,
         MutableState settings,
         MutableState annotationsByChapter,
         MutableState pageIndex,
         List chapters,
         PendingScrollQueue bookSession,
         MutableState paragraphIndex,
         MutableState positionState,
         boolean isFirstLoad,
         MutableState positionHolder,
          Continuation continuation
    ) {
        super(2, continuation);
        this.stage = 1;
        this.readerState = readerState;
        this.viewMode = viewMode;
        this.pendingScroll = pendingScroll;
        this.lastJump = lastJump;
        this.highlightedChapter = highlightedChapter;
        this.loadParams = loadParams;
        this.store = context;
        this.sourceInput = scope;
        this.chapterJump = chapterJump;
        this.pendingRestore = pendingRestore;
        this.pendingParagraph = pendingParagraph;
        this.isRestoring = isRestoring;
        this.settings = settings;
        this.annotationsByChapter = annotationsByChapter;
        this.pageIndex = pageIndex;
        this.chapters = chapters;
        this.bookSession = bookSession;
        this.paragraphIndex = paragraphIndex;
        this.positionState = positionState;
        this.isFirstLoad = isFirstLoad;
        this.positionHolder = positionHolder;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        switch (stage) {
            case 0: {
                MutableState sourceState = (MutableState) sourceInput;
                HomeBookUiModel book = loadParams;
                // The chapter index stored on the book model; the preference position and the
                // snippet search are used only when the loaded chapter equals it.
                int savedChapter = book.chapterIndex;
                // The resume result is checked before any state is read.
                ResultUtils.throwOnFailure(result);
                ChapterState state = (ChapterState) readerState.getValue();
                LoadedChapterState loaded;
                // Any state other than LoadedChapterState counts as not loaded.
                if (state instanceof LoadedChapterState) {
                    loaded = (LoadedChapterState) state;
                } else {
                    loaded = null;
                }
                // Restoring applies only to a loaded chapter in Scroll reading mode; any other
                // state or mode leaves everything unchanged.
                if (loaded != null && ((ReaderSettings) viewMode.getValue()).readingMode == ReadingMode.Scroll) {
                    int chapterIndex = loaded.content.index;
                    PendingChapterScroll pending = (PendingChapterScroll) pendingScroll.getValue();
                    // Each of the next four checks exits when a pending scroll, the last jump, a
                    // highlight or a chapter jump already targets this chapter, so this job does
                    // not override a position set by another path.
                    if (pending == null || pending.chapterIndex != chapterIndex) {
                        ValuePair jump = (ValuePair) lastJump.getValue();
                        if (jump == null || ((Number) jump.first).intValue() != chapterIndex) {
                            ValuePair highlighted = (ValuePair) highlightedChapter.getValue();
                            if (highlighted == null || ((Number) highlighted.first).intValue() != chapterIndex) {
                                ValuePair requestedJump = (ValuePair) chapterJump.getValue();
                                if (requestedJump == null || ((Number) requestedJump.first).intValue() != chapterIndex) {
                                    // A pending restore supplies its paragraph (second) only when
                                    // its chapter (first) matches. E.g. a pair (3, 12) with
                                    // chapter 3 loaded gives paragraph 12; with chapter 4 loaded
                                    // the pair is ignored.
                                    ValuePair restore = (ValuePair) pendingRestore.getValue();
                                    Integer requestedParagraph;
                                    if (restore != null) {
                                        if (((Number) restore.first).intValue() != chapterIndex) {
                                            restore = null;
                                        }
                                        if (restore != null) {
                                            requestedParagraph = (Integer) restore.second;
                                        } else {
                                            requestedParagraph = null;
                                        }
                                    } else {
                                        requestedParagraph = null;
                                    }
                                    // pendingParagraph holds the last chapter this job restored.
                                    // Because the end of this branch sets it, a chapter is not
                                    // restored twice unless a new request arrives.
                                    if (requestedParagraph == null) {
                                        Integer handledChapter = (Integer) pendingParagraph.getValue();
                                        if (handledChapter != null && handledChapter.intValue() == chapterIndex) {
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    // An empty item list also ends the job with no state change.
                                    if (!chapters.isEmpty()) {
                                        // Nothing to restore unless the loaded chapter has items in the list
                                        Iterator iterator = chapters.iterator();
                                        boolean hasChapter = false;
                                        while (iterator.hasNext()) {
                                            if (((ReaderItem) iterator.next()).chapterIndex == chapterIndex) {
                                                hasChapter = true;
                                                break;
                                            }
                                        }
                                        if (!hasChapter) {
                                            return Unit.INSTANCE;
                                        }
                                        SavedPosition saved = null;
                                        // The saved preference position is read only when there is
                                        // no explicit request, the loaded chapter is the book's
                                        // saved chapter, and no restoring pass is active.
                                        if (requestedParagraph == null && chapterIndex == savedChapter
                                                && !(Boolean) isRestoring.getValue()) {
                                            ReaderPreferences readerPrefs = (ReaderPreferences) store;
                                            String bookId = book.id;
                                            readerPrefs.getClass();
                                            bookId.getClass();
                                            // The key is built from the id's hash read as an
                                            // unsigned 32-bit value in radix 16. Masking with
                                            // 0xFFFFFFFFL turns a hash of -1 into 4294967295
                                            // before formatting.
                                            int hashCode = bookId.hashCode();
                                            CollectionUtils2.checkRadix(16);
                                            String key = "scroll_position_".concat(ReaderHelpers.unsignedToRadixString(hashCode & 0xFFFFFFFFL, 16));
                                            SharedPreferences prefs = readerPrefs.prefs;
                                            SavedPosition stored = null;
                                            // The presence of the _chapter key decides whether a
                                            // position exists. Each of the three values is clamped
                                            // to at least 0, so a stored -5 reads as 0.
                                            if (prefs.contains(key.concat("_chapter"))) {
                                                stored = new SavedPosition(
                                                    Math.max(0, prefs.getInt(key.concat("_chapter"), 0)),
                                                    Math.max(0, prefs.getInt(key.concat("_paragraph"), 0)),
                                                    Math.max(0, prefs.getInt(key.concat("_offset"), 0))
                                                );
                                            }
                                            // A stored position only counts if its chapter is still present
                                            if (stored != null && !chapters.isEmpty()) {
                                                Iterator storedIterator = chapters.iterator();
                                                while (storedIterator.hasNext()) {
                                                    // A match only checks that the saved chapter still
                                                    // has an item; the saved paragraph is not checked
                                                    // here.
                                                    if (((ReaderItem) storedIterator.next()).chapterIndex == stored.chapter) {
                                                        saved = stored;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // A saved position can name a chapter other than the
                                        // loaded one, and then the scroll targets that chapter.
                                        int targetChapter;
                                        if (saved != null) {
                                            targetChapter = saved.chapter;
                                        } else {
                                            targetChapter = chapterIndex;
                                        }
                                        // Paragraph priority: a requested paragraph (clamped to 0
                                        // and up), then the saved paragraph, then
                                        // Integer.MAX_VALUE as a marker for the chapter's last
                                        // item during a restoring pass, then a snippet search on
                                        // the saved chapter, otherwise 0.
                                        int paragraph;
                                        if (requestedParagraph != null) {
                                            paragraph = requestedParagraph;
                                            if (paragraph < 0) {
                                                paragraph = 0;
                                            }
                                        } else if (saved != null) {
                                            paragraph = saved.paragraph;
                                        } else if ((Boolean) isRestoring.getValue()) {
                                            paragraph = Integer.MAX_VALUE;
                                        } else if (chapterIndex == savedChapter) {
                                            // The snippet is normalized with the current text mode
                                            // and trimmed; a blank result skips the search.
                                            String snippet = book.snippet;
                                            String needle = StringUtils.trim(TextNormalizer.normalize(snippet, ((ReaderTextSettings) settings.getValue()).textMode)).toString();
                                            if (StringUtils.isBlank(needle)) {
                                                needle = null;
                                            }
                                            Integer foundParagraph;
                                            if (needle != null) {
                                                // Content is looked up in annotationsByChapter by
                                                // chapter index, falling back to the loaded
                                                // chapter's content when its index matches.
                                                ChapterContent content = (ChapterContent) ((Map) annotationsByChapter.getValue()).get(chapterIndex);
                                                if (content == null) {
                                                    ChapterState current = (ChapterState) readerState.getValue();
                                                    LoadedChapterState currentLoaded;
                                                    if (current instanceof LoadedChapterState) {
                                                        currentLoaded = (LoadedChapterState) current;
                                                    } else {
                                                        currentLoaded = null;
                                                    }
                                                    if (currentLoaded == null || (content = currentLoaded.content) == null
                                                            || content.index != chapterIndex) {
                                                        content = null;
                                                    }
                                                }
                                                if (content == null) {
                                                    foundParagraph = null;
                                                } else {
                                                    String text = content.text;
                                                    // The haystack uses the chapter text, or its
                                                    // paragraphs joined with newlines when the text is
                                                    // blank. It is composed with the title and
                                                    // normalized with the same text mode as the needle,
                                                    // and the newline count below serves as the
                                                    // paragraph number.
                                                    String haystack = TextCleaner.clean(TextNormalizer.normalize(ChapterText.compose(StringUtils.isBlank(text)
                                                            ? CollectionUtils.joinToString(content.paragraphs, "\n", null, null, null, 62) : text, content.title, isFirstLoad),
                                                            ((ReaderTextSettings) settings.getValue()).textMode));
                                                    int position = StringUtils.indexOf(haystack, needle, 0, false, 6);
                                                    Integer match = position;
                                                    // A negative indexOf result means no match and
                                                    // becomes null.
                                                    if (position < 0) {
                                                        match = null;
                                                    }
                                                    if (match != null) {
                                                        // The paragraph index is the number of line breaks before the match
                                                        String before = StringUtils.take(match, haystack);
                                                        int lineBreaks = 0;
                                                        for (int charIndex = 0; charIndex < before.length(); charIndex++) {
                                                            if (before.charAt(charIndex) == '\n') {
                                                                lineBreaks++;
                                                            }
                                                        }
                                                        foundParagraph = lineBreaks;
                                                    } else {
                                                        foundParagraph = null;
                                                    }
                                                }
                                            } else {
                                                foundParagraph = null;
                                            }
                                            if (foundParagraph != null) {
                                                paragraph = foundParagraph;
                                            } else {
                                                // Without a match, the paragraph index stored on the
                                                // book model is used, clamped to 0.
                                                paragraph = book.paragraphIndex;
                                                if (paragraph < 0) {
                                                    paragraph = 0;
                                                }
                                            }
                                        } else {
                                            paragraph = 0;
                                        }
                                        int itemIndex;
                                        if (paragraph == Integer.MAX_VALUE) {
                                            // Jump to the last item of the target chapter
                                            ListIterator listIterator = chapters.listIterator(chapters.size());
                                            itemIndex = -1;
                                            while (listIterator.hasPrevious()) {
                                                if (((ReaderItem) listIterator.previous()).chapterIndex == targetChapter) {
                                                    // After previous() the cursor sits before the
                                                    // matched element, so nextIndex() is that element's
                                                    // index; e.g. a match on the last of 8 items gives
                                                    // 7.
                                                    itemIndex = listIterator.nextIndex();
                                                    break;
                                                }
                                            }
                                            // If the target chapter has no item, the first item is
                                            // used.
                                            if (itemIndex < 0) {
                                                itemIndex = 0;
                                            }
                                        } else {
                                            // Any other paragraph is mapped to a list position by
                                            // ReaderItem.findItemIndex.
                                            itemIndex = ReaderItem.findItemIndex(targetChapter, paragraph, chapters);
                                        }
                                        int jumpOffset;
                                        // Only a saved position carries an offset; every other
                                        // source scrolls with offset 0.
                                        if (saved != null) {
                                            jumpOffset = saved.offset;
                                        } else {
                                            jumpOffset = 0;
                                        }

                                        // When getOrNull yields no item, the job ends here without
                                        // setting pendingParagraph, so a later run for this
                                        // chapter can try again.
                                        ReaderItem targetItem = (ReaderItem) CollectionUtils.getOrNull(itemIndex, chapters);
                                        if (targetItem == null) {
                                            return Unit.INSTANCE;
                                        }
                                        String itemKey = targetItem.key;
                                        // The scroll is queued by item key rather than by list
                                        // index.
                                        PendingScrollQueue.requestItemScroll(bookSession, itemKey, jumpOffset, null, 20);

                                        // pageIndex receives the list item index and
                                        // paragraphIndex receives the offset, exactly as passed
                                        // here.
                                        pageIndex.setValue(itemIndex);
                                        paragraphIndex.setValue(jumpOffset);

                                        // The stored location takes its chapter and paragraph from
                                        // the target item itself rather than from the computed
                                        // values.
                                        positionState.setValue(new ChapterLocation(
                                            itemKey,
                                            targetItem.chapterIndex,
                                            targetItem.paragraphIndex,
                                            jumpOffset
                                        ));

                                        // positionHolder gets the same ChapterLocation object,
                                        // then the consumed restore request is cleared.
                                        positionHolder.setValue(positionState.getValue());
                                        pendingRestore.setValue(null);
                                        // Marks the loaded chapter, not targetChapter, as handled,
                                        // which matches the chapter index the pendingParagraph
                                        // check above compares against.
                                        pendingParagraph.setValue(new Integer(chapterIndex));

                                        // A highlight on this chapter is cleared once the position
                                        // is restored.
                                        ChapterHighlight hl = (ChapterHighlight) sourceState.getValue();
                                        if (hl != null && hl.chapterIndex == chapterIndex) {
                                            sourceState.setValue(null);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                ResultUtils.throwOnFailure(result);
                // Stage 1 proceeds only when the count in readerState is positive, the viewMode
                // flag is true and a ScrollRequest is pending. All work goes to
                // ColorUtils.performRestore with the request, the list in lastJump and the number
                // in highlightedChapter.
                if (((Number) readerState.getValue()).intValue() > 0 && ((Boolean) viewMode.getValue()).booleanValue()) {
                    ScrollRequest request = (ScrollRequest) pendingScroll.getValue();
                    if (request != null) {
                        ColorUtils.performRestore(
                            loadParams,
                            (Context) store,
                            (CoroutineScope) sourceInput,
                            chapterJump,
                            pendingRestore,
                            viewMode,
                            pendingParagraph,
                            pendingScroll,
                            lastJump,
                            isRestoring,
                            settings,
                            annotationsByChapter,
                            pageIndex,
                            chapters,
                            bookSession,
                            paragraphIndex,
                            positionState,
                            isFirstLoad,
                            positionHolder,
                            request,
                            (List) lastJump.getValue(),
                            ((Number) highlightedChapter.getValue()).intValue()
                        );
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a fresh copy through create, runs its invokeSuspend directly with Unit as the resume
     * value, and returns Unit whatever invokeSuspend returned.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (stage) {
            case 0:
                ((ScrollRestoreJob) create((CoroutineScope) o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:

                ((ScrollRestoreJob) create((CoroutineScope) o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Rebuilds an instance of the same stage from every field and the new continuation, casting
     * store and sourceInput back to the types their stage expects.
     */
    @Override
    public final Continuation create(Object o1, Continuation o2) {
        switch (stage) {
            case 0:
                return new ScrollRestoreJob(
                    chapters, loadParams, (ReaderPreferences) store, bookSession,
                    readerState, viewMode, pendingScroll, lastJump, highlightedChapter,
                    chapterJump, pendingRestore, pendingParagraph, isRestoring,
                    isFirstLoad, settings, annotationsByChapter, pageIndex,
                    paragraphIndex, positionState, positionHolder,
                    (MutableState) sourceInput,
                    o2
                );
            default:

                return new ScrollRestoreJob(
                    readerState, viewMode, pendingScroll, lastJump, highlightedChapter,
                    loadParams, (Context) store, (CoroutineScope) sourceInput,
                    chapterJump, pendingRestore, pendingParagraph, isRestoring,
                    settings, annotationsByChapter, pageIndex, chapters,
                    bookSession, paragraphIndex, positionState, isFirstLoad,
                    positionHolder,
                    o2
                );
        }
    }
}
