/*
 * Holds the theme package of a save request in a single final field, set only by the constructor.
 */
package unnamed;

/**
 * A request to save the theme shown before it is stored (the theme screen's preview save,
 * MultiActionTask 12): ThemeInfo, the preview state, extends it.
 */
public class ThemeSaveRequest {
    public final ThemePackage theme;

    public ThemeSaveRequest(ThemePackage theme) {
        this.theme = theme;
    }
}
