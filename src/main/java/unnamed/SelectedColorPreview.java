/*
 * Composable lambda that either draws a padded row with the hex label or skips its group when the
 * composer says it need not run.
 */
package unnamed;

import java.util.Locale;

/**
 * The content of the colour picker's preview surface (ColorPickerDialog, variant 1): the
 * selected colour's hex code in the title colour, padded inside the surface. scope is the row
 * scope the preview sits in. Inferred from the call site.
 */
public final class SelectedColorPreview implements Function2 {
    public final long titleColor;
    public final Object scope;
    public final long selectedColor;
    public final int variant;

    public SelectedColorPreview(long titleColor, Object scope, long selectedColor, int variant) {
        this.titleColor = titleColor;
        this.scope = scope;
        this.selectedColor = selectedColor;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of changed decide: the second argument is true unless those bits equal
        // 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The label uses size 14 and titleColor; the numeric group key and the padding values
            // 12 and 6 are passed as they are.
            ShelfBody.row(-1726808124, SizeModifiers.padding(Modifier2.INSTANCE, 12.0F, 6.0F), 0.0F, composer,
                    c -> ShelfBody.label(hex(this.selectedColor), 14, null, this.titleColor, c));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The colour as #RRGGBB. */
    static String hex(long color) {
        int argb = ColorLong.toArgb(color);
        // Masking with 0xFFFFFF drops alpha and %06X pads to six upper-case digits, so 0xFF00A0FF
        // gives "#00A0FF"; Locale.ROOT keeps the result free of locale formatting.
        return String.format(Locale.ROOT, "#%06X", argb & 0xFFFFFF);
    }
}
