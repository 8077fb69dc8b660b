/*
 * A content lambda that, unless the composer can skip, builds an inner lambda and hands it to
 * BottomSheets.linear with Arrangements.END and a full-width modifier. The inner lambda invokes
 * the dismiss slot and an 8-wide spacer, then the confirm slot. A null slot is left out, along
 * with its spacer. invoke never reads variant.
 */
package unnamed;

/**
 * The button row of an alert dialog (variant 1): the dismiss button (when there is one) and then
 * the confirm button, side by side at the end of the row with 8 dp between them.
 */
public final class ButtonRowContent implements Action2 {
    private final Object dismissButton;
    private final Object confirmButton;
    private final int variant;

    public ButtonRowContent(Object dismissButton, Object confirmButton, int variant) {
        this.dismissButton = dismissButton;
        this.confirmButton = confirmButton;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int flags = (Integer) changedObject;
        // Tests flags against mask 3 and value 2, where the three-argument lambdas use 17 and 16;
        // flags 2 give (0, false).
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object buttons = (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, f) -> {
            if (dismissButton != null) {
                Composer.invokeLambda(dismissButton, c, 0);
                // The spacer follows dismiss only, so a row with just a confirm button has no gap.
                BoxMeasure.box(SizeModifiers.width(Modifier3.INSTANCE, 8.0F), (Composer) c, 0);
            }
            if (confirmButton != null) {
                Composer.invokeLambda(confirmButton, c, 0);
            }
            return Unit.INSTANCE;
        };
        BottomSheets.linear(false, Arrangements.END, SizeModifiers.fillMaxWidth(Modifier3.INSTANCE, 1.0F), buttons, composer);
        return Unit.INSTANCE;
    }
}
