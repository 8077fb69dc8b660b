package unnamed;

/**
 * What the theme settings screen shows: the list (ThemeDetailSources.NONE), one theme's detail
 * (ThemeDetail, ThemeInfo) or the editor (EditorConfig).
 */
public interface ThemeDetailSource {
}
