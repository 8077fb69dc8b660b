/*
 * Emits one full-width clickable text row in the primary text colour, inside a replace group so
 * the composer can swap it out as a unit.
 */
package unnamed;

/**
 * A clickable line of text (WrappedComposable kind 1): the text the caller passes at the given
 * size in sp, in the primary text colour, with at most maxLines lines (the int argument; 0 means
 * no limit), clicking it runs onClick. Laid out with ScreenKit's pieces.
 */
final class TextItems {
    private TextItems() {
    }

    static void TextItem(String text, int maxLines, float size, Action onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-521783610);
        AppColors colors = ScreenKit.colors(composer);
        // The row fills the width and becomes clickable before the padding (20, 10, 20, 10) is
        // applied, so the padding area is clickable too.
        Modifier modifier = ComposeRuntime.padding(ScreenKit.clickable(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), onClick, true), 20.0f, 10.0f, 20.0f, 10.0f);
        // Any maxLines of zero or less becomes Integer.MAX_VALUE, so negatives also mean no limit.
        ScreenKit.text(composer, text, modifier, colors.primaryText, size, WeightValues.normal, maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        composer.endReplaceGroup();
    }
}
