/*
 * Adds two named entry points that forward to inherited Navigator methods and keeps no state of
 * its own.
 */
package unnamed;

/**
 * Another name for Navigator, the text field's selection manager (it extends it): showToolbar and
 * hideToolbar show and hide its text toolbar.
 */
public class AlphaState extends Navigator {
    public final void showToolbar() {
        show();
    }

    public final void hideToolbar() {
        setVisible(false);
    }
}
