/*
 * Subclass that adds nothing; its constructor passes all six arguments straight to MenuItem.
 */
package unnamed;

/** Another name for MenuItem: a labelled action of a sheet or dialog. */
public class DialogButton extends MenuItem {
    public DialogButton(String label, boolean destructive, Long color, boolean disabled, Object onClick, int defaults) {
        super(label, destructive, color, disabled, onClick, defaults);
    }
}
