package unnamed;

/**
 * The preview of a theme not saved yet (one just imported) under the name ThemeSettingsContent
 * uses: its floating button saves the theme. ThemeInfo is the one that implements it.
 */
public interface ThemePreviewSource extends ThemeDetailSource {
}
