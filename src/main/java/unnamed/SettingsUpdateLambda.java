/*
 * Each invoke reads reduceEffects from the captured palette's list colours and builds a list spec
 * with that value negated. It copies the palette with the new spec, merges the result with
 * themePackage and preview through ThemeMerger, and passes the merged theme to onChange. All
 * inputs are fixed at construction, so invoking the same instance twice produces the same flipped
 * theme both times rather than toggling back.
 */
package unnamed;

/**
 * A theme editor switch that changes one setting of the palette being edited and hands the
 * updated theme to onChange (merged like the editor's other switches: the palette copied with
 * the change, then put back into the package with ThemeMerger). Variant 21: the list page's
 * "reduce shadows and blur" switch flips the list colours' reduceEffects.
 */
public final class SettingsUpdateLambda implements Action {
    public final ValueCallback3 onChange;
    public final ThemePackage themePackage;
    public final ImportOptions preview;
    public final ColorPalette palette;
    public final int variant;

    public SettingsUpdateLambda(ValueCallback3 onChange, ThemePackage themePackage, ImportOptions preview,
            ColorPalette palette, int variant) {
        this.onChange = onChange;
        this.themePackage = themePackage;
        this.preview = preview;
        this.palette = palette;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        ColorSpec list = this.palette.list;
        // Mask 1023 keeps every part of the list colours but reduceEffects (bit 1024).
        ColorSpec updated = ColorSpec.copy(list, false, null, null, null, null, null, null, null, null, 0.0F,
                !list.reduceEffects, 1023);
        ColorPalette edited = ColorPalette.copy(this.palette, null, null, updated, 3);
        this.onChange.invoke(ThemeMerger.merge(this.themePackage, this.preview, edited));
        return Unit.INSTANCE;
    }
}
