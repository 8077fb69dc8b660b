/*
 * Immutable editor-screen state that pairs a theme package with a mode and a module, and serves as
 * both a detail source and an editor source. withTheme and apply build a copy that swaps only the
 * theme and keeps the mode and module of the given config.
 */
package unnamed;

public final class EditorConfig implements ThemeDetailSource, ThemeEditorSource {
    public final ThemePackage theme;
    public final ImportOptions mode;
    /** The mode under the editor screens' name (light or dark role set). */
    public final ImportOptions editorMode;
    public final DragEvent module;

    public EditorConfig(ThemePackage theme, ImportOptions mode, DragEvent module) {
        this.theme = theme;
        this.mode = mode;
        // editorMode always holds the same value as mode, and equals and hashCode read only mode,
        // so the two must never be set apart.
        this.editorMode = mode;
        this.module = module;
    }

    public static EditorConfig withTheme(EditorConfig config, ThemePackage theme) {
        ImportOptions mode = config.mode;
        DragEvent module = config.module;
        return new EditorConfig(theme, mode, module);
    }

    /** withTheme under the theme editor's state-update name. */
    public static EditorConfig apply(EditorConfig config, ThemePackage theme) {
        return withTheme(config, theme);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorConfig)) {
            return false;
        }
        EditorConfig config = (EditorConfig) other;
        // The theme is compared by value, while the mode and the module are compared by reference.
        return EqualityUtils.areEqual(this.theme, config.theme) && this.mode == config.mode && this.module == config.module;
    }

    @Override
    public final int hashCode() {
        // Combines as module + 31 * (mode + 31 * theme), so all three fields must be non-null
        // here.
        return this.module.hashCode() + ((this.mode.hashCode() + (this.theme.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Editor(theme=" + this.theme + ", mode=" + this.mode + ", module=" + this.module + ")";
    }
}
