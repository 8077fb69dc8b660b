/*
 * Lays out an alert dialog body as a column inside a background-and-padding modifier chain. The
 * optional icon and title slots are invoked before the required buttons slot, all within one
 * replace group.
 */
package unnamed;

/**
 * The body of an alert dialog: a card (the shape and container colour) padded 24 dp, holding the
 * icon (when given), the title (when given) and the button row, in a column.
 */
public final class DialogContent {
    private DialogContent() {
    }

    public static void render(Object buttons, Modifier modifier, Object icon, Object title, Object shape, long containerColor,
            long buttonColor, long iconColor, long titleColor, long textColor, Composer composer, int changed) {
        composer.startReplaceGroup(-1547519045);
        // Padding comes after the background, so the 24 dp inset lies inside the coloured shape. A
        // null modifier falls back to the plain modifier, and a null shape to a rectangle.
        Modifier card = ComposeRuntime.padding(ModifierDraw.background(modifier == null ? Modifier3.INSTANCE : modifier,
                containerColor, shape == null ? ModifierExtras.RECTANGLE : shape), 24.0F);
        Object body = (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, f) -> {
            if (icon != null) {
                Composer.invokeLambda(icon, c, 0);
                // A 16 dp spacer follows the icon and the title only when that slot is present.
                BoxMeasure.box(SizeModifiers.height(Modifier3.INSTANCE, 16.0F), (Composer) c, 0);
            }
            if (title != null) {
                Composer.invokeLambda(title, c, 0);
                BoxMeasure.box(SizeModifiers.height(Modifier3.INSTANCE, 16.0F), (Composer) c, 0);
            }
            Composer.invokeLambda(buttons, c, 0);
            return Unit.INSTANCE;
        };
        BottomSheets.column(card, body, composer);
        composer.endReplaceGroup();
    }
}
