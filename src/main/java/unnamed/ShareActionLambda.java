/*
 * Passes both constructor shapes straight to ThemeExportAction and adds no state or behaviour of
 * its own. Each mode and the clipboard path therefore behave exactly as the parent's constructors
 * set them up.
 */
package unnamed;

import android.content.Context;

/**
 * Another name for ThemeExportAction, which it extends: the share items of a theme's
 * detail sheet. Mode 0 shares the theme as a JSON file, 1 as a zip with its images; the
 * three-argument constructor copies the theme code to the clipboard.
 */
public final class ShareActionLambda extends ThemeExportAction {
    public ShareActionLambda(Context context, ImportParser themeStore, ImportSuccess detail, int mode) {
        super(context, themeStore, detail, mode);
    }

    public ShareActionLambda(ImportParser themeStore, ImportSuccess detail, Context context) {
        super(themeStore, detail, context);
    }
}
