/*
 * Bundles a button's command, label, icon resource id and extras in final fields; the Bundle is
 * kept by reference, so later changes to it show through.
 */
package unnamed;

import android.os.Bundle;

/** A media session button (CommandButton): the command it sends, its label, icon and extras. */
public final class ActionButton {
    public final ButtonCommand command;
    public final CharSequence displayName;
    public final int iconResId;
    public final Bundle extras;

    public ActionButton(ButtonCommand command, CharSequence displayName, int iconResId, Bundle extras) {
        this.command = command;
        this.displayName = displayName;
        this.iconResId = iconResId;
        this.extras = extras;
    }
}
