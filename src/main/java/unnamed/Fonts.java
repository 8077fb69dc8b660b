/*
 * Holds app-wide font constants: a one-font family built from a bundled resource when the class
 * loads, and a string lookup key.
 */
package unnamed;

import com.dalbevex.readerzen.R;

import java.util.Collections;

/** App font constants: the title family (the bundled KaiTi font) and the font-handle lookup key. */
public final class Fonts {
    public static final Typeface TITLE = new FontFamily(Collections.singletonList(FontResources.font(R.font.kaiti_gb2312)));
    public static final String fontHandle = "fontHandle";

    private Fonts() {
    }
}
