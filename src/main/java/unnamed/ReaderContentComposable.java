/*
 * Implements a four-argument content lambda: it casts the target to an Integer and the third
 * argument to a Composer, builds memoized callbacks over the stored MutableState objects, and
 * hands them with the stored values to ReaderPanels. Most callbacks are fetched with
 * rememberedValue and rebuilt only when the slot still holds the EMPTY sentinel or one of their
 * keys changed. Because the composer matches slots by position, the sequence of remember and
 * changed calls inside each branch must stay the same from one recomposition to the next. All
 * inputs are fixed by the constructor, and invoke only reads them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Content for AnimatedContent. Target 0 renders the portrait panels backed by chapter state; any
 * other target renders the landscape panels backed by track state.
 * (The shelf manager's pager pages under the name BookListScreen builds it by, BookListContent:
 * page 0 its folders, ListSection.moveBookPanel; page 1 its tags, ListSection.editBookTagsPanel.)
 */
public final class ReaderContentComposable implements Function4 {
    /**
     * Plain values and callbacks forwarded to the panels; the MutableState fields further down are
     * captured by the memoized callbacks built in invoke.
     */
    public final long startTime;
    public final long endTime;
    public final long positionMs;
    public final long durationMs;
    public final long bufferedMs;
    public final long totalMs;
    public final List chapters;
    public final ArrayList items;
    public final String title;
    public final boolean isPlaying;
    public final Function0 onPlayClick;
    public final Function1 onPauseClick;
    public final MutableState speedState;
    public final MutableState sleepTimerState;
    public final Function1 onNextClick;
    public final Function1 onPrevClick;
    public final Function1 onBookmarkClick;
    public final Function1 onSettingsClick;
    public final boolean isLoading;
    public final List tracks;
    public final MutableState orphanState;
    public final MutableState orphanLoading;
    public final Function0 onSeekEnd;
    public final boolean isSeeking;
    public final MutableState chapterTitleState;
    public final MutableState chapterIndexState;
    public final MutableState chapterSelectionState;
    public final MutableState chapterOffsetState;
    public final MutableState trackTitleState;
    public final MutableState trackIndexState;
    public final MutableState trackOffsetState;

    /**
     * Arguments are stored strictly by position, whatever their names: for example, the third long
     * goes into positionMs, the tenth argument into isPlaying and the eleventh into onPlayClick,
     * so callers must keep this order.
     */
    public ReaderContentComposable(long firstSecondToLoad, long cacheLength, long $chapters, long it, long lastSecond, long $file, List $hintViewed$delegate, ArrayList post, String $hasActiveContent$delegate, boolean $onPlayClick, Function0 $onPauseClick$delegate, Function1 $hasActiveContent, MutableState $totalDistance, MutableState arrayList, Function1 $totalDistance$delegate, Function1 $hint2$delegate, Function1 $totalDistance2, Function1 onSettingsClick, boolean isLoading, List tracks, MutableState orphanState, MutableState orphanLoading, Function0 onSeekEnd, boolean isSeeking, MutableState chapterTitleState, MutableState chapterIndexState, MutableState chapterSelectionState, MutableState chapterOffsetState, MutableState trackTitleState, MutableState trackIndexState, MutableState trackOffsetState) {
        this.chapterTitleState = chapterTitleState;
        this.chapterIndexState = chapterIndexState;
        this.chapterSelectionState = chapterSelectionState;
        this.chapterOffsetState = chapterOffsetState;
        this.trackTitleState = trackTitleState;
        this.trackIndexState = trackIndexState;
        this.trackOffsetState = trackOffsetState;
        startTime = firstSecondToLoad;
        endTime = cacheLength;
        positionMs = $chapters;
        durationMs = it;
        bufferedMs = lastSecond;
        totalMs = $file;
        chapters = $hintViewed$delegate;
        items = post;
        title = $hasActiveContent$delegate;
        isPlaying = $onPlayClick;
        onPlayClick = $onPauseClick$delegate;
        onPauseClick = $hasActiveContent;
        speedState = $totalDistance;
        sleepTimerState = arrayList;
        onNextClick = $totalDistance$delegate;
        onPrevClick = $hint2$delegate;
        onBookmarkClick = $totalDistance2;
        this.onSettingsClick = onSettingsClick;
        this.isLoading = isLoading;
        this.tracks = tracks;
        this.orphanState = orphanState;
        this.orphanLoading = orphanLoading;
        this.onSeekEnd = onSeekEnd;
        this.isSeeking = isSeeking;
    }

