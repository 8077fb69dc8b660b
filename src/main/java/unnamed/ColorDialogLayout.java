/*
 * Composes a dialog body as a restartable group. When the composer says to run, it builds one
 * column on a padded, coloured card and places the optional slots inside it; otherwise it skips
 * the group. After the group ends it registers a ColorPickerDialog holding every argument, so the
 * composer can later rerun just this dialog.
 */
package unnamed;

/**
 * The content of a dialog (Material's AlertDialogContent): a card in the dialog's shape and
 * container colour, padded 24 dp, holding the title slot, then the text slot, then the buttons
 * (a row-scope lambda) at the end. The title is drawn 16 dp above the text, the text 24 dp above
 * the buttons. ColorPickerDialog (its slot-layout form) restarts it with the same arguments.
 * The colours are, in order: container, button content, icon content, title content and text
 * content; this runtime has no content-colour local, so the slots pick their own colours.
 */
public final class ColorDialogLayout {
    private ColorDialogLayout() {
    }

    public static void render(ComposableLambda3 buttons, Modifier2 modifier, Lambda2 title, Lambda2 text,
            AlignmentProvider shape, long containerColor, long buttonContentColor, long iconContentColor,
            long titleContentColor, long textContentColor, UiComposer composer, int changed) {
        composer.startRestartGroup(-1165813466);
        // Only bit 0 of changed is handed to the composer, which decides whether the body runs or
        // the whole group is skipped.
        if (composer.shouldExecute(changed & 1, true)) {
            // background is applied before padding, so the 24 dp inset lies inside the coloured
            // shape rather than around it.
            Modifier card = ComposeRuntime.padding(ModifierDraw.background(modifier, containerColor, shape), 24.0F);
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> body = (scope, c, flags) -> {
                Composer inner = (Composer) c;
                // Each slot is optional, and a null one takes no space. For example, a dialog with
                // only text and buttons has no title gap.
                if (title != null) {
                    BottomSheets.column(ComposeRuntime.padding(Modifier3.INSTANCE, 0.0F, 0.0F, 0.0F, 16.0F), slot(title), inner);
                }
                if (text != null) {
                    BottomSheets.column(ComposeRuntime.padding(Modifier3.INSTANCE, 0.0F, 0.0F, 0.0F, 24.0F), slot(text), inner);
                }
                if (buttons != null) {
                    BottomSheets.linear(false, Arrangements.END, SizeModifiers.fillMaxWidth(Modifier3.INSTANCE, 1.0F),
                            buttons, inner);
                }
                return Unit.INSTANCE;
            };
            BottomSheets.column(card, body, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // A null scope means there is nothing to restart, so no restart block is kept.
        if (scope != null) {
            scope.block = new ColorPickerDialog(buttons, modifier, title, text, shape, containerColor, buttonContentColor,
                    iconContentColor, titleContentColor, textContentColor, changed);
        }
    }

    /** A column-scope lambda that runs a composable slot. */
    private static kotlin.jvm.functions.Function3<Object, Object, Object, Object> slot(Lambda2 content) {
        return (scope, c, flags) -> {
            content.invoke(c, 0);
            return Unit.INSTANCE;
        };
    }
}
