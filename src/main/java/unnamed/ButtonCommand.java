/*
 * A value holder whose constructor turns a null action into the empty string and null extras into
 * Bundle.EMPTY; the fields are final, so readers never see null in either.
 */
package unnamed;

import android.os.Bundle;

/** The command of a media button: a predefined command code, or 0 with a custom action string. */
public final class ButtonCommand {
    public final int commandCode;
    public final String customAction;
    public final Bundle customExtras;

    public ButtonCommand(int commandCode, String customAction, Bundle customExtras) {
        this.commandCode = commandCode;
        this.customAction = customAction == null ? "" : customAction;
        this.customExtras = customExtras == null ? Bundle.EMPTY : customExtras;
    }
}
