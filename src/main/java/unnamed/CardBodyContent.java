/*
 * invoke reads the composer and the changed flags, then either emits the layout or skips the
 * group. The layout calls open a row, a weighted column and a box, and each is closed by an end in
 * reverse order, so a new child must be placed before its matching end.
 */
package unnamed;

/**
 * The inside of ScheduleCardContent's card (kind 0), inferred from what it is given: the text
 * colour, title, subtitle, accent colour and the dismiss and confirm actions (ImportApplier's
 * ScheduleCard passes onDismiss and onConfirm). A padded column shows the title (bold) over the
 * subtitle; tapping the text confirms, and a small accent dot at the row's end dismisses. No label
 * is known for either action, so none is shown.
 */
public final class CardBodyContent implements Function2 {
    public final long textColor;
    public final String title;
    public final String subtitle;
    public final long accentColor;
    public final Action onDismiss;
    public final Action onConfirm;

    public CardBodyContent(long textColor, String title, String subtitle, long accentColor, Action onDismiss, Action onConfirm) {
        this.textColor = textColor;
        this.title = title;
        this.subtitle = subtitle;
        this.accentColor = accentColor;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ComposerBase composer = (ComposerBase) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Passes bit 0 of changed and whether its low two bits differ from 2; when shouldExecute
        // refuses, the group is skipped unchanged.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ScreenKit.row(composer, ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 20.0f, 16.0f), 12.0f);
            // Weight 1 with fill makes the text column take the row's remaining width.
            ScreenKit.column(composer, ScreenKit.clickable(new RowColumnParentData(1.0f, true), this.onConfirm, true), 6.0f);
            ScreenKit.text(composer, this.title, null, this.textColor, 17.0f, FontWeightValue.BOLD, 2);
            // A null or empty subtitle adds no second line; otherwise the subtitle is drawn in the
            // text colour with alpha 0.7.
            if (this.subtitle != null && !this.subtitle.isEmpty()) {
                ScreenKit.text(composer, this.subtitle, null, Color3.withAlpha(0.7f, this.textColor), 14.0f, null, 0);
            }
            // Closes the column before the dot, so the dot sits beside the text in the row.
            ScreenKit.end(composer);
            ScreenKit.box(composer, ScreenKit.clickable(ScreenKit.card(SizeModifiers.size(ScreenKit.BASE, 20.0f), this.accentColor, 10.0f), this.onDismiss, true), UiAlignment.CENTER);
            ScreenKit.end(composer);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
