/*
 * Builds the edited copy of a theme for one editor field, or applies a theme from the detail
 * screen. Which path runs depends on the variant that the constructor sets. The field path passes
 * the copy to onUpdate and never touches apply. The apply path delegates to an ApplyThemeAdapter
 * built from the screen's arguments.
 */
package unnamed;

import android.content.Context;

/**
 * The theme editor's field callbacks and the detail screen's apply action. With (onUpdate,
 * theme, variant) it hands onUpdate a copy of the theme with one field changed: 0 the e-ink flag,
 * 1 the name, 2 the author, 3 the description, 4 the light/dark type (the index of the chosen
 * segment: automatic, light only, dark only). With the detail and the screen's apply arguments
 * it applies the detail's theme when invoked (as ApplyThemeAdapter does for a chosen theme).
 */
public final class ThemeDetailLambda implements ValueCallback3, Action {
    /** The copy mask that keeps every field of ThemePackage.copy. */
    static final int KEEP_ALL = 16383;

    public final int variant;
    public final ValueCallback3 onUpdate;
    public final ThemePackage theme;
    public final ApplyThemeAdapter apply;

    public ThemeDetailLambda(ValueCallback3 onUpdate, ThemePackage theme, int variant) {
        this.variant = variant;
        this.onUpdate = onUpdate;
        this.theme = theme;
        this.apply = null;
    }

    public ThemeDetailLambda(ThemeDetail detail, boolean isDarkMode, Context context, Action onApply, boolean pendingApply,
            ImportParser themeStore, ValueCallback3 onPickThemeColor, ValueCallback3 onChangeThemeName,
            ValueCallback3 onResetColors, MutableState selectedTheme) {
        // Variant -1 matches no field case, so invoke(Object) on this instance falls through to
        // the apply path.
        this.variant = -1;
        this.onUpdate = null;
        this.theme = detail.theme;
        this.apply = new ApplyThemeAdapter(isDarkMode, context, onApply, pendingApply, themeStore, onPickThemeColor,
                onChangeThemeName, onResetColors, selectedTheme);
    }

    /** Applies the detail's theme. */
    @Override
    public Object invoke() {
        // Only the detail constructor sets apply, so this is meant for that instance.
        return this.apply.invoke(this.theme);
    }

    @Override
    public Object invoke(Object value) {
        ThemePackage t = this.theme;
        ThemePackage updated;
        switch (this.variant) {
            case 0:
                // Each mask clears exactly the bit of the field being replaced. For the e-ink
                // flag, KEEP_ALL & ~8192 keeps every field except bit 13, so only the passed
                // Boolean takes effect.
                updated = ThemePackage.copy(t, 0, null, null, null, null, null, null, null, null, null, null, null,
                        (Boolean) value, KEEP_ALL & ~8192);
                break;
            case 1:
                // The name is bit 3: 16383 & ~8 = 16375. The author and description cases clear
                // bits 4 and 5 in the same way.
                updated = ThemePackage.copy(t, 0, null, null, (String) value, null, null, null, null, null, null, null,
                        null, false, KEEP_ALL & ~8);
                break;
            case 2:
                updated = ThemePackage.copy(t, 0, null, null, null, (String) value, null, null, null, null, null, null,
                        null, false, KEEP_ALL & ~16);
                break;
            case 3:
                updated = ThemePackage.copy(t, 0, null, null, null, null, (String) value, null, null, null, null, null,
                        null, false, KEEP_ALL & ~32);
                break;
            case 4:
                // The value is a segment index: 2 gives values()[2], which is Dark (alias
                // DarkOnly). An index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
                updated = ThemePackage.copy(t, 0, ThemeMode.values()[((Number) value).intValue()], null, null, null, null,
                        null, null, null, null, null, null, false, KEEP_ALL & ~2);
                break;
            default:
                // Reached by the detail instance (variant -1), whose apply is set.
                return this.apply.invoke(value);
        }
        // The copy goes to onUpdate; this object's theme field stays unchanged.
        this.onUpdate.invoke(updated);
        return Unit.INSTANCE;
    }
}
