/*
 * Adds no behaviour of its own: the constructor hands the Context straight to FontResolver.
 */
package unnamed;

import android.content.Context;

/**
 * The font resolver a page layout job measures its text with: another name for FontResolver,
 * which it extends.
 */
public class PageFontProvider extends FontResolver {
    public PageFontProvider(Context context) {
        super(context);
    }
}
