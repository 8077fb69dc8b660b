/*
 * Returns one of several default values on demand, chosen by the index fixed at construction. Each
 * invoke switches on index: it can return a zero or empty state, a colour default, one of two
 * built-in theme packages, a wrapped flag or count, or empty reader settings. Case 10 runs
 * EqualityUtils.callback when one is set, and any index outside 0 to 14 falls to the default
 * branch.
 */
package unnamed;

import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;

public final class DefaultValueSupplier2 implements Action {
    /**
     * Selects the branch taken by invoke; being final, one instance always yields the same kind of
     * value.
     */
    public final int index;

    public DefaultValueSupplier2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Cases 0, 3, 4, 8, 9 and 14 construct new objects on each call, so repeated calls for
        // those indexes never return the same instance.
        switch (index) {
            case 0:
                return new FloatFormatter(0.0f);
            case 1:
                Object slot = OptionalSlot.empty;
                return null;
            case 2:
                return EmptyResult.INSTANCE;
            case 3:
                return new LongState(0L);
            case 4:
                return new LongState(0L);
            case 5:
                return ColorDefaults2.DEFAULT_COLOR_SCHEME;
            case 6:
                AppColors appColors = ThemeHolder.colors;
                return Boolean.FALSE;
            case 7:
                AppColors appColors2 = ThemeHolder.colors;
                return null;
            case 8:
                ColorSwatch colorSwatch = new ColorSwatch((ColorScheme) null, 5, "#FFFFFF");
                // This single palette is passed to all four palette arguments of the package
                // below, so every palette slot of this theme has the same colours.
                ColorPalette palette = new ColorPalette(new AccentColors("#000000", "#000000", colorSwatch), new ThemeHomeStyle(true, colorSwatch, "#FFFFFF", "#000000", "#000000", "#000000", "#000000", "#000000", "#FFFFFF", "#FFFFFF", "#000000"), new ColorSpec(colorSwatch, "#000000", "#000000", "#000000", "#000000", "#00000000", "#000000", 256));
                Object catalogState = ThemeCatalog.state;
                return new ThemePackage(0, ThemeMode.LightOnly, "e-ink", "\u58a8\u6c34\u5c4f", null, "\u9ed1\u767d\u9ad8\u5bf9\u6bd4\u3001\u900f\u660e\u5217\u8868\u4e0e\u6e05\u6670\u8fb9\u6846", null, null, palette, palette, palette, palette, false, true, 4305);
            case 9:
                // lightPalette and darkPalette share the accent colour but differ in backgrounds
                // and text, and the package below passes them alternately, light then dark, to its
                // four palette slots.
                ColorPalette lightPalette = new ColorPalette(new AccentColors("#29BFB1", "#000000", new ColorSwatch((ColorScheme) null, 5, "#F5F5F5")), new ThemeHomeStyle(false, new ColorSwatch((ColorScheme) null, 5, "#FFFFFF"), "#F5F5F5", "#9A9DA8", "#9A9DA8", "#040A29", "#5D646D", "#DCDCDC", "#F8F8F8", "#4D000000", "#FFFFFF"), new ColorSpec(new ColorSwatch((ColorScheme) null, 5, "#F5F5F5"), "#838387", "#000000", "#999EAA", "#808080", "#FFFFFF", "#DCDCDC", 1792));
                ColorPalette darkPalette = new ColorPalette(new AccentColors("#29BFB1", "#FFFFFF", new ColorSwatch((ColorScheme) null, 5, "#111111")), new ThemeHomeStyle(false, new ColorSwatch((ColorScheme) null, 5, "#111111"), "#1C1C1C", "#999EAA", "#999EAA", "#DCDCDC", "#999EAA", "#2B2B2B", "#1C1C1C", "#4D000000", "#FFFFFF"), new ColorSpec(new ColorSwatch((ColorScheme) null, 5, "#111111"), "#A3A3AA", "#FFFFFF", "#999EAA", "#808080", "#1C1C1C", "#2B2B2B", 1792));
                return new ThemePackage(0, (ThemeMode) null, "classic-mint", "默认主题", "ZenReader", "跟随当前应用默认配色", "2026-07-10T00:00:00Z", "2026-07-10T00:00:00Z", lightPalette, darkPalette, lightPalette, darkPalette, true, false, 8195);
            case 10:
                Action callback = EqualityUtils.callback;
                // When the static callback is null nothing runs, and the unit value is still
                // returned.
                if (callback != null) {
                    callback.invoke();
                }
                return UnitType.UNIT;
            case 11:
                return ColorUtils.wrapValue(Boolean.FALSE);
            case 12:
                return ColorUtils.wrapValue(Integer.valueOf(1));
            case 13:
                return ColorUtils.wrapValue(Boolean.FALSE);
            case 14:
                return new ReaderSettings2(null, null, null, null, null, null, null, 32767);
            default:
                // Any other index, negatives included, returns the result of
                // DiffDevOAuthFactory.getDiffDevOAuth().
                return DiffDevOAuthFactory.getDiffDevOAuth();
        }
    }
}
