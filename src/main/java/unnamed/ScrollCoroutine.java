/*
 * Publishes a read-aloud start offset and, when allowed, queues one list scroll toward it. invoke
 * wraps the caller's continuation and start runs a fresh copy at once; the body never suspends, so
 * it always finishes in that first call. The list position comes from matching chapter against the
 * entries' chapter numbers. The offset within the entry is startOffset taken as a share of the
 * loaded chapter's text length.
 */
package unnamed;

/**
 * The coroutine that ListenStateReceiver launches in scroll mode when read-aloud progress arrives
 * for the loaded chapter: the start offset is published and, while listening with auto scroll on,
 * the text list scrolls to that chapter at the offset's share of the chapter's text
 * (PendingScrollQueue.requestScroll). Inferred from the call site and its comments.
 */
public final class ScrollCoroutine extends SuspendBlock implements Action2 {
    public final int chapter;
    public final int startOffset;
    public final java.util.List chapters;
    public final PendingScrollQueue textLayout;
    public final MutableState scrollMode;
    public final MutableState currentChapter;
    public final MutableState listening;
    public final boolean autoScroll;
    public final MutableState startOffsetState;

    public ScrollCoroutine(int chapter, int startOffset, java.util.List chapters, PendingScrollQueue textLayout, MutableState scrollMode, MutableState currentChapter, MutableState listening, boolean autoScroll, MutableState startOffsetState, Continuation continuation) {
        super(2, continuation);
        this.chapter = chapter;
        this.startOffset = startOffset;
        this.chapters = chapters;
        this.textLayout = textLayout;
        this.scrollMode = scrollMode;
        this.currentChapter = currentChapter;
        this.listening = listening;
        this.autoScroll = autoScroll;
        this.startOffsetState = startOffsetState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScrollCoroutine(chapter, startOffset, chapters, textLayout, scrollMode, currentChapter, listening, autoScroll, startOffsetState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return start(create(scope, wrap(completion)), completion);
    }

    /** kotlinx may hand its own continuation; it is wrapped under the program's name. */
    static Continuation wrap(Object completion) {
        return completion instanceof Continuation ? (Continuation) completion
                : new Effects.Cont((kotlin.coroutines.Continuation) completion);
    }

    /** Runs a fresh copy; kotlinx on the other side is told of a suspension in its own marker. */
    static Object start(Continuation copy, Object completion) {
        Object outcome = ((ScrollCoroutine) copy).invokeSuspend(Unit.INSTANCE);
        boolean foreign = completion instanceof Effects.Cont || !(completion instanceof Continuation);
        return foreign && outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                ? kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() : outcome;
    }

    /** The program's suspend marker for a Kotlin or kotlinx call that suspended. */
    static Object suspended(Object outcome) {
        return outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? CoroutineSingletons.COROUTINE_SUSPENDED : outcome;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Published before the checks, so the offset is stored even when no scroll follows.
        startOffsetState.setValue(startOffset);
        // A null or non-Boolean listening value counts as not listening.
        if (!autoScroll || !Boolean.TRUE.equals(listening.getValue())) {
            return Unit.INSTANCE;
        }
        int index = -1;
        // The index < 0 test stops the search at the first match, and entries of other types are
        // skipped. Example: entries [meta with index 3, content with chapterIndex 4] and chapter 4
        // give index 1.
        for (int i = 0; i < chapters.size() && index < 0; i++) {
            Object item = chapters.get(i);
            if (item instanceof TxtChapterMeta && ((TxtChapterMeta) item).index == chapter
                    || item instanceof TxtChapterContent && ((TxtChapterContent) item).chapterIndex == chapter) {
                index = i;
            }
        }
        if (index < 0) {
            // With no match, chapter itself is used as a list index, clamped into the list.
            // Example: chapter 7 in 5 entries gives 4; an empty list gives -1 from the min and
            // then 0.
            index = Math.max(0, Math.min(chapter, chapters.size() - 1));
        }
        Object loaded = currentChapter.getValue();
        // A loaded value that is not ChapterLoaded, or that has no content, yields length 0.
        int length = loaded instanceof ChapterLoaded && ((ChapterLoaded) loaded).content != null
                ? ((ChapterLoaded) loaded).content.text.length() : 0;
        // Example: an offset of 250 in 1000 characters gives 0.25, and length 0 gives 0 instead of
        // dividing by zero. No clamp is applied, so an offset past the text's length gives a
        // fraction above 1.
        float fraction = length > 0 ? startOffset / (float) length : 0.0F;
        textLayout.requestScroll(index, fraction, new ImageSource(16));
        return Unit.INSTANCE;
    }
}
