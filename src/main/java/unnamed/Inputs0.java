/*
 * set and finishKeyHash only forward to the composer, so keeping their order and timing is the
 * caller's job. labelButton builds the label lambda anew on each call and passes changed on to the
 * button unchanged.
 */
package unnamed;

/**
 * Node setup helpers under these callers' name (Updater's): set applies a node setter,
 * finishKeyHash gives the node the composer's key hash. labelButton is a text button: the label
 * in the given colour on a full-width clickable button in the background colour.
 */
public final class Inputs0 {
    private Inputs0() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        composer.set(setter, value);
    }

    public static void finishKeyHash(Composer composer) {
        composer.syncKeyHash();
    }

    public static void labelButton(int changed, long color, long background, Action onClick, Composer composer, String label) {
        kotlin.jvm.functions.Function3 content = (scope, c, flags) -> {
            // The content ignores its scope and flags and draws the label with changed flags of 0,
            // held to one line (maxLines and minLines 1).
            TextPanel.text(label, null, color, 0L, null, null, 0L, null, null, 0L, 1, true, 1, 1, null, null,
                    (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        };
        ComposeHelpers2.button(onClick, ModifierDraw.background(SizeModifiers.fillMaxWidth(Modifier3.INSTANCE, 1.0F), background,
                ModifierExtras.RECTANGLE), true, null, null, null, content, composer, changed, 0);
    }
}
