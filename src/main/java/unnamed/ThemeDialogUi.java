/*
 * Pairs a dialog kind with its theme. Both fields are final, so switching to another dialog needs
 * a new instance.
 */
package unnamed;

/**
 * The theme screen's open dialog (null when none): which one (rename, save, delete, export) and
 * the theme it is about. A save or copy closes it (ImportApplier.applySaveResult writes null).
 */
public final class ThemeDialogUi {
    public final String kind;
    public final ThemePackage theme;

    public ThemeDialogUi(String kind, ThemePackage theme) {
        this.kind = kind;
        this.theme = theme;
    }
}
