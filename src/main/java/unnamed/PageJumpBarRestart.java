/*
 * Stores the arguments of one PageJumpBar call and replays them through invoke when the runtime
 * restarts that scope. Nothing is computed here: the book, chapter index, reading info, percent,
 * mode, the five callbacks and the modifier are passed back unchanged. The runtime's composer is
 * cast to UiComposer, and the changed mask gets its force bit before updateChangedFlags.
 */
package unnamed;

/**
 * Restart block of ThemeJson.PageJumpBar: re-runs the function with the same arguments when its
 * scope is invalidated.
 */
public final class PageJumpBarRestart implements Function2 {
    public final BookSource book;
    public final int chapterIndex;
    public final ReadingInfo info;
    public final float percent;
    public final FlipMode mode;
    public final Callback0 onSeek;
    public final Callback1 onPreview;
    public final Callback1 onCommit;
    public final Callback1 onPrevious;
    public final Callback1 onNext;
    public final UiModifier modifier;
    /**
     * There is no defaults mask as in PageInfoOverlayLambda, so every parameter is passed
     * explicitly on each re-run.
     */
    public final int changed;

    public PageJumpBarRestart(BookSource book, int chapterIndex, ReadingInfo info, float percent, FlipMode mode, Callback0 onSeek, Callback1 onPreview, Callback1 onCommit, Callback1 onPrevious, Callback1 onNext, UiModifier modifier, int changed) {
        this.book = book;
        this.chapterIndex = chapterIndex;
        this.info = info;
        this.percent = percent;
        this.mode = mode;
        this.onSeek = onSeek;
        this.onPreview = onPreview;
        this.onCommit = onCommit;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ThemeJson.PageJumpBar(this.book, this.chapterIndex, this.info, this.percent, this.mode, this.onSeek, this.onPreview, this.onCommit, this.onPrevious, this.onNext, this.modifier, (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
