/*
 * Draws the card body as a padded, full-width column: the title, an optional subtitle, then the
 * slider. Both invoke forms run the same body, and the three-argument form drops its scope, so the
 * content works with or without a receiver.
 */
package unnamed;

/**
 * The content of ThemeJson.TitledCard's surface (inferred from the call site): the title and the
 * subtitle in their colours over a ProgressSlider at progress within range, in activeColor, whose
 * changes go to onValueChange and whose release goes to onValueChangeFinished.
 */
public final class TitledCardContent implements Function2, ContentFunction2 {
    public final float progress;
    public final ValueRange range;
    public final long activeColor;
    public final String title;
    public final Callback1 onValueChange;
    public final Callback1 onValueChangeFinished;
    public final long titleColor;
    public final String subtitle;
    public final long subtitleColor;

    public TitledCardContent(float progress, ValueRange range, long activeColor, String title, Callback1 onValueChange, Callback1 onValueChangeFinished, long titleColor, String subtitle, long subtitleColor) {
        this.progress = progress;
        this.range = range;
        this.activeColor = activeColor;
        this.title = title;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Passes the low flag bit and whether the two lowest bits differ from 2. Changed 2 gives 0
        // and false; changed 0 gives 0 and true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = ComposeUtils.padding(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 16.0F, 12.0F);
            ShelfBody.column(-1114130782, modifier, 6.0F, composer, c -> {
                ShelfBody.label(this.title, 15, FontWeights.medium, this.titleColor, c);
                // A null or empty subtitle takes the empty branch, so no blank label is drawn.
                if (this.subtitle != null && !this.subtitle.isEmpty()) {
                    // Each branch opens its own replace group with a distinct key, so gaining or
                    // losing a subtitle replaces only that slot. The empty group keeps the group
                    // structure the same shape before the slider.
                    c.startReplaceGroup(-1114130781);
                    ShelfBody.label(this.subtitle, 12, null, this.subtitleColor, c);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceGroup(-1114130780);
                    c.endReplaceGroup();
                }
                // The slider always fills the width and receives both callbacks exactly as
                // captured; null fills its fourth argument.
                ThemeJson.ProgressSlider(this.progress, this.range, this.activeColor, null, this.onValueChange, this.onValueChangeFinished,
                        SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), (UiComposer) c, 0, 0);
            });
        } else {
            // When not executing, the rest of the group is skipped and the card keeps its earlier
            // output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** As content with a receiver scope (a card's column scope): the same body. */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
