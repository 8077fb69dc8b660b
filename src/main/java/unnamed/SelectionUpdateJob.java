/*
 * Coroutine body that sets scrollState from textOffset when the content shown matches the target.
 * It acts only when index equals the chapter index of position and anchor matches the variant's
 * mode. It also requires offsetValue to exceed the value in sizeBefore, and then raises sizeBefore
 * to offsetValue so the same update is not applied twice. Variant 0, with the PAGE anchor, clamps
 * textOffset directly into the range of lines. Variant 1, with the POSITION anchor, first converts
 * textOffset to a page index with findPageIndex.
 */
package unnamed;

import java.util.List;

public final class SelectionUpdateJob extends SuspendBlock implements TwoArgFunction {

    public final int variant;

    /**
     * Nullable; a null index never matches, so the body then does nothing.
     */
    public final Integer index;

    public final TxtChapterContent position;

    public final ListMode anchor;

    public final int offsetValue;

    public final int textOffset;

    public final List lines;

    /**
     * Holds the last offsetValue that was applied, acting as a high-water mark against repeated or
     * older updates.
     */
    public final MutableIntState sizeBefore;

    /**
     * Receives the clamped target index.
     */
    public final MutableIntState scrollState;

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope2 scope = (CoroutineScope2) first;
        Continuation continuation = (Continuation) second;
        // invoke runs the body on a fresh copy built by create and returns Unit whatever the body
        // returns.
        switch (this.variant) {
            case 0:
                ((SelectionUpdateJob) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SelectionUpdateJob) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new SelectionUpdateJob(this.index, this.position, this.anchor, this.offsetValue, this.textOffset, this.lines, this.sizeBefore, this.scrollState, continuation);
            default:
                // The two constructors differ only in the order of the int and List parameters,
                // which is how create keeps each copy on its own variant.
                return new SelectionUpdateJob(this.index, this.position, this.anchor, this.offsetValue, this.lines, this.textOffset, this.sizeBefore, this.scrollState, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        if (this.variant == 1) {
            WindowInsetsHelper.throwOnFailure(obj);
            int chapterIndex = this.position.chapterIndex;
            // The Integer is compared by intValue, so boxed identity plays no part.
            if (this.index != null && this.index.intValue() == chapterIndex && this.anchor == ListMode.POSITION) {
                ProviderWrapper provider = PagedReaderKt.lineSpacingSmall;
                // Example: with sizeBefore at 3 and offsetValue 5, scrollState is updated and 5 is
                // stored. A later run with offsetValue 5 or less changes nothing.
                if (this.offsetValue > this.sizeBefore.getIntValue()) {
                    int pageIndex = PagedReaderKt.findPageIndex(this.lines, "", this.textOffset);
                    // With 10 lines and a page index of 12, the result is clamped to 9. An empty
                    // list gives an upper bound of 0, so the result is 0.
                    this.scrollState.setIntValue(MathUtils.clamp(pageIndex, 0, this.lines.size() - 1 < 0 ? 0 : this.lines.size() - 1));
                    this.sizeBefore.setIntValue(this.offsetValue);
                }
            }
            return unit;
        }
        WindowInsetsHelper.throwOnFailure(obj);
        int chapterIndex2 = this.position.chapterIndex;
        if (this.index != null && this.index.intValue() == chapterIndex2 && this.anchor == ListMode.PAGE) {
            ProviderWrapper provider2 = PagedReaderKt.lineSpacingSmall;
            if (this.offsetValue > this.sizeBefore.getIntValue()) {
                // Here textOffset is used as the index without conversion; 4 with 3 lines becomes
                // 2.
                this.scrollState.setIntValue(MathUtils.clamp(this.textOffset, 0, this.lines.size() - 1 < 0 ? 0 : this.lines.size() - 1));
                this.sizeBefore.setIntValue(this.offsetValue);
            }
        }
        return unit;
    }

    /**
     * Variant 0 constructor, which takes both ints before the list.
     */
    public SelectionUpdateJob(Integer index2, TxtChapterContent txtChapterContent, ListMode anchorType, int i, int i2, List list, MutableIntState mutableIntState, MutableIntState mutableIntState2, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.index = index2;
        this.position = txtChapterContent;
        this.anchor = anchorType;
        this.offsetValue = i;
        this.textOffset = i2;
        this.lines = list;
        this.sizeBefore = mutableIntState;
        this.scrollState = mutableIntState2;
    }

    /**
     * Variant 1 constructor, which takes the list between the two ints.
     */
    public SelectionUpdateJob(Integer index2, TxtChapterContent txtChapterContent, ListMode anchorType, int i, List list, int i2, MutableIntState mutableIntState, MutableIntState mutableIntState2, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.index = index2;
        this.position = txtChapterContent;
        this.anchor = anchorType;
        this.offsetValue = i;
        this.lines = list;
        this.textOffset = i2;
        this.sizeBefore = mutableIntState;
        this.scrollState = mutableIntState2;
    }
}
