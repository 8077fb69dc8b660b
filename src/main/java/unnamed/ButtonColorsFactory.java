/*
 * A static pass-through to ButtonDefaults.buttonColors that casts the given Composer to
 * UiComposer. A composer of any other runtime type makes the cast throw ClassCastException.
 */
package unnamed;

/** The button colour sets: buttonColors is ButtonDefaults.buttonColors under this name. */
public final class ButtonColorsFactory {
    private ButtonColorsFactory() {
    }

    public static FourColors buttonColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        return ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor,
                (UiComposer) composer, defaults);
    }
}
