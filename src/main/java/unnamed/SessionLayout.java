/*
 * Names the session layout options; DEFAULT is one shared instance with compact-view buttons
 * turned off.
 */
package unnamed;

/**
 * The layout options a media session is built with (SessionBuilder.layout), as the builder names
 * them: the same thing as SessionOptions, which it extends. DEFAULT keeps the custom buttons out
 * of the notification's compact view.
 */
public final class SessionLayout extends SessionOptions {
    public static final SessionLayout DEFAULT = new SessionLayout(false);

    public SessionLayout(boolean showButtonsInCompactView) {
        super(showButtonsInCompactView);
    }
}
