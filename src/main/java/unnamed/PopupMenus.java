/*
 * A static forwarder with no logic of its own. show passes every argument unchanged, including the
 * composer, changed and defaults flags, to MenuPopup.dropdown, so callers get exactly its
 * behaviour and parameter order.
 */
package unnamed;

/**
 * Popup menus under the reader top bar's name: show is the dropdown menu (MenuPopup.dropdown),
 * its items (content) shown while expanded, onDismiss on a back press or a touch outside.
 */
public final class PopupMenus {
    private PopupMenus() {
    }

    public static void show(boolean expanded, Object onDismiss, Modifier modifier, long offset, Object scrollState, Object properties,
            Object shape, long containerColor, float shadowElevation, Object content, Composer composer, int changed, int defaults) {
        MenuPopup.dropdown(expanded, onDismiss, modifier, offset, scrollState, properties, shape, containerColor, shadowElevation,
                content, composer, changed, defaults);
    }
}
