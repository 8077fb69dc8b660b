/*
 * Holds a bitmap factory and three composable lambdas that are each built once when the class
 * loads and shared by every caller.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Shared statics of the list and draw code (R8 gathered them in one holder): createImage makes a
 * bitmap image (config 1 alpha only, else ARGB_8888); the three contents are lazy list items of a
 * sectioned list (SwitchFunction 125): the item of a missing section and of an empty item list (a
 * blank 48 dp row that keeps the list's spacing; they show no text), and the thin divider under a
 * section header.
 */
public final class UiStatics {
    private UiStatics() {
    }

    public static BitmapImage createImage(int width, int height, int config) {
        // Both sides are clamped to at least 1 because createBitmap rejects sizes of zero or less;
        // for example a 0 × 30 request makes a 1 × 30 bitmap.
        return new BitmapImage(Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1),
                config == 1 ? Bitmap.Config.ALPHA_8 : Bitmap.Config.ARGB_8888));
    }

    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> emptySectionContent = (scope, c, f) -> {
        BoxMeasure.spacer(SizeModifiers.height(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0f), 48.0f), (ComposerBase) c, 0);
        return Unit.INSTANCE;
    };

    /**
     * The same lambda object as emptySectionContent, so both draw the same 48 dp spacer.
     */
    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> emptyListContent = emptySectionContent;

    public static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> dividerContent = (scope, c, f) -> {
        // A 0.5 dp full-width line in BASE at 12% alpha.
        UiElements.divider(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0f), 0.5f,
                ColorValue2.withAlpha(0.12f, ColorValue2.BASE), (Composer) c, 0, 0);
        return Unit.INSTANCE;
    };
}
