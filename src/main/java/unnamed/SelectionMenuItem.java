/*
 * Four fixed menu entries, each holding the platform string resource id for its label; labelRes is
 * a resource id, not the text, and must be resolved through Resources.
 */
package unnamed;

/**
 * An item of the text selection menu whose label is a string resource (Compose's
 * TextContextMenuItems): SwitchLambda3 kind 1 reads the label through the current Resources.
 * The labels are the platform's own cut/copy/paste/select-all strings.
 */
public enum SelectionMenuItem {
    Cut(android.R.string.cut),
    Copy(android.R.string.copy),
    Paste(android.R.string.paste),
    SelectAll(android.R.string.selectAll);

    public final int labelRes;

    SelectionMenuItem(int labelRes) {
        this.labelRes = labelRes;
    }
}
