/*
 * Composable lambda invoked with the composer and the changed flags; it shows the stored drawable
 * through a single image call.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The leading icon of a text-assist context menu item (R8-merged, chosen by variant: 0 the
 * classification's own action, 1 one of its remote actions): the drawable as a 24 dp icon.
 */
public final class DrawableIcon implements Function2 {
    public final Drawable drawable;
    public final int variant;

    public DrawableIcon(Drawable drawable, int variant) {
        this.drawable = drawable;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
            case 1:
            default:
                // The modifier is the empty Modifier3 given a size of 24, so the icon keeps that
                // square size wherever it is placed; returning Unit marks the lambda as producing
                // no value.
                IconComposables.image(drawable, null, SizeModifiers.size(Modifier3.INSTANCE, 24f), null, null, 1f, null,
                        composer, 0, 96);
                return Unit.INSTANCE;
        }
    }
}
