/*
 * Draws one bitmap at full width inside a composable scope, keeping its painter across
 * recompositions.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Card body of the reading report: the report bitmap across the card's width, its height
 * following the bitmap's aspect (the painter remembered per bitmap).
 */
public final class BitmapContent implements kotlin.jvm.functions.Function3 {
    public final Bitmap bitmap;

    public BitmapContent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    static ImagePainter remember(Bitmap bitmap, Composer composer) {
        // changed is asked before rememberedValue, which keeps the slot reads in order. A new
        // bitmap, or a slot holding no painter, makes a fresh painter; otherwise the kept one is
        // reused.
        boolean changed = composer.changed(bitmap);
        Object painter = composer.rememberedValue();
        if (changed || !(painter instanceof ImagePainter)) {
            painter = new ImagePainter(bitmap);
            composer.updateRememberedValue(painter);
        }
        return (ImagePainter) painter;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // With bit 0 clear, bit 4 set, and the composer skipping, nothing is drawn: changed = 16
        // skips, while changed = 17 draws.
        if ((((Integer) changed) & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Images.bitmap(remember(bitmap, composer), null, SizeModifiers.fillMaxWidth(Modifier3.INSTANCE, 1f),
                ImageScales.FILL_WIDTH, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
