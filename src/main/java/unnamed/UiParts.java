/*
 * Two pass-through helpers: provideLocal hands its arguments unchanged to LocalProviders.provide,
 * and editIcon returns whatever Widgets.editIcon returns, so any caching and composition rules
 * live there.
 */
package unnamed;

/**
 * UI pieces under the name ChapterRuleDefaults calls them by: provideLocal runs content
 * with a composition local provided (LocalProviders.provide), editIcon is the cached Material
 * "Filled.Edit" icon (Widgets.editIcon).
 */
public final class UiParts {
    private UiParts() {
    }

    public static void provideLocal(LocalValue value, Object content, ComposerBase composer, int changed) {
        LocalProviders.provide(value, content, composer, changed);
    }

    public static ImageVector editIcon() {
        return Widgets.editIcon();
    }
}
