package unnamed;

/**
 * A dropdown menu (DropdownMenu): while expanded, a column of the menu's items on a surface of the
 * given shape and colour, moved by the offset (dp, x in the high and y in the low half of the
 * packed floats) from where its anchor's box puts it. onDismiss is for the caller's items and
 * outside taps to close it.
 */
public final class MenuPopup {
    private MenuPopup() {
    }

    public static void dropdown(boolean expanded, Object onDismiss, Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float shadowElevation, Object content, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1761094962);
        if (expanded) {
            float x = Float.intBitsToFloat((int) (offset >> 32));
            float y = Float.intBitsToFloat((int) offset);
            Modifier surface = ModifierDraw.background(ModifierExtras.offset(modifier == null ? Modifier3.INSTANCE : modifier, x, y),
                    containerColor, shape == null ? ModifierExtras.RECTANGLE : shape);
            BottomSheets.column(ComposeRuntime.padding(surface, 0.0F, 8.0F, 0), content, composer);
        }
        composer.endReplaceGroup();
    }
}
