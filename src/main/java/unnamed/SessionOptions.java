/*
 * Immutable holder of one notification layout flag, fixed at construction and read directly
 * through the public field.
 */
package unnamed;

/** Layout options of a media session: whether custom buttons go in the notification's compact view. */
public class SessionOptions {
    public final boolean showButtonsInCompactView;

    public SessionOptions(boolean showButtonsInCompactView) {
        this.showButtonsInCompactView = showButtonsInCompactView;
    }
}
