/*
 * Composable body that draws the stored text in the stored colour and font size through
 * TextViews.text, or skips to the group end when the composer allows skipping.
 */
package unnamed;

/**
 * Content of ChapterRuleDefaults.subtitleText, run with the font scale fixed at 1: the text in the
 * given colour and size.
 */
public final class SubtitleContent implements Function2 {
    public final long color;
    public final long fontSize;
    public final String text;

    public SubtitleContent(long color, long fontSize, String text) {
        this.color = color;
        this.fontSize = fontSize;
        this.text = text;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Whether the body runs depends on bit 0 of changed and on whether the low two bits differ
        // from 2. For example, changed 2 passes 0 and false, which lets the composer skip to the
        // group end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextViews.text(this.text, null, this.color, this.fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 262130);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
