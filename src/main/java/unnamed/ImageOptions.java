/*
 * Draws the content of a floating button as a composable lambda. Variants 13 and 14 draw the same
 * check icon with a localized description, and any other variant throws. source is stored but not
 * read here.
 */
package unnamed;

/**
 * Composable contents of the theme screen's floating buttons, by variant: 13 the editor's save
 * button, 14 the save button of a theme being previewed; both show the check icon, tinted with
 * the content colour, described as "保存". source is the view the button belongs to.
 */
public final class ImageOptions implements Function2 {
    public final int variant;
    public final ThemeDetailSource source;

    public ImageOptions(int variant, ThemeDetailSource source) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (variant) {
            case 13:
            case 14:
                // Skips the body when the changed flags say the arguments are unchanged, in which
                // case the composer must be moved to the end of the group instead.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Passes 0 as the colour and 12 as the defaults mask, leaving the tint to
                    // IconComponents.icon's default.
                    IconComponents.icon(ColorHelpers.checkIcon(), StringResources.localize("保存"), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Any other variant means the lambda was built with a wrong code, so it fails at
                // once rather than drawing nothing.
                throw new IllegalStateException("ImageOptions variant " + variant);
        }
    }
}
