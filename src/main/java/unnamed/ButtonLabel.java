/*
 * A content lambda that receives scope, composer and change flags. It draws one localized label,
 * and sometimes a spacer and a second, smaller text after it. The label is chosen by large, at
 * size 13; the spacer is 2 wide and the text size 9.
 */
package unnamed;

/**
 * The label of a theme card's button (ThemeSettingsContent): "使用中" on the selected (large) card,
 * else "使用"; a theme that needs pro adds a small "PRO" mark after it. Both in white.
 */
public final class ButtonLabel implements ContentFunction3 {
    public final boolean large;
    public final boolean showPro;

    public ButtonLabel(boolean large, boolean showPro) {
        this.large = large;
        this.showPro = showPro;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerBase composer = (ComposerBase) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs only when the composer agrees; flags 16 pass (0, false) and flags 17 pass
        // (1, true). Otherwise skipToGroupEnd skips the group without drawing.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            String label = StringResources.localize(large ? "使用中" : "使用");
            ScreenKit.text(composer, label, ScreenKit.BASE, ColorLong.WHITE, 13.0f, null, 1);
            // large overrides showPro: the selected card never shows the mark, even for a pro
            // theme.
            if (showPro && !large) {
                composer.startReplaceGroup(691619117);
                ScreenKit.horizontalSpace(composer, 2.0f);
                ScreenKit.text(composer, "PRO", ScreenKit.BASE, ColorLong.WHITE, 9.0f, null, 1);
                composer.endReplaceGroup();
            } else {
                // The other branch still opens and closes a group, under a different key, so the
                // composer sees distinct groups for the two outcomes.
                composer.startReplaceGroup(691619118);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
