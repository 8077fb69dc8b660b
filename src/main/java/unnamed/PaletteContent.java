/*
 * Builds the inside of a card whose text colour may come from a home style that can be null. The
 * composer calls invoke with its changed bits, and invoke either skips the group or lays out two
 * labels in one row. The three-argument invoke drops its scope and forwards to the two-argument
 * one, so both content shapes draw the same thing.
 */
package unnamed;

/**
 * Content lambdas that take the home palette's style, one class for R8's merged shapes (inferred
 * from the call site); only variant 13 is built: the content of the home list's action card
 * (BookListItemKt.ActionCard, the 40 dp card at the top of the shelf whose tap is the list's
 * action-card callback): a centred "+" and the label "导入书籍" in the style's title colour (the
 * content colour without a palette style).
 */
public final class PaletteContent implements Function2, ContentFunction2 {
    public final int variant;
    public final ThemeHomeStyle homeStyle;

    public PaletteContent(int variant, ThemeHomeStyle homeStyle) {
        this.variant = variant;
        this.homeStyle = homeStyle;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The body runs only when the composer says it must; otherwise the group is skipped and
        // nothing is laid out.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ThemeHomeStyle style = this.homeStyle;
            // Both a null style and a null title colour are allowed, and both give the unspecified
            // colour.
            long color = style != null && style.titleColor != null ? PaletteSupport.toColor(style.titleColor) : ColorValue2.unspecified;
            // Fills the whole area (fraction 1.0), then pads it by 14 and 8.
            Modifier modifier = ComposeUtils.padding(SizeModifiers.fillMaxSize(Modifier2.Instance, 1.0F), 14.0F, 8.0F);
            // The two labels share the colour worked out once above, so they always match.
            ShelfBody.layout(1941080717, false, modifier, Arrangements.CENTER, UiAlignment.CENTER_VERTICALLY, composer, c -> {
                ShelfBody.label("+", 16, FontWeights.medium, color, c);
                ShelfBody.label(Strings.localize("\u5bfc\u5165\u4e66\u7c4d"), 14, FontWeights.medium, color, c);
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
