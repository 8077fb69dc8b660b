/*
 * Converts the provider's pixel position into dp and draws the menu card there, all inside one
 * replace group.
 */
package unnamed;

/**
 * The popup of a context menu: a white rounded card holding the menu's items (content, a lambda
 * run with the composer), placed at the offset the position provider gives (packed as x in the
 * high and y in the low 32 bits of pixels). onDismiss is the caller's to close it.
 */
public final class ContextMenuContent {
    private ContextMenuContent() {
    }

    public static void renderMenu(LongStateProvider position, Action onDismiss, Object content, Composer composer, int changed) {
        // Must pair with the endReplaceGroup call at the end, so the group structure stays
        // balanced.
        composer.startReplaceGroup(-1119245436);
        long packed = position.get().value;
        Density density = (Density) composer.consume(CompositionLocals.DENSITY);
        // Shifting and casting to int recovers each signed 32-bit half, and dividing by pixels per
        // dp gives dp: x 120 and y 40 at density 2.0 become 60 and 20.
        float x = (int) (packed >> 32) / density.getDensity();
        float y = (int) packed / density.getDensity();
        Modifier card = ModifierDraw.background(ModifierExtras.offset(Modifier3.INSTANCE, x, y), ColorLong.fromInt(0xFFFFFFFF),
                Shapes.roundedCorners(8.0F));
        BottomSheets.column(ComposeRuntime.padding(card, 0.0F, 8.0F, 0), content, composer);
        composer.endReplaceGroup();
    }
}
