/*
 * Immutable holder of a dialog's title, message and outside-tap flag, with no behaviour of its
 * own.
 */
package unnamed;

/** A dialog the shelf shows: its title, message and whether it can be dismissed by tapping outside. */
public final class DialogSpec {
    public final String title;
    public final String message;
    public final boolean dismissible;

    public DialogSpec(String title, String message, boolean dismissible) {
        this.title = title;
        this.message = message;
        this.dismissible = dismissible;
    }
}
