/*
 * Writes a boolean into the given MutableState as a boxed Boolean, without checking its current
 * value.
 */
package unnamed;

/** Helpers of the sign-in dialogs: setBusy shows or hides the dialog's progress state. */
public final class LoginDialogs {
    private LoginDialogs() {
    }

    public static void setBusy(MutableState busy, boolean value) {
        busy.setValue(Boolean.valueOf(value));
    }
}
