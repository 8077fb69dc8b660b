/*
 * Four values, one for each settings page that can be open; declaration order gives them ordinals
 * 0 to 3.
 */
package unnamed;

/** The reader settings page that is open: fonts, font upload over Wi-Fi, backgrounds, or the background editor. */
public enum FontType {
    Font,
    FontWifi,
    Background,
    BackgroundEdit
}
