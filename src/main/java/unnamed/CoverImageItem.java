/*
 * Composable grid item that draws, inside a rounded surface in the book's colour, either the
 * cropped cover bitmap or the title placeholder. The outer invoke decides whether to run; the
 * inner body lambda, remembered under a fixed key, decides which branch to draw. The variant field
 * is set but not read in invoke.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Grid items about one book, chosen by variant. Variant 2 is the book page's cover item
 * (ImageBannerContent): a full-width surface in the book's colour with 10dp rounded corners
 * holding the cover, cropped to 220dp high, or the title placeholder when there is no cover.
 */
public final class CoverImageItem implements ContentFunction2 {
    public final HomeBookUiModel book;
    public final long color;
    public final Bitmap cover;
    public final int variant;

    public CoverImageItem(HomeBookUiModel book, long color, Bitmap cover, int variant) {
        this.book = book;
        this.color = color;
        this.cover = cover;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        int changed = (Integer) obj3;
        ((Scope) obj).getClass();
        // When the composer reports nothing to execute, the previous output is kept via
        // skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            AnyFunction2 body = (c, f) -> {
                UiComposer inner = (UiComposer) c;
                int flags = (Integer) f;
                if (inner.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Both branches share this full-width, 220-high modifier, so the tile keeps
                    // its height with or without a cover.
                    Modifier2 modifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0f), 220.0f);
                    if (this.cover != null) {
                        // The two branches use different replace group keys, so a cover that
                        // appears or disappears swaps the slot content cleanly.
                        inner.startReplaceGroup(-2096247143);
                        // CROP fills the 220-high box and trims whatever overflows; the title
                        // serves as the content description.
                        ImageComposables.bitmapImage(this.cover, this.book.title, modifier, ContentScales.CROP, inner, 0, 0);
                        inner.end(false);
                    } else {
                        inner.startReplaceGroup(-2096247144);
                        // With no bitmap, the placeholder shows the title in the same box.
                        BookListItemKt.CoverPlaceholder(this.book.title, (UiModifier) modifier, false, inner, 0, 4);
                        inner.end(false);
                    }
                } else {
                    inner.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            };
            // rememberLambda keeps the body instance across recompositions; the surface gets the
            // full width, the 10-unit corners and the book's colour.
            ComposeHelpers.ThemedSurface(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0f), CornerShapes.roundedCorners(10.0f), this.color, 0L, 0.0f, null, ComposeRuntime.rememberLambda(-2096247143, body, composer), composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
