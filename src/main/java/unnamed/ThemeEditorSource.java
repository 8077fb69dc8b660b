package unnamed;

/**
 * The theme editor view of the theme settings screen under the name ThemeSettingsContent uses;
 * EditorConfig (theme, palette mode, module) is the one that implements it.
 */
public interface ThemeEditorSource extends ThemeDetailSource {
}
