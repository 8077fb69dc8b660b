/*
 * Draws one day row of the reading list: an optional top spacer, the day label, then the formatted
 * duration. The changed flags decide whether the body runs or the composer skips to the group end.
 * Replace groups keep the spacer branch apart across recompositions.
 */
package unnamed;

/**
 * Content of one clickable day entry of the reading stats (BookUiKt.showHighlightItem): the day
 * and the minutes read that day, padded inside the entry's surface. The day uses the title colour
 * and the time the secondary colour; the hint colour marks a day with no recorded minutes. index
 * is the entry's position in the list, the first entry (index 0) drawing no top gap.
 */
public final class HighlightContent implements Function2 {
    public final BookmarkRow item;
    public final long titleColor;
    public final long secondaryColor;
    public final long hintColor;
    public final int index;

    public HighlightContent(BookmarkRow item, long titleColor, long secondaryColor, long hintColor, int index) {
        this.item = item;
        this.titleColor = titleColor;
        this.secondaryColor = secondaryColor;
        this.hintColor = hintColor;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs when shouldRun accepts bit 0 together with whether the low two bits differ
        // from 2. Otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
            IdentityModifier base = IdentityModifier.Instance;
            if (this.index > 0) {
                composer.startReplaceGroup(-1950830100);
                LayoutBuilder.spacer(composer, SizeModifiers.height(base, 6.0F));
                composer.endReplaceGroup();
            } else {
                // Both branches open and close a replace group, each with its own key, so the
                // composer can tell the spacer branch from the empty branch when index changes.
                composer.startReplaceGroup(-1950829012);
                composer.endReplaceGroup();
            }
            Modifier2 padded = SizeModifiers.padding(SizeModifiers.fillWidth(base, 1.0F), 16.0F, 12.0F);
            // A null label is shown as an empty string.
            String day = this.item.label != null ? this.item.label : "";
            Integer minutes = this.item.minutes;
            // A day without minutes still shows, greyed in the hint colour, with a time of 0 min.
            int total = minutes != null ? minutes.intValue() : 0;
            // For example, 45 minutes uses secondaryColor, while null or 0 minutes uses hintColor.
            // A negative count would also pick hintColor.
            long timeColor = total > 0 ? this.secondaryColor : this.hintColor;
            TextPanel.Text(day, padded, this.titleColor, Bits.sp(15), FontWeight.medium, null, 0L, null, null, 0L, 0,
                    false, 1, 1, null, null, composer, 0, 0, 131064);
            TextPanel.Text(BookUiKt.formatDuration(total), SizeModifiers.padding(base, 16.0F, 0.0F), timeColor,
                    Bits.sp(13), null, null, 0L, null, null, 0L, 0, false, 1, 1, null, null, composer, 0, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