    /**
     * targetState must be an Integer and composerArg a Composer, or the casts below throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object $this$AnimatedContent, Object targetState, Object composerArg, Object $changed) {
        int target = (Integer) targetState;
        Composer $composer = (Composer) composerArg;
        Function1 onSettingsClick = this.onSettingsClick;
        // This is the sentinel rememberedValue returns for a slot that was never written, and it
        // is compared by identity to tell a first composition from a cached callback.
        Object it$iv$iv$iv$iv = ComposerEmpty.EMPTY;
        if (target == 0) {
            // The group key differs from the landscape branch's key, so switching the target
            // replaces the group instead of reusing the other layout's slots.
            $composer.startReplaceGroup(-175815730);

            MutableState mutableState = chapterTitleState;
            // Because the value is read during composition, a change to chapterTitleState
            // recomposes this content and passes the new text to renderPortrait.
            String value = (String) mutableState.getValue();

            MutableState $this$forEach$iv$iv$iv2 = chapterTitleState;
            Object it$iv$iv$iv$iv2 = $composer.rememberedValue();
            // Unkeyed: built on the first composition and then reused, still holding the state
            // object captured then.
            if (it$iv$iv$iv$iv2 == it$iv$iv$iv$iv) {
                it$iv$iv$iv$iv2 = new StateReadCallback($this$forEach$iv$iv$iv2, 24);
                $composer.updateRememberedValue(it$iv$iv$iv$iv2);
            }
            Function1 onTitleChanged = (Function1) it$iv$iv$iv$iv2;

            Object it$iv$iv$iv$iv3 = $composer.rememberedValue();
            if (it$iv$iv$iv$iv3 == it$iv$iv$iv$iv) {
                it$iv$iv$iv$iv3 = new StateClearAction(chapterTitleState, 9);
                $composer.updateRememberedValue(it$iv$iv$iv$iv3);
            }
            Function0 onTitleCleared = (Function0) it$iv$iv$iv$iv3;

            Object it$iv$iv$iv$iv4 = $composer.rememberedValue();
            if (it$iv$iv$iv$iv4 == it$iv$iv$iv$iv) {
                it$iv$iv$iv$iv4 = new ReaderSettingUpdater(chapterTitleState, this.chapterIndexState, 3);
                $composer.updateRememberedValue(it$iv$iv$iv$iv4);
            }
            Function1 onIndexChanged = (Function1) it$iv$iv$iv$iv4;

            MutableState $this$forEach$iv$iv$iv3 = chapterTitleState;
            // Keyed on onPauseClick by equals: a function that is not equal to the previous one
            // rebuilds this callback, otherwise the cached one is kept.
            boolean invalid$iv$iv$iv3 = $composer.changed(onPauseClick);
            Object it$iv$iv$iv$iv5 = $composer.rememberedValue();
            if (invalid$iv$iv$iv3 || it$iv$iv$iv$iv5 == it$iv$iv$iv$iv) {
                it$iv$iv$iv$iv5 = new StateSetterCallback(onPauseClick, $this$forEach$iv$iv$iv3, 2);
                $composer.updateRememberedValue(it$iv$iv$iv$iv5);
            }
            Function1 $i$f$memoizedt = (Function1) it$iv$iv$iv$iv5;
            // isPlaying is a key because MoveSelectionCallback captures its value, not a state, so
            // a stale instance would keep the old flag.
            boolean isChanged$iv$iv$iv3 = $composer.changed(this.isPlaying);

            MutableState $this$forEach$iv$iv$iv4 = chapterTitleState;
            MutableState isChanged$iv$iv$iv4 = speedState;
            // Bitwise | is used instead of || so every changed call runs on each pass; each call
            // reads and updates its own slot, and skipping one would misalign the slots after it.
            boolean invalid$iv$iv$iv4 = isChanged$iv$iv$iv3 | $composer.changed(isChanged$iv$iv$iv4);
            ArrayList isChanged$iv$iv$iv5 = items;

            // items is compared by identity with changedInstance, so mutating the same ArrayList
            // in place does not rebuild the selection callback; only a new list does.
            boolean $this$forEach$iv$iv$iv5 = invalid$iv$iv$iv4 | $composer.changedInstance(isChanged$iv$iv$iv5) | $composer.changed(sleepTimerState);

            MutableState chapterIndexState2 = chapterSelectionState;
            Object it$iv$iv$iv$iv6 = $composer.rememberedValue();

            // Rebuilt when isPlaying, speedState, items or sleepTimerState changed; for example,
            // isPlaying going from false to true creates a new MoveSelectionCallback with true
            // captured.
            if (it$iv$iv$iv$iv6 == it$iv$iv$iv$iv || $this$forEach$iv$iv$iv5) {
                it$iv$iv$iv$iv6 = new MoveSelectionCallback(this.isPlaying, isChanged$iv$iv$iv5, $this$forEach$iv$iv$iv4, isChanged$iv$iv$iv4, sleepTimerState, chapterIndexState2, 0);
                $composer.updateRememberedValue(it$iv$iv$iv$iv6);
            }
            Function1 onChapterSelect = (Function1) it$iv$iv$iv$iv6;

            // The next, previous and bookmark wrappers each key only on their own forwarded
            // function, so replacing one of those functions rebuilds just that wrapper.
            Function1 $i$f$memoizedt2 = onNextClick;
            boolean isChanged$iv$iv$iv6 = $composer.changed($i$f$memoizedt2);
            Object it$iv$iv$iv$iv7 = $composer.rememberedValue();
            if (isChanged$iv$iv$iv6 || it$iv$iv$iv$iv7 == it$iv$iv$iv$iv) {
                it$iv$iv$iv$iv7 = new StateSetterCallback($i$f$memoizedt2, $this$forEach$iv$iv$iv4, 3);
                $composer.updateRememberedValue(it$iv$iv$iv$iv7);
            }
            Function1 onNextCallback = (Function1) it$iv$iv$iv$iv7;

            Function1 $i$f$memoizedt3 = onPrevClick;
            boolean isChanged$iv$iv$iv7 = $composer.changed($i$f$memoizedt3);
            Object it$iv$iv$iv$iv8 = $composer.rememberedValue();
            if (isChanged$iv$iv$iv7 || it$iv$iv$iv$iv8 == it$iv$iv$iv$iv) {
                it$iv$iv$iv$iv8 = new StateSetterCallback($i$f$memoizedt3, chapterTitleState, 4);
                $composer.updateRememberedValue(it$iv$iv$iv$iv8);
            }
            Function1 onPrevCallback = (Function1) it$iv$iv$iv$iv8;
            boolean isChanged$iv$iv$iv8 = $composer.changed(onBookmarkClick);
            Object it$iv$iv$iv$iv9 = $composer.rememberedValue();
            if (isChanged$iv$iv$iv8 || it$iv$iv$iv$iv9 == it$iv$iv$iv$iv) {
                it$iv$iv$iv$iv9 = new StateSetterCallback(onBookmarkClick, chapterTitleState, 5);
                $composer.updateRememberedValue(it$iv$iv$iv$iv9);
            }
            Function1 onBookmarkCallback = (Function1) it$iv$iv$iv$iv9;

            MutableState $this$forEach$iv$iv$iv6 = chapterTitleState;
            Object it$iv$iv$iv$iv10 = $composer.rememberedValue();
            if (it$iv$iv$iv$iv10 == it$iv$iv$iv$iv) {
                // Another unkeyed callback, so chapterOffsetState is captured once on first
                // composition.
                it$iv$iv$iv$iv10 = new ReaderSettingUpdater($this$forEach$iv$iv$iv6, this.chapterOffsetState, 4);
                $composer.updateRememberedValue(it$iv$iv$iv$iv10);
            }
            Function1 onOffsetChanged = (Function1) it$iv$iv$iv$iv10;
            // onPlayClick and onSettingsClick go in unwrapped, next to the memoized callbacks and
            // the title text read above.
            ReaderPanels.renderPortrait(this.startTime, this.endTime, this.positionMs, this.durationMs, this.bufferedMs, this.totalMs, this.chapters, this.items, this.title, this.isPlaying, this.onPlayClick, value, onTitleChanged, onTitleCleared, onIndexChanged, $i$f$memoizedt, onChapterSelect, onNextCallback, onPrevCallback, onBookmarkCallback, onOffsetChanged, this.onSettingsClick, this.isLoading, $composer, 6);

            // Closes the replace group opened at the top of this branch; returning before it would
            // leave the group unbalanced.
            $composer.end(false);
            return Unit.INSTANCE;
        }

        // A separate group key keeps this branch's slots apart from the portrait branch's.
        $composer.startReplaceGroup(-1152159231);

        MutableState $this$forEach$iv$iv$iv7 = trackTitleState;
        // Read during composition, so a change to trackTitleState recomposes this branch with the
        // new text.
        String value2 = (String) $this$forEach$iv$iv$iv7.getValue();
        
        MutableState $this$forEach$iv$iv$iv8 = trackTitleState;
        Object it$iv$iv$iv$iv11 = $composer.rememberedValue();
        // The title, clear, index and offset callbacks in this branch are unkeyed, so they keep
        // the track states captured on the first composition.
        if (it$iv$iv$iv$iv11 == it$iv$iv$iv$iv) {
            it$iv$iv$iv$iv11 = new StateReadCallback($this$forEach$iv$iv$iv8, 25);
            $composer.updateRememberedValue(it$iv$iv$iv$iv11);
        }
        Function1 onTitleChanged2 = (Function1) it$iv$iv$iv$iv11;

        MutableState $this$forEach$iv$iv$iv9 = trackTitleState;
        Object it$iv$iv$iv$iv12 = $composer.rememberedValue();
        if (it$iv$iv$iv$iv12 == it$iv$iv$iv$iv) {
            it$iv$iv$iv$iv12 = new StateClearAction($this$forEach$iv$iv$iv9, 8);
            $composer.updateRememberedValue(it$iv$iv$iv$iv12);
        }
        Function0 onTitleCleared2 = (Function0) it$iv$iv$iv$iv12;
        
        MutableState $this$filterTo$iv$iv4 = trackTitleState;
        Object it$iv$iv$iv$iv13 = $composer.rememberedValue();
        if (it$iv$iv$iv$iv13 == it$iv$iv$iv$iv) {
            it$iv$iv$iv$iv13 = new ReaderSettingUpdater($this$filterTo$iv$iv4, this.trackIndexState, 1);
            $composer.updateRememberedValue(it$iv$iv$iv$iv13);
        }
        Function1 onIndexChanged2 = (Function1) it$iv$iv$iv$iv13;

        MutableState $this$filterTo$iv$iv5 = trackTitleState;
        Object it$iv$iv$iv$iv14 = $composer.rememberedValue();
        if (it$iv$iv$iv$iv14 == it$iv$iv$iv$iv) {
            it$iv$iv$iv$iv14 = new ReaderSettingUpdater($this$filterTo$iv$iv5, this.trackOffsetState, 2);
            $composer.updateRememberedValue(it$iv$iv$iv$iv14);
        }
        Function1 onOffsetChanged2 = (Function1) it$iv$iv$iv$iv14;
        
        MutableState mutableState3 = orphanState;
        // The remove action is keyed on orphanState and orphanLoading by equals and on tracks by
        // identity, so a new tracks list rebuilds it with that list captured.
        boolean invalid$iv$iv$iv10 = $composer.changed(mutableState3) | $composer.changedInstance(this.tracks);
        List $hasActiveContent$delegate2 = this.tracks;
        
        MutableState $this$forEach$iv$iv$iv10 = orphanLoading;
        boolean invalid$iv$iv$iv11 = invalid$iv$iv$iv10 | $composer.changed($this$forEach$iv$iv$iv10);
        Object obj = $composer.rememberedValue();

        // As above, the changed calls are combined with | before this check, so all three slots
        // are read on every pass.
        if (invalid$iv$iv$iv11 || obj == it$iv$iv$iv$iv) {
            obj = new RemoveOrphansAction($hasActiveContent$delegate2, mutableState3, $this$forEach$iv$iv$iv10, 0);
            $composer.updateRememberedValue(obj);
        }
        Function0 onRemoveAction = (Function0) obj;

        Function1 $i$f$forEach = onSettingsClick;
        // Here onSettingsClick is wrapped in a CallbackAdapter, while the portrait branch passes
        // it through directly.
        boolean isChanged$iv$iv$iv12 = $composer.changed($i$f$forEach);

        Object $this$mapTo$iv$iv$iv$iv15 = $composer.rememberedValue();
        if (isChanged$iv$iv$iv12 || $this$mapTo$iv$iv$iv$iv15 == it$iv$iv$iv$iv) {
            $this$mapTo$iv$iv$iv$iv15 = new CallbackAdapter($i$f$forEach, 3);
            $composer.updateRememberedValue($this$mapTo$iv$iv$iv$iv15);
        }
        Function1 onRemoveCallback = (Function1) $this$mapTo$iv$iv$iv$iv15;
        // EmptySetHolder.INSTANCE is passed for the set argument on every call, and onSeekEnd and
        // isSeeking are forwarded unchanged.
        ReaderPanels.renderLandscape(this.startTime, this.endTime, this.durationMs, this.bufferedMs, this.totalMs, this.tracks, this.title, EmptySetHolder.INSTANCE, value2, onTitleChanged2, onTitleCleared2, onIndexChanged2, onOffsetChanged2, onRemoveAction, onRemoveCallback, this.onSeekEnd, this.isSeeking, $composer, 817889286);

        // Must pair with startReplaceGroup above so the composer's group stack stays balanced for
        // whatever is composed next.
        $composer.end(false);
        return Unit.INSTANCE;
    }
}
