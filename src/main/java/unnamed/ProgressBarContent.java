/*
 * Reads the app colours from the composition and draws one background-filled spacer sized by
 * ratio, or skips the group when allowed.
 */
package unnamed;

/**
 * The reading-time bar behind a book's row in the reading stats: a rounded fill as wide as ratio
 * (0..1) of the box and as tall as it, in the theme's accent at low alpha so the text stays
 * readable over it.
 */
public final class ProgressBarContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final float ratio;

    public ProgressBarContent(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Drawing depends on changed's lowest bit and on whether its 0x11 bits differ from 16.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Object colors = composer.consume(LocalAppColors.local);
            // When the local holds no AppColors, a fixed colour stands in for the accent.
            long accent = colors instanceof AppColors ? ((AppColors) colors).accent : ColorLong.fromInt(0xFF4A7BD0);
            // Width follows ratio: 0.4 fills 40% of the box, always at full height.
            Modifier2 bar = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, this.ratio), 1.0f);
            LayoutBuilder.spacer(composer, Modifiers.background(bar, ColorLong.withAlpha(0.15f, accent), CornerShapes.rounded(6.0f)));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
