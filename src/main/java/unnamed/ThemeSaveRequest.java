package unnamed;

/** A request to save the theme being edited: the theme as the editor holds it. */
public final class ThemeSaveRequest {
    public final ThemePackage theme;

    public ThemeSaveRequest(ThemePackage theme) {
        this.theme = theme;
    }
}
