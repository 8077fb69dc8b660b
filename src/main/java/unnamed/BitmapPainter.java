/*
 * Builds the preview card's modifier chain and draws the shared bitmap into it, borrowing
 * BitmapContent's remembered painter so that one painter is kept per bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Content of the share sheet's preview: the image to share across the width on a card of
 * cardColor with 12 dp corners, outlined in previewTint and clipped to them; previewRatio is the
 * image's aspect ratio (width / height): a wide image fills the width, a tall one is fitted.
 */
public final class BitmapPainter implements kotlin.jvm.functions.Function3 {
    public final float previewRatio;
    public final long previewTint;
    public final long cardColor;
    public final Bitmap bitmap;

    public BitmapPainter(float previewRatio, long previewTint, long cardColor, Bitmap bitmap) {
        this.previewRatio = previewRatio;
        this.previewTint = previewTint;
        this.cardColor = cardColor;
        this.bitmap = bitmap;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The same skip test as BitmapContent: with bit 0 clear and bit 4 set while skipping, it
        // returns without drawing.
        if ((((Integer) changed) & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        RoundedShape shape = Shapes.rounded(12f);
        // The elements are applied in order on one 12 dp shape: kind 0 with cardColor, then kind 1
        // with previewTint and width 1, then kind 2 with no color.
        Modifier card = SizeModifiers.fillMaxWidth(Modifier3.INSTANCE, 1f)
                .then(new DrawModifierElement(0, cardColor, 0f, shape))
                .then(new DrawModifierElement(1, previewTint, 1f, shape))
                .then(new DrawModifierElement(2, 0L, 0f, shape));
        Images.bitmap(BitmapContent.remember(bitmap, composer), null, card,
                previewRatio >= 1f ? ImageScales.FILL_WIDTH : ImageScales.FIT, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
