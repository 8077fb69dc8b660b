/*
 * Lists the font choices the reader offers. Each has a stored key, a label key and the font family
 * used for text, and System and Custom share the same resolver family.
 */
package unnamed;

import com.dalbevex.readerzen.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The reader's font choices: the system font, the system CJK serif (Source Han / Noto Serif CJK),
 * the bundled KaiTi font, or a custom font file (its family comes from the file). key is the stored
 * preference value, labelKey the label to localize, family (also fontFamily) the font family.
 */
public enum FontOption {
    System("system", "\u7cfb\u7edf\u5b57\u4f53", FontFamilies.fontResolver),
    SourceHan("source_han", "\u601d\u6e90\u5b8b\u4f53", new FontFamily(android.graphics.Typeface.SERIF)),
    KaiTi("kaiti", "\u6977\u4f53", new FontFamily(Collections.singletonList(FontResources.font(R.font.kaiti_gb2312)))),
    Custom("custom", "\u81ea\u5b9a\u4e49\u5b57\u4f53", FontFamilies.fontResolver);

    /**
     * Built from values(), so it follows declaration order; Arrays.asList gives a fixed-size list.
     */
    public static final List ALL = Arrays.asList(values());

    public final String key;
    public final String labelKey;
    public final FontFamilies family;
    public final FontFamilies fontFamily;

    FontOption(String key, String labelKey, FontFamilies family) {
        this.key = key;
        this.labelKey = labelKey;
        this.family = family;
        // family and fontFamily always point to the same object.
        this.fontFamily = family;
    }
}
