/*
 * Builds a lazy list of one fixed item followed by one row per chapter, all drawn from the
 * captured fields. The slider writes sliderValue on every drag change before forwarding it, so the
 * commit callback can fall back to that stored value. Chapter rows and the two buttons share
 * chapterState: a row tap writes it, and either button passes its current value to its callback.
 */
package unnamed;

import java.util.List;

/**
 * The lazy-list content of ThemeJson.PageJumpBar (inferred from the call site), two items:
 * - the jump card: primaryText ("转跳到…") over a ProgressSlider on sliderValue within range in
 *   accentColor (a drag stores the value and previews it through onPreview, the release commits it
 *   through onCommit), the book's overall progress (totalValue) in mutedColor, and the previous and
 *   next buttons in buttonColor on buttonTone, which pass the chapter in chapterState to onPrevious
 *   and onNext;
 * - the chapter list: every chapter's title, the one in chapterState in accentColor; a tap selects
 *   that chapter in chapterState.
 * mode, maxPage and pageCount (the slider's unit: a fraction in scroll mode, else pages) are held
 * with the values above; onSeek is the header's jump button, held here too.
 */
public final class PageJumpBarItems implements Callback1 {
    public final List chapters;
    public final long buttonTone;
    public final String primaryText;
    public final long buttonColor;
    public final FlipMode mode;
    public final int maxPage;
    public final int pageCount;
    public final long mutedColor;
    public final FloatState sliderValue;
    public final Callback1 onPrevious;
    public final Callback1 onCommit;
    public final ValueRange range;
    public final long accentColor;
    public final FloatState totalValue;
    public final Callback1 onNext;
    public final Callback0 onSeek;
    public final IntState chapterState;
    public final Callback1 onPreview;

    public PageJumpBarItems(List chapters, long buttonTone, String primaryText, long buttonColor, FlipMode mode, int maxPage, int pageCount, long mutedColor, FloatState sliderValue, Callback1 onPrevious, Callback1 onCommit, ValueRange range, long accentColor, FloatState totalValue, Callback1 onNext, Callback0 onSeek, IntState chapterState, Callback1 onPreview) {
        this.chapters = chapters;
        this.buttonTone = buttonTone;
        this.primaryText = primaryText;
        this.buttonColor = buttonColor;
        this.mode = mode;
        this.maxPage = maxPage;
        this.pageCount = pageCount;
        this.mutedColor = mutedColor;
        this.sliderValue = sliderValue;
        this.onPrevious = onPrevious;
        this.onCommit = onCommit;
        this.range = range;
        this.accentColor = accentColor;
        this.totalValue = totalValue;
        this.onNext = onNext;
        this.onSeek = onSeek;
        this.chapterState = chapterState;
        this.onPreview = onPreview;
    }

    @Override
    public final Object invoke(Object scope) {
        // The scope is cast to LayoutScope; a scope of any other type makes the cast throw
        // ClassCastException.
        LayoutScope list = (LayoutScope) scope;
        list.item("jump", null, new ContentFunction2() {
            @Override
            public Object invoke(Object itemScope, Object composer, Object changed) {
                jumpCard((Composer) composer);
                return Unit.INSTANCE;
            }
        });
        // The list is read into a local, so the item count and every row's lookup use the same
        // list reference.
        List chapters = this.chapters;
        list.items(chapters.size(), null, null, new Callback4() {
            @Override
            public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
                // The index arrives boxed; each index from 0 up to size minus 1 picks its own
                // element and is passed on as the row's position.
                chapterRow(chapters.get((Integer) index), (Integer) index, (Composer) composer);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }

    final void jumpCard(Composer composer) {
        Callback1 onChange = value -> {
            // The value is stored before onPreview runs, so the next composition draws the slider
            // at the dragged value even when onPreview is null.
            this.sliderValue.setFloat(((Number) value).floatValue());
            if (this.onPreview != null) {
                this.onPreview.invoke(value);
            }
            return Unit.INSTANCE;
        };
        Callback1 onFinished = value -> {
            if (this.onCommit != null) {
                // When the slider reports no value, the last value stored during the drag is
                // committed instead.
                this.onCommit.invoke(value == null ? Float.valueOf(this.sliderValue.getFloat()) : value);
            }
            return Unit.INSTANCE;
        };
        ShelfBody.column(-67368470, SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 8.0F, composer, c -> {
            ShelfBody.label(this.primaryText, 15, FontWeights.medium, this.buttonColor, c);
            ThemeJson.ProgressSlider(this.sliderValue.getFloat(), this.range, this.accentColor, null, onChange, onFinished,
                    SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), (UiComposer) c, 0, 0);
            // totalValue is a fraction, so 0.4567 prints as 45.7%; the default locale decides the
            // decimal separator, which may be a comma.
            ShelfBody.label(String.format(java.util.Locale.getDefault(), "%.1f%%", this.totalValue.getFloat() * 100.0F), 12, null, this.mutedColor, c);
            ShelfBody.row(-67368471, SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 12.0F, c, cc -> {
                button(-67368472, Strings.localize("\u4e0a\u4e00\u7ae0"), this.onPrevious, cc);
                button(-67368473, Strings.localize("\u4e0b\u4e00\u7ae0"), this.onNext, cc);
            });
        });
    }

    private void button(int key, String text, Callback1 onClick, Composer composer) {
        Action click = () -> {
            if (onClick != null) {
                // The buttons pass the selected chapter index unchanged, and moving to a
                // neighbouring chapter is left to onPrevious and onNext.
                onClick.invoke(this.chapterState.getIntValue());
            }
            return Unit.INSTANCE;
        };
        // Both buttons get weight 1, so they split the row's width equally.
        Modifier modifier = ComposeUtils.padding(Modifiers.background(ClickModifiers.clickable(SizeModifiers.withWeight(Modifier2.Instance, 1.0F), true, null, click, 0),
                this.buttonTone, PaddingUtils.roundedShape(8.0F)), 12.0F, 8.0F);
        ShelfBody.column(key, modifier, 0.0F, composer, c -> ShelfBody.label(text, 14, null, this.buttonColor, c));
    }

    final void chapterRow(Object chapter, int index, Composer composer) {
        // Elements that are not TxtChapterMeta show their string form; a TxtChapterMeta with a
        // null title shows as empty text.
        String title = chapter instanceof TxtChapterMeta ? ((TxtChapterMeta) chapter).title : String.valueOf(chapter);
        // Only the row whose index equals chapterState is drawn in accentColor; the rest use
        // buttonColor.
        boolean current = this.chapterState.getIntValue() == index;
        Action select = () -> {
            // A tap stores this row's index, and the highlight moves on the next composition that
            // reads chapterState.
            this.chapterState.setIntValue(index);
            return Unit.INSTANCE;
        };
        Modifier modifier = ComposeUtils.padding(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), true, null, select, 0), 4.0F, 6.0F);
        ShelfBody.column(-67368474, modifier, 0.0F, composer, c -> ShelfBody.label(title == null ? "" : title, 14, null, current ? this.accentColor : this.buttonColor, c));
    }
}
