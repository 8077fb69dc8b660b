/*
 * A composable body in the form of a three-argument function. It skips when the composer allows.
 * Otherwise it loads the image for image.path and, when one is found, draws it at full width with
 * its height capped by maxHeight and converted to dp.
 */
package unnamed;

/**
 * The content of an embedded image's box in the reader: the image file decoded once per path and
 * shown fitted, as tall as its pixels allow but no taller than maxHeight (pixels), full width;
 * nothing shows when the file is missing.
 */
public final class ReaderEmbeddedImageLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final DensityDefault density;
    public final ReaderEmbeddedImage image;
    public final float maxHeight;

    public ReaderEmbeddedImageLambda(DensityDefault density, ReaderEmbeddedImage image, float maxHeight) {
        this.density = density;
        this.image = image;
        this.maxHeight = maxHeight;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int flags = (Integer) changed;
        // When the changed flags masked with 0x11 equal 0x10 and the composer is skipping, the
        // previous output stands and nothing is read.
        if ((flags & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        LoadedImage loaded = ImageLoader.rememberImage(image.path, composer);
        // Each branch opens its own replace group with a different key, so switching between
        // loaded and missing swaps the group instead of reusing its slots.
        if (loaded != null) {
            composer.startReplaceGroup(1347333172);
            // A maxHeight of zero or less lifts the cap. Example: intrinsic height 800, maxHeight
            // 600 and density 2 give 600 px, then 300 dp.
            float heightPx = Math.min(loaded.getIntrinsicHeight(), maxHeight > 0 ? maxHeight : Float.MAX_VALUE);
            float heightDp = heightPx / density.getDensity();
            Modifier modifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier3.INSTANCE, 1f), heightDp);
            Images.bitmap(loaded, image.alt, modifier, ImageScales.FIT, composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1347333173);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
