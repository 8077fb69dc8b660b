/*
 * Adds no state or behaviour to ThemeDetail; its constructor passes the theme straight up.
 */
package unnamed;

/**
 * Another name for ThemeDetail, which it extends: one theme's detail view, the theme
 * shown being theme. The detail sheet and share actions of ThemeSettingsContent read it, so every
 * detail the theme screen opens is one.
 */
public class ImportSuccess extends ThemeDetail {
    public ImportSuccess(ThemePackage theme) {
        super(theme);
    }
}
