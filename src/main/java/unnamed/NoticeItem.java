/*
 * Draws a notice card as item content, and skips its body when the composer reports that no input
 * changed.
 */
package unnamed;

/**
 * Home list items that show one captured text, chosen by variant: 2 is the notice under the recent
 * books, its text in the given colour inside a padded card.
 */
public final class NoticeItem implements ContentFunction2 {
    public final String text;
    public final long color;
    public final int variant;

    public NoticeItem(String text, long color, int variant) {
        this.text = text;
        this.color = color;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposerBase c = (ComposerBase) composer;
        if (!c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // case 2 falls into default, so every variant draws the same card.
        switch (this.variant) {
            case 2:
            default: {
                AppColors colors = ScreenKit.colors(c);
                // The card takes the theme's card colour from ScreenKit.colors; the text sits in a
                // box with padding 14 by 10, aligned to CENTER_START.
                Modifier card = ScreenKit.card(ComposeRuntime.padding(ScreenKit.BASE, 16.0f, 6.0f), colors.cardColor, 12.0f);
                ScreenKit.box(c, ComposeRuntime.padding(card, 14.0f, 10.0f), UiAlignment.CENTER_START);
                // A null text is drawn as an empty string rather than failing.
                ScreenKit.text(c, this.text == null ? "" : this.text, null, this.color, 13.0f, WeightValues.normal, 0);
                ScreenKit.end(c);
                return Unit.INSTANCE;
            }
        }
    }
}
