/*
 * Shows the panel only while visible is true and composes nothing otherwise.
 */
package unnamed;

import java.util.List;

/** A message dialog with a choice of buttons (DialogButton), shown while visible; see Dialogs.panel. */
public final class ChoiceDialog {
    private ChoiceDialog() {
    }

    public static void show(boolean visible, String message, List buttons, Object onDismiss, Modifier modifier, Object title,
            ComposerBase composer, int changed, int defaults) {
        // The group opens and closes on both branches, so the composer's group structure stays
        // balanced whether or not the panel is shown.
        composer.startReplaceGroup(-1372211563);
        if (visible) {
            Dialogs.panel(message, buttons, onDismiss, composer);
        }
        composer.endReplaceGroup();
    }
}
